/*
 * Drives the profile action button through ProfileFragment.editMode: in mode 1 a click reveals the
 * input and hint and changes the label to confirm, in mode 2 it submits the friend number, and in
 * mode 0 clicks do nothing.
 */
package com.lannevio.order;

import android.view.View;

import com.lannevio.R;
import com.lannevio.request.RequestTask;
import com.lannevio.task.UpdateFriendNumberTask;
import com.lannevio.util.MediaUtils;
import com.lannevio.util.ToastUtils;

class ProfileActionClickListener implements View.OnClickListener {
	final ProfileFragment outer;

	ProfileActionClickListener(ProfileFragment fragment) {
		this.outer = fragment;
	}

	@Override
	public void onClick(View view) {
		if (outer.editMode == 1) {
			outer.editInput.setVisibility(View.VISIBLE);
			outer.hintText.setVisibility(View.VISIBLE);
			outer.friendNumText.setVisibility(View.GONE);
			outer.actionButton.setText(R.string.string_confirm);
			outer.editMode = 2;
		} else if (outer.editMode == 2) {
			// Submitting needs non-empty trimmed input and a finished photo upload; the request
			// reports back to the fragment's callbacks.
			if (!MediaUtils.isEmptyString(outer.editInput.getText().toString().trim())
					&& outer.photoUploaded) {
				new RequestTask(new UpdateFriendNumberTask(), outer
						.getActivity(), outer).runRequest(
						String.valueOf(outer.userId), outer.editInput
								.getText().toString().trim());
				// Mode 0 blocks repeat submits until an error or failure reply sets it back to 2.
				outer.editMode = 0;
			} else {
				ToastUtils.showToastRes(R.string.string_friend_number_empty);
			}
		}
	}
}
