/*
 * Holds a user as parsed from a server answer; only getters exist, so the fields stay null or 0
 * until reflection such as Gson fills them by exact field name. sex is an int code, userPrice is a
 * float and bornDate stays text.
 */
package com.lannevio.model;

/**
 * A logged-in user as the server sends it.
 */
public class LoginModel {

	private int id;
	private String telephone;
	private String nick;
	private String bornDate;
	private int friendNum;
	private int sex;
	private String province;
	private String city;
	private String area;
	private float userPrice;

	public int getId() {
		return id;
	}

	public String getTelephone() {
		return telephone;
	}

	public String getNick() {
		return nick;
	}

	public String getBornDate() {
		return bornDate;
	}

	public int getFriendNum() {
		return friendNum;
	}

	public int getSex() {
		return sex;
	}

	public String getProvince() {
		return province;
	}

	public String getCity() {
		return city;
	}

	public String getArea() {
		return area;
	}

	public float getUserPrice() {
		return userPrice;
	}
}
