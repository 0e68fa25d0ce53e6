/*
 * Holds a city's name and its pinyin, which the constructor computes once through PinyinHelper so
 * that sorting, section letters and search all reuse it; getDisplayInfo and getName both return
 * the name.
 */
package com.fenrevio.citylist.c;

import com.fenrevio.citylist.widget.ContactItem;
import com.fenrevio.citylist.widget.pinyin.PinyinHelper;

/**
 * A city: its name, and its pinyin in upper case (the search compares it with the upper-cased
 * keyword).
 */
public class City implements ContactItem {

	private final String name;
	private final String pinyin;

	public City(String name) {
		this.name = name;
		this.pinyin = PinyinHelper.toPinyin(name).toUpperCase();
	}

	@Override
	public String getDisplayInfo() {
		return name;
	}

	public String getPinyin() {
		return pinyin;
	}

	public String getName() {
		return name;
	}
}
