/*
 * Binds a list of InvestModel entries to listitem_invest rows showing avatar, nickname, tag,
 * follow and read counts, and city. Each row's views are looked up once and cached in an
 * InvestViewHolder on the view's tag. Later calls for a recycled row reuse them and overwrite
 * every field, so no value from the previous item is left behind.
 */
package com.lannevio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.lannevio.R;
import com.lannevio.model.InvestModel;

import java.util.List;

public class InvestAdapter extends BaseAdapter {

	private Context context;
	private List<InvestModel> items;
	
	public InvestAdapter(Context context, List<InvestModel> items) {
		this.context = context;
		this.items = items;
	}
	
	@Override
	public int getCount() {
		// A null list means zero rows, which keeps getItem and getView from being reached.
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
		InvestViewHolder holder;
		if (null == convertView) {
			holder = new InvestViewHolder();
			// Inflating without a parent means the layout parameters on the row's root element in
			// the XML are not applied.
			convertView = LayoutInflater.from(context).inflate(R.layout.listitem_invest, null);
			holder.image = (ImageView) convertView.findViewById(R.id.iv_invest_avatar);
			holder.nickname = (TextView) convertView.findViewById(R.id.tv_invest_nickname);
			holder.tag = (TextView) convertView.findViewById(R.id.tv_invest_tag);
			holder.followCount = (TextView) convertView.findViewById(R.id.tv_invest_followcount);
			holder.readCount = (TextView) convertView.findViewById(R.id.tv_invest_readcount);
			holder.city = (TextView) convertView.findViewById(R.id.tv_invest_city);
			convertView.setTag(holder);
		} else {
			holder = (InvestViewHolder) convertView.getTag();
		}
		
		// The avatar URL is handed to Universal Image Loader, which loads it asynchronously into
		// the cached ImageView with its default options.
		ImageLoader.getInstance().displayImage(items.get(position).getImgSSSS(), holder.image);
		holder.nickname.setText(items.get(position).getNike());
		holder.tag.setText(items.get(position).getBiaoQian());
		// follow_people and invest_read_left are format strings, and each count fills its placeholder.
		holder.followCount.setText(context.getResources().getString(R.string.follow_people,
				items.get(position).getFNum()));
		holder.readCount.setText(context.getResources().getString(R.string.invest_read_left,
				items.get(position).getReadNum()));
		holder.city.setText(items.get(position).getCity());
		
		return convertView;
	}

}
