/*
 * Turns a row tap into a result: the first row is reported as 1, and the result is sent before the
 * dialog closes.
 */
package com.lannevio.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

class ListItemClickHandler implements AdapterView.OnItemClickListener {
	final ListDialog dialog;

	ListItemClickHandler(ListDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		dialog.sendResult(Activity.RESULT_OK, (position + 1));
		dialog.dismiss();
	}
}
