/*
 * Gson type token for List<OrderModel>; its subclass keeps the generic type, so the fragment's 706
 * reply can be parsed into orders.
 */
package com.lannevio.order;

import com.google.gson.reflect.TypeToken;
import com.lannevio.model.OrderModel;

import java.util.List;

class OrderListTypeToken extends TypeToken<List<OrderModel>> { 
	final OrderIntroduceFragment fragment;
	
	OrderListTypeToken(OrderIntroduceFragment fragment) {
		this.fragment = fragment;
	}
	
}
