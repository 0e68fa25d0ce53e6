/*
 * An immutable district name and code; ProvinceXmlHandler fills the code from the district
 * element's zipcode attribute.
 */
package com.area.picker.model;

public class DistrictModel {

	private final String name;
	private final String code;

	public DistrictModel(String name, String code) {
		this.name = name;
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public String getCode() {
		return code;
	}
}
