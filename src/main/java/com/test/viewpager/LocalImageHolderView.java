/*
 * Banner page holder that shows an app drawable stretched to fill the page.
 */
package com.test.viewpager;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.Holder;

/**
 * A banner page showing a drawable of the app.
 */
public class LocalImageHolderView implements Holder<Integer> {

	private ImageView imageView;

	@Override
	public View createView(Context context) {
		// The view is stored for updateUI, so createView must run first, and each holder serves a
		// single page.
		imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		return imageView;
	}

	@Override
	public void updateUI(Context context, int position, Integer data) {
		imageView.setImageResource(data);
	}
}
