/*
 * Reads image paths and folder names from the media store. Each public method runs its own query,
 * so nothing is cached and every call reflects the current store.
 */
package com.photoselector.data;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.photoselector.model.FolderInfo;
import com.photoselector.model.PhotoInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's images, newest first, from the media store.
 */
public class PhotoStore {

	/**
	 * Row arrays follow this order: index 0 holds the file path and index 1 the folder name.
	 */
	private static final String[] COLUMNS = { MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME };
	private final Context context;

	public PhotoStore(Context context) {
		this.context = context;
	}

	public List<PhotoInfo> getImages() {
		List<PhotoInfo> photos = new ArrayList<PhotoInfo>();
		for (String[] row : query(null, null)) {
			photos.add(new PhotoInfo(row[0]));
		}
		return photos;
	}

	public List<FolderInfo> getFolders() {
		// LinkedHashMap keeps first-seen order, and rows come newest first, so folders are ordered
		// by their newest image: rows A, B, A give A (2) and then B (1).
		Map<String, Integer> counts = new LinkedHashMap<String, Integer>();
		for (String[] row : query(null, null)) {
			Integer count = counts.get(row[1]);
			counts.put(row[1], count == null ? 1 : count + 1);
		}
		List<FolderInfo> folders = new ArrayList<FolderInfo>();
		for (Map.Entry<String, Integer> e : counts.entrySet()) {
			folders.add(new FolderInfo(e.getKey(), e.getValue()));
		}
		return folders;
	}

	public List<PhotoInfo> getFolderContent(String folder) {
		List<PhotoInfo> photos = new ArrayList<PhotoInfo>();
		// Folders are matched by display name, as in getFolders, so folders with the same name in
		// different places merge in both methods.
		for (String[] row : query(MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " = ?", new String[] { folder })) {
			photos.add(new PhotoInfo(row[0]));
		}
		return photos;
	}

	private List<String[]> query(String selection, String[] args) {
		List<String[]> rows = new ArrayList<String[]>();
		Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, COLUMNS,
				selection, args, MediaStore.Images.Media.DATE_ADDED + " DESC");
		if (cursor == null) {
			// A null cursor yields an empty list instead of an error.
			return rows;
		}
		while (cursor.moveToNext()) {
			rows.add(new String[] { cursor.getString(0), cursor.getString(1) });
		}
		cursor.close();
		return rows;
	}
}
