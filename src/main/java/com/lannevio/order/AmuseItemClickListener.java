/*
 * Handles taps on RegisterFragment2's amuse grid: a selected item is deselected and amuseCount
 * drops by one, otherwise the item is selected unless that would exceed five.
 */
package com.lannevio.order;

import android.view.View;
import android.widget.AdapterView;

class AmuseItemClickListener implements AdapterView.OnItemClickListener {

	final RegisterFragment2 owner;

	AmuseItemClickListener(RegisterFragment2 ref) {
		owner = ref;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		owner.scrollView.clearFocus();
		if (owner.amuseItems.get(position).ismStyle()) {
			owner.amuseItems.get(position).setmStyle(false);
			owner.amuseAdapter.notifyDataSetChanged();
			owner.amuseCount -= 1;
		} else {
			owner.amuseCount += 1;
			// Example: at 5, a sixth tap makes 6, which is reset to 5 and leaves the item
			// unselected.
			if (owner.amuseCount > 5) {
				owner.amuseCount = 5;
			} else {
				owner.amuseItems.get(position).setmStyle(true);
				owner.amuseAdapter.notifyDataSetChanged();
			}
		}
	}
}
