/*
 * Home screen fragment with an image banner and four buttons that open other activities. At view
 * creation it requests banner URLs at once when MainFunctionActivity.currentTab is 1; otherwise it
 * sets pendingLoad so the request runs the first time the fragment is shown. A reply with code 719
 * fills the banner with network images, while a network or service error falls back to two local
 * drawables. Each path that fills the banner starts it turning every 3000 ms, and onStop halts the
 * turning.
 */
package com.lannevio.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.ConvenientBanner.Transformer;
import com.google.gson.Gson;
import com.lannevio.poster_zd.MainFunctionActivity;
import com.lannevio.poster_zd.MyCountActivity;
import com.lannevio.poster_zd.OrderActivity;
import com.lannevio.poster_zd.PosterCastActivity;
import com.lannevio.R;
import com.lannevio.poster_zd.WeiActivity;
import com.lannevio.request.RequestCallback;
import com.lannevio.request.RequestTask;
import com.lannevio.task.AppImageTask;
import com.lannevio.util.ToastUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeFragment extends Fragment implements View.OnClickListener,
		RequestCallback {
	private ConvenientBanner banner;
	private ArrayList<Integer> bannerImageIds = new ArrayList<Integer>();
	private Button orderButton, weiButton, countButton, castButton;
	/**
	 * Set when the view was created while another tab was current; cleared once the deferred
	 * banner request has been sent.
	 */
	private boolean pendingLoad = false;

	/**
	 * Looks up a static int field by name on a resource class through reflection; getInt ignores
	 * its argument for a static field. Any failure, such as a missing name, prints the trace and
	 * returns -1.
	 */
	public static int getResourceId(String pVariableName, Class<?> pClass) {
		try {
			Field idField = pClass.getDeclaredField(pVariableName);
			return idField.getInt(idField);
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}
	}

	private void loadLocalBanner() {
		bannerImageIds.clear();
		// i takes only the values 1 and 2, so the banner gets view_addview1 and view_addview2.
		for (int i = 1; i < 3; i += 1) {
			bannerImageIds.add(getResourceId("view_addview" + i, R.drawable.class));
		}
		banner.setPages(new BannerHolderCreator(this), bannerImageIds)
				.setPageIndicator(
						new int[] { R.drawable.banner_indicator_gray,
								R.drawable.banner_indicator_red })
				.setPageTransformer(Transformer.BackgroundToForegroundTransformer);
	}

	private void initViews(View layout) {
		banner = (ConvenientBanner) layout.findViewById(R.id.fragment_home_scroll_image);
		orderButton = (Button) layout.findViewById(R.id.fragment_home_order);
		weiButton = (Button) layout.findViewById(R.id.fragment_home_vip);
		countButton = (Button) layout.findViewById(R.id.fragment_home_count);
		castButton = (Button) layout.findViewById(R.id.fragment_home_cast);
		orderButton.setOnClickListener(this);
		weiButton.setOnClickListener(this);
		countButton.setOnClickListener(this);
		castButton.setOnClickListener(this);
	}

	private void setBannerUrls(List<String> urls) {
		banner.setPages(
				new NetworkBannerHolderCreator(this),
				urls)
				.setPageIndicator(
						new int[] { R.drawable.banner_indicator_gray,
								R.drawable.banner_indicator_red })
				.setPageTransformer(Transformer.BackgroundToForegroundTransformer);
	}

	private void loadBannerData() {
		Log.i("testAlex", "Data-------->FragmentHomePage");
		// The result comes back through onSuccess, onError or onFailure on this fragment.
		new RequestTask(new AppImageTask(), getActivity(), this).runRequest();
	}

	@Override
	public void onSuccess(Object... objects) {
		// objects[0] holds the reply code and objects[1] a list whose first map carries the
		// payload as a JSON string under the data key.
		@SuppressWarnings("unchecked")
		HashMap<String, Object> data = ((ArrayList<HashMap<String, Object>>) objects[1])
				.get(0);
		String dataJson = data.get("data").toString().trim();
		Gson gson = new Gson();
		switch (Integer.parseInt(objects[0].toString())) {
		case 719:
			List<String> urls = gson.fromJson(dataJson,
					new StringListTypeToken(HomeFragment.this).getType());
			Log.i("testAlex", "--=====" + (urls != null ? urls.size() : 0) + urls);
			// A null or empty list leaves the banner as it was and does not start it turning.
			if (urls != null && urls.size() > 0) {
				setBannerUrls(urls);
				banner.startTurning(3000);
			}
			break;
		}
	}

	@Override
	public void onError(Object... objects) {
		ToastUtils.showToastRes(R.string.app_network_error);
		loadLocalBanner();
		banner.startTurning(3000);
	}

	@Override
	public void onFailure(Object... objects) {
		ToastUtils.showToastRes(R.string.app_service_error);
		loadLocalBanner();
		banner.startTurning(3000);
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent();
		switch (view.getId()) {
		case R.id.fragment_home_order:
			// The order button also sets the shared currentTab to 3 and passes order=true to
			// OrderActivity.
			MainFunctionActivity.currentTab = 3;
			intent.putExtra("order", true);
			intent.setClass(getActivity(), OrderActivity.class);
			break;
		case R.id.fragment_home_vip:
			intent.setClass(getActivity(), WeiActivity.class);
			break;
		case R.id.fragment_home_count:
			intent.setClass(getActivity(), MyCountActivity.class);
			break;
		case R.id.fragment_home_cast:
			intent.setClass(getActivity(), PosterCastActivity.class);
			break;
		}
		// Each of the four buttons registered in initViews matches one case, so the intent has a
		// target class whenever this runs.
		startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i("morgan", "HomePage------>onCreate");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.i("morgan", "HomePage------>onCreateView");
		View view = inflater.inflate(R.layout.fragment_home, null);
		initViews(view);
		if (MainFunctionActivity.currentTab == 1) {
			loadBannerData();
		} else {
			pendingLoad = true;
		}
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Only the first show after a deferred load sends the request; clearing the flag keeps
		// later shows from fetching again.
		if (!hidden && pendingLoad) {
			loadBannerData();
			pendingLoad = false;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStop() {
		super.onStop();
		banner.stopTurning();
	}
}
