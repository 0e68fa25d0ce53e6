/*
 * Handles the reply to a profile photo upload. It closes the loading dialog first in every case
 * and sets the fragment's photoUploaded flag, which gates the friend-number submit.
 */
package com.lannevio.order;

import android.view.View;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.lannevio.R;
import com.lannevio.util.ToastUtils;

import org.apache.http.Header;

class PhotoUploadHandler extends AsyncHttpResponseHandler {
	final ProfileFragment outer;

	PhotoUploadHandler(ProfileFragment fragment) {
		this.outer = fragment;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		outer.dismissLoading();
		outer.photoUploaded = false;
		outer.photoView.setImageDrawable(null);
		outer.photoPlaceholder.setVisibility(View.VISIBLE);
		ToastUtils.showToastRes(R.string.string_photo_upload_failed);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		outer.dismissLoading();
		// Only a body of exactly "1" counts as success; any other body clears the preview,
		// restores the placeholder and shows the body text as the message.
		if ("1".equals(new String(responseBody))) {
			outer.photoUploaded = true;
			ToastUtils.showToastRes(R.string.string_photo_upload_success);
		} else {
			outer.photoUploaded = false;
			outer.photoView.setImageDrawable(null);
			outer.photoPlaceholder.setVisibility(View.VISIBLE);
			ToastUtils.showToast(new String(responseBody));
		}

	}
}
