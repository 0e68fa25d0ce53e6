/*
 * Closes the activity hosting a HelpFragment when the help screen's back button is clicked.
 */
package com.lannevio.order;

import android.view.View;
import android.view.View.OnClickListener;

class HelpBackListener implements OnClickListener {

	final HelpFragment fragment;

	HelpBackListener(HelpFragment helpfragment) {
		fragment = helpfragment;
	}

	public void onClick(View view) {
		fragment.getActivity().finish();
	}
}
