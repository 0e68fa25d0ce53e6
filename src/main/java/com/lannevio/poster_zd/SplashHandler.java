/*
 * Handles any message, whatever its what value, by opening MainFunctionActivity and finishing the
 * splash activity it was given.
 */
package com.lannevio.poster_zd;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.lannevio.util.LoginPrefs;

class SplashHandler extends Handler {

	final MainActivity activity;

	SplashHandler(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		LoginPrefs.getPrefs().getString("loginPhone", "");
		LoginPrefs.getPrefs().getString("nick", "");
		activity.startActivity(new Intent(activity, MainFunctionActivity.class));
		activity.finish();
	}
}
