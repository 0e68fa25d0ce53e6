/*
 * Closes the city picker without setting a result, so the caller gets RESULT_CANCELED and no
 * "city" extra.
 */
package com.lannevio.poster_zd;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final ChinaCityActivity activity;

    CloseClickListener(ChinaCityActivity activity) { 
    	this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
