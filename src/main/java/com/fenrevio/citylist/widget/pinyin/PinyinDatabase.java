/*
 * Loads a character-to-pinyin table from the classpath once, on the first getInstance call, and
 * uses it to split text into one CityItem per character. Because getInstance is synchronized, two
 * threads asking at the same time still get a single instance and a single read.
 */
package com.fenrevio.citylist.widget.pinyin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The pinyin of the Chinese characters of the shipped cities (pinyin.txt: a character and its
 * pinyin a line).
 */
public class PinyinDatabase {

	private static PinyinDatabase instance;
	private final Map<Character, String> pinyin = new HashMap<Character, String>();

	private PinyinDatabase() {
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(
					PinyinDatabase.class.getResourceAsStream("/com/fenrevio/citylist/pinyin.txt"), "UTF-8"));
			String line;
			while ((line = in.readLine()) != null) {
				// A line holds a character, one space and its pinyin; blank lines and lines with
				// more or fewer space-separated parts are skipped, and only the first character of
				// the first part is used.
				String[] parts = line.trim().split(" ");
				if (parts.length == 2) {
					// A later line for the same character replaces the earlier one.
					pinyin.put(parts[0].charAt(0), parts[1]);
				}
			}
			in.close();
		} catch (IOException e) {
			throw new IllegalStateException("pinyin table missing", e);
		}
	}

	public static synchronized PinyinDatabase getInstance() {
		if (instance == null) {
			instance = new PinyinDatabase();
		}
		return instance;
	}

	/** One token a character: type 2 with its pinyin for a known character, else type 1 with the character. */
	public ArrayList<CityItem> search(String text) {
		ArrayList<CityItem> items = new ArrayList<CityItem>();
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			String p = pinyin.get(c);
			// For a two-character text whose first character is in the table and whose second is
			// not, this yields CityItem(2, first, its pinyin) and then CityItem(1, second, null);
			// an empty text gives an empty list.
			items.add(p == null ? new CityItem(1, String.valueOf(c), null) : new CityItem(2, String.valueOf(c), p));
		}
		return items;
	}
}
