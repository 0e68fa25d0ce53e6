/*
 * Keeps DatePickerDialog.selectedDate in step with the picker as the user changes the date.
 */
package com.lannevio.dialog;

import android.util.Log;
import android.widget.DatePicker;

class DatePickerChangeListener implements DatePicker.OnDateChangedListener {
	
	final DatePickerDialog dialog;
	
	DatePickerChangeListener(DatePickerDialog par) {
		dialog = par;
	}
	
	@Override
	public void onDateChanged(DatePicker view, int year, int month,
			int dayOfMonth) {
		
		Log.i("testXin", "month-->" + month);
		// DatePicker months are zero-based, so one is added. For example, year 1990, month 4, day
		// 7 becomes "1990-5-7", with no zero padding.
		dialog.selectedDate = year + "-" + (month + 1) + "-" + dayOfMonth;
		
	}

}
