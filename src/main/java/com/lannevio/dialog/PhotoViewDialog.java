/*
 * Shows one image, given by URL, in a dialog with zoom through PhotoViewAttacher. The URL is read
 * from the arguments in onCreateView, the image is loaded on each onResume and handed to
 * showImage, and the bitmap is recycled in onDestroyView. A tap on the photo or a click on the
 * root view closes the dialog.
 */
package com.lannevio.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.lannevio.R;
import com.lannevio.util.MediaUtils;

/**
 * 图片查看
 * 
 */
public class PhotoViewDialog extends DialogFragment {

	private ImageView imageView;
	private uk.co.senab.photoview.PhotoViewAttacher attacher;
	private Bitmap bitmap;
	private String imageUrl;

	public static PhotoViewDialog newInstance(String extra) {
		Bundle args = new Bundle();
		args.putString("EXTRA_PHITOVIEW", extra);

		PhotoViewDialog frag = new PhotoViewDialog();
		frag.setArguments(args);
		frag.setStyle(STYLE_NO_TITLE, android.R.style.Theme_Light_NoTitleBar);
		return frag;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		imageUrl = this.getArguments().getString("EXTRA_PHITOVIEW");
		// For an empty URL dismiss is requested, but the view is still built and returned.
		if (MediaUtils.isEmptyString(imageUrl))
			this.dismiss();
		View view = inflater.inflate(R.layout.photo_view_dialog, null);
		imageView = (ImageView) view
				.findViewById(R.id.iv_photo_view_dialog_icon);
		attacher = new uk.co.senab.photoview.PhotoViewAttacher(imageView);
		attacher.setOnViewTapListener(new PhotoViewTapListener(this));
		view.setOnClickListener(new DismissClickListener(this));
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		Log.i("textXin", "onDestroyView()");
		if (bitmap != null) {
			// Recycling here frees the pixels once the view is gone; the null-view check in
			// showImage keeps a late load from storing a new bitmap.
			bitmap.recycle();
			bitmap = null;
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// The image is loaded in the background on every resume, and PhotoLoadingListener hands
		// it to showImage.
		ImageLoader.getInstance().loadImage(imageUrl, new PhotoLoadingListener(this));
	}

	/**
	 * Shows the loaded image, unless the view is gone meanwhile. If loading failed, a toast is
	 * shown and the dialog closes instead of staying blank.
	 */
	void showImage(Bitmap loaded) {
		if (getView() == null)
			return;
		bitmap = loaded;
		if (MediaUtils.isEmptyObject(bitmap)) {
			Toast.makeText(getActivity(), R.string.icon_error,
					Toast.LENGTH_SHORT).show();
			this.dismiss();
		} else {
			imageView.setImageBitmap(bitmap);
		}
	}
}
