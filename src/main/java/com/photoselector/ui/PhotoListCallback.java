/*
 * Receives a photo list when loading finishes.
 */
package com.photoselector.ui;

import com.photoselector.model.PhotoInfo;

import java.util.List;

public interface PhotoListCallback {

	void onLoaded(List<PhotoInfo> photos);
}
