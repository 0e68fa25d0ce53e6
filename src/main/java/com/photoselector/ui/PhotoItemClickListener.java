/*
 * Click handler that closes the photo selector with the chosen photo as its result.
 */
package com.photoselector.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Returns the tapped photo's path and closes the selector.
 */
class PhotoItemClickListener implements AdapterView.OnItemClickListener {
	final PhotoSelectorActivity activity;

	PhotoItemClickListener(PhotoSelectorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// setResult must come before finish; a result set after finishing is not delivered to the
		// caller of startActivityForResult.
		activity.setResult(Activity.RESULT_OK, new Intent().putExtra("path", activity.photos.get(position).getPath()));
		activity.finish();
	}
}
