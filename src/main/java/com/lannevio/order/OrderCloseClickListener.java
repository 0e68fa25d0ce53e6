/*
 * Finishes the whole activity hosting OrderFragment on any click; the fragment must still be
 * attached, since getActivity() returns null otherwise.
 */
package com.lannevio.order;

import android.view.View;

/**
 * The back button closes the host activity.
 */
class OrderCloseClickListener implements android.view.View.OnClickListener {

    final OrderFragment fragment;

    OrderCloseClickListener(OrderFragment orderFragment) {
        this.fragment = orderFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getActivity().finish();
    }
}
