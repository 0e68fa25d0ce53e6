/*
 * Each frame hands the interpolated time to moveToStartProgress, which slides the content from
 * startOffset back to the top.
 */
package com.lannevio.crefreshlayout.widget;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * To Start Animation
 * 
 * 
 */
class ToStartAnimation extends Animation {
	final CRefreshLayout layout;

	ToStartAnimation(CRefreshLayout layout) {
		this.layout = layout;
	}

	@Override
	public void applyTransformation(float interpolatedTime,
			Transformation transformation) {

		layout.moveToStartProgress(interpolatedTime);
	}
}
