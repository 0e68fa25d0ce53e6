/*
 * Builds and posts a single notification that opens the main screen with an extra naming what
 * arrived.
 */
package com.lannevio.util;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.lannevio.R;
import com.lannevio.poster_zd.MainFunctionActivity;

public class NotificationHelper {

	/**
	 * Notification 1: type 1 (an order) opens the main screen with "id", any other type with
	 * "ms" (messages); its text says which of the two arrived.
	 */
	public static void showNotification(int type, String text) {
		Context context = MyApplication.getInstance();
		Intent intent = new Intent(context, MainFunctionActivity.class);
		intent.putExtra(type == 1 ? "id" : "ms", 1);
		// NEW_TASK is needed because the activity starts from outside any activity; CLEAR_TOP
		// closes the screens above an existing main screen.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
		// extras, so only the latest type's extra is delivered.
		PendingIntent pending = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
				.setSmallIcon(context.getApplicationInfo().icon)
				.setContentTitle(context.getString(context.getApplicationInfo().labelRes))
				.setContentText(context.getString(type == 1 ? R.string.notify_one : R.string.notify_two))
				.setContentIntent(pending)
				.setAutoCancel(true);
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// The id is always 1, so a new notification replaces the one already shown.
		manager.notify(1, builder.build());
	}
}
