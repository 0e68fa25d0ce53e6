/*
 * Relays an image load's outcome to PhotoViewDialog.showImage and ignores the uri and view
 * arguments. Start and cancel keep SimpleImageLoadingListener's empty callbacks, so a cancelled
 * load never reaches the dialog.
 */
package com.lannevio.dialog;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Hands the image that PhotoViewDialog loads in the background back to it; a failed load hands
 * null.
 */
class PhotoLoadingListener extends SimpleImageLoadingListener {
	final PhotoViewDialog dialog;

	PhotoLoadingListener(PhotoViewDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		dialog.showImage(loadedImage);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		// showImage must accept null, since a failed load passes null in place of a bitmap.
		dialog.showImage(null);
	}
}
