/*
 * Click listener that finishes the activity hosting the given PlaceholderFragment, whatever view
 * was clicked.
 */
package com.lannevio.order;

import android.view.View;

class ActivityFinishListener implements View.OnClickListener {

	final PlaceholderFragment activity;

	ActivityFinishListener(PlaceholderFragment activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.getActivity().finish();
	}
}
