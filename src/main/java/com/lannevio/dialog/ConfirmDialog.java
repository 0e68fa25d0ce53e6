/*
 * Two-button confirmation dialog whose title, message and button labels travel in the arguments
 * Bundle under fixed keys. The left button only dismisses. The right button sends RESULT_OK to the
 * target fragment through sendResult and then dismisses. Callers set a target fragment and request
 * code to receive that result.
 */
package com.lannevio.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lannevio.R;

public class ConfirmDialog extends DialogFragment {

	/**
	 * The keys written here must match the ones onCreateView reads back.
	 */
	public static ConfirmDialog newInstance(String title, String content, String left, String right) {
		Bundle args = new Bundle();
		args.putString("title", title);
		args.putString("content", content);
		args.putString("left", left);
		args.putString("right", right);
		
		ConfirmDialog fragment = new ConfirmDialog();
		fragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
		fragment.setArguments(args);
		
		return fragment;
	}
	
	/**
	 * Reports the result straight to the target fragment's onActivityResult with no Intent data,
	 * and does nothing when no target is set.
	 */
	public void sendResult(int result) {
		if (getTargetFragment() != null) {
			Fragment target = getTargetFragment();
			int requestCode = getTargetRequestCode();
			
			target.onActivityResult(requestCode, result, null);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		// Transparent window background, so only the inflated layout's own shape shows.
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
		
		// Each button gets its own listener holding this dialog, so either button can dismiss it.
		leftButton.setOnClickListener(new ConfirmCancelClickListener(this));
		rightButton.setOnClickListener(new ConfirmOkClickListener(this));
		
		return v;
	}

}
