/*
 * Assorted helpers: empty checks, date formatting, JPEG encoding, turning picked-image URIs into
 * file paths, and multipart photo uploads. Every upload method builds RequestParams and calls
 * upload, which attaches the files and posts asynchronously to an endpoint under UPLOAD. The
 * handler receives the outcome.
 */
package com.lannevio.util;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.lannevio.http.HttpClient;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MediaUtils {

	/**
	 * Base of every upload endpoint; each method appends its endpoint name, and the result is
	 * passed through HttpClient.url.
	 */
	private static final String UPLOAD = "http://203.0.113.10:8080/AppServer/upload/";

	public static boolean isEmptyString(String s) {
		// Only null and "" count as empty; a string of spaces does not.
		return s == null || s.length() == 0;
	}

	public static boolean isEmptyObject(Object o) {
		return o == null;
	}

	public static void finishActivity(Activity activity) {
		if (activity != null) {
			activity.finish();
		}
	}

	/** Milliseconds as "yyyy-MM-dd HH:mm". */
	public static String formatTime(long millis) {
		// Uses the device's default time zone and locale; a new formatter is made per call because
		// SimpleDateFormat is not thread-safe.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
	}

	/** A date such as "1990-1-5" as "1990-01-05"; anything else unchanged. */
	public static String formatDate(String date) {
		try {
			// Parsing is lenient and ignores trailing text: "1990-13-5" rolls over to
			// "1991-01-05", and "1990-1-5 10:00" gives "1990-01-05".
			return new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("yyyy-M-d").parse(date));
		} catch (ParseException e) {
			return date;
		}
	}

	/** Milliseconds (as text) as "yyyy-MM-dd HH:mm:ss". */
	public static String formatDateTime(String millis) {
		// Text that is not a whole number throws NumberFormatException.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(millis)));
	}

	public static byte[] bitmapToBytes(Bitmap bitmap, boolean recycle) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		if (recycle) {
			// Recycling must come after compress; by then the encoded bytes are already in the
			// stream.
			bitmap.recycle();
		}
		return out.toByteArray();
	}

	/** The file path of a picked image given as a document URI (Android 4.4 on). */
	public static String getPathFromUri(Context context, Uri uri) {
		if (DocumentsContract.isDocumentUri(context, uri)) {
			String id = DocumentsContract.getDocumentId(uri);
			// A document id such as "image:42" keeps only "42"; with no colon, indexOf returns -1
			// and the whole id is kept.
			id = id.substring(id.indexOf(':') + 1);
			// The id becomes a row of the external images table, whose DATA column holds the file
			// path.
			return getImagePath(context, ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Long.parseLong(id)));
		}
		// A file URI already carries the path; any other URI is looked up in the media store.
		return "file".equals(uri.getScheme()) ? uri.getPath() : getImagePath(context, uri);
	}

	/** The file path of an image in the media store. */
	public static String getImagePath(Context context, Uri uri) {
		Cursor cursor = context.getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		if (cursor == null) {
			return null;
		}
		try {
			// When there is no row the result is null; the finally closes the cursor on every
			// path.
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		} finally {
			cursor.close();
		}
	}

	/** A user's photo (type "6": the friend-number proof of the profile form). */
	public static void uploadImages(File[] files, String userId, String type, AsyncHttpResponseHandler handler) {
		RequestParams params = new RequestParams();
		params.put("UserId", userId);
		params.put("type", type);
		// Here type is sent as text, while taskParams sends it as a number.
		upload("UserImg", files, params, handler);
	}

	/** A new friend-number proof of the profile. */
	public static void uploadFriendImages(File[] files, String userId, AsyncHttpResponseHandler handler) {
		RequestParams params = new RequestParams();
		params.put("UserId", userId);
		upload("FriendImg", files, params, handler);
	}

	/** The photo of a single-photo task. */
	public static void uploadAppDownImages(File[] files, int missId, int userId, int type, AsyncHttpResponseHandler handler) {
		upload("AppDownImg", files, taskParams(missId, userId, type), handler);
	}

	/** One of the five photos of a five-photo task. */
	public static void uploadBackAppDownImages(File[] files, int missId, int userId, int type, AsyncHttpResponseHandler handler) {
		upload("BackAppDownImg", files, taskParams(missId, userId, type), handler);
	}

	/** A proof photo of a share task. */
	public static void uploadMissImages(File[] files, int missId, int userId, int type, AsyncHttpResponseHandler handler) {
		upload("MissImg", files, taskParams(missId, userId, type), handler);
	}

	private static RequestParams taskParams(int missId, int userId, int type) {
		RequestParams params = new RequestParams();
		params.put("MissId", missId);
		params.put("UserId", userId);
		params.put("type", type);
		return params;
	}

	/** Posts the files as multipart; the server answers "1" when it stored them. */
	private static void upload(String name, File[] files, RequestParams params, AsyncHttpResponseHandler handler) {
		try {
			// All the files go under the single key "file"; a missing file fails here, before any
			// request is made.
			params.put("file", files);
		} catch (FileNotFoundException e) {
			// The failure is reported synchronously on the caller's thread, with status 0 and no
			// headers or body, and nothing is posted.
			handler.onFailure(0, null, null, e);
			return;
		}
		// A new client is made for each upload; the post runs asynchronously and the handler gets
		// the server's answer.
		new AsyncHttpClient().post(HttpClient.url(UPLOAD + name), params, handler);
	}
}
