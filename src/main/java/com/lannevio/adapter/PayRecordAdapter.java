/*
 * Binds RecordPayModel entries to listitem_payrecord rows with amount, add time and a colored pay
 * status. Row views are looked up once and cached in a PayRecordViewHolder on the row's tag.
 */
package com.lannevio.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannevio.R;
import com.lannevio.model.RecordPayModel;

import java.util.List;

public class PayRecordAdapter extends BaseAdapter {

	private List<RecordPayModel> records;
	private Context context;
	
	public PayRecordAdapter(List<RecordPayModel> records, Context context) {
		this.records = records;
		this.context = context;
	}
	
	/**
	 * A null list reports zero rows.
	 */
	public int getCount() {
		return records == null ? 0 : records.size();
	}

	public Object getItem(int position) {
		return records.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		PayRecordViewHolder holder;
		if (convertView == null) {
			holder = new PayRecordViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.listitem_payrecord, null);
			holder.amount = (TextView) convertView.findViewById(R.id.tv_amount_value);
			holder.time = (TextView) convertView.findViewById(R.id.tv_amount_progresstime);
			holder.payTypeText = (TextView) convertView.findViewById(R.id.tv_amount_type);
			convertView.setTag(holder);
		} else {
			holder = (PayRecordViewHolder) convertView.getTag();
		}
		
		// Appending an empty string turns the amount into text whatever its type; the add time is
		// shown as stored, without formatting.
		holder.amount.setText(records.get(position).getPrie()+"");
		holder.time.setText(records.get(position).getAddTime());
		// Type 1 is shown in red, and types 2 and 3 in grey. Any other type sets neither text nor
		// color, so a recycled row keeps the status of the record it showed before.
		if (records.get(position).getPayType() == 1) {
			holder.payTypeText.setText(R.string.pay_status_pre);
			holder.payTypeText.setTextColor(Color.parseColor("#d9564d"));
		} else if (records.get(position).getPayType() == 2) {
			holder.payTypeText.setText(R.string.pay_status_done);
			holder.payTypeText.setTextColor(Color.parseColor("#c8c8c8"));
		} else if (records.get(position).getPayType() == 3) {
			holder.payTypeText.setText(R.string.pay_status_cancel);
			holder.payTypeText.setTextColor(Color.parseColor("#c8c8c8"));
		}
		
		return convertView;
	}

}
