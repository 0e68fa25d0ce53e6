/*
 * Feeds a grid with one image cell per URL string, and each cell's ImageView is filled by
 * Universal Image Loader using the shared ImageOptions display options. Cells are reused through
 * an ImageViewHolder kept in the view's tag, so the lookup by id happens only when a cell is first
 * inflated.
 */
package com.lannevio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.lannevio.R;
import com.lannevio.util.ImageOptions;

import java.util.List;

public class ImageUrlAdapter extends BaseAdapter {

	private List<String> urls;
	private Context context;

	public ImageUrlAdapter(List<String> reqUrls, Context ctx) {
		urls = reqUrls;
		context = ctx;
	}

	public int getCount() {
		// A null list counts as empty, so the grid never calls getItem or getView on it.
		return urls == null ? 0 : urls.size();
	}

	public Object getItem(int position) {
		return urls.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ImageViewHolder holder;
		if (convertView == null) {
			holder = new ImageViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.gridview_image, null);
			holder.image = (ImageView) convertView.findViewById(R.id.iv_image_show);
			convertView.setTag(holder);
		} else {
			holder = (ImageViewHolder) convertView.getTag();
		}
		
		ImageLoader.getInstance().displayImage(urls.get(position), holder.image, ImageOptions.getDisplayOptions());

		return convertView;
	}

}
