/*
 * Shows one order and drives its steps. The check type from the arguments picks which buttons show
 * and which request loads the order. The response is parsed with Gson and bound to the views, and
 * the accept, reject and upload buttons send further requests. Results return through the
 * RequestCallback methods, keyed by a numeric code in the first argument. Uploads go through
 * ImageUploadHandler, which shares the package-private fields and hideLoading with this class.
 */
package com.lannevio.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lannevio.dialog.ImageDialog;
import com.lannevio.dialog.LoadingDialog;
import com.lannevio.model.OrderModel;
import com.lannevio.R;
import com.lannevio.request.RequestCallback;
import com.lannevio.request.RequestTask;
import com.lannevio.task.RefuseTaskTask;
import com.lannevio.task.TaskDetailTask;
import com.lannevio.task.TaskStepOneTask;
import com.lannevio.task.TaskStepTwoTask;
import com.lannevio.util.BitmapSampler;
import com.lannevio.util.LoginPrefs;
import com.lannevio.util.MediaUtils;
import com.lannevio.util.ToastUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderFragment extends Fragment implements View.OnClickListener,
		RequestCallback {

	/**
	 * Read from the "missid" argument in onCreateView and sent, together with userId, in every
	 * request and upload.
	 */
	private int missionId;

	/**
	 * Read from the "checkid" argument. Only the values 1 to 7 make sendRequest send anything.
	 */
	private int checkType;

	private TextView titleView;
	private TextView startTimeView;

	private TextView endTimeView;
	private TextView priceView;
	private TextView urlView;
	private TextView descriptionView;

	private Button acceptButton;
	private Button rejectButton;
	private Button uploadButton;

	private TextView sectionLabel;
	private RelativeLayout photoLayout;
	private Button selectPhotoButton;

	private OrderModel orderModel;

	private DecimalFormat priceFormat;

	/**
	 * Multiplies the difficulty number to give the shown price.
	 */
	private float userPrice;
	private int userId;
	/**
	 * photoView, placeholderView and imagePath are package-private so that ImageUploadHandler can
	 * clear the picked photo when an upload fails.
	 */
	ImageView photoView;
	ImageView placeholderView;
	String imagePath;

	/**
	 * Cleared when an upload starts and set again by ImageUploadHandler after a failure or a
	 * rejected body, so further taps on upload send nothing while one is pending.
	 */
	boolean canUpload = true;

	private LoadingDialog loadingDialog;

	/**
	 * Set when the loading dialog reports back with request code 1. After that, ImageUploadHandler
	 * ignores any late upload response.
	 */
	boolean cancelled = false;

	/**
	 * Stores both ids under the keys that onCreateView reads back. The parameter order is check
	 * type first, mission id second.
	 */
	public static OrderFragment newInstance(int checkid, int misssid) {
		Bundle bundle = new Bundle();
		bundle.putInt("checkid", checkid);
		bundle.putInt("missid", misssid);
		OrderFragment fragment = new OrderFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	private void showLoading() {
		FragmentManager fm = getActivity().getSupportFragmentManager();
		if (loadingDialog == null) {
			loadingDialog = LoadingDialog.newInstance();
		}
		// A null tag means the dialog has not been shown yet, so repeated calls do not show it
		// twice. The target fragment and request code 1 route its result to onActivityResult.
		if (loadingDialog.getTag() == null) {
			loadingDialog.setTargetFragment(this, 1);
			loadingDialog.show(fm, "loadingfragment");
		}
	}

	// Loads the order; the check type decides which buttons are shown
	private void sendRequest(int type) {
		// Each range test on an int matches a single value. Type 1 shows accept and reject. Types
		// 2, 6 and 7 show only upload. Types 3 to 5 hide all three buttons. Type 6 loads through
		// TaskDetailTask with userId first, and the others use TaskStepOneTask with missionId
		// first.
		if (0 < type && 1 >= type) {
			setAcceptButtonsVisible(true);
			new RequestTask(new TaskStepOneTask(), getActivity(), this).runRequest(String.valueOf(missionId),
					String.valueOf(userId));
		} else if (1 < type && 2 >= type) {
			setAcceptButtonsVisible(false);
			new RequestTask(new TaskStepOneTask(), getActivity(), this).runRequest(String.valueOf(missionId),
					String.valueOf(userId));
		} else if (2 < type && 3 >= type) {
			setAllButtonsVisible(false);
			new RequestTask(new TaskStepOneTask(), getActivity(), this).runRequest(String.valueOf(missionId),
					String.valueOf(userId));
		} else if (3 < type && 4 >= type) {
			setAllButtonsVisible(false);
			new RequestTask(new TaskStepOneTask(), getActivity(), this).runRequest(String.valueOf(missionId),
					String.valueOf(userId));
		} else if (4 < type && 5 >= type) {
			setAllButtonsVisible(false);
			new RequestTask(new TaskStepOneTask(), getActivity(), this).runRequest(String.valueOf(missionId),
					String.valueOf(userId));
		} else if (5 < type && 6 >= type) {
			setAcceptButtonsVisible(false);
			new RequestTask(new TaskDetailTask(), getActivity(), this).runRequest(String.valueOf(userId),
					String.valueOf(missionId));
		} else if (6 < type && 7 >= type) {
			setAcceptButtonsVisible(false);
			new RequestTask(new TaskStepOneTask(), getActivity(), this).runRequest(String.valueOf(missionId),
					String.valueOf(userId));
		}
	}

	private void bindViews(View v) {
		bindBackButton(v);
		titleView = (TextView) v.findViewById(R.id.tv_title);
		startTimeView = (TextView) v.findViewById(R.id.tv_times);
		endTimeView = (TextView) v.findViewById(R.id.tv_timed);

		priceView = (TextView) v.findViewById(R.id.tv_price);
		urlView = (TextView) v.findViewById(R.id.tv_url);
		acceptButton = (Button) v.findViewById(R.id.btn_accept);
		rejectButton = (Button) v.findViewById(R.id.btn_reject);
		descriptionView = (TextView) v.findViewById(R.id.tv_desc);
		uploadButton = (Button) v.findViewById(R.id.btn_upload);

		sectionLabel = (TextView) v.findViewById(R.id.tv_select_photo);
		photoLayout = (RelativeLayout) v.findViewById(R.id.rl_photo_content);
		selectPhotoButton = (Button) v.findViewById(R.id.btn_select_photo);
		photoView = (ImageView) v.findViewById(R.id.iv_photo);
		placeholderView = (ImageView) v.findViewById(R.id.iv_placeholder);


		// Runs after every view is found, because sendRequest changes button visibility before
		// sending.
		sendRequest(checkType);

		acceptButton.setOnClickListener(this);
		rejectButton.setOnClickListener(this);
		uploadButton.setOnClickListener(this);
		photoLayout.setOnClickListener(this);
		selectPhotoButton.setOnClickListener(this);
	}

	private void bindOrder(OrderModel orderModel) {
		titleView.setText(orderModel.getTitle());

		String startTime = orderModel.getSTime();
		// Both times must be numeric strings, because Long.parseLong throws on anything else,
		// including null.
		startTimeView.setText(MediaUtils.formatTime(Long.parseLong(startTime)));

		String endTime = orderModel.getETime();
		endTimeView.setText(MediaUtils.formatTime(Long.parseLong(endTime)));

		descriptionView.setText(orderModel.getCommText());
		// A non-negative difficulty is priced per unit: difficulty 3 with userPrice 1.5 shows 4.5.
		// A negative one falls back to the fixed price. The format keeps at most two decimals, so
		// 10.0 shows as 10.
		if (0 <= orderModel.getDifficultyNumber()) {
			priceView.setText(priceFormat.format(orderModel
					.getDifficultyNumber() * userPrice));
		} else {
			priceView.setText(priceFormat.format(orderModel.getFixedPrice()));
		}
		urlView.setText(orderModel.getUrl());
		String imageUrl = orderModel.getSss2();
		// With no image, types other than 1, 2 and 6 hide the whole upload section. With an image,
		// it is displayed and the upload button is hidden.
		if (MediaUtils.isEmptyString(imageUrl)) {
			if (checkType != 1 && checkType != 2 && checkType != 6) {
				setDetailVisible(true);
			}
		} else {
			ImageLoader.getInstance().displayImage(imageUrl, photoView);
			placeholderView.setVisibility(View.GONE);
			uploadButton.setVisibility(View.GONE);
		}
	}

	private void setAcceptButtonsVisible(boolean visible) {
		if (visible) {
			acceptButton.setVisibility(View.VISIBLE);
			rejectButton.setVisibility(View.VISIBLE);
			uploadButton.setVisibility(View.GONE);
		} else {
			acceptButton.setVisibility(View.GONE);
			rejectButton.setVisibility(View.GONE);
			uploadButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onSuccess(Object... objects) {
		// objects[0] holds the request code, and objects[1] holds a list of maps whose first
		// entry's "data" value is the body. An empty list or a missing key throws here.
		String response = ((ArrayList<HashMap<String, Object>>) objects[1])
				.get(0).get("data").toString().trim();
		Gson gson = new Gson();
		switch (Integer.parseInt(objects[0].toString())) {
			case 706:
				// A body of "233" gets the user-taken toast and closes the screen. Otherwise only
				// the first parsed order is bound, and an empty list throws.
				if ("233".equals(response)) {
					ToastUtils.showToastRes(R.string.alert_user_taken);
					getActivity().finish();
				} else {
					List<OrderModel> orderModels = gson.fromJson(response,
							new OrderModelListToken(this).getType());
					orderModel = orderModels.get(0);
					bindOrder(orderModel);
				}
				break;
			case 707:

				List<OrderModel> orderModels = gson.fromJson(response,
						new OrderModelRefreshListToken(this).getType());
				orderModel = orderModels.get(0);
				bindOrder(orderModel);
				break;
			case 708:
				// Accept and reject stay hidden after this reply, whatever the body.
				setAcceptButtonsVisible(false);
				if ("233".equals(response)) {
					ToastUtils.showToastRes(R.string.alert_user_taken);
					getActivity().finish();
				}
				break;
			case 709:
				ToastUtils.showToastRes(R.string.order_reject);
				getActivity().finish();
				break;
			default:
				break;
		}
	}

	@Override
	public void onError(Object... objects) {
		// Any connection error closes the screen.
		ToastUtils.showToastRes(R.string.alert_connection);
		getActivity().finish();
	}

	@Override
	public void onFailure(Object... objects) {
		// Codes 706, 708 and 709 bring the accept and reject buttons back. Code 707 closes the
		// screen instead.
		switch (Integer.parseInt(objects[0].toString())) {
			case 706:
				setAcceptButtonsVisible(true);
				ToastUtils.showToastRes(R.string.accept_fail);
				break;
			case 707:
				getActivity().finish();
				ToastUtils.showToastRes(R.string.accept_fail);
				break;
			case 708:
				setAcceptButtonsVisible(true);
				ToastUtils.showToastRes(R.string.accept_fail);
				break;
			case 709:
				setAcceptButtonsVisible(true);
				ToastUtils.showToastRes(R.string.accept_fail);
				break;
			default:
				break;
		}
	}

	/**
	 * Does nothing when the dialog was never created or is not showing. ImageUploadHandler calls
	 * it on every reply.
	 */
	void hideLoading() {
		if (loadingDialog != null) {
			if (loadingDialog.getDialog() != null
					&& loadingDialog.getDialog().isShowing()) {
				loadingDialog.dismiss();
			}
		}
	}

	/**
	 * Built with this instance, so the handler changes this fragment's fields when an upload
	 * returns.
	 */
	AsyncHttpResponseHandler uploadHandler = new ImageUploadHandler(this);

	private void setAllButtonsVisible(boolean visible) {
		if (visible) {
			acceptButton.setVisibility(View.VISIBLE);
			rejectButton.setVisibility(View.VISIBLE);
			uploadButton.setVisibility(View.VISIBLE);
		} else {
			acceptButton.setVisibility(View.GONE);
			rejectButton.setVisibility(View.GONE);
			uploadButton.setVisibility(View.GONE);
		}
	}

	private void pickPhoto(int requestCode) {
		startActivityForResult(new Intent(getActivity(),
						com.photoselector.ui.PhotoSelectorActivity.class),
				requestCode);
	}

	private void bindBackButton(View ac) {
		Button btnBack = (Button) ac.findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new OrderCloseClickListener(this));
	}

	private void showImageDialog(int resId) {
		FragmentManager fm = getActivity().getSupportFragmentManager();
		ImageDialog.newInstance(resId).show(fm, "img");
	}

	/**
	 * true hides the upload button, label, photo area and select button, and false shows them.
	 */
	private void setDetailVisible(boolean invisible) {
		if (invisible) {
			uploadButton.setVisibility(View.GONE);
			sectionLabel.setVisibility(View.GONE);
			photoLayout.setVisibility(View.GONE);
			selectPhotoButton.setVisibility(View.GONE);
		} else {
			uploadButton.setVisibility(View.VISIBLE);
			sectionLabel.setVisibility(View.VISIBLE);
			photoLayout.setVisibility(View.VISIBLE);
			selectPhotoButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {

			// 2: photo picked, 1: loading dialog closed
			if (requestCode == 2) {
				// The picker returns the path in the "path" extra. It replaces imagePath even when
				// empty, and in that case the previous bitmap stays on screen.
				imagePath = data.getStringExtra("path");
				if (!MediaUtils.isEmptyString(imagePath)) {
					Bitmap b = BitmapSampler.decodeSampledFile(imagePath, 124,
							240);
					photoView.setImageBitmap(b);
					placeholderView.setVisibility(View.GONE);
				}
			} else if (requestCode == 1) {
				// cancelled is set before finishing so that a pending upload response leaves the
				// closing screen alone.
				cancelled = true;
				getActivity().finish();
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_upload:
				// An upload needs a picked path and no upload in flight. The loading dialog is
				// shown first so that closing it can cancel the screen.
				if (MediaUtils.isEmptyString(imagePath)) {
					ToastUtils.showToastRes(R.string.must_select_photo);
				} else {
					if (canUpload) {
						showLoading();
						MediaUtils.uploadAppDownImages(new File[]{new File(
										imagePath)}, missionId,
								userId, 2, uploadHandler);
						canUpload = false;
					}
				}
				break;
			case R.id.btn_select_photo:
				showImageDialog(R.drawable.take_photo);
				break;
			case R.id.rl_photo_content:
				// Request code 2 routes the picker's result to the photo branch of
				// onActivityResult.
				pickPhoto(2);
				break;
			case R.id.btn_accept:
				// The buttons are hidden before the request, which blocks a second tap. onFailure
				// shows them again.
				setAcceptButtonsVisible(false);
				new RequestTask(new TaskStepTwoTask(), getActivity(), OrderFragment.this).runRequest(String.valueOf(userId),
						String.valueOf(missionId));
				break;
			case R.id.btn_reject:
				setAcceptButtonsVisible(false);
				new RequestTask(new RefuseTaskTask(), getActivity(), this).runRequest(String.valueOf(userId),
						String.valueOf(missionId));
				break;
			default:
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// An id of 0 means no stored login. The screen closes, and userPrice stays unset.
		userId = LoginPrefs.getPrefs().getInt("id", 0);
		priceFormat = new DecimalFormat("#########.##");
		if (userId == 0) {
			getActivity().finish();
		} else {
			// The stored price defaults to 1.0, in which case the shown price equals the
			// difficulty number.
			userPrice = LoginPrefs.getPrefs().getFloat("userprice", 1.0f);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.activity_order_view, null);

		Bundle bundle = getArguments();
		// These keys match the ones written by newInstance.
		missionId = bundle.getInt("missid");
		checkType = bundle.getInt("checkid");
		Log.i("testDev", "type----" + checkType);
		bindViews(v);
		return v;
	}
}
