/*
 * One-method callback for when an animation ends.
 */
package com.photoselector.anim;

import android.view.animation.Animation;

public interface AnimationEndListener {

	void onEnd(Animation animation);
}
