/*
 * Gson TypeToken that captures List<OrderItemModel>, so OrderListFragment can parse a JSON array
 * into that generic type.
 */
package com.lannevio.order;

import com.google.gson.reflect.TypeToken;
import com.lannevio.model.OrderItemModel;

import java.util.List;

class OrderItemListToken extends TypeToken<List<OrderItemModel>> {
    
    final OrderListFragment fragment;
    
    OrderItemListToken(OrderListFragment fragment) {
        this.fragment = fragment;
    }
}
