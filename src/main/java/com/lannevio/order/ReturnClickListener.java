/*
 * Click listener for OrderTabFragment's back button: it sets the static
 * MainFunctionActivity.currentTab to 1 and then finishes the fragment's host activity.
 */
package com.lannevio.order;

import android.view.View;

import com.lannevio.poster_zd.MainFunctionActivity;

class ReturnClickListener implements android.view.View.OnClickListener {
    @Override
    public void onClick(View view) {
        MainFunctionActivity.currentTab = 1;
        fragment.getActivity().finish();
    }
    
    ReturnClickListener(OrderTabFragment fragment) {
        this.fragment = fragment;
    }
    
    final OrderTabFragment fragment;
}
