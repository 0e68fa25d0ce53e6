/*
 * Turns text into lowercase pinyin by searching PinyinDatabase and joining the items it returns,
 * in order.
 */
package com.fenrevio.citylist.widget.pinyin;

import java.util.ArrayList;

public class PinyinHelper {
	
	/**
	 * 获取文本的拼音
	 */
	public static String toPinyin(String text) {
		PinyinDatabase database = PinyinDatabase.getInstance();
		ArrayList<CityItem> items = database.search(text);
		StringBuilder sb = new StringBuilder();
		if (items != null && items.size() > 0) {
			for (CityItem item : items) {
				// Type 2 items add their pinyin and all others their text; a null or empty search
				// result gives an empty string.
				if (2 == item.type) {
					sb.append(item.pinyin);
				} else {
					sb.append(item.text);
				}
			}
		}
		return sb.toString().toLowerCase();
	}
}
