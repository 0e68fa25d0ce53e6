/*
 * Runnable that calls animateOffsetToRefreshPosition on the view held by its RefreshTimerTask,
 * which posts it to the UI thread.
 */
package com.lannevio.crefreshlayout.widget;

class RefreshTickRunnable implements Runnable {
    
    final RefreshTimerTask task;
    
    @Override
    public void run() {
        task.view.animateOffsetToRefreshPosition();
    }
    
    RefreshTickRunnable(RefreshTimerTask task) {
        this.task = task;
    }
}
