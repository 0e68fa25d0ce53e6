/*
 * Date picker inside an AlertDialog, seeded from a Date passed in the arguments and limited to a
 * fixed range. DatePickerChangeListener rewrites selectedDate on every change. The OK button's
 * DatePickerOkListener sends that string to the target fragment as an Intent extra, under the same
 * key that holds the argument.
 */
package com.lannevio.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import com.lannevio.R;

public class DatePickerDialog extends DialogFragment {

	/**
	 * Text in year-month-day form, with a one-based month and no padding; set in onCreateDialog
	 * and updated by the change listener.
	 */
	String selectedDate;
	
	public static DatePickerDialog newInstance(Date date) {
		Bundle args = new Bundle();
		args.putSerializable("dateFragmentDialog", date);
		
		DatePickerDialog fragment = new DatePickerDialog();
		fragment.setArguments(args);
		
		return fragment;
	}
	
	/**
	 * Does nothing without a target fragment; otherwise it sends the current selectedDate string.
	 */
	void sendResult(int resultCode) {
		if (getTargetFragment() == null) {
			return;
		}
		
		Intent i = new Intent();
		i.putExtra("dateFragmentDialog", selectedDate);
		
		getTargetFragment().onActivityResult(getTargetRequestCode(), resultCode, i);
	}
	
	@SuppressLint("NewApi") @Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		
		// Calendar.setTime dereferences the date, so newInstance must be given a non-null Date.
		Date date = (Date) getArguments().getSerializable("dateFragmentDialog");
		
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);
		// Seeded here, so pressing OK without moving the picker still returns the starting date.
		selectedDate = year + "-" + (month + 1) + "-" + day;
		Log.i("testXin", "month-->" + month);
		
		View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_picker_date, null);
		DatePicker datePicker = (DatePicker) v.findViewById(R.id.dialog_picker_date_picker);
		// GregorianCalendar months are zero-based, so these bounds fall on 1 February 1935 and 1
		// February 2005 in the default time zone.
		datePicker.setMinDate((new GregorianCalendar(1935,1,1)).getTime().getTime());
		datePicker.setMaxDate((new GregorianCalendar(2005,1,1)).getTime().getTime());
		// init both positions the picker on the seeded date and registers the change listener.
		datePicker.init(year, month, day, new DatePickerChangeListener(this));
		
		return new AlertDialog.Builder(getActivity())
				.setView(v)
				.setTitle(R.string.date_picker_title)
				.setPositiveButton(android.R.string.ok, new DatePickerOkListener(this))
				.create();
	}
	
	
}
