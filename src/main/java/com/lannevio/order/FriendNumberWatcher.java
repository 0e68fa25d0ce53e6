/*
 * Labels the typed friend count with an entry of friend_range, chosen by comparing the number with
 * BOUNDS; each constructor only chooses which fragment's TextView receives the label.
 */
package com.lannevio.order;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.lannevio.R;

/**
 * Shows, beside the friend-number input, the range the typed number falls in.
 */
class FriendNumberWatcher implements TextWatcher {

	/** Lower bounds of the ranges of array friend_range. */
	private static final int[] BOUNDS = { 0, 100, 500, 1000 };
	private final TextView label;

	FriendNumberWatcher(RegisterFragment2 fragment) {
		label = fragment.friendLabel;
	}

	FriendNumberWatcher(ProfileFragment fragment) {
		label = fragment.hintText;
	}

	@Override
	public void afterTextChanged(Editable s) {
		String text = s.toString().trim();
		// Allowing at most nine digits keeps parseInt below the int limit; an empty field or text
		// such as -5 or 12a clears the label.
		if (text.length() == 0 || !text.matches("\\d{1,9}")) {
			label.setText("");
			return;
		}
		int number = Integer.parseInt(text);
		int range = 0;
		// Moves up while the next bound is reached: 250 stops at index 1 (100 ≤ 250 < 500) and
		// 1500 stops at index 3, so friend_range needs at least four entries.
		while (range + 1 < BOUNDS.length && number >= BOUNDS[range + 1]) {
			range++;
		}
		label.setText(label.getResources().getStringArray(R.array.friend_range)[range]);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
