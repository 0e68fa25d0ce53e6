package com.lannevio.poster_zd;

import android.support.v4.app.Fragment;

import com.lannevio.order.RegisterFragment;

/**
 * Hosts a new RegisterFragment, created with no arguments, as the fragment returned by
 * createFragment.
 */
public class RegisterActivity extends BaseFragmentActivity {

	@Override
	protected Fragment createFragment() {
		return RegisterFragment.newInstance();
	}

}
