/*
 * Hosts OrderTabFragment, passing the "order" boolean extra, which defaults to true when absent.
 */
package com.lannevio.poster_zd;

import android.support.v4.app.Fragment;

import com.lannevio.order.OrderTabFragment;

public class OrderActivity extends BaseFragmentActivity {

	@Override
	protected Fragment createFragment() {
		boolean resStartOrder=getIntent().getBooleanExtra("order", true);
		return OrderTabFragment.newInstance(resStartOrder);
	}

}
