/*
 * Hosts a new PlaceholderFragment, created with no arguments, as the fragment returned by
 * createFragment.
 */
package com.lannevio.poster_zd;

import android.support.v4.app.Fragment;

import com.lannevio.order.PlaceholderFragment;

public class AboutWeActivity extends BaseFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return PlaceholderFragment.newInstance();
    }
}
