/*
 * Non-cancelable, transparent overlay that shows the loading text. The back key, through
 * LoadingBackKeyListener, is the user's way out, and it reports RESULT_OK to the target fragment.
 * The fragment also dismisses itself in onPause, which closes it without sending any result.
 */
package com.lannevio.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannevio.R;

public class LoadingDialog extends DialogFragment {

	public static LoadingDialog newInstance() {
		
		LoadingDialog dialog = new LoadingDialog();
		dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TransDialog);
		// Non-cancelable, so back reaches only the key listener installed in onCreateView.
		dialog.setCancelable(false);
		
		return dialog;
		
	}
	
	/**
	 * Created per instance and attached to the dialog in each onCreateView.
	 */
	private DialogInterface.OnKeyListener keyListener = new LoadingBackKeyListener(this);
	
	/**
	 * Package-private so LoadingBackKeyListener can call it; passes the request code with no
	 * Intent data.
	 */
	final void sendResult(int resultCode) {
		if (getTargetFragment() == null) {
			return;
		}
		
		Fragment target = getTargetFragment();
		int requestCode = getTargetRequestCode();
		
		target.onActivityResult(requestCode, resultCode, null);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);		
		
		View v = inflater.inflate(R.layout.dialog_loading, null);
		TextView text = (TextView) v.findViewById(R.id.dialog_loading_text);
		text.setText(R.string.loading_text);
		getDialog().setOnKeyListener(keyListener);
		
		return v;
		
	}

	@Override
	public void onPause() {
		super.onPause();
		
		dismiss();
	}
	
}
