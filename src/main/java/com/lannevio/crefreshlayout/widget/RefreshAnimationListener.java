/*
 * Handles the move to the refresh position: at its start the header's refresh animation begins; at
 * its end a notifying refresh calls the listener, or, if refreshing was switched off meanwhile,
 * the content heads back at once.
 */
package com.lannevio.crefreshlayout.widget;

import android.view.animation.Animation;

class RefreshAnimationListener implements Animation.AnimationListener {

	final CRefreshLayout layout;

	RefreshAnimationListener(CRefreshLayout layout) {

		this.layout = layout;
	}

	@Override
	public void onAnimationEnd(Animation animation) {

		if (layout.refreshing) {
			if (layout.notifyOnRefresh&&layout.listener!=null) {
				layout.listener.onFinished();
			}
		} else {
			layout.animateOffsetToStartPosition(0);
		}
		layout.currentOffset = layout.content.getTop();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

		if (layout.refreshing) {
			layout.refreshView.startRefreshAnimation();
		}
	}
}
