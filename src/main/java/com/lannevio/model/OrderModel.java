/*
 * The element type of the List<OrderModel> tokens given to Gson, which fills fields by exact name.
 * sss1 and sss5 are string lists while sss2 to sss4 are single strings, so the JSON must give
 * arrays for the first and last and plain values for the rest; a missing key leaves its field
 * null.
 */
package com.lannevio.model;

import java.util.List;

/**
 * A task with its details, as the task screens show it; sss1..sss5 are its photos.
 */
public class OrderModel {

	private String title;
	private String sTime;
	private String eTime;
	private String commText;
	private String shareText;
	private String url;
	private int difficultyNumber;
	private double fixedPrice;
	private int status;
	private List<String> sss1;
	private String sss2;
	private String sss3;
	private String sss4;
	private List<String> sss5;

	public String getTitle() {
		return title;
	}

	public String getSTime() {
		return sTime;
	}

	public String getETime() {
		return eTime;
	}

	public String getCommText() {
		return commText;
	}

	public String getShareText() {
		return shareText;
	}

	public String getUrl() {
		return url;
	}

	public int getDifficultyNumber() {
		return difficultyNumber;
	}

	public double getFixedPrice() {
		return fixedPrice;
	}

	public int getStatus() {
		return status;
	}

	public List<String> getSss1() {
		return sss1;
	}

	public String getSss2() {
		return sss2;
	}

	public String getSss3() {
		return sss3;
	}

	public String getSss4() {
		return sss4;
	}

	public List<String> getSss5() {
		return sss5;
	}
}
