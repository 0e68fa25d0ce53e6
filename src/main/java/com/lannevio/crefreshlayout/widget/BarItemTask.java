/*
 * Holds a CRefreshView and a BarItem; running it calls itemStarted on the view with that item.
 */
package com.lannevio.crefreshlayout.widget;

class BarItemTask implements Runnable {
    
    final CRefreshView view;
    private final BarItem item;
    
    @Override
    public void run() {
        view.itemStarted(item);
    }
    
    BarItemTask(CRefreshView view, BarItem item) {
        this.view = view;
        this.item = item;
    }
}
