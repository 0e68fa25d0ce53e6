/*
 * Shows a title and a list of strings in a dialog; tapping a row sends its 1-based position to the
 * target fragment through onActivityResult and closes the dialog. Both values travel in the
 * arguments Bundle, so the fragment must be created through newInstance.
 */
package com.lannevio.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lannevio.R;
import com.lannevio.adapter.StringArrayAdapter;

/**
 * 列表Dialog
 * 
 * 
 */
public class ListDialog extends DialogFragment {

	private StringArrayAdapter adapter;
	private String[] items;
	AdapterView.OnItemClickListener itemClickListener = new ListItemClickHandler(
			this);

	public static ListDialog newInstance(String title, String[] content) {
		// Arguments survive fragment re-creation, unlike constructor parameters.
		Bundle args = new Bundle();
		args.putString("TITLE_SINGLE", title);
		args.putStringArray("CONTENT_SINGLE", content);
		ListDialog frag = new ListDialog();
		frag.setStyle(STYLE_NO_TITLE, 0);
		frag.setArguments(args);
		return frag;
	}

	void sendResult(int resultCode, int index) {
		// Without a target fragment the choice is dropped.
		if (getTargetFragment() == null) {
			return;
		}
		Intent i = new Intent();
		// The receiver reads the chosen position from this extra, next to the result code.
		i.putExtra("DATA_SINGLE", index);

		getTargetFragment().onActivityResult(getTargetRequestCode(), resultCode,
				i);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.list_dialog, null);

		// These keys must match the ones written in newInstance.
		items = this.getArguments().getStringArray("CONTENT_SINGLE");
		String title = this.getArguments().getString("TITLE_SINGLE");

		final ListView listView = (ListView) v.findViewById(R.id.lv_dialog);
		TextView tv_title = (TextView) v.findViewById(R.id.tv_dialog_values);

		tv_title.setText(title);

		adapter = new StringArrayAdapter(items, getActivity());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(itemClickListener);

		return v;

	}
}
