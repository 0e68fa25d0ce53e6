/*
 * Hosts BindAccountFragment for the user id in the "uid" extra, which falls back to 0 when the
 * extra is absent.
 */
package com.lannevio.poster_zd;

import android.support.v4.app.Fragment;

import com.lannevio.order.BindAccountFragment;

public class BindPayActivity extends BaseFragmentActivity {

	@Override
	protected Fragment createFragment() {
		int bindUserId = getIntent().getIntExtra("uid", 0);
		return BindAccountFragment.newInstance(bindUserId);
	}

}
