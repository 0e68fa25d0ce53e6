/*
 * A mutable name and chosen flag for one tag; each setter changes its own part without touching
 * the other.
 */
package com.lannevio.model;

/**
 * A tag of the profile form; mStyle is true when it is chosen.
 */
public class RegisterGridModel {

	private String mName;
	private boolean mStyle;

	public String getmName() {
		return mName;
	}

	public boolean ismStyle() {
		return mStyle;
	}

	public void setmName(String mName) {
		this.mName = mName;
	}

	public void setmStyle(boolean mStyle) {
		this.mStyle = mStyle;
	}
}
