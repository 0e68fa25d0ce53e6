/*
 * Counts down RegisterFragment's resend delay: the constructor blocks sending, each tick shows the
 * remaining seconds, and onFinish restores the label and allows sending again.
 */
package com.lannevio.order;

import android.os.CountDownTimer;

import com.lannevio.R;

class VerifyCodeTimer extends CountDownTimer {

		public void onFinish() {
			outer.sendCodeButton.setText(R.string.get_verify_code);
			outer.canSendCode = true;
		}
		
		public void onTick(long millisUntilFinished) {
			// Integer division truncates, so 59400 ms left shows 59.
			outer.sendCodeButton.setText(outer.getResources().getString(R.string.timer_confirm, millisUntilFinished / 1000L));
		}
		
		final RegisterFragment outer;

	public VerifyCodeTimer(RegisterFragment fragment, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		outer = fragment;
		fragment.canSendCode = false;
	}
	
}
