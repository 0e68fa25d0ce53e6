/*
 * Stand-in for the pull-to-refresh library (not served by any registry here), written from the
 * app's calls: a(layout) is called when the list is pulled down to refresh, b(layout) when it is
 * pulled up to load more.
 */
package com.jingchen.pulltorefreshs;

public interface f {

    void a(PullToRefreshLayout layout);

    void b(PullToRefreshLayout layout);
}
