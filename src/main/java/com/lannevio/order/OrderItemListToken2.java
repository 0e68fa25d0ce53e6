package com.lannevio.order;

import com.google.gson.reflect.TypeToken;
import com.lannevio.model.OrderItemModel;

import java.util.List;

/**
 * Subclassed so Gson can read the full List<OrderItemModel> type at runtime.
 */
class OrderItemListToken2 extends TypeToken<List<OrderItemModel>> {
    final OrderTabFragment owner;

    OrderItemListToken2(OrderTabFragment orderTabFragment) {
        super();
        this.owner = orderTabFragment;
    }
}
