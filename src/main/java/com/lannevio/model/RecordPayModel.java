/*
 * Holds one pay record: prie as a double, addTime as text and payType as an int code.
 */
package com.lannevio.model;

/**
 * A pay record: payType 1 pending, 2 done, 3 cancelled.
 */
public class RecordPayModel {

	private double prie;
	private String addTime;
	private int payType;

	public double getPrie() {
		return prie;
	}

	public String getAddTime() {
		return addTime;
	}

	public int getPayType() {
		return payType;
	}
}
