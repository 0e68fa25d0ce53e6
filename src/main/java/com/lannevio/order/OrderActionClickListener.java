/*
 * Uses the tapped view's tag as an index into the owning OrderTabFragment's orders, and passes
 * that order's id and status on as misssid and statusid.
 */
package com.lannevio.order;

import android.content.Intent;
import android.view.View;

import com.lannevio.poster_zd.OrderAppActivity;
import com.lannevio.poster_zd.OrderIntroduceActivity;

/**
 * Opens an order from a view whose tag holds its list position as text. Statuses 3 and 4 open
 * OrderAppActivity and all others open OrderIntroduceActivity. The checkid extra is always 6 here.
 */
class OrderActionClickListener implements android.view.View.OnClickListener {

    final OrderTabFragment owner;

    OrderActionClickListener(OrderTabFragment orderTabFragment) {
        this.owner = orderTabFragment;
    }

    @Override
    public void onClick(View view) {
        // A missing tag or a non-numeric tag throws before any intent is built.
        int i = Integer.parseInt(view.getTag().toString());
        Intent intent;
        // Status 4 passes the first test but fails the second, so it also takes the else branch;
        // status 5 passes both and opens OrderIntroduceActivity.
        if (this.owner.orders.get(i).getStatus() != 3 && this.owner.orders.get(i).getStatus() != 4)
            intent = new Intent(this.owner.getActivity(), OrderIntroduceActivity.class);
        else
            intent = new Intent(this.owner.getActivity(), OrderAppActivity.class);
        intent.putExtra("checkid", 6);
        // Every lookup reuses index i, so the extras describe the same order the routing used, as
        // long as orders does not change in between.
        intent.putExtra("misssid", this.owner.orders.get(i).getId());
        intent.putExtra("statusid", this.owner.orders.get(i).getStatus());
        this.owner.startActivity(intent);
    }
}
