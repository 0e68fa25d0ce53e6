/*
 * A named province that owns its city list; getCityList returns the list itself, so
 * ProvinceXmlHandler appends cities to it directly.
 */
package com.area.picker.model;

import java.util.ArrayList;
import java.util.List;

public class ProvinceModel {

	private final String name;
	private final List<CityModel> cityList = new ArrayList<CityModel>();

	public ProvinceModel(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public List<CityModel> getCityList() {
		return cityList;
	}
}
