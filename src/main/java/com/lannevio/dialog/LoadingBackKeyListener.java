/*
 * Lets the back key close a LoadingDialog and report RESULT_OK to that dialog's target fragment.
 */
package com.lannevio.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

class LoadingBackKeyListener implements DialogInterface.OnKeyListener {

	final LoadingDialog dialog;
	
	LoadingBackKeyListener(LoadingDialog par) {
		dialog = par;
	}
	
	@Override
	public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
		// Only ACTION_DOWN counts, so one press dismisses and reports once instead of also on key
		// up.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			dialog.dismiss();
			// Sent after dismiss; sendResult skips the report when there is no target fragment.
			dialog.sendResult(Activity.RESULT_OK);
		}
		return false;
	}

}
