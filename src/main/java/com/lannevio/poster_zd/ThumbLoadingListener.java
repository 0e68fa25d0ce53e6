/*
 * Image-loader listener that stores a finished thumbnail on the share screen; of the four loading
 * events, only completion does anything.
 */
package com.lannevio.poster_zd;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Hands the loaded share thumbnail to the activity.
 */
class ThumbLoadingListener implements ImageLoadingListener {

    final ShareTestActivity activity;

    ThumbLoadingListener(ShareTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingComplete(String uri, View view, Bitmap bitmap) {
        // Failure and cancellation leave the image field untouched, so the screen keeps whatever
        // bitmap it held before.
        activity.image = bitmap;
    }

    @Override
    public void onLoadingStarted(String uri, View view) {
    }

    @Override
    public void onLoadingFailed(String uri, View view, FailReason reason) {
    }

    @Override
    public void onLoadingCancelled(String uri, View view) {
    }
}
