package com.lannevio.adapter;

import android.widget.TextView;

/**
 * Caches the three TextViews of a message row for reuse.
 */
class MessageViewHolder {

	public TextView title;
	public TextView content;
	public TextView time;
	
}
