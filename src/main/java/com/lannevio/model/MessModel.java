/*
 * Holds one message; addTime is a String, so parse it before doing any time arithmetic.
 */
package com.lannevio.model;

/**
 * A message; addTime is in milliseconds.
 */
public class MessModel {

	private String title;
	private String neiRong;
	private String addTime;

	public String getTitle() {
		return title;
	}

	public String getNeiRong() {
		return neiRong;
	}

	public String getAddTime() {
		return addTime;
	}
}
