/*
 * Delivers one folder's photo list to a PhotoListCallback on the thread that built this handler.
 */
package com.photoselector.loader;

import android.os.Handler;
import android.os.Message;

import com.photoselector.model.PhotoInfo;
import com.photoselector.ui.PhotoListCallback;

import java.util.List;

class FolderContentHandler extends Handler {
	final PhotoLoader loader;
	private final PhotoListCallback callback;
	
	FolderContentHandler(PhotoLoader loader, PhotoListCallback callback) {
		this.loader = loader;
		this.callback = callback;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		// The cast relies on FolderContentTask, its sender in PhotoLoader, putting a List of
		// PhotoInfo in obj.
		callback.onLoaded((List<PhotoInfo>)msg.obj);
	}
	
}
