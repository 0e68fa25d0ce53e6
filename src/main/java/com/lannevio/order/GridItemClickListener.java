/*
 * Toggles the selected style of profession grid items on RegisterFragment2 and keeps
 * professionCount equal to the number of items selected.
 */
package com.lannevio.order;

import android.view.View;
import android.widget.AdapterView;

class GridItemClickListener implements AdapterView.OnItemClickListener {
	final RegisterFragment2 outer;

	GridItemClickListener(RegisterFragment2 fragment) {
		this.outer = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		outer.scrollView.clearFocus();
		if (outer.professionItems.get(position).ismStyle()) {
			outer.professionItems.get(position).setmStyle(false);
			outer.professionAdapter.notifyDataSetChanged();
			outer.professionCount--;
		} else {
			// The count is raised before the limit check, so a fourth pick goes 3 to 4, is reset
			// to 3, and the tapped item stays unselected.
			outer.professionCount++;
			// at most three items can be selected
			if (outer.professionCount > 3) {
				outer.professionCount = 3;
			} else {
				outer.professionItems.get(position).setmStyle(true);
				outer.professionAdapter.notifyDataSetChanged();
			}
		}
	}
}
