/*
 * Shows a non-cancelable, transparent loading layout that the back key closes through
 * BackKeyListener, which then notifies an optional BackListener. The fragment also dismisses
 * itself in onPause, so pausing the host closes it.
 */
package com.lannevio.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lannevio.R;

public class BackKeyDialog extends DialogFragment {

	/**
	 * Optional callback that BackKeyListener reads directly; it is skipped when null.
	 */
	BackListener listener;
	
	public static BackKeyDialog newInstance() {
		
		BackKeyDialog dialog = new BackKeyDialog();
		dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TransDialog);
		// Non-cancelable, so the default back handling does not close it and the key listener
		// handles back instead.
		dialog.setCancelable(false);
		
		return dialog;
		
	}
	
	public void setListener(BackListener listener) {
		this.listener = listener;
	}
	
	/**
	 * Created with the instance and attached to the dialog each time onCreateView runs.
	 */
	private DialogInterface.OnKeyListener keyListener = new BackKeyListener(this);
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);		
		
		View v = inflater.inflate(R.layout.dialog_loading, null);
		getDialog().setOnKeyListener(keyListener);
		
		return v;
		
	}

	@Override
	public void onPause() {
		super.onPause();
		
		dismiss();
	}
	
}
