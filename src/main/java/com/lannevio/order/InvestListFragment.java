/*
 * Pull-to-refresh list of InvestModel entries, filtered by the city shown on cityButton and
 * fetched page by page through Top10ListTask. pageIndex is the shared state: refresh, onResume and
 * a city choice reset it to 0, load-more advances it, and at reply time it decides both whether
 * data is replaced or extended and whether refreshFinish or loadmoreFinish ends the gesture. A
 * reply with code 718 is parsed from JSON; errors hide the list and show the empty view. The city
 * choice returns from TwoLevelPickerDialog through onActivityResult with request code 1.
 */
package com.lannevio.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.jingchen.pulltorefresh.pullableview.PullableListView;
import com.jingchen.pulltorefreshs.PullToRefreshLayout;
import com.lannevio.adapter.InvestAdapter;
import com.lannevio.dialog.TwoLevelPickerDialog;
import com.lannevio.model.InvestModel;
import com.lannevio.R;
import com.lannevio.request.RequestCallback;
import com.lannevio.request.RequestTask;
import com.lannevio.task.Top10ListTask;
import com.lannevio.util.MediaUtils;
import com.lannevio.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InvestListFragment extends Fragment implements com.jingchen.pulltorefreshs.OnRefreshListener,
		RequestCallback {
	private PullableListView listView;
	private PullToRefreshLayout refreshLayout;
	private InvestAdapter adapter;
	private RelativeLayout emptyView;
	/**
	 * Backing list handed to InvestAdapter; it is changed in place so the adapter keeps seeing the
	 * same instance.
	 */
	private List<InvestModel> data = new ArrayList<InvestModel>();
	private Button cityButton;
	/**
	 * Page requested last: 0 means a fresh first page, higher values are load-more pages.
	 */
	private int pageIndex = 0;

	public static InvestListFragment newInstance() {
		return new InvestListFragment();
	}

	private void initViews(View layout) {
		refreshLayout = (PullToRefreshLayout) layout
				.findViewById(R.id.invest_refresh_view);
		emptyView = (RelativeLayout) layout
				.findViewById(R.id.empty_view_layout);
		refreshLayout.setOnRefreshListener(this);
		listView = (PullableListView) layout
				.findViewById(R.id.content_view);
		adapter = new InvestAdapter(getActivity(), data);
		listView.setAdapter(adapter);
	}

	void showCityDialog() {
		FragmentManager mFragmentManager = getActivity()
				.getSupportFragmentManager();

		TwoLevelPickerDialog dialog = TwoLevelPickerDialog.newInstance();
		// Request code 1 routes the picker's result back to onActivityResult below.
		dialog.setTargetFragment(this, 1);
		dialog.show(mFragmentManager, "city");
	}

	private void initButtons(View layout) {
		cityButton = (Button) layout.findViewById(R.id.fragment_backer_city);
		cityButton.setOnClickListener(new CityClickListener(InvestListFragment.this));

		Button exitButton = (Button) layout
				.findViewById(R.id.fragment_button_exit);
		exitButton.setOnClickListener(new ExitClickListener(InvestListFragment.this));
	}

	@Override
	public void onRefresh(PullToRefreshLayout layout) {
		pageIndex = 0;
		// Keeps the layout passed by the gesture so finishRefresh ends the right animation.
		this.refreshLayout = layout;
		new RequestTask(new Top10ListTask(), getActivity(), this).runRequest(
				String.valueOf(pageIndex),cityButton.getText().toString());
	}

	/**
	 * Passes 0 for success and 1 for failure; pageIndex at reply time picks the refresh or
	 * load-more call. Nothing happens while refreshLayout is empty.
	 */
	public void finishRefresh(boolean isSuccess) {
		Log.i("alex", refreshLayout + "=================");
		if (!MediaUtils.isEmptyObject(refreshLayout)) {
			if (pageIndex == 0) {
				if (isSuccess) {
					refreshLayout.refreshFinish(0);
				} else {
					refreshLayout.refreshFinish(1);
				}
			} else {
				if (isSuccess) {
					refreshLayout.loadmoreFinish(0);
				} else {
					refreshLayout.loadmoreFinish(1);
				}
			}

		}
	}

	@Override
	public void onSuccess(Object... result) {
		@SuppressWarnings("unchecked")
		HashMap<String, Object> data = ((ArrayList<HashMap<String, Object>>) result[1])
				.get(0);
		String dataJson = data.get("data").toString().trim();
		Gson gson = new Gson();
		listView.setVisibility(View.VISIBLE);
		switch (Integer.parseInt(result[0].toString())) {
		case 718:
			List<InvestModel> invest = gson.fromJson(dataJson,
					new InvestListTypeToken(this).getType());
			finishRefresh(true);
			// Page 0 replaces the list and later pages append: 10 rows plus a page of 10 gives 20.
			if (pageIndex == 0) {
				this.data.clear();
				this.data.addAll(invest);
			} else {
				this.data.addAll(invest);
			}
			if (this.data != null && this.data.size() != 0) {
				emptyView.setVisibility(View.GONE);
			} else {
				emptyView.setVisibility(View.VISIBLE);
			}
			adapter.notifyDataSetChanged();
			// addAll has already copied the elements into data, so clearing the parsed list leaves
			// data intact.
			invest.clear();

			break;
		default:
			break;

		}
	}

	@Override
	public void onLoadMore(PullToRefreshLayout layout) {
		this.refreshLayout = layout;
		// With an empty list load-more asks for page 1; otherwise it moves one page on, e.g. 0 to
		// 1 to 2.
		if (data.size() == 0) {
			pageIndex = 1;
		} else {
			pageIndex = pageIndex + 1;
		}
		new RequestTask(new Top10ListTask(), getActivity(), this).runRequest(
				String.valueOf(pageIndex), cityButton.getText().toString());
	}

	@Override
	public void onError(Object... result) {
		finishRefresh(false);
		listView.setVisibility(View.GONE);
		ToastUtils.showToastRes(R.string.app_network_error);
		emptyView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onFailure(Object... result) {
		finishRefresh(false);
		listView.setVisibility(View.GONE);
		ToastUtils.showToastRes(R.string.app_service_error);
		emptyView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 1) {
				String current_name = data
						.getStringExtra(TwoLevelPickerDialog.KEY_CURRENT_NAME);
				String city_name = data
						.getStringExtra(TwoLevelPickerDialog.KEY_CURRENT_CITY_NAME);
				// The picked name is shown when it equals the report default string or when the
				// city equals the appointment default; otherwise the city name is shown.
				if (getResources().getString(R.string.report_city_defult)
						.equals(current_name)) {
					cityButton.setText(current_name);
				} else if (getResources().getString(R.string.appointment_city_defult)
						.equals(city_name)) {
					cityButton.setText(current_name);
				} else {
					cityButton.setText(city_name);
				}
				// A new city restarts paging at 0 so the reply replaces the list.
				pageIndex = 0;
				new RequestTask(new Top10ListTask(), getActivity(), this).runRequest(
						String.valueOf(pageIndex), cityButton.getText()
								.toString());
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_investor, null);
		// initButtons must assign cityButton before onResume reads its text for the request.
		initButtons(view);
		initViews(view);
		return view;
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Each resume reloads page 0 for the current city, so earlier pages are discarded when the
		// reply arrives.
		pageIndex = 0;
		new RequestTask(new Top10ListTask(), getActivity(), this).runRequest(
				String.valueOf(pageIndex), cityButton.getText().toString());
	}

}
