/*
 * Left button: dismisses first and then calls the activity's onConfirm, so the callback runs after
 * the dialog has been asked to close.
 */
package com.lannevio.dialog;

import android.view.View;

class MessageLeftClickListener implements View.OnClickListener {

	final MessageDialog dialog;
	
	MessageLeftClickListener(MessageDialog par) {
		dialog = par;
	}
	
	@Override
	public void onClick(View arg0) {
		dialog.dismiss();
		dialog.listener.onConfirm();
	}

}
