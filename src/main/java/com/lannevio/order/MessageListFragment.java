/*
 * Shows the logged-in user's messages in a ListView whose MessageAdapter wraps the shared messages
 * list. The user id is read from LoginPrefs. An id of 0 shows an empty view with a not-logged-in
 * text, and any other id runs an AddMessageTask, whose reply code 716 refills the list in place.
 * Loading is triggered by onResume when MainFunctionActivity.currentTab is 4, and by
 * onHiddenChanged when the fragment is shown while another tab is current.
 */
package com.lannevio.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lannevio.adapter.MessageAdapter;
import com.lannevio.task.AddMessageTask;
import com.lannevio.model.MessModel;
import com.lannevio.poster_zd.MainFunctionActivity;
import com.lannevio.R;
import com.lannevio.request.RequestCallback;
import com.lannevio.request.RequestTask;
import com.lannevio.util.LoginPrefs;
import com.lannevio.util.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 消息列表
 *
 */
public class MessageListFragment extends Fragment implements RequestCallback {
	private ListView messageList;
	/**
	 * The adapter holds this same list object, so it is cleared and refilled in place rather than
	 * replaced.
	 */
	private List<MessModel> messages = new ArrayList<>();
	private MessageAdapter adapter;
	private RelativeLayout emptyView;
	private TextView emptyText;
	private int userId;

	/**
	 * Stores the id in the arguments bundle under the key "id".
	 */
	public static MessageListFragment newInstance(int id) {
		Bundle arguments = new Bundle();
		arguments.putInt("id", id);
		MessageListFragment fragment = new MessageListFragment();
		fragment.setArguments(arguments);
		return fragment;
	}

	private void bindViews(View view) {
		bindBackButton(view);
		messageList = (ListView) view.findViewById(R.id.fragment_messagelist_ml);
		emptyView = (RelativeLayout) view.findViewById(R.id.fragment_messagelist_empty_view);
		emptyText = (TextView) view.findViewById(R.id.view_empty_tv);
		adapter = new MessageAdapter(getActivity(), messages);
		messageList.setAdapter(adapter);
	}

	/**
	 * An id of zero means no stored login, so no request is sent.
	 */
	private void loadMessages(int userId) {
		if (userId == 0) {
			emptyView.setVisibility(View.VISIBLE);
			emptyText.setText(R.string.no_login_no_message);
		} else {
			new RequestTask(new AddMessageTask(), getActivity(), this).runRequest(String.valueOf(userId));			
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Read again on each view creation; 0 when no login is stored.
		userId = LoginPrefs.getPrefs().getInt("id", 0);
		View view = inflater.inflate(R.layout.fragment_messagelist, null);
		bindViews(view);
		Log.i("devTag", "mess------>1");
		return view;
	}

	private void bindBackButton(View view) {
		Button backButton = (Button) view.findViewById(R.id.fragment_messagelist_back_btn);
		backButton.setOnClickListener(new FinishClickListener(this));
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			// On tab 4 the load is left to onResume.
			if(MainFunctionActivity.currentTab!=4){
				loadMessages(userId);
			}
		}
	}

	@Override
	public void onSuccess(Object... args) {
		ArrayList<?> listArrayList = (ArrayList<?>) args[1];
		HashMap<?, ?> json = (HashMap<?, ?>) listArrayList.get(0);
		String data = json.get("data").toString().trim();
		Gson gson = new Gson();
		switch (Integer.parseInt(args[0].toString())) {
		case 716:
			// The reply replaces the whole content. addAll copies the parsed entries, so clearing
			// the parsed list afterwards leaves messages filled.
			messages.clear();
			Type type = new MessageListTypeToken(this).getType();
			List<MessModel> messageList = gson.fromJson(data, type);
			messages.addAll(messageList);
			adapter.notifyDataSetChanged();
			if(messages==null || messages.size()==0){
				emptyView.setVisibility(View.VISIBLE);
			}else{
				emptyView.setVisibility(View.GONE);
			}
			messageList.clear();
			break;
		default:
			break;
		}
	}

	@Override
	public void onFailure(Object... args) {
		// Same toast for every reply code.
		ToastUtils.showToastRes(R.string.message_invalid);
	}

	@Override
	public void onError(Object... args) {
		ToastUtils.showToastRes(R.string.message_load_error);
	}

	@Override
	public void onResume() {
		super.onResume();
		if(MainFunctionActivity.currentTab==4){
			loadMessages(userId);
		}		
	}
}
