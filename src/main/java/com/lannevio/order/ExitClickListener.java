/*
 * Click handler that closes the activity hosting the investor list fragment by calling finish on
 * it.
 */
package com.lannevio.order;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
	final InvestListFragment outer;

	ExitClickListener(InvestListFragment fragment) {
		this.outer = fragment;
	}

	@Override
	public void onClick(View view) {
		outer.getActivity().finish();
	}
}
