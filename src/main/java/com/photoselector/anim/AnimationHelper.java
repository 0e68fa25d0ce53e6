/*
 * Loads an animation resource, can switch it to linear timing, and plays it on a view, relaying
 * its start, repeat and end events to optional listeners.
 */
package com.photoselector.anim;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

public class AnimationHelper implements Animation.AnimationListener {
	private AnimationStartListener startListener;
	private AnimationRepeatListener repeatListener;
	private AnimationEndListener endListener;
	private Animation animation;

	public AnimationHelper(Context ctx, int id) {
		animation = AnimationUtils.loadAnimation(ctx, id);
		// The helper registers itself as the animation's listener, so every lifecycle event passes
		// through the three methods below.
		animation.setAnimationListener(this);
	}

	public AnimationHelper withLinearInterpolator() {
		animation.setInterpolator(new LinearInterpolator());
		return this;
	}

	public void playOn(View target) {
		target.startAnimation(animation);
	}
	
	/**
	 * Each event is forwarded only when its listener is non-null.
	 */
	@Override
	public void onAnimationEnd(Animation anim) {
		if (endListener != null)
			endListener.onEnd(anim);
	}

	@Override
	public void onAnimationRepeat(Animation anim) {
		if (repeatListener != null)
			repeatListener.onRepeat(anim);
	}

	@Override
	public void onAnimationStart(Animation anim) {
		if (startListener != null)
			startListener.onStart(anim);
	}
}
