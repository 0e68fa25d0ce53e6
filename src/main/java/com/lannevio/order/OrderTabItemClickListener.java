/*
 * Uses the tapped row's adapter position directly as the index into the owning OrderTabFragment's
 * orders, so the list on screen and orders must hold the same items in the same order.
 */
package com.lannevio.order;

import android.content.Intent;
import android.view.View;

import com.lannevio.poster_zd.OrderAppActivity;
import com.lannevio.poster_zd.OrderIntroduceActivity;

/**
 * Opens the tapped list row's order with the same status routing: 3 or 4 go to OrderAppActivity
 * and the rest go to OrderIntroduceActivity.
 */
class OrderTabItemClickListener implements android.widget.AdapterView.OnItemClickListener {

	final OrderTabFragment owner;

	OrderTabItemClickListener(OrderTabFragment orderTabFragment) {
		this.owner = orderTabFragment;
	}

	@Override
	public void onItemClick(android.widget.AdapterView adapterView, View view, int position, long id) {
		Intent intent;
		// For example, status 2 fails both tests and falls through to OrderIntroduceActivity.
		if (this.owner.orders.get(position).getStatus() == 3)
			intent = new Intent(this.owner.getActivity(), OrderAppActivity.class);
		else
		if (this.owner.orders.get(position).getStatus() == 4)
			intent = new Intent(this.owner.getActivity(), OrderAppActivity.class);
		else
			intent = new Intent(this.owner.getActivity(), OrderIntroduceActivity.class);
		// Unlike the button listener, checkid here carries the order's user type rather than a
		// fixed 6.
		intent.putExtra("checkid", this.owner.orders.get(position).getUserType());
		// misssid and statusid use the same keys as in OrderActionClickListener, so the opened
		// screens get the same extras from either path.
		intent.putExtra("misssid", this.owner.orders.get(position).getId());
		intent.putExtra("statusid", this.owner.orders.get(position).getStatus());
		this.owner.startActivity(intent);
	}
}
