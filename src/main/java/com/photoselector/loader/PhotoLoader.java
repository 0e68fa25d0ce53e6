/*
 * Runs PhotoStore queries on a new thread for each call, and each task posts its list to a handler
 * built here for the callback. Handlers bind to the calling thread's Looper, so callers need one,
 * such as the main thread, and the callbacks run there.
 */
package com.photoselector.loader;

import android.annotation.SuppressLint;
import android.content.Context;

import com.photoselector.data.PhotoStore;
import com.photoselector.ui.FolderListCallback;
import com.photoselector.ui.PhotoListCallback;

@SuppressLint("HandlerLeak")
public class PhotoLoader {
	PhotoStore store;

	public PhotoLoader(Context ctx) {
		store = new PhotoStore(ctx);
	}
	
	public void loadImages(PhotoListCallback callback) {
		ImageListHandler handler = new ImageListHandler(this, callback);
		new Thread(new ImageListTask(this, handler)).start();
	}
	
	public void loadFolders(FolderListCallback callback) {
		FolderListHandler handler = new FolderListHandler(this, callback);
		new Thread(new FolderListTask(this, handler)).start();
	}
	
	public void loadFolderContent(String folder, PhotoListCallback callback) {
		FolderContentHandler handler = new FolderContentHandler(this, callback);
		new Thread(new FolderContentTask(this, folder, handler)).start();
	}
}
