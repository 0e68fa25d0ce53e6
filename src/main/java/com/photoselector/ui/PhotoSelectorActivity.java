/*
 * onCreate wires a photo grid and a folder list to two shared lists, then asks a PhotoLoader for
 * all images and for the folder list. The fields are package-private so that the separate listener
 * and callback classes can refill the lists and notify the adapters. A folder tap reloads the
 * photos through the same photoCallback, and a photo tap finishes the screen with its result.
 */
package com.photoselector.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.lannevio.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.photoselector.loader.PhotoLoader;
import com.photoselector.model.FolderInfo;
import com.photoselector.model.PhotoInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the device's images, all or those of a chosen folder; a tap returns the image's absolute
 * path in the extra "path" with RESULT_OK.
 */
public class PhotoSelectorActivity extends Activity {

	/**
	 * The adapters read both lists directly, and both are final, so they are only ever changed in
	 * place.
	 */
	final List<PhotoInfo> photos = new ArrayList<PhotoInfo>();
	final List<FolderInfo> folders = new ArrayList<FolderInfo>();
	PhotoLoader loader;
	BaseAdapter photoAdapter;
	ArrayAdapter<FolderInfo> folderAdapter;

	final PhotoListCallback photoCallback = new PhotoListLoadedCallback(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photoselector);
		GridView grid = (GridView) findViewById(R.id.photoselector_grid);
		photoAdapter = new PhotoAdapter();
		grid.setAdapter(photoAdapter);
		grid.setOnItemClickListener(new PhotoItemClickListener(this));
		ListView folderList = (ListView) findViewById(R.id.photoselector_folders);
		folderAdapter = new ArrayAdapter<FolderInfo>(this, android.R.layout.simple_list_item_1, folders);
		folderList.setAdapter(folderAdapter);
		folderList.setOnItemClickListener(new FolderItemClickListener(this));
		loader = new PhotoLoader(this);
		loader.loadImages(photoCallback);
		// These are two separate requests, so the grid and the folder list fill independently.
		loader.loadFolders(new FolderListLoadedCallback(this));
	}

	private class PhotoAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return photos.size();
		}

		@Override
		public Object getItem(int position) {
			return photos.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView image = convertView == null ? new ImageView(PhotoSelectorActivity.this) : (ImageView) convertView;
			// Cells are squares whose side is a third of the grid's width: a 1080 px grid gives
			// 360 px cells.
			int size = parent.getWidth() / 3;
			image.setLayoutParams(new GridView.LayoutParams(size, size));
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			ImageLoader.getInstance().displayImage("file://" + photos.get(position).getPath(), image);
			return image;
		}
	}
}
