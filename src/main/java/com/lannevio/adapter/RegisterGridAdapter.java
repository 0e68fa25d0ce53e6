/*
 * Shows RegisterGridModel entries as tag cells in a grid, styling each one as selected or
 * unselected from its ismStyle flag. Each cell caches its TextView in a RegisterGridViewHolder on
 * the view's tag.
 */
package com.lannevio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannevio.R;
import com.lannevio.model.RegisterGridModel;

import java.util.List;

public class RegisterGridAdapter extends BaseAdapter {

	private Context context;
	private List<RegisterGridModel> items;
	
	public RegisterGridAdapter(Context context, List<RegisterGridModel> items) {
		this.context = context;
		this.items = items;
	}
	
	@Override
	public int getCount() {
		// A null list means an empty grid.
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RegisterGridViewHolder holder;
		if (convertView == null) {
			holder = new RegisterGridViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.gridview_register, null);
			holder.tagView = (TextView) convertView.findViewById(R.id.tv_register_tag);
			convertView.setTag(holder);
		} else {
			holder = (RegisterGridViewHolder) convertView.getTag();
		}
		
		// Both branches set the background and the text color, so a recycled cell never keeps the
		// previous tag's selection look.
		if (!items.get(position).ismStyle()) {
			holder.tagView.setBackgroundResource(R.drawable.round_shape_tag_unselect);
			holder.tagView.setTextColor(context.getResources().getColor(R.color.default_tag_text));
		} else {
			holder.tagView.setBackgroundResource(R.drawable.round_shape_tag_selected);
			holder.tagView.setTextColor(context.getResources().getColor(R.color.common_blue));
		}
		// Concatenating an empty string turns the name into text whatever its type.
		holder.tagView.setText(items.get(position).getmName()+"");
		
		return convertView;
	}

}
