/*
 * Dismisses an ImageDialog when its root view is tapped anywhere.
 */
package com.lannevio.dialog;

import android.view.View;

class ImageDialogClickListener implements View.OnClickListener {

	final ImageDialog dialog;
	
	ImageDialogClickListener(ImageDialog par) {
		dialog = par;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
