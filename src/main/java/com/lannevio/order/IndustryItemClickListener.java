/*
 * Handles taps on RegisterFragment2's industry grid: a selected item is deselected and
 * industryCount drops by one, otherwise the item is selected unless that would exceed three.
 */
package com.lannevio.order;

import android.view.View;
import android.widget.AdapterView;

class IndustryItemClickListener implements AdapterView.OnItemClickListener {

	final RegisterFragment2 owner;

	IndustryItemClickListener(RegisterFragment2 ref) {
		owner = ref;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		owner.scrollView.clearFocus();
		if (owner.industryItems.get(position).ismStyle()) {
			owner.industryItems.get(position).setmStyle(false);
			owner.industryAdapter.notifyDataSetChanged();
			owner.industryCount -= 1;
		} else {
			owner.industryCount += 1;
			// Example: at 3, a fourth tap makes 4, which is reset to 3 and leaves the item
			// unselected.
			if (owner.industryCount > 3) {
				owner.industryCount = 3;
			} else {
				owner.industryItems.get(position).setmStyle(true);
				owner.industryAdapter.notifyDataSetChanged();
			}
		}

	}

}
