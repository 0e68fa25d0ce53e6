package com.lannevio.adapter;

import android.widget.TextView;

/**
 * Caches the single tag TextView of a grid cell.
 */
class RegisterGridViewHolder {
	
	public TextView tagView;
}
