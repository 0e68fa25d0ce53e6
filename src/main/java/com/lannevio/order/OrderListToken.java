/*
 * Subclassing TypeToken keeps the List<OrderModel> type argument at runtime, so Gson can parse the
 * 706 reply.
 */
package com.lannevio.order;

import com.google.gson.reflect.TypeToken;
import com.lannevio.model.OrderModel;

import java.util.List;

class OrderListToken extends TypeToken<List<OrderModel>> {

	final OrderDetailFragment fragment;

	OrderListToken(OrderDetailFragment fragment) {
		this.fragment = fragment;
	}

}
