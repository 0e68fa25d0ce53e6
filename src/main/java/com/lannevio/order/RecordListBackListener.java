/*
 * Finishes the activity hosting a RecordListFragment when its back button is clicked, leaving the
 * payment record screen.
 */
package com.lannevio.order;

import android.view.View;
import android.view.View.OnClickListener;

class RecordListBackListener implements OnClickListener {

	final RecordListFragment fragment;


	RecordListBackListener(RecordListFragment fragment) {
		this.fragment = fragment;
	}

	public void onClick(View arg0) {
		fragment.getActivity().finish();
	}


}
