/*
 * Worker-thread job that reads the folder list from the loader's PhotoStore and posts it to the
 * handler.
 */
package com.photoselector.loader;

import android.os.Handler;
import android.os.Message;

import com.photoselector.model.FolderInfo;

import java.util.List;

class FolderListTask implements Runnable {
	final PhotoLoader loader;
	private final Handler handler;
	
	FolderListTask(PhotoLoader loader, Handler handler) {
		this.loader = loader;
		this.handler = handler;
	}
	
	@Override
	public void run() {
		List<FolderInfo> folders = loader.store.getFolders();
		// Posting through the handler moves the result to the handler's thread.
		Message msg = new Message();
		msg.obj = folders;
		handler.sendMessage(msg);
	}
}
