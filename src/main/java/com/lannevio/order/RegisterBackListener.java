/*
 * Finishes the activity hosting a RegisterFragment when the registration screen's back button is
 * clicked, abandoning the registration flow.
 */
package com.lannevio.order;

import android.view.View;
import android.view.View.OnClickListener;

class RegisterBackListener implements OnClickListener {

	final RegisterFragment fragment;


	RegisterBackListener(RegisterFragment fragment) {
		this.fragment = fragment;
	}

	public void onClick(View view) {
		fragment.getActivity().finish();
	}
}
