/*
 * Countdown that locks LoginFragment's send-code button: creating it clears codeSendable, each
 * tick writes the whole seconds left into the button, and finishing restores the retry text and
 * lets a new code be requested.
 */
package com.lannevio.order;

import android.os.CountDownTimer;

import com.lannevio.R;

class CodeCountDownTimer extends CountDownTimer {
	final LoginFragment owner;

	public CodeCountDownTimer(LoginFragment loginFragment, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		owner = loginFragment;		
		owner.codeSendable = false;
	}

	@Override
	public void onFinish() {
		owner.sendCodeButton.setText(R.string.fragment_login_retry_code);
		owner.codeSendable = true;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Integer division floors the remaining time, so 12400 ms left shows 12.
		owner.sendCodeButton.setText(owner.getResources().getString(R.string.fragment_login_count, millisUntilFinished / 1000));
	}

};
