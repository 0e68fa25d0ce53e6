/*
 * Hosts MessageListFragment for the "uid" extra, which is 0 if absent. A back press clears
 * MainFunctionActivity.pendingMessages so that its onResume hides the message badge, and back then
 * proceeds as usual.
 */
package com.lannevio.poster_zd;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.lannevio.order.MessageListFragment;

public class MessageActivity extends BaseFragmentActivity {

	@Override
	protected Fragment createFragment() {
		int resUid=getIntent().getIntExtra("uid", 0);
		
		return MessageListFragment.newInstance(resUid);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		if (keyCode == KeyEvent.KEYCODE_BACK){
			MainFunctionActivity.pendingMessages=0;
		}
		return super.onKeyDown(keyCode, event);
	}
}
