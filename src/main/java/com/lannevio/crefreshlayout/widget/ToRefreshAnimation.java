/*
 * Each frame moves the content top linearly in interpolated time from startOffset to finalOffset,
 * passing the difference from the present top as a delta; start 258, final 180 and time 0.5 give
 * 219.
 */
package com.lannevio.crefreshlayout.widget;

import android.view.animation.Animation;
import android.view.animation.Transformation;

class ToRefreshAnimation extends Animation {

	final CRefreshLayout layout;

	ToRefreshAnimation(CRefreshLayout layout) {

		this.layout = layout;
	}

	@Override
	public void applyTransformation(float interpolatedTime,
			Transformation transformation) {

		int endTarget = layout.finalOffset;
		int startTarget = layout.startOffset;
		int targetTop = (int) ((endTarget - layout.startOffset) * interpolatedTime)
				+ startTarget - layout.content.getTop();
		layout.setTargetOffsetTopAndBottom(targetTop, false /* requires update */);
	}
}
