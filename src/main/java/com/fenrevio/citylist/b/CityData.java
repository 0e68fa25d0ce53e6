/*
 * Reads the bundled city names from the classpath as UTF-8, trims each line and drops blank ones,
 * then wraps each in a City so its pinyin is computed once. Each call reads the file again and
 * returns a new sorted list.
 */
package com.fenrevio.citylist.b;

import com.fenrevio.citylist.c.City;
import com.fenrevio.citylist.widget.ContactItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The city list shipped with the app (cities.txt, one name a line).
 */
public class CityData {

	/** All cities, sorted by pinyin. */
	public static List<ContactItem> getCities() {
		List<ContactItem> cities = new ArrayList<ContactItem>();
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(
					CityData.class.getResourceAsStream("/com/fenrevio/citylist/cities.txt"), "UTF-8"));
			String line;
			while ((line = in.readLine()) != null) {
				if (line.trim().length() > 0) {
					cities.add(new City(line.trim()));
				}
			}
			in.close();
		} catch (IOException e) {
			// Turns a read failure into an unchecked exception, so getCities declares none.
			throw new IllegalStateException("city list missing", e);
		}
		Collections.sort(cities, new PinyinComparator());
		return cities;
	}
}
