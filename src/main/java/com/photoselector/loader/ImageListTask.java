/*
 * Worker-thread job that reads the image list from the loader's PhotoStore and posts it to the
 * handler.
 */
package com.photoselector.loader;

import android.os.Handler;
import android.os.Message;

import com.photoselector.model.PhotoInfo;

import java.util.List;

class ImageListTask implements Runnable {
	final PhotoLoader loader;
	private final Handler handler;
	
	ImageListTask(PhotoLoader loader, Handler handler) {
		this.loader = loader;
		this.handler = handler;
	}
	
	@Override
	public void run() {
		List<PhotoInfo> photos = loader.store.getImages();
		// The list is carried in obj for the handler to cast back.
		Message msg = new Message();
		msg.obj = photos;
		handler.sendMessage(msg);
	}
}
