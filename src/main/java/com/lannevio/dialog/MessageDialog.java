/*
 * Two-button message dialog that reports to its host activity rather than to a target fragment.
 * onAttach casts the activity to MessageActionListener, so a host that does not implement it makes
 * attaching throw a ClassCastException. The left button dismisses and calls onConfirm; the right
 * button only dismisses. Title, content and labels come from the arguments, and empty content
 * hides its text view.
 */
package com.lannevio.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lannevio.R;
import com.lannevio.util.MediaUtils;

public class MessageDialog extends DialogFragment {
	
	/**
	 * Set in onAttach and read by MessageLeftClickListener without a null check.
	 */
	MessageActionListener listener;
	
	/**
	 * The argument keys must match those read in onCreateView.
	 */
	public static MessageDialog newInstance(String title, String content, String left, String right) {
		Bundle args = new Bundle();
		args.putString("title", title);
		args.putString("content", content);
		args.putString("left", left);
		args.putString("right", right);
		
		MessageDialog fragment = new MessageDialog();
		fragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
		fragment.setArguments(args);
		
		return fragment;
	}
	
	@Override
    public void onAttach(Activity activity) {
            super.onAttach(activity);    
            listener = (MessageActionListener) activity;
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		// Transparent window background, so only the inflated layout's shape shows.
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		
		String title = getArguments().getString("title");
		String content = getArguments().getString("content");
		String left = getArguments().getString("left");
		String right = getArguments().getString("right");
		
		View v = inflater.inflate(R.layout.dialog_message, null);		
		TextView titleView = (TextView) v.findViewById(R.id.dialog_message_title);
		TextView contentView = (TextView) v.findViewById(R.id.dialog_message_content);
		Button leftButton = (Button) v.findViewById(R.id.dialog_message_left);
		Button rightButton = (Button) v.findViewById(R.id.dialog_message_right);
		
		titleView.setText(title);
		contentView.setText(content);
		leftButton.setText(left);
		rightButton.setText(right);
		
		leftButton.setOnClickListener(new MessageLeftClickListener(this));
		rightButton.setOnClickListener(new MessageRightClickListener(this));
		
		// MediaUtils.isEmptyString decides. GONE also drops the view's space, unlike INVISIBLE.
		if (MediaUtils.isEmptyString(content)) {
			contentView.setVisibility(View.GONE);
		}
		
		return v;
	}
	
}
