/*
 * Callback that fills the photo selector's folder list.
 */
package com.photoselector.ui;

import com.photoselector.model.FolderInfo;

import java.util.List;

/**
 * Puts the loaded folder list on the activity's folder list.
 */
class FolderListLoadedCallback implements FolderListCallback {
	final PhotoSelectorActivity activity;

	FolderListLoadedCallback(PhotoSelectorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoaded(List<FolderInfo> list) {
		// The list is refilled in place because the ArrayAdapter holds this same list object;
		// notifyDataSetChanged then redraws it, so call this on the main thread.
		activity.folders.clear();
		activity.folders.addAll(list);
		activity.folderAdapter.notifyDataSetChanged();
	}
}
