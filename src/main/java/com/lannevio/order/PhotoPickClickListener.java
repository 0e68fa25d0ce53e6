/*
 * Opens PhotoSelectorActivity for a result with request code 3, which
 * ProfileFragment.onActivityResult matches to read the chosen image path and upload it.
 */
package com.lannevio.order;

import android.content.Intent;
import android.view.View;

import com.photoselector.ui.PhotoSelectorActivity;

class PhotoPickClickListener implements View.OnClickListener {
	final ProfileFragment outer;

	PhotoPickClickListener(ProfileFragment fragment) {
		this.outer = fragment;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(outer.getActivity(),
				PhotoSelectorActivity.class);
		outer.startActivityForResult(intent, 3);
	}
}
