/*
 * Click listener that opens BindPayActivity, passing the WalletFragment's userId as the "uid"
 * extra.
 */
package com.lannevio.order;

import android.content.Intent;
import android.view.View;

import com.lannevio.poster_zd.BindPayActivity;

class BindPayClickListener implements android.view.View.OnClickListener {
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), BindPayActivity.class);
        intent.putExtra("uid", fragment.userId);
        // Started from the host activity with request code 2, so the result is delivered to that
        // activity's onActivityResult.
        fragment.getActivity().startActivityForResult(intent, 2);
    }
    
    BindPayClickListener(WalletFragment fragment) {
        this.fragment = fragment;
    }
    
    final WalletFragment fragment;
}
