/*
 * Click handler that finishes the activity hosting the given MessageListFragment; that fragment
 * uses it for its back button.
 */
package com.lannevio.order;

import android.view.View;
import android.view.View.OnClickListener;

class FinishClickListener implements OnClickListener {
	final MessageListFragment owner;

	FinishClickListener(MessageListFragment messageListFragment) {
		owner = messageListFragment;
	}

	@Override
	public void onClick(View v) {
		owner.getActivity().finish();
	}
};
