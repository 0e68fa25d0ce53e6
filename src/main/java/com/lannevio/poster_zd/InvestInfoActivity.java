/*
 * Hosts a new PublishFragment, created with no arguments, as the fragment returned by
 * createFragment.
 */
package com.lannevio.poster_zd;

import android.support.v4.app.Fragment;

import com.lannevio.order.PublishFragment;

public class InvestInfoActivity extends BaseFragmentActivity {
	@Override
    protected Fragment createFragment() {
        return PublishFragment.newInstance();
    }
}
