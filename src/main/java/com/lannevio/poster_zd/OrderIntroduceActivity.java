/*
 * Hosts OrderIntroduceFragment with the "checkid" and "misssid" extras, each defaulting to 0 when
 * missing.
 */
package com.lannevio.poster_zd;

import android.support.v4.app.Fragment;

import com.lannevio.order.OrderIntroduceFragment;

public class OrderIntroduceActivity extends BaseFragmentActivity {

	@Override
	protected Fragment createFragment() {
		int resCheackId=getIntent().getIntExtra("checkid", 0);
		int resMissionId=getIntent().getIntExtra("misssid", 0);
		return OrderIntroduceFragment.newInstance(resCheackId, resMissionId);
	}

}
