/*
 * getType() gives the same List<OrderModel> type as OrderRefreshListTypeToken's, for Gson's
 * fromJson; the fragment reference does not affect it.
 */
package com.lannevio.order;

import com.google.gson.reflect.TypeToken;
import com.lannevio.model.OrderModel;

import java.util.List;

/**
 * Subclassed so Gson can read the full List<OrderModel> type at runtime.
 */
class OrderModelRefreshListToken extends TypeToken<List<OrderModel>> {
    final OrderFragment fragment;

    OrderModelRefreshListToken(OrderFragment orderFragment) {
        super();
        this.fragment = orderFragment;
    }
}
