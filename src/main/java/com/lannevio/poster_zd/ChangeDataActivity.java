/*
 * Hosts a new ProfileFragment, created with no arguments, as the fragment returned by
 * createFragment.
 */
package com.lannevio.poster_zd;

import android.support.v4.app.Fragment;

import com.lannevio.order.ProfileFragment;

public class ChangeDataActivity extends BaseFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return ProfileFragment.newInstance();
    }
}
