/*
 * Hosts a new InvestListFragment, created with no arguments, as the fragment returned by
 * createFragment.
 */
package com.lannevio.poster_zd;

import android.support.v4.app.Fragment;

import com.lannevio.order.InvestListFragment;

public class WeiActivity extends BaseFragmentActivity {

	@Override
	protected Fragment createFragment() {
		 return InvestListFragment.newInstance();
	}

}
