package com.lannevio.order;

import android.view.View;

/**
 * The back button closes the host activity.
 */
class CloseClickListener2 implements android.view.View.OnClickListener {

    final OrderFragment fragment;

    CloseClickListener2(OrderFragment orderFragment) {
        this.fragment = orderFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getActivity().finish();
    }
}
