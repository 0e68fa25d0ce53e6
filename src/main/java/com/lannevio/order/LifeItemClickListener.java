/*
 * Handles taps on RegisterFragment2's life grid: a selected item is deselected and lifeCount drops
 * by one, otherwise it is selected unless that would exceed three.
 */
package com.lannevio.order;

import android.view.View;
import android.widget.AdapterView;

class LifeItemClickListener implements AdapterView.OnItemClickListener {

	final RegisterFragment2 owner;

	LifeItemClickListener(RegisterFragment2 ref) {
		owner = ref;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		owner.scrollView.clearFocus();
		if (owner.lifeItems.get(position).ismStyle()) {
			owner.lifeItems.get(position).setmStyle(false);
			owner.lifeAdapter.notifyDataSetChanged();
			owner.lifeCount -= 1;
		} else {
			owner.lifeCount += 1;
			// Example: at 3, a fourth tap makes 4, which is reset to 3 without selecting.
			if (owner.lifeCount > 3) {
				owner.lifeCount = 3;
			} else {
				owner.lifeItems.get(position).setmStyle(true);
				owner.lifeAdapter.notifyDataSetChanged();
			}
		}

	}

}
