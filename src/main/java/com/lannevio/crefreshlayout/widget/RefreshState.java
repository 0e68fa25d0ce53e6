/*
 * Enumerates three refresh layout states: idle, refreshing and disappearing.
 */
package com.lannevio.crefreshlayout.widget;

public enum RefreshState {

    CRefreshLayoutStateIdle,
    CRefreshLayoutStateRefreshing,
    CRefreshLayoutStateDisappearing
}
