/*
 * Compares the server's newest version with the installed one and, when the server's is newer,
 * shows an update dialog. checkUpdate returns at once and leaves the work to an UpdateCheckThread
 * holding a new checker. processUpdate reaches the UI only through runOnUiThread, so it can run on
 * that worker thread.
 */
package com.lannevio.update;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lannevio.http.HttpClient;

import java.util.HashMap;

/**
 * Asks the server for the newest version ({"versionCode", "updateMessage", "url"}) and offers the
 * download when it is newer than the installed one.
 */
public class UpdateChecker {

    private final FragmentActivity activity;

    private UpdateChecker(FragmentActivity activity) {
        this.activity = activity;
    }

    public static void checkUpdate(FragmentActivity activity, String url) {
        new UpdateCheckThread(new UpdateChecker(activity), url).start();
    }

    /** The server's answer, or null when there is none. */
    String fetchUpdateJson(String url) {
        String body = HttpClient.request(url, null, new HashMap<String, String>(), activity);
        return body.length() == 0 ? null : body;
    }

    void processUpdate(String json) {
        try {
            JsonObject update = JsonParser.parseString(json).getAsJsonObject();
            int installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
            // Equal or lower means there is no update: a server value of 12 with 12 installed
            // returns here, while 13 goes on to the dialog.
            if (update.get("versionCode").getAsInt() <= installed) {
                return;
            }
            Bundle args = new Bundle();
            args.putString("url", update.get("url").getAsString());
            args.putString("updateMessage", update.get("updateMessage").getAsString());
            // The Bundle is built on the calling thread; only showing the dialog needs the UI
            // thread.
            activity.runOnUiThread(new UpdateDialogRunnable(activity, args));
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("UpdateChecker", "no package info", e);
        } catch (RuntimeException e) {
            // Catches malformed JSON, an answer that is not an object, and missing keys (get
            // returns null), and logs the raw text.
            Log.e("UpdateChecker", "bad update answer: " + json, e);
        }
    }
}
