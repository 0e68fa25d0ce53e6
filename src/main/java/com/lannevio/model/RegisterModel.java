/*
 * Collects the profile form for sending; only setters exist, so the fields are read by reflection,
 * such as Gson serialisation.
 */
package com.lannevio.model;

import java.util.List;

/**
 * The profile form as sent to the server.
 */
public class RegisterModel {

	private int mId;
	private String mName;
	private String mDate;
	private int mFriendNumber;
	/**
	 * Boxed Integer fields stay null until they are set, and Gson by default leaves null fields
	 * out of its JSON; the int fields mId and mFriendNumber are always sent, as 0 if never set.
	 */
	private Integer mSex;
	private String mArea;
	private Integer mYearMoney;
	private Integer mEducation;
	private Integer mFriends;
	private Integer mLookFriends;
	private Integer mFriendComeFrom;
	private Integer mFriendKnow;
	/**
	 * Stays null, and so is left out, until setmLable is called; the list passed in is stored as
	 * is.
	 */
	private List<Integer> mLable;

	public void setmId(int mId) {
		this.mId = mId;
	}

	public void setmName(String mName) {
		this.mName = mName;
	}

	public void setmDate(String mDate) {
		this.mDate = mDate;
	}

	public void setmFriendNumber(int mFriendNumber) {
		this.mFriendNumber = mFriendNumber;
	}

	public void setmSex(Integer mSex) {
		this.mSex = mSex;
	}

	public void setmArea(String mArea) {
		this.mArea = mArea;
	}

	public void setmYearMoney(Integer mYearMoney) {
		this.mYearMoney = mYearMoney;
	}

	public void setmEducation(Integer mEducation) {
		this.mEducation = mEducation;
	}

	public void setmFriends(Integer mFriends) {
		this.mFriends = mFriends;
	}

	public void setmLookFriends(Integer mLookFriends) {
		this.mLookFriends = mLookFriends;
	}

	public void setmFriendComeFrom(Integer mFriendComeFrom) {
		this.mFriendComeFrom = mFriendComeFrom;
	}

	public void setmFriendKnow(Integer mFriendKnow) {
		this.mFriendKnow = mFriendKnow;
	}

	public void setmLable(List<Integer> mLable) {
		this.mLable = mLable;
	}
}
