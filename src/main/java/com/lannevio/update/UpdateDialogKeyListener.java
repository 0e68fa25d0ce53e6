/*
 * Handles Back on the update dialog, which cannot be cancelled. On key-down it dismisses the
 * dialog and finishes the hosting activity, so skipping any update closes that screen.
 */
package com.lannevio.update;

import android.content.DialogInterface;
import android.view.KeyEvent;

class UpdateDialogKeyListener implements DialogInterface.OnKeyListener {
    final UpdateDialogFragment dialogFragment;

    UpdateDialogKeyListener(UpdateDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN acts, so one press runs this once and not again on key-up; returning
        // false leaves the event unconsumed.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            dialogFragment.dismiss();
            dialogFragment.getActivity().finish();
        }
        return false;
    }
}
