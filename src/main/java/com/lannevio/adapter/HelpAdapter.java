/*
 * Adds nothing to StringArrayAdapter; each string becomes one simple_list_item_1 row.
 */
package com.lannevio.adapter;

import android.content.Context;

/**
 * The items of the poster-cast page, one text row each.
 */
public class HelpAdapter extends StringArrayAdapter {

	public HelpAdapter(String[] items, Context context) {
		super(items, context);
	}
}
