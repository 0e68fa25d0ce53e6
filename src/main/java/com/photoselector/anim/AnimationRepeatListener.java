/*
 * One-method callback for each repeat of an animation.
 */
package com.photoselector.anim;

import android.view.animation.Animation;

public interface AnimationRepeatListener {

	void onRepeat(Animation animation);
}
