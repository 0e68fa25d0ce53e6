/*
 * Click listener that finishes the activity hosting its WalletFragment, so the fragment goes away
 * with that activity.
 */
package com.lannevio.order;

import android.view.View;

class BackClickListener implements android.view.View.OnClickListener {
    @Override
    public void onClick(View view) {
        fragment.getActivity().finish();
    }
    
    BackClickListener(WalletFragment fragment) {
        this.fragment = fragment;
    }
    
    final WalletFragment fragment;
}
