/*
 * Back button handler that finishes the activity hosting the profile fragment.
 */
package com.lannevio.order;

import android.view.View;

class ProfileBackClickListener implements View.OnClickListener {
	final ProfileFragment outer;

	ProfileBackClickListener(ProfileFragment fragment) {
		this.outer = fragment;
	}

	@Override
	public void onClick(View view) {
		outer.getActivity().finish();
	}
}
