/*
 * Closes a ConfirmDialog from its left button without sending any result to the target fragment.
 */
package com.lannevio.dialog;

import android.view.View;

class ConfirmCancelClickListener implements View.OnClickListener {

	final ConfirmDialog dialog;
	
	ConfirmCancelClickListener(ConfirmDialog par) {
		dialog = par;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
