package com.lannevio.adapter;

import android.widget.TextView;

/**
 * Caches the amount, time and pay status TextViews of a payment row.
 */
class PayRecordViewHolder {
	
	public TextView amount;
	public TextView time;
	public TextView payTypeText;
}
