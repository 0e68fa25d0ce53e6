package com.lannevio.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches one inflated row's child views and is stored in that row's tag.
 */
class InvestViewHolder {

	public ImageView image; // 头像
	public TextView nickname; // 姓名
	public TextView tag; // 标签
	public TextView followCount; // 多少人关注他
	public TextView readCount; // 被人看过多少次
	public TextView city; // 来自哪个城市
	
}
