/*
 * Receives the folder list when loading finishes.
 */
package com.photoselector.ui;

import com.photoselector.model.FolderInfo;

import java.util.List;

public interface FolderListCallback {

	void onLoaded(List<FolderInfo> folders);
}
