/*
 * Closes the photo dialog on any tap on the image, whatever the tap coordinates.
 */
package com.lannevio.dialog;

import android.view.View;

/**
 * Tap Listener
 * 
 */
class PhotoViewTapListener implements uk.co.senab.photoview.PhotoViewAttacher.OnViewTapListener {
	final PhotoViewDialog dialog;

	PhotoViewTapListener(PhotoViewDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onViewTap(View view, float x, float y) {
		dialog.dismiss();
	}
}
