/*
 * Saves the logged-in user's fields to the private "login" preferences file.
 */
package com.lannevio.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.lannevio.model.LoginModel;

/**
 * The logged-in user, under the keys the screens read.
 */
public class LoginPrefs {

	public static SharedPreferences getPrefs() {
		// Needs MyApplication.onCreate to have run, because the application is reached through
		// getInstance.
		return MyApplication.getInstance().getSharedPreferences("login", Context.MODE_PRIVATE);
	}

	public static void saveLoginInfo(LoginModel user) {
		// commit writes synchronously, so the values are on disk by the time this returns.
		getPrefs().edit()
				.putInt("id", user.getId())
				.putString("loginPhone", user.getTelephone())
				.putString("nick", user.getNick())
				.putString("bornDate", user.getBornDate())
				.putInt("friendNum", user.getFriendNum())
				.putInt("sex", user.getSex())
				.putString("province", user.getProvince())
				.putString("city", user.getCity())
				.putString("area", user.getArea())
				.putFloat("userprice", user.getUserPrice())
				.commit();
	}
}
