package com.lannevio.order;

import android.os.CountDownTimer;

import com.lannevio.R;

class VerifyCodeTimer extends CountDownTimer {

		public void onFinish() {
			outer.sendCodeButton.setText(R.string.get_verify_code);
			outer.canSendCode = true;
		}
		
		public void onTick(long l) {
			String s = outer.getResources().getString(R.string.timer_confirm, new Object[] { Long.valueOf(l / 1000L)});
			outer.sendCodeButton.setText(s);
		}
		
		final RegisterFragment outer;

	public VerifyCodeTimer(RegisterFragment fragment, long l, long l1) {
		super(l, l1);
		outer = fragment;
		fragment.canSendCode = false;
	}
	
}
