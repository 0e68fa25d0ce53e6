/*
 * Caches a grid cell's ImageView so recycled cells skip findViewById.
 */
package com.lannevio.adapter;

import android.widget.ImageView;

class ImageViewHolder {

	public ImageView image;
	
}
