/*
 * Receives the results of the fragment's photo uploads, picks the slot from selectedSlot, and does
 * nothing once the fragment's finished flag is set.
 */
package com.lannevio.order;

import android.util.Log;
import android.view.View;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.lannevio.R;
import com.lannevio.util.ToastUtils;

import org.apache.http.Header;

class OrderUploadHandler extends AsyncHttpResponseHandler {
	
	final OrderIntroduceFragment fragment;
	
	OrderUploadHandler(OrderIntroduceFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
		// A failed request clears the slot's path, so the user must pick the photo again; it also
		// re-enables the upload and restores the placeholder and upload button.
		if (!fragment.finished) {
			fragment.dismissLoading();
			if (fragment.selectedSlot == 1) {
				fragment.path1 = "";
				fragment.canUpload1 = true;
				fragment.imageView1.setImageDrawable(null);
				fragment.placeholder1.setVisibility(View.VISIBLE);
				fragment.uploadButton1.setVisibility(View.VISIBLE);
			} else {
				fragment.path2 = "";
				fragment.canUpload2 = true;
				fragment.imageView2.setImageDrawable(null);
				fragment.placeholder2.setVisibility(View.VISIBLE);
				fragment.uploadButton2.setVisibility(View.VISIBLE);
			}
			ToastUtils.showToastRes(R.string.upload_fail);
		}
	}
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		
		if (!fragment.finished) {
			fragment.dismissLoading();
			Log.i("testXin", new String(responseBody) + "----");
			// A body of exactly "1" means the upload was accepted: slot 1 unlocks slot 2, and slot
			// 2 closes the screen.
			if ("1".equals(new String(responseBody))) {
				if (fragment.selectedSlot == 1) {
					fragment.image1Uploaded = true;
					ToastUtils.showToastRes(R.string.upload_success);
					fragment.uploadButton1.setVisibility(View.GONE);
				} else {
					ToastUtils.showToastRes(R.string.upload_success2);
					fragment.getActivity().finish();
				}
			} else {
				// Any other body re-enables the slot and shows the body as a toast; the path is
				// kept, so tapping upload again retries the same file.
				if (fragment.selectedSlot == 1) {
					fragment.canUpload1 = true;
					fragment.imageView1.setImageDrawable(null);
					fragment.placeholder1.setVisibility(View.VISIBLE);
				} else {
					fragment.canUpload2 = true;
					fragment.imageView2.setImageDrawable(null);
					fragment.placeholder2.setVisibility(View.VISIBLE);
				}
				ToastUtils.showToast(new String(responseBody));
			}
		}
	}

}
