/*
 * Negative-button handler of the optional update dialog; it only dismisses the fragment, starts no
 * download and leaves the activity running.
 */
package com.lannevio.update;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final UpdateDialogFragment dialogFragment;

    CancelClickListener(UpdateDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialogFragment.dismiss();
    }
}
