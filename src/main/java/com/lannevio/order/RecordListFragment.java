/*
 * Displays a user's payment records. newInstance stores the user id in the arguments. onCreateView
 * reads that id, starts a UserLogTask request through RequestTask with this fragment as the
 * callback, and binds a PayRecordAdapter to the records list. A code-713 success parses the JSON
 * data into that same list, shows the empty view when nothing came back, and notifies the adapter.
 * Errors and failures show a toast and finish the activity.
 */
package com.lannevio.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.lannevio.adapter.PayRecordAdapter;
import com.lannevio.model.RecordPayModel;
import com.lannevio.R;
import com.lannevio.request.RequestCallback;
import com.lannevio.request.RequestTask;
import com.lannevio.task.UserLogTask;
import com.lannevio.util.MediaUtils;
import com.lannevio.util.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecordListFragment extends Fragment implements RequestCallback {
	
	/**
	 * Refilled in place rather than replaced, because the adapter is built from this list and
	 * afterwards is only notified of changes.
	 */
	private List<RecordPayModel> records = new ArrayList<RecordPayModel>();
	
	private ListView listView;
	private PayRecordAdapter adapter;
	private RelativeLayout emptyView;
	
	public static RecordListFragment newInstance(int id) {
		Bundle bundle = new Bundle();
		bundle.putInt("id", id);
		RecordListFragment fragment = new RecordListFragment();
		fragment.setArguments(bundle);
		return fragment;
	}
	
	private void initViews(View view) {
		Button backButton = (Button) view.findViewById(R.id.record_payrecord_backbutton);
		backButton.setOnClickListener(new RecordListBackListener(this));
	}
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		int id = getArguments().getInt("id");
		View view = inflater.inflate(R.layout.fragment_record_list, null);
		initViews(view);
		listView = (ListView) view.findViewById(R.id.record_payrecord_listview);
		emptyView = (RelativeLayout) view.findViewById(R.id.record_payrecord_empty);
		RequestTask task = new RequestTask(new UserLogTask(), getActivity(), this);
		task.runRequest(String.valueOf(id));
		adapter = new PayRecordAdapter(records, getActivity());
		listView.setAdapter(adapter);
		return view;
	}
	
	@Override
	public void onSuccess(Object... params) {
		// params[0] carries the request code and params[1] a list of response maps. Only the first
		// map's data field is read, as trimmed JSON text.
		ArrayList<HashMap<String, Object>> resps = (ArrayList<HashMap<String, Object>>) params[1];
		String result = resps.get(0).get("data").toString().trim();
		Gson gson = new Gson();
		switch (Integer.parseInt(params[0].toString())) {
			//获取用户记录
			case 713:
				// Clearing first means a repeated response replaces the previous records instead
				// of appending to them.
				records.clear();
				Type recordListType = new RecordPayListTypeToken(this).getType();
				List<RecordPayModel> recordPayList = gson.fromJson(result, recordListType);
				// An empty data field parses to null, which counts as no records.
				if (recordPayList == null) recordPayList = new ArrayList<RecordPayModel>();
				records.addAll(recordPayList);
				// The empty view is only ever made visible here and is never hidden again.
				if(records == null || records.size() == 0) {
					emptyView.setVisibility(View.VISIBLE);
				}
				adapter.notifyDataSetChanged();
				// Clearing the parsed list leaves records intact, because addAll already copied
				// the element references into it.
				recordPayList.clear();
				break;
	
			default:
				break;
		}
	
	}
	
	@Override
	public void onError(Object... params) {
		// A transport error leaves nothing to show, so the screen is closed after the toast.
		ToastUtils.showToastRes(R.string.network_error);
		MediaUtils.finishActivity(getActivity());
	}
	
	@Override
	public void onFailure(Object... params) {
		ToastUtils.showToastRes(R.string.errors);
		MediaUtils.finishActivity(getActivity());
	}
}
