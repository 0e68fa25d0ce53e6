/*
 * Click handler for ExitFragment's button; it finishes whatever activity currently hosts that
 * fragment.
 */
package com.lannevio.order;

import android.view.View;

class ExitFragmentClickListener implements View.OnClickListener {
	final ExitFragment outer;

	ExitFragmentClickListener(ExitFragment fragment) {
		this.outer = fragment;
	}

	@Override
	public void onClick(View view) {
		outer.getActivity().finish();
	}
}
