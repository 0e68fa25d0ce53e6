package com.fenrevio.citylist.b;

import com.fenrevio.citylist.widget.b;

import java.util.Comparator;

/**
 * Orders cities by their upper-cased pinyin.
 */
class PinyinComparator implements Comparator<b> {

	@Override
	public int compare(b x, b y) {
		return ((com.fenrevio.citylist.c.a) x).c().compareTo(((com.fenrevio.citylist.c.a) y).c());
	}
}
