/*
 * Stand-in for the pull-to-refresh library (not served by any registry here), written from the
 * app's calls: onRefresh(layout) is called when the list is pulled down to refresh, onLoadMore(layout)
 * when it is pulled up to load more.
 */
package com.jingchen.pulltorefreshs;

public interface OnRefreshListener {

    void onRefresh(PullToRefreshLayout layout);

    void onLoadMore(PullToRefreshLayout layout);
}
