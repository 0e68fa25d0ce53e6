/*
 * Carries the generic List<OrderModel> type so that Gson can parse the order list in
 * OrderFragment's 706 branch.
 */
package com.lannevio.order;

import com.google.gson.reflect.TypeToken;
import com.lannevio.model.OrderModel;

import java.util.List;

class OrderModelListToken extends TypeToken<List<OrderModel>> {
    final OrderFragment fragment;

    OrderModelListToken(OrderFragment orderFragment) {
        super();
        this.fragment = orderFragment;
    }
}
