/*
 * getType() gives the same List<OrderItemModel> type as AcceptedOrderListToken's, for Gson's
 * fromJson; the owner reference does not affect it.
 */
package com.lannevio.order;

import com.google.gson.reflect.TypeToken;
import com.lannevio.model.OrderItemModel;

import java.util.List;

/**
 * Subclassed so Gson can read the full List<OrderItemModel> type at runtime.
 */
class DeclinedOrderListToken extends TypeToken<List<OrderItemModel>> {
    final OrderTabFragment owner;

    DeclinedOrderListToken(OrderTabFragment orderTabFragment) {
        super();
        this.owner = orderTabFragment;
    }
}
