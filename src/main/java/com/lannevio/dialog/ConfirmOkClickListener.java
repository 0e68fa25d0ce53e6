/*
 * Right-button handler: sends RESULT_OK to the ConfirmDialog's target fragment first, then
 * dismisses the dialog.
 */
package com.lannevio.dialog;

import android.app.Activity;
import android.view.View;

class ConfirmOkClickListener implements View.OnClickListener {

	final ConfirmDialog dialog;
	
	ConfirmOkClickListener(ConfirmDialog par) {
		dialog = par;
	}
	
	@Override
	public void onClick(View v) {
		dialog.sendResult(Activity.RESULT_OK);
		dialog.dismiss();
	}

}
