/*
 * Shows one drawable resource in a title-less dialog, loaded through ImageHelper from the resource
 * id stored in the arguments. Tapping the root view dismisses it through ImageDialogClickListener.
 * onDestroyView passes the ImageView to ImageHelper.recycle when the view is torn down.
 */
package com.lannevio.dialog;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lannevio.R;
import com.lannevio.util.ImageHelper;

public class ImageDialog extends DialogFragment {

	/**
	 * Kept so that onDestroyView reaches the same view that onCreateView filled.
	 */
	private ImageView imageView;
	
	public static ImageDialog newInstance(int resourceId) {
		Bundle args = new Bundle();
		args.putInt("EXTRA_IMG", resourceId);
		
		ImageDialog fragment = new ImageDialog();
		fragment.setArguments(args);
		fragment.setStyle(STYLE_NO_TITLE, 0);
		
		return fragment;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		int src = getArguments().getInt("EXTRA_IMG");
		
		// The resource id comes from the arguments; getInt returns 0 if the key is absent.
		BitmapDrawable bmp = ImageHelper.loadDrawable(getActivity(), src);
		View v = inflater.inflate(R.layout.dialog_image, null);
		
		imageView = (ImageView) v.findViewById(R.id.dialog_image_content);
		imageView.setImageDrawable(bmp);
		v.setOnClickListener(new ImageDialogClickListener(this));
		
		return v;
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		
		// Runs on every view teardown; a recreated view loads its drawable again in onCreateView.
		ImageHelper.recycle(imageView);
	}	
	
}
