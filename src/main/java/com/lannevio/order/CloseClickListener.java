/*
 * Click listener that finishes the activity hosting its OrderListFragment, so the fragment closes
 * with that activity.
 */
package com.lannevio.order;

import android.view.View;

class CloseClickListener implements android.view.View.OnClickListener {
    @Override
    public void onClick(View view) {
       
        fragment.getActivity().finish();
    }
    
    CloseClickListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }
    
    final OrderListFragment fragment;
}
