package com.lannevio.adapter;

import android.widget.Button;
import android.widget.TextView;

/**
 * Caches the views of an order row; the action button is held only so it can be hidden.
 */
class OrderViewHolder {
	
	public TextView title;
	public TextView statusText;
	public TextView startTime;
	public TextView endTime;
	public TextView price;
	public TextView userTypeText;
	public Button actionButton;
	
}
