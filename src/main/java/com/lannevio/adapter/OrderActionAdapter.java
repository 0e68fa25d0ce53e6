/*
 * Binds OrderItemModel entries to listitem_order rows; while OrderTabFragment.firstTab is set,
 * each row also shows an action button wired to the caller's click listener. Price is the
 * difficulty number times a LoginPrefs rate read at construction, or the fixed price when that
 * number is negative. Status and user-type codes map to string resources, and user types also pick
 * a green or red color.
 */
package com.lannevio.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.lannevio.R;
import com.lannevio.model.OrderItemModel;
import com.lannevio.order.OrderTabFragment;
import com.lannevio.util.LoginPrefs;
import com.lannevio.util.MediaUtils;

import java.text.DecimalFormat;
import java.util.List;

public class OrderActionAdapter extends BaseAdapter {

	private Context context;
	private List<OrderItemModel> items;
	private View.OnClickListener clickListener;
	
	private float userPrice;
	private DecimalFormat priceFormat;
	
	public OrderActionAdapter(Context context, List<OrderItemModel> items, View.OnClickListener clickListener) {
		this.context = context;
		this.items = items;
		this.clickListener = clickListener;
		
		// A missing pref defaults the rate to 1, and a later change to it is seen only by a new
		// adapter.
		userPrice = LoginPrefs.getPrefs().getFloat("userprice", 1);
		// At most two fraction digits are kept and trailing zeros are dropped: 2.5 shows "2.5",
		// 10.0 shows "10" and 3.333 shows "3.33".
		priceFormat = new DecimalFormat("#########.##");
	}
	
	@Override
	public int getCount() {
		return MediaUtils.isEmptyObject(items) ? 0 : items.size();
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
		OrderActionViewHolder holder;
		if (convertView == null) {
			holder = new OrderActionViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.listitem_order, null);
			holder.title = (TextView) convertView.findViewById(R.id.tv_order_title);
			holder.statusText = (TextView) convertView.findViewById(R.id.tv_order_status);
			holder.startTime = (TextView) convertView.findViewById(R.id.tv_order_start_time);
			holder.endTime = (TextView) convertView.findViewById(R.id.tv_order_end_time);
			holder.price = (TextView) convertView.findViewById(R.id.tv_order_price);
			holder.userTypeText = (TextView) convertView.findViewById(R.id.tv_order_usertype);
			holder.actionButton = (Button) convertView.findViewById(R.id.btn_order_action);
			convertView.setTag(holder);
		} else {
			holder = (OrderActionViewHolder) convertView.getTag();
		}
		
		// The static flag is read on each bind, so only rows bound after it changes follow its new
		// value.
		if (OrderTabFragment.firstTab) {
			holder.actionButton.setVisibility(View.VISIBLE);
			holder.actionButton.setOnClickListener(clickListener);
		} else {
			holder.actionButton.setVisibility(View.GONE);
		}
		// The position is set on every bind, so the shared listener can read the row position from
		// the clicked button, even on a recycled view.
		holder.actionButton.setTag(position);
		
		if (items.get(position).getStatus() == 1) {
			holder.statusText.setText(R.string.order_todo);
		} else if (items.get(position).getStatus() == 2) {
			holder.statusText.setText(R.string.order_ongoing);
		} else {
			holder.statusText.setText(R.string.order_ok);
		}
		holder.title.setText(items.get(position).getTitle());
		// A null or non-numeric time string makes Long.parseLong throw and aborts the bind.
		holder.startTime.setText(MediaUtils.formatTime(Long.parseLong(items.get(position).getSTime())));
		holder.endTime.setText(MediaUtils.formatTime(Long.parseLong(items.get(position).getETime())));
		// For example, difficulty 4 at rate 1.5 shows "6", while a negative difficulty uses the
		// fixed price.
		if (items.get(position).getDifficultyNumber() >= 0) {
			holder.price.setText(priceFormat.format(items.get(position).getDifficultyNumber() * userPrice));
		} else {
			holder.price.setText(priceFormat.format(items.get(position).getFixedPrice()));
		}
		// Types 1, 2, 3 and 7 are green and types 4 and 5 are red, with 2 and 7 sharing a label;
		// other types clear the text but keep the color from an earlier bind.
		if (items.get(position).getUserType() == 1) {
			holder.userTypeText.setText(R.string.order_master);
			holder.userTypeText.setTextColor(Color.parseColor("#68b92e"));
		} else if (items.get(position).getUserType() == 2) {
			holder.userTypeText.setText(R.string.order_slave);
			holder.userTypeText.setTextColor(Color.parseColor("#68b92e"));
		} else if (items.get(position).getUserType() == 3) {
			holder.userTypeText.setText(R.string.order_owner);
			holder.userTypeText.setTextColor(Color.parseColor("#68b92e"));
		} else if (items.get(position).getUserType() == 4) {
			holder.userTypeText.setText(R.string.order_enemy);
			holder.userTypeText.setTextColor(Color.parseColor("#d9564d"));
		} else if (items.get(position).getUserType() == 5) {
			holder.userTypeText.setText(R.string.order_jiebiao);
			holder.userTypeText.setTextColor(Color.parseColor("#d9564d"));
		} else if (items.get(position).getUserType() == 7) {
			holder.userTypeText.setText(R.string.order_slave);
			holder.userTypeText.setTextColor(Color.parseColor("#68b92e"));
		} else {
			holder.userTypeText.setText("");
		}
		
		return convertView;
	}

}
