/*
 * Binds MessModel entries to listitem_message rows with title, content and a formatted add time.
 * Views are found once per inflated row and cached in a MessageViewHolder stored as the row's tag.
 * Each getView sets all three texts, so recycled rows show only the current message.
 */
package com.lannevio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannevio.R;
import com.lannevio.model.MessModel;
import com.lannevio.util.MediaUtils;

import java.util.List;

public class MessageAdapter extends BaseAdapter {

	private Context context;
	private List<MessModel> messages;
	
	public MessageAdapter(Context context, List<MessModel> messages) {
		this.context = context;
		this.messages = messages;
	}
	
	@Override
	public int getCount() {
		// A null list reports zero rows.
		return messages == null ? 0 : messages.size();
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		MessageViewHolder holder;
		if (convertView == null) {
			holder = new MessageViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.listitem_message, null);
			holder.title = (TextView) convertView.findViewById(R.id.tv_msg_title);
			holder.content = (TextView) convertView.findViewById(R.id.tv_msg_content);
			holder.time = (TextView) convertView.findViewById(R.id.tv_msg_time);
			convertView.setTag(holder);
		} else {
			holder = (MessageViewHolder) convertView.getTag();
		}
		
		holder.title.setText(messages.get(position).getTitle());
		holder.content.setText(messages.get(position).getNeiRong());
		// The raw add time goes through MediaUtils.formatDateTime before display, unlike the title
		// and content.
		holder.time.setText(MediaUtils.formatDateTime(messages.get(position).getAddTime()));
		
		return convertView;
	}
	
}
