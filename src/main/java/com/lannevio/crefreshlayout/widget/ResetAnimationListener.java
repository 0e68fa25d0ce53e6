/*
 * Ignores animation start and repeat and acts only when the animation ends, writing straight into
 * the layout's package-private refreshView, currentOffset and content.
 */
package com.lannevio.crefreshlayout.widget;

import android.view.animation.Animation;

/**
 * When the animation ends, the refresh view goes back to idle and currentOffset is resynced to the
 * content's actual top.
 */
class ResetAnimationListener implements Animation.AnimationListener {
    /**
     * The layout whose state gets reset; it is set once, in the constructor.
     */
    final CRefreshLayout layout;
    
    @Override
    public void onAnimationEnd(Animation animation) {
        layout.refreshView.state = RefreshState.CRefreshLayoutStateIdle;
        layout.currentOffset = layout.content.getTop();
    }
    
    @Override
    public void onAnimationRepeat(Animation animation) {
    }
    
    @Override
    public void onAnimationStart(Animation animation) {
    }
    
    ResetAnimationListener(CRefreshLayout layout) {
        this.layout = layout;
    }
}
