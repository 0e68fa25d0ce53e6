/*
 * Hosts a new ExitFragment, created with no arguments, as the fragment returned by createFragment.
 */
package com.lannevio.poster_zd;

import android.support.v4.app.Fragment;

import com.lannevio.order.ExitFragment;

public class HelpActivity extends BaseFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return ExitFragment.newInstance();
    }
}
