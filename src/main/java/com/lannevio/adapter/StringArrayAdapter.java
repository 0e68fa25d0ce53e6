/*
 * Shows each string in Android's built-in simple_list_item_1 layout, whose single TextView
 * ArrayAdapter fills.
 */
package com.lannevio.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * One text row per item.
 */
public class StringArrayAdapter extends ArrayAdapter<String> {

	public StringArrayAdapter(String[] items, Context context) {
		super(context, android.R.layout.simple_list_item_1, items);
	}
}
