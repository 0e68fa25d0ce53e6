/*
 * Delivers the folder list to a FolderListCallback on the thread that built this handler.
 */
package com.photoselector.loader;

import android.os.Handler;
import android.os.Message;

import com.photoselector.model.FolderInfo;
import com.photoselector.ui.FolderListCallback;

import java.util.List;

class FolderListHandler extends Handler {
	final PhotoLoader loader;
	private final FolderListCallback callback;
	
	FolderListHandler(PhotoLoader loader, FolderListCallback callback) {
		this.loader = loader;
		this.callback = callback;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		// The cast holds because FolderListTask, its sender in PhotoLoader, puts a List of
		// FolderInfo in obj.
		callback.onLoaded((List<FolderInfo>)msg.obj);
	}
	
}
