/*
 * Runs the update check off the caller's thread. fetchUpdateJson retrieves the update description
 * for url, a non-null result goes to processUpdate on this same thread, and a null result is only
 * logged.
 */
package com.lannevio.update;

import android.util.Log;

class UpdateCheckThread extends Thread {
    private final String url;
    final UpdateChecker checker;

    UpdateCheckThread(UpdateChecker checker, String url) {
        this.checker = checker;
        this.url = url;
    }

    @Override
    public void run() {
        Log.i("test", "view3");
        String json = checker.fetchUpdateJson(url);
        Log.i("test", "view4" + json);
        if (json != null) {
            checker.processUpdate(json);
        } else {
            Log.e("UpdateChecker", "can't get app update json");
        }
    }
}
