/*
 * Receives the result of the profile photo upload started by RegisterFragment2 and writes
 * photoUploaded, which isFormValid requires. A body of exactly "1" counts as success; any other
 * body or a transport failure puts the placeholder and hint back and keeps photoUploaded false.
 */
package com.lannevio.order;

import android.view.View;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.lannevio.R;
import com.lannevio.util.ImageHelper;
import com.lannevio.util.ToastUtils;

import org.apache.http.Header;

/**
 * 上传照片返回数据
 * 
 *
 */
class RegisterUploadHandler extends AsyncHttpResponseHandler {

	final RegisterFragment2 owner;

	RegisterUploadHandler(RegisterFragment2 ref) {
		owner = ref;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			byte[] responseBody) {
		// Once the loading dialog has reported cancel the activity is finishing, so the result is
		// ignored entirely.
		if (!owner.loadingCancelled) {
			owner.hideLoading();
			// Decoded with the platform default charset.
			String response = new String(responseBody);
			
			if ("1".equals(response)) {
				ToastUtils.showToastRes(R.string.upload_success);
				owner.photoUploaded = true;
			} else {
				owner.photoView.setImageDrawable(ImageHelper.loadDrawable(
						owner.getActivity(), R.drawable.ic_placeholder_img124240));
				owner.photoHint.setVisibility(View.VISIBLE);
				owner.photoUploaded = false;
				ToastUtils.showToastRes(R.string.register_upload_fail);
			}

		}

	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
		if (!owner.loadingCancelled) {
			ToastUtils.showToastRes(R.string.upload_no);
			owner.hideLoading();
			owner.photoView.setImageDrawable(ImageHelper.loadDrawable(
					owner.getActivity(), R.drawable.ic_placeholder_img124240));
			owner.photoHint.setVisibility(View.VISIBLE);
			owner.photoUploaded = false;
		}

	}
}
