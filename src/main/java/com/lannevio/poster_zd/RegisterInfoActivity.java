/*
 * Hosts RegisterFragment2 for the phone number in the "PHONE" extra and guards leaving it: back
 * opens a yes/no dialog instead of closing. Confirming finishes the activity. Unless the "my"
 * extra was true, it first opens MainFunctionActivity.
 */
package com.lannevio.poster_zd;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;

import com.lannevio.R;
import com.lannevio.dialog.MessageActionListener;
import com.lannevio.dialog.MessageDialog;
import com.lannevio.order.RegisterFragment2;

public class RegisterInfoActivity extends BaseFragmentActivity implements
        MessageActionListener {

    private MessageDialog dialog;
    private boolean isMyFlow = false;

    private void showBackDialog() {
        FragmentManager fm = getSupportFragmentManager();

        if (dialog == null) {
            dialog = MessageDialog.newInstance(
                    getResources().getString(R.string.dialog_back_title),
                    getResources().getString(R.string.dialog_return_message),
                    getResources().getString(R.string.dialog_btn_yes),
                    getResources().getString(R.string.dialog_btn_no));
        }

        // The dialog is built once. It is shown only while getTag() is null, so repeated back
        // presses while it is attached do not add it twice.
        if (dialog.getTag() == null) {
            dialog.show(fm, "information");
        }
    }

    @Override
    protected Fragment createFragment() {
        return RegisterFragment2.newInstance(getIntent().getStringExtra(
                "PHONE"));
    }

    @Override
    public void onConfirm() {
        // When "my" is absent or false, confirming leads on to the main screen. When it is true,
        // the activity only finishes.
        if (!isMyFlow) {
            startActivity(new Intent(RegisterInfoActivity.this,
                    MainFunctionActivity.class));
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMyFlow = this.getIntent().getBooleanExtra("my", false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed to the dialog, so a back press alone never closes this
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showBackDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
