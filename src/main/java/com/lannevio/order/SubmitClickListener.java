/*
 * Submits a payment account for BindAccountFragment: an empty trimmed input shows a toast;
 * otherwise the account and userId are sent through AddAlipayTask, but only while outer.ready is
 * set.
 */
package com.lannevio.order;

import android.view.View;

import com.lannevio.R;
import com.lannevio.request.RequestTask;
import com.lannevio.task.AddAlipayTask;
import com.lannevio.util.MediaUtils;
import com.lannevio.util.ToastUtils;

class SubmitClickListener implements View.OnClickListener {
	final BindAccountFragment outer;

	SubmitClickListener(BindAccountFragment fragment) {
		this.outer = fragment;
	}

	@Override
	public void onClick(View view) {
		if (MediaUtils.isEmptyString(outer.accountInput.getText().toString().trim())) {
			ToastUtils.showToastRes(R.string.string_payment_account_empty);
		} else if (outer.ready) {
			new RequestTask(new AddAlipayTask(), outer.getActivity(), outer)
					.runRequest(String.valueOf(outer.userId), outer.accountInput
							.getText().toString().trim());
			// Clearing ready blocks a second submit until the fragment sets it again.
			outer.ready = false;
		}
	}
}
