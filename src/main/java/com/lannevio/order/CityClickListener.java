/*
 * Click handler for the city button; it opens the fragment's city picker dialog through
 * showCityDialog.
 */
package com.lannevio.order;

import android.view.View;

class CityClickListener implements View.OnClickListener {
	final InvestListFragment outer;

	CityClickListener(InvestListFragment fragment) {
		this.outer = fragment;
	}

	@Override
	public void onClick(View view) {
		outer.showCityDialog();
	}
}
