/*
 * A ListView built from XML attributes whose setInSearchMode only toggles the built-in fast
 * scroller; CityAdapter keeps its own search flag, which callers set separately.
 */
package com.fenrevio.citylist.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The city list; the fast-scroll thumb is for the full list only, not for search results.
 */
public class ContactListViewImpl extends ListView {

	public ContactListViewImpl(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setInSearchMode(boolean inSearchMode) {
		setFastScrollEnabled(!inSearchMode);
	}
}
