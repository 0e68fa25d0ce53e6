/*
 * Holds one entry as read from the server; with no setters, its fields stay null or 0 until
 * reflection such as Gson fills them by exact field name, e.g. fNum.
 */
package com.lannevio.model;

/**
 * An entry of the WeChat top list.
 */
public class InvestModel {

	private String nike;
	private String imgSSSS;
	private String biaoQian;
	private int fNum;
	private int readNum;
	private String city;

	public String getNike() {
		return nike;
	}

	public String getImgSSSS() {
		return imgSSSS;
	}

	public String getBiaoQian() {
		return biaoQian;
	}

	public int getFNum() {
		return fNum;
	}

	public int getReadNum() {
		return readNum;
	}

	public String getCity() {
		return city;
	}
}
