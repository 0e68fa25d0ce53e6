/*
 * Click listener that opens PayRecordActivity with the WalletFragment's userId as the "uid" extra;
 * the activity is started through the fragment rather than through its host activity.
 */
package com.lannevio.order;

import android.content.Intent;
import android.view.View;

import com.lannevio.poster_zd.PayRecordActivity;

class PayRecordClickListener implements android.view.View.OnClickListener {
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), PayRecordActivity.class);
        intent.putExtra("uid", fragment.userId);
        fragment.startActivity(intent);
    }
    
    PayRecordClickListener(WalletFragment fragment) {
        this.fragment = fragment;
    }
    
    final WalletFragment fragment;
}
