/*
 * Inflates a row only when the list offers no convertView to reuse, then fills it from the City at
 * that position. The section letter is the first character of the pinyin, shown only where it
 * differs from the previous row's, so items must already be in pinyin order; e.g. BEIJING,
 * BAODING, CHANGSHA show B on the first row and C on the third.
 */
package com.fenrevio.citylist.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenrevio.citylist.c.City;
import com.fenrevio.citylist.widget.ContactItem;
import com.lannevio.R;

import java.util.List;

/**
 * Rows of the city list: the city's name, under its section letter where a section starts (no
 * letters in search mode).
 */
public class CityAdapter extends ArrayAdapter<ContactItem> {

	private final int rowLayout;
	private boolean inSearchMode = false;

	public CityAdapter(Context context, int rowLayout, List<ContactItem> cities) {
		super(context, rowLayout, cities);
		this.rowLayout = rowLayout;
	}

	public void setInSearchMode(boolean inSearchMode) {
		this.inSearchMode = inSearchMode;
	}

	private static String section(ContactItem city) {
		// Every item must be a City with a non-empty pinyin, or the cast or substring throws.
		return ((City) city).getPinyin().substring(0, 1);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(rowLayout, parent, false);
		ContactItem city = getItem(position);
		TextView sectionView = (TextView) row.findViewById(R.id.city_section);
		boolean starts = !inSearchMode && (position == 0 || !section(getItem(position - 1)).equals(section(city)));
		sectionView.setVisibility(starts ? View.VISIBLE : View.GONE);
		// Set even when hidden, so a reused row never keeps another row's letter.
		sectionView.setText(section(city));
		((TextView) row.findViewById(R.id.city_name)).setText(((City) city).getName());
		return row;
	}
}
