/*
 * Handles the server reply to a photo upload started from OrderFragment, reading and changing that
 * fragment's fields directly. A body of "1" means success and closes the screen. Any other body,
 * or a failed request, clears the photo and sets canUpload again so the user can retry. Nothing
 * happens once the fragment is cancelled.
 */
package com.lannevio.order;

import android.view.View;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.lannevio.R;
import com.lannevio.util.ToastUtils;

import org.apache.http.Header;

class ImageUploadHandler extends AsyncHttpResponseHandler {

	final OrderFragment fragment;

	ImageUploadHandler(OrderFragment orderFragment) {
		this.fragment = orderFragment;
	}

	@Override
	public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
		if(!fragment.cancelled)
		{
			fragment.hideLoading();
			fragment.canUpload = true;
			fragment.imagePath = "";
			fragment.photoView.setImageDrawable(null);
			fragment.placeholderView.setVisibility(View.VISIBLE);
			ToastUtils.showToastRes(R.string.upload_failed);
		}
	}

	@Override
	public void onSuccess(int i, Header[] headers, byte[] bytes) {
		if(!fragment.cancelled)
		{
			fragment.hideLoading();
			String response = new String(bytes);
			if ("1".equals(response)) {
				ToastUtils.showToastRes(R.string.upload_success);
				fragment.getActivity().finish();
			} else {
				fragment.canUpload = true;
				fragment.photoView.setImageDrawable(null);
				fragment.placeholderView.setVisibility(View.VISIBLE);
				ToastUtils.showToast(response);
			}
		}
	}
}
