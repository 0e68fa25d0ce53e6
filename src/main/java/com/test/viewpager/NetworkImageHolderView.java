/*
 * Banner page holder that loads a remote image into a stretched view.
 */
package com.test.viewpager;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.Holder;
import com.lannevio.util.ImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * A banner page showing an image from a URL.
 */
public class NetworkImageHolderView implements Holder<String> {

	private ImageView imageView;

	@Override
	public View createView(Context context) {
		imageView = new ImageView(context);
		// FIT_XY fills the page exactly, ignoring the image's aspect ratio.
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		return imageView;
	}

	@Override
	public void updateUI(Context context, int position, String data) {
		// With caching options, pages the banner shows again reload from memory or disk; this
		// needs the loader set up in MyApplication.
		ImageLoader.getInstance().displayImage(data, imageView, ImageOptions.getDisplayOptions());
	}
}
