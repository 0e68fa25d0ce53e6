package com.lannevio.order;

import com.google.gson.reflect.TypeToken;
import com.lannevio.model.OrderModel;

import java.util.List;

/**
 * Same list type as OrderListTypeToken; used when parsing the 707 response.
 */
class OrderListTypeTokenAlt extends TypeToken<List<OrderModel>> {
	
	final OrderIntroduceFragment fragment;
	
	OrderListTypeTokenAlt(OrderIntroduceFragment fragment) {
		this.fragment = fragment;
	}
}
