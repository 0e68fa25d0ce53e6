/*
 * Dismisses its BackKeyDialog on a back press and then calls that dialog's listener, if one is
 * set.
 */
package com.lannevio.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {

	final BackKeyDialog dialog;
	
	BackKeyListener(BackKeyDialog par) {
		dialog = par;
	}
	
	@Override
	public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
		// Only ACTION_DOWN counts, so the matching ACTION_UP of the same press does not dismiss
		// and notify again.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			dialog.dismiss();
			if (dialog.listener != null) {
				dialog.listener.onBack();
			}
		}
		// Returning false leaves the event unconsumed.
		return false;
	}
	
}
