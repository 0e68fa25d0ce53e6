/*
 * Click handler that refills the selector's grid with one folder's photos.
 */
package com.photoselector.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * Loads the photos of the tapped folder.
 */
class FolderItemClickListener implements AdapterView.OnItemClickListener {
	final PhotoSelectorActivity activity;

	FolderItemClickListener(PhotoSelectorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes the same folders list the folder adapter shows; the loaded photos
		// arrive through photoCallback, which replaces the grid's contents.
		activity.loader.loadFolderContent(activity.folders.get(position).getName(), activity.photoCallback);
	}
}
