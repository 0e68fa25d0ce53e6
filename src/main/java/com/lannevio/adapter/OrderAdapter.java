/*
 * Binds OrderItemModel entries to the same listitem_order rows as OrderActionAdapter, without the
 * action button and without the user-type colors. Price, status and user-type labels are worked
 * out the same way: the difficulty number times the LoginPrefs rate when it is non-negative,
 * otherwise the fixed price, formatted with at most two decimals.
 */
package com.lannevio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.lannevio.R;
import com.lannevio.model.OrderItemModel;
import com.lannevio.util.LoginPrefs;
import com.lannevio.util.MediaUtils;

import java.text.DecimalFormat;
import java.util.List;

public class OrderAdapter extends BaseAdapter {

	private Context context;
	private List<OrderItemModel> items;

	private float userPrice;
	private DecimalFormat priceFormat;

	public OrderAdapter(Context context, List<OrderItemModel> items) {
		this.context = context;
		this.items = items;

		// The rate is read once per adapter and defaults to 1 when the pref is absent.
		userPrice = LoginPrefs.getPrefs().getFloat("userprice", 1);
		priceFormat = new DecimalFormat("#########.##");
	}

	public int getCount() {
		return MediaUtils.isEmptyObject(items) ? 0 : items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		OrderViewHolder holder;
		if (convertView == null) {
			holder = new OrderViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.listitem_order, null);
			holder.title = (TextView) convertView.findViewById(R.id.tv_order_title);
			holder.statusText = (TextView) convertView.findViewById(R.id.tv_order_status);
			holder.startTime = (TextView) convertView.findViewById(R.id.tv_order_start_time);
			holder.endTime = (TextView) convertView.findViewById(R.id.tv_order_end_time);
			holder.price = (TextView) convertView.findViewById(R.id.tv_order_price);
			holder.userTypeText = (TextView) convertView.findViewById(R.id.tv_order_usertype);
			holder.actionButton = (Button) convertView.findViewById(R.id.btn_order_action);
			// The button is hidden only when the row is first inflated; this adapter never shows
			// it, so recycled rows stay hidden.
			holder.actionButton.setVisibility(View.GONE);
			convertView.setTag(holder);
		} else {
			holder = (OrderViewHolder) convertView.getTag();
		}
		
		// Status 1 and 2 have their own labels, and every other code, zero included, shows
		// order_ok.
		if (items.get(position).getStatus() == 1) {
			holder.statusText.setText(R.string.order_todo);
		} else if (items.get(position).getStatus() == 2) {
			holder.statusText.setText(R.string.order_ongoing);
		} else {
			holder.statusText.setText(R.string.order_ok);
		}
		holder.title.setText(items.get(position).getTitle());
		// Both times must parse as longs; a null or non-numeric string throws
		// NumberFormatException.
		holder.startTime.setText(MediaUtils.formatTime(Long.parseLong(items.get(position).getSTime())));
		holder.endTime.setText(MediaUtils.formatTime(Long.parseLong(items.get(position).getETime())));
		// For example, difficulty 2 at rate 1.25 gives 2.5 and shows "2.5", while difficulty -1
		// falls back to the fixed price.
		if (items.get(position).getDifficultyNumber() >= 0) {
			holder.price.setText(priceFormat.format(items.get(position).getDifficultyNumber() * userPrice)+"");
		} else {
			holder.price.setText(priceFormat.format(items.get(position).getFixedPrice())+"");
		}
		// Types 2 and 7 share one label, and unknown types clear the text.
		if (items.get(position).getUserType() == 1) {
			holder.userTypeText.setText(R.string.order_master);
		} else if (items.get(position).getUserType() == 2) {
			holder.userTypeText.setText(R.string.order_slave);
		} else if (items.get(position).getUserType() == 3) {
			holder.userTypeText.setText(R.string.order_owner);
		} else if (items.get(position).getUserType() == 4) {
			holder.userTypeText.setText(R.string.order_enemy);
		} else if (items.get(position).getUserType() == 5) {
			holder.userTypeText.setText(R.string.order_jiebiao);
		} else if (items.get(position).getUserType() == 7) {
			holder.userTypeText.setText(R.string.order_slave);
		} else {
			holder.userTypeText.setText("");
		}
		
		return convertView;
	}
}
