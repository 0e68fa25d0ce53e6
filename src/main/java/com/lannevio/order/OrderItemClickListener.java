/*
 * Item click listener for OrderListFragment's list. It reads the order at the clicked position
 * from fragment.orders, opens OrderAppActivity for status 3 or 4 and OrderIntroduceActivity for
 * any other status, and passes the order's user type, id and status as extras.
 */
package com.lannevio.order;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lannevio.poster_zd.OrderAppActivity;
import com.lannevio.poster_zd.OrderIntroduceActivity;

class OrderItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent;
        // The position indexes fragment.orders directly, so it is only valid while that list
        // matches what the adapter shows.
        if (fragment.orders.get(position).getStatus() == 3 || fragment.orders.get(position).getStatus() == 4)
            intent = new Intent(fragment.getActivity(), OrderAppActivity.class);
        else
            intent = new Intent(fragment.getActivity(), OrderIntroduceActivity.class);
        
        intent.putExtra("checkid", fragment.orders.get(position).getUserType());
        intent.putExtra("misssid", fragment.orders.get(position).getId());
        intent.putExtra("statusid", fragment.orders.get(position).getStatus());
        fragment.startActivity(intent);
    }
    
    OrderItemClickListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }
    
    final OrderListFragment fragment;
}
