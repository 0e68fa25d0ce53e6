/*
 * Right button of MessageDialog: only dismisses, with no callback to the activity.
 */
package com.lannevio.dialog;

import android.view.View;

class MessageRightClickListener implements View.OnClickListener {

	final MessageDialog dialog;
	
	MessageRightClickListener(MessageDialog par) {
		dialog = par;
	}
	
	@Override
	public void onClick(View arg0) {
		dialog.dismiss();
	}

}
