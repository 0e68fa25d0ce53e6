/*
 * Holds an image's absolute file path, read from the media store's DATA column.
 */
package com.photoselector.model;

/**
 * An image of the device's media store.
 */
public class PhotoInfo {

	private final String path;

	public PhotoInfo(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}
}
