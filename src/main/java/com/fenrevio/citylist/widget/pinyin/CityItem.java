/*
 * Record of a type code, text and pinyin; PinyinHelper uses the pinyin only for type 2.
 */
package com.fenrevio.citylist.widget.pinyin;

public class CityItem {
	public int type;
	public String text;
	public String pinyin;

	public CityItem() {

	}

	public CityItem(int type, String text, String pinyin) {
		this.type = type;
		this.text = text;
		this.pinyin = pinyin;
	}
}
