/*
 * Positive-button handler that sends RESULT_OK with the current selectedDate. The AlertDialog
 * button closes the dialog by itself.
 */
package com.lannevio.dialog;

import android.app.Activity;
import android.content.DialogInterface;

class DatePickerOkListener implements android.content.DialogInterface.OnClickListener {

	final DatePickerDialog dialog;
	
	DatePickerOkListener(DatePickerDialog par) {
		dialog = par;
	}
	
	@Override
	public void onClick(DialogInterface dialog2, int which) {
		dialog.sendResult(Activity.RESULT_OK);
	}
	
}
