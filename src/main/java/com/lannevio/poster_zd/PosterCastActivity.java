package com.lannevio.poster_zd;

import android.support.v4.app.Fragment;

import com.lannevio.order.HelpFragment;

/**
 * Hosts a new HelpFragment, created with no arguments, as the fragment returned by createFragment.
 */
public class PosterCastActivity extends BaseFragmentActivity {
	@Override
	protected Fragment createFragment() {
		return HelpFragment.newInstance();
	}
}
