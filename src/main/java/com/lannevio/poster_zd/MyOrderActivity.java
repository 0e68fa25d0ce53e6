/*
 * Hosts OrderListFragment. A back press clears MainFunctionActivity.pendingId so that its onResume
 * hides the pending badge, and back then proceeds as usual.
 */
package com.lannevio.poster_zd;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.lannevio.order.OrderListFragment;

public class MyOrderActivity extends BaseFragmentActivity {

	@Override
	protected Fragment createFragment() {
		return OrderListFragment.newInstance();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		if (keyCode == KeyEvent.KEYCODE_BACK){
			MainFunctionActivity.pendingId=0;
		}
		return super.onKeyDown(keyCode, event);
	}
}
