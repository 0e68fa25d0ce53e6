/*
 * Hosts RecordListFragment for the user id in the "uid" extra, which is 0 if absent.
 */
package com.lannevio.poster_zd;

import android.support.v4.app.Fragment;

import com.lannevio.order.RecordListFragment;

public class PayRecordActivity extends BaseFragmentActivity {

	@Override
	protected Fragment createFragment() {
		int resUid=getIntent().getIntExtra("uid", 0);
		return RecordListFragment.newInstance(resUid);
	}

}
