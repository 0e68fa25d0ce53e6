/*
 * Folder name and image count; the name is the key for folder queries, while the count appears
 * only in toString, as in "Camera (12)".
 */
package com.photoselector.model;

/**
 * A folder of images, with how many it holds.
 */
public class FolderInfo {

	private final String name;
	private final int count;

	public FolderInfo(String name, int count) {
		this.name = name;
		this.count = count;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return name + " (" + count + ")";
	}
}
