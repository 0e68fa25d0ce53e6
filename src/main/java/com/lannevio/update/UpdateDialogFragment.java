/*
 * Asks the user to install an update, using the "url" and "updateMessage" arguments, which the
 * creator must set. A message beginning with "*" makes the update forced: only the confirm button
 * is shown. Together with the non-cancelable setting and the key listener, which finishes the
 * activity on Back, the dialog can then be left only by downloading or by closing the screen.
 */
package com.lannevio.update;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.Log;

import com.lannevio.R;

public class UpdateDialogFragment extends DialogFragment {
    private DialogInterface.OnKeyListener keyListener = new UpdateDialogKeyListener(this);

    final void startDownload() {
            Log.i("test", "go");
            Intent intent = new Intent(getActivity().getApplicationContext(), DownloadService.class);
            intent.putExtra("url", getArguments().getString("url"));
            getActivity().startService(intent);
        }

        @Override
        public void onCreate(Bundle icicle) {
            super.onCreate(icicle);
            // Touching outside or pressing Back no longer dismisses the dialog on its own; only
            // the key listener handles Back.
            setCancelable(false);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setOnKeyListener(keyListener);
            builder.setTitle(R.string.update_dialog_title);
            // a message starting with "*" offers no dismiss button
            if (getArguments().getString("updateMessage").startsWith("*")) {
                builder.setMessage(getArguments().getString("updateMessage")).setPositiveButton(R.string.update_confirm, new ForceUpdateClickListener(this));
            } else {
                builder.setMessage(getArguments().getString("updateMessage"))
                        .setPositiveButton(R.string.update_confirm, new UpdateClickListener(this))
                        .setNegativeButton(R.string.update_dismiss, new CancelClickListener(this));
            }
            return builder.create();
        }
}
