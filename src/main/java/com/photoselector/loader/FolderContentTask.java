/*
 * Worker-thread job that reads one folder's photos from the loader's PhotoStore and posts them to
 * the handler.
 */
package com.photoselector.loader;

import android.os.Handler;
import android.os.Message;

import com.photoselector.model.PhotoInfo;

import java.util.List;

class FolderContentTask implements Runnable {
	final PhotoLoader loader;
	private final Handler handler;
	private final String folder;
	
	FolderContentTask(PhotoLoader loader, String folder, Handler handler) {
		this.loader = loader;
		this.folder = folder;
		this.handler = handler;
	}
	
	@Override
	public void run() {
		List<PhotoInfo> photos = loader.store.getFolderContent(folder);
		// Sending through the handler moves the result to the handler's thread.
		Message msg = new Message();
		msg.obj = photos;
		handler.sendMessage(msg);
	}
}
