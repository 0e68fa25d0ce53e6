/*
 * Picks the fragment for an order using the "checkid", "misssid" and "statusid" extras, each 0 if
 * absent.
 */
package com.lannevio.poster_zd;

import android.support.v4.app.Fragment;

import com.lannevio.order.OrderDetailFragment;
import com.lannevio.order.OrderFragment;

public class OrderAppActivity extends BaseFragmentActivity {

    @Override
    protected Fragment createFragment() {
        int resCheackId = getIntent().getIntExtra("checkid", 0);
        int resMissionId = getIntent().getIntExtra("misssid", 0);
        int resStatus = getIntent().getIntExtra("statusid", 0);
        // Only statusid 4 gives OrderDetailFragment. A value of 3, 0 or anything else gives
        // OrderFragment with the same two ids.
        if (resStatus == 3) {
            return OrderFragment.newInstance(resCheackId, resMissionId);
        } else if (resStatus == 4) {
            return OrderDetailFragment.newInstance(resCheackId, resMissionId);
        } else {
            return OrderFragment.newInstance(resCheackId, resMissionId);
        }
    }

}
