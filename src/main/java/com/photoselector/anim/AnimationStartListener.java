/*
 * One-method callback for when an animation starts.
 */
package com.photoselector.anim;

import android.view.animation.Animation;

public interface AnimationStartListener {

	void onStart(Animation animation);
}
