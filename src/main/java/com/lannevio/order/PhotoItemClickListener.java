/*
 * Opens a PhotoViewDialog for the tapped grid image, taking its URL from the fragment's imagePaths
 * at the tapped position; this works because the grid adapter is built on the same list.
 */
package com.lannevio.order;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.AdapterView;

import com.lannevio.dialog.PhotoViewDialog;

/** PhotoItem点击事件 */
class PhotoItemClickListener implements AdapterView.OnItemClickListener{

		final OrderIntroduceFragment fragment;
	
		PhotoItemClickListener(OrderIntroduceFragment fragment) {
			this.fragment = fragment;
		}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String url=fragment.imagePaths.get(position);
		FragmentManager fm = fragment.getActivity().getSupportFragmentManager();
		PhotoViewDialog dialog = PhotoViewDialog.newInstance(url);
		dialog.show(fm, "photoview");
	}
}
