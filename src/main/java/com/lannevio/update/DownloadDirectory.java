/*
 * Picks and creates the folder the update is downloaded into.
 */
package com.lannevio.update;

import android.content.Context;

import java.io.File;

/**
 * The folder the update is downloaded into: the app's external cache when there is one, else its
 * cache.
 */
class DownloadDirectory {

    static File get(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        // mkdirs does nothing when the folder already exists, so repeated calls are harmless.
        dir.mkdirs();
        return dir;
    }
}
