/*
 * Photo-load callback shared by the all-images load and the per-folder loads.
 */
package com.photoselector.ui;

import com.photoselector.model.PhotoInfo;

import java.util.List;

/**
 * Puts a loaded photo list on the activity's grid.
 */
class PhotoListLoadedCallback implements PhotoListCallback {
	final PhotoSelectorActivity activity;

	PhotoListLoadedCallback(PhotoSelectorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoaded(List<PhotoInfo> list) {
		// Refilling in place keeps the list the adapter reads from, and each load fully replaces
		// the previous one.
		activity.photos.clear();
		activity.photos.addAll(list);
		activity.photoAdapter.notifyDataSetChanged();
	}
}
