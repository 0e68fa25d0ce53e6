/*
 * Handles the upload reply for slot 1 of OrderDetailFragment by writing into the fragment's shared
 * fields. A body of "1" locks slot 1 and hides its upload button. Any other body, or a transport
 * failure, clears the preview and restores the add icon.
 */
package com.lannevio.order;

import android.view.View;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.lannevio.R;
import com.lannevio.util.ToastUtils;

import org.apache.http.Header;

class FirstImageUploadHandler extends AsyncHttpResponseHandler {

	final OrderDetailFragment fragment;

	FirstImageUploadHandler(OrderDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(int i, Header[] headers, byte[] bytes) {
		// Once the fragment is marked detached, everything is skipped, even dismissing the loading
		// dialog.
		if (fragment.detached)
			return;
		fragment.hideLoading();
		String response = new String(bytes);
		if ("1".equals(response)) {
			fragment.uploadReady = true;
			fragment.photoLayout1.setClickable(false);
			fragment.uploadButton1.setVisibility(View.INVISIBLE);
			ToastUtils.showToastRes(R.string.upload_photo_one_success);
		} else {
			fragment.uploadReady = true;
			fragment.photoImage1.setImageDrawable(null);
			fragment.addIcon1.setVisibility(View.VISIBLE);
			ToastUtils.showToast(response);
		}
	}

	@Override
	public void onFailure(int i, Header[] headers, byte[] bytes,
			Throwable throwable) {
		if (fragment.detached)
			return;
		fragment.hideLoading();
		fragment.uploadReady = true;
		// Only a transport failure forgets the picked file, so the user must pick a photo for this
		// slot again before retrying.
		fragment.photoPath1 = "";
		fragment.photoImage1.setImageDrawable(null);
		fragment.addIcon1.setVisibility(View.VISIBLE);
		ToastUtils.showToastRes(R.string.upload_photo_failed);
	}

}
