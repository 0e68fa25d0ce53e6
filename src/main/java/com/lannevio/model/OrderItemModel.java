/*
 * The element type of the lists that AcceptedOrderListToken and DeclinedOrderListToken give Gson,
 * which fills fields by exact name, such as sTime. status picks the screen in the order click
 * listeners, and userType becomes the checkid extra in OrderTabItemClickListener.
 */
package com.lannevio.model;

/**
 * A task in a list.
 */
public class OrderItemModel {

	private int id;
	private String title;
	private String sTime;
	private String eTime;
	private int difficultyNumber;
	private double fixedPrice;
	private int status;
	private int userType;

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getSTime() {
		return sTime;
	}

	public String getETime() {
		return eTime;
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

	public int getUserType() {
		return userType;
	}
}
