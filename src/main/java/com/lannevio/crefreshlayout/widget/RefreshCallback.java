/*
 * Single-method interface whose implementers supply a no-argument onFinished hook.
 */
package com.lannevio.crefreshlayout.widget;

public interface RefreshCallback {
    public abstract void onFinished();
}
