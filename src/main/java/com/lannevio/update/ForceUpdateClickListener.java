/*
 * Positive-button handler of the forced update dialog; it starts DownloadService with the dialog's
 * url argument and then dismisses the dialog, leaving the activity open.
 */
package com.lannevio.update;

import android.content.DialogInterface;
import android.util.Log;

class ForceUpdateClickListener implements DialogInterface.OnClickListener {
    final UpdateDialogFragment dialogFragment;

    ForceUpdateClickListener(UpdateDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialogFragment.startDownload();
        Log.i("test", "dialog111");
        dialogFragment.dismiss();
    }
}
