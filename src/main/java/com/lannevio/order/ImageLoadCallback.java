/*
 * Image-loader listener for the share thumbnail that bindOrder requests. It shows the fragment's
 * loading dialog when the download starts and dismisses it when the download completes, fails or
 * is cancelled. On completion it also stores the bitmap in photoBitmap, which the WeChat share
 * button scales into a thumbnail.
 */
package com.lannevio.order;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class ImageLoadCallback implements ImageLoadingListener{
	
	final OrderIntroduceFragment fragment;
	
	ImageLoadCallback(OrderIntroduceFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLoadingCancelled(String arg0, View arg1) {
		fragment.dismissLoading();
	}

	@Override
	public void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {
		fragment.dismissLoading();
		fragment.photoBitmap = arg2;
	}

	@Override
	public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
		fragment.dismissLoading();
	}

	@Override
	public void onLoadingStarted(String arg0, View arg1) {
		fragment.showLoading();
	}
	
}
