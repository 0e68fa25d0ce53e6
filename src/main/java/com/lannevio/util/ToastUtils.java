/*
 * Shows short toasts through the application context, so callers need no activity; call these on
 * the main thread.
 */
package com.lannevio.util;

import android.widget.Toast;

public class ToastUtils {

	public static void showToast(String text) {
		Toast.makeText(MyApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
	}

	public static void showToastRes(int resId) {
		showToast(MyApplication.getInstance().getString(resId));
	}

	public static void showToastResWithSuffix(int resId, String suffix) {
		// The suffix is appended directly, with no separator.
		showToast(MyApplication.getInstance().getString(resId) + suffix);
	}
}
