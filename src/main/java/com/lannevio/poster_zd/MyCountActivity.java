/*
 * Hosts WalletFragment for the "uid" extra and keeps a reference to it so that a returned result
 * can update it.
 */
package com.lannevio.poster_zd;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.lannevio.order.WalletFragment;

public class MyCountActivity extends BaseFragmentActivity {
	private WalletFragment walletFragment;

	@Override
	protected Fragment createFragment() {
		int userid=getIntent().getIntExtra("uid", 0);
		walletFragment= WalletFragment.newInstance(userid);
		return walletFragment;
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 2 with RESULT_OK is handled. Its "bindaccount" extra is written into
		// the wallet's accountText.
		if(resultCode==RESULT_OK&&requestCode==2){
			String bindaccount=data.getStringExtra("bindaccount");
			walletFragment.accountText.setText(bindaccount);
		}
		
	}
}
