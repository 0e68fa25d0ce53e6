/*
 * Ignores which view was clicked; the fragment must be attached at click time, since getActivity()
 * returns null otherwise.
 */
package com.lannevio.order;

import android.view.View;

/**
 * Finishes the activity hosting the BindAccountFragment it was created with.
 */
class BindAccountBackClickListener implements View.OnClickListener {
	final BindAccountFragment outer;

	BindAccountBackClickListener(BindAccountFragment fragment) {
		this.outer = fragment;
	}

	@Override
	public void onClick(View view) {
		outer.getActivity().finish();
	}
}
