package com.fenrevio.citylist.c;

import com.fenrevio.citylist.widget.b;
import com.fenrevio.citylist.widget.pinyin.PinyinHelper;

/**
 * A city: d() its name, c() its pinyin in upper case (the search compares it with the upper-cased
 * keyword).
 */
public class a implements b {

	private final String name;
	private final String pinyin;

	public a(String name) {
		this.name = name;
		this.pinyin = PinyinHelper.toPinyin(name).toUpperCase();
	}

	@Override
	public String b() {
		return name;
	}

	public String c() {
		return pinyin;
	}

	public String d() {
		return name;
	}
}
