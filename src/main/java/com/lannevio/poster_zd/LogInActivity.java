/*
 * Hosts a new LoginFragment, created with no arguments, as the fragment returned by
 * createFragment.
 */
package com.lannevio.poster_zd;

import android.support.v4.app.Fragment;

import com.lannevio.order.LoginFragment;

public class LogInActivity extends BaseFragmentActivity {

	@Override
	protected Fragment createFragment() {
		return LoginFragment.newInstance();
	}

}
