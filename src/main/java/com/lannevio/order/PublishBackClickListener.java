/*
 * Finishes the activity hosting PublishFragment on any click; the fragment must be attached then,
 * since getActivity() returns null otherwise.
 */
package com.lannevio.order;

import android.view.View;
import android.view.View.OnClickListener;

class PublishBackClickListener implements OnClickListener {
	final PublishFragment owner;

	PublishBackClickListener(PublishFragment publishFragment) {
		owner = publishFragment;
	}

	@Override
	public void onClick(View v) {
		owner.getActivity().finish();		

	}

};
