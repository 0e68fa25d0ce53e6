/*
 * The constructor implicitly calls TypeToken's protected no-arg constructor, which captures
 * List<OrderModel>; the fragment reference does not affect that type.
 */
package com.lannevio.order;

import com.google.gson.reflect.TypeToken;
import com.lannevio.model.OrderModel;

import java.util.List;

/**
 * Same list type as OrderListTypeToken; used when parsing the 707 response.
 */
class OrderRefreshListTypeToken extends TypeToken<List<OrderModel>> {
	
	final OrderIntroduceFragment fragment;
	
	OrderRefreshListTypeToken(OrderIntroduceFragment fragment) {
		this.fragment = fragment;
	}
}
