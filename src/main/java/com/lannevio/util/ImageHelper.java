/*
 * Decodes drawables into bitmaps the caller owns, and frees such bitmaps from image views.
 */
package com.lannevio.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageHelper {

	/**
	 * Decodes a drawable resource into a bitmap of its own, which recycle frees.
	 */
	public static BitmapDrawable loadDrawable(Context context, int resId) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// RGB_565 stores two bytes per pixel and no alpha, half the memory of ARGB_8888.
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		Bitmap bitmap = BitmapFactory.decodeStream(context.getResources().openRawResource(resId), null, options);
		return new BitmapDrawable(context.getResources(), bitmap);
	}

	public static void recycle(ImageView view) {
		Drawable drawable = view.getDrawable();
		// The view drops the drawable before its bitmap is recycled, so the view never draws a
		// freed bitmap; the isRecycled check makes a second call harmless.
		view.setImageDrawable(null);
		if (drawable instanceof BitmapDrawable) {
			Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
			if (bitmap != null && !bitmap.isRecycled()) {
				bitmap.recycle();
			}
		}
	}
}
