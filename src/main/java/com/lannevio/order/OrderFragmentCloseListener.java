/*
 * Finishes the activity hosting OrderDetailFragment when the back button is tapped; bindBackButton
 * installs it.
 */
package com.lannevio.order;

import android.view.View;

class OrderFragmentCloseListener implements View.OnClickListener {

	final OrderDetailFragment fragment;

	OrderFragmentCloseListener(OrderDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.getActivity().finish();
	}

}
