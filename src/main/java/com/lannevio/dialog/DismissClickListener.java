/*
 * Closes the photo dialog when the view it is set on is clicked.
 */
package com.lannevio.dialog;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
	final PhotoViewDialog dialog;

	DismissClickListener(PhotoViewDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
