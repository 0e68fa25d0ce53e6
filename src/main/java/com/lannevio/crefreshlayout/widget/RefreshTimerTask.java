/*
 * Timer task that, on each run, posts a RefreshTickRunnable to the UI thread of the Activity held
 * in view.activePointerId, so the offset animation step runs there. Once view.animationDuration is
 * zero or less it cancels and purges its Timer, but the tick for that run is still posted.
 */
package com.lannevio.crefreshlayout.widget;

import android.app.Activity;

import java.util.Timer;
import java.util.TimerTask;

class RefreshTimerTask extends TimerTask {
    
    final CRefreshView view;
    private final Timer timer;
    
    @Override
    public void run() {
        if (view.animationDuration <= 0.0f) {
            timer.cancel();
            timer.purge();
        }
        synchronized(this) {
            ((Activity) view.activePointerId).runOnUiThread(new RefreshTickRunnable(this));
            return;
        }
    }
    
    RefreshTimerTask(CRefreshView view, Timer timer) {
        this.view = view;
        this.timer = timer;
    }
}
