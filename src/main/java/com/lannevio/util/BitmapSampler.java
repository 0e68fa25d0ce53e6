/*
 * Helpers that decode image files at a reduced sample size and scale bitmaps.
 */
package com.lannevio.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapSampler {

	/**
	 * Decodes the file at the smallest power-of-two sample that still covers the asked size.
	 */
	public static Bitmap decodeSampledFile(String path, int reqWidth, int reqHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// This first pass reads only the dimensions, without allocating any pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		// Example: a 4000x3000 file asked for at 1000x700 doubles the sample to 2, then to 4, and
		// stops because 4000/8 is below 1000, so the file decodes at 1000x750.
		while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, options);
	}

	public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}
}
