/*
 * Runnable that turns the update arguments into a dialog fragment and shows it.
 */
package com.lannevio.update;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Shows the update dialog with the server's url and message, on the UI thread.
 */
class UpdateDialogRunnable implements Runnable {
    final FragmentActivity activity;
    private final Bundle args;

    UpdateDialogRunnable(FragmentActivity activity, Bundle args) {
        this.activity = activity;
        this.args = args;
    }

    @Override
    public void run() {
        UpdateDialogFragment dialog = new UpdateDialogFragment();
        // Passing these as fragment arguments lets the fragment read them again if the system
        // recreates it.
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "update");
    }
}
