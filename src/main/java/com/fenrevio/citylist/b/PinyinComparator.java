/*
 * Compares City items by String.compareTo on their stored pinyin, so the order follows character
 * codes; any other ContactItem type throws ClassCastException.
 */
package com.fenrevio.citylist.b;

import com.fenrevio.citylist.c.City;
import com.fenrevio.citylist.widget.ContactItem;

import java.util.Comparator;

/**
 * Orders cities by their upper-cased pinyin.
 */
class PinyinComparator implements Comparator<ContactItem> {

	@Override
	public int compare(ContactItem x, ContactItem y) {
		return ((City) x).getPinyin().compareTo(((City) y).getPinyin());
	}
}
