/*
 * A named city that owns its district list; getDistrictList returns the list itself, so
 * ProvinceXmlHandler appends districts to it directly.
 */
package com.area.picker.model;

import java.util.ArrayList;
import java.util.List;

public class CityModel {

	private final String name;
	private final List<DistrictModel> districtList = new ArrayList<DistrictModel>();

	public CityModel(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public List<DistrictModel> getDistrictList() {
		return districtList;
	}
}
