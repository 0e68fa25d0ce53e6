/*
 * Builds the province tree from SAX start tags alone: a province tag adds a new ProvinceModel, a
 * city tag joins the latest province and a district tag joins the latest city. End tags are
 * ignored, so a city before any province, or a district before any city, throws
 * NullPointerException.
 */
package com.area.picker.parser;

import com.area.picker.model.CityModel;
import com.area.picker.model.DistrictModel;
import com.area.picker.model.ProvinceModel;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads &lt;province name&gt;&lt;city name&gt;&lt;district name zipcode/&gt; elements in file order.
 */
public class ProvinceXmlHandler extends DefaultHandler {

	private final List<ProvinceModel> provinces = new ArrayList<ProvinceModel>();
	/**
	 * Replaced at each new province or city tag and never cleared, so each always points at the
	 * latest one seen, even across a province's end tag.
	 */
	private ProvinceModel province;
	private CityModel city;

	public List<ProvinceModel> getDataList() {
		return provinces;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		if ("province".equals(qName)) {
			province = new ProvinceModel(attributes.getValue("name"));
			provinces.add(province);
		} else if ("city".equals(qName)) {
			city = new CityModel(attributes.getValue("name"));
			province.getCityList().add(city);
		} else if ("district".equals(qName)) {
			city.getDistrictList().add(new DistrictModel(attributes.getValue("name"), attributes.getValue("zipcode")));
		}
	}
}
