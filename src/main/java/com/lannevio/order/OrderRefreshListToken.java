/*
 * Gson type token for the order list in reply code 707; the subclass keeps List<OrderModel>
 * available at runtime.
 */
package com.lannevio.order;

import com.google.gson.reflect.TypeToken;
import com.lannevio.model.OrderModel;

import java.util.List;

class OrderRefreshListToken extends TypeToken<List<OrderModel>> {

	final OrderDetailFragment fragment;

	OrderRefreshListToken(OrderDetailFragment fragment) {
		this.fragment = fragment;
	}
}
