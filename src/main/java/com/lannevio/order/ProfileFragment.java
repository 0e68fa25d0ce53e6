/*
 * Profile screen that shows stored login details and lets the user set a friend number after
 * uploading a photo. onCreate reads userId from LoginPrefs; onCreateView fills the fields from the
 * same prefs and sends a request for that user, and the reply with code 711 decides whether the
 * editing controls are shown. Picking a photo starts an upload handled by PhotoUploadHandler, and
 * the action button submits the number; a reply with code 712 stores the number and locks editing.
 * editMode, photoUploaded and several views are package-visible so the listener classes can read
 * and change them.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.lannevio.dialog.BackKeyDialog;
import com.lannevio.R;
import com.lannevio.request.RequestCallback;
import com.lannevio.request.RequestTask;
import com.lannevio.task.TimeContrastTask;
import com.lannevio.util.BitmapSampler;
import com.lannevio.util.LoginPrefs;
import com.lannevio.util.MediaUtils;
import com.lannevio.util.ToastUtils;

import java.io.File;
import java.text.DecimalFormat;

public class ProfileFragment extends Fragment implements RequestCallback {
	/**
	 * Action button state: 1 before editing, 2 while the input is open and can be submitted, 0
	 * after a submit has been sent.
	 */
	int editMode = 1;
	int userId;
	Button actionButton;
	EditText editInput;
	TextView hintText;
	TextView friendNumText;
	private TextView sexText;
	private TextView cityText;
	private TextView friendLabel, nickText, birthText;
	private RelativeLayout infoLayout;
	/**
	 * Becomes true only after an upload reply body of "1"; submitting requires it.
	 */
	boolean photoUploaded = false;
	ImageView photoView;
	ImageView photoPlaceholder;
	private String photoPath;
	private BackKeyDialog loadingDialog;
	/**
	 * One handler instance serves every upload from this fragment.
	 */
	AsyncHttpResponseHandler uploadHandler = new PhotoUploadHandler(ProfileFragment.this);

	public static ProfileFragment newInstance() {
		return new ProfileFragment();
	}

	// Builds a "low-high" range text for the given number; the rate drops as the number grows.
	String formatRange(String amount) {
		StringBuilder sb = new StringBuilder();
		DecimalFormat df = new DecimalFormat("####0.0");
		// Integer.valueOf throws NumberFormatException for non-numeric text. Each bracket computes
		// value × rate × factor × 1200 with one decimal: 100 gives 2880.0-5400.0, 500 gives
		// 9600.0-15600.0, and 1200 falls to the last bracket for 6912.0-11520.0. Values up to 100
		// and values from 101 to 399 use the same rates.
		int value = Integer.valueOf(amount);
		if (value <= 100) {
			sb.append(df.format(value * 0.03 * 0.8 * 100 * 12)).append("-")
					.append(df.format(value * 0.03 * 1.5 * 100 * 12));
		} else if (100 < value && value < 400) {
			sb.append(df.format(value * 0.03 * 0.8 * 100 * 12)).append("-")
					.append(df.format(value * 0.03 * 1.5 * 100 * 12));
		} else if (400 <= value && value <= 600) {
			sb.append(df.format(value * 0.02 * 0.8 * 100 * 12)).append("-")
					.append(df.format(value * 0.02 * 1.3 * 100 * 12));
		} else if (600 < value && value < 1200) {
			sb.append(df.format(value * 0.01 * 0.7 * 100 * 12)).append("-")
					.append(df.format(value * 0.01 * 1.2 * 100 * 12));
		} else {
			sb.append(df.format(value * 0.008 * 0.6 * 100 * 12)).append("-")
					.append(df.format(value * 0.008 * 1.0 * 100 * 12));
		}
		return sb.toString();
	}

	private void initViews(View layout) {
		initActionButton(layout);
		editInput = (EditText) layout.findViewById(R.id.fragment_profile_edit_input);
		hintText = (TextView) layout.findViewById(R.id.fragment_profile_edit_hint);
		friendNumText = (TextView) layout.findViewById(R.id.fragment_profile_number_text);
		sexText = (TextView) layout.findViewById(R.id.fragment_profile_sex);
		cityText = (TextView) layout.findViewById(R.id.fragment_profile_city);
		friendLabel = (TextView) layout.findViewById(R.id.fragment_profile_friend_label);
		infoLayout = (RelativeLayout) layout.findViewById(R.id.fragment_profile_info_layout);
		nickText = (TextView) layout.findViewById(R.id.fragment_profile_nick_text);
		birthText = (TextView) layout.findViewById(R.id.fragment_profile_birth);
		photoView = (ImageView) layout.findViewById(R.id.fragment_profile_image);
		photoPlaceholder = (ImageView) layout.findViewById(R.id.fragment_profile_placeholder);
		editInput.addTextChangedListener(new FriendNumberWatcher(ProfileFragment.this));
		infoLayout.setOnClickListener(new PhotoPickClickListener(ProfileFragment.this));
		// loadProfile writes to the views assigned above, so it has to run last.
		loadProfile();
	}

	/**
	 * true shows the action button, label and photo area; false hides the input, hint, button,
	 * label and photo area and shows the plain number instead.
	 */
	private void setEditMode(boolean canEdit) {
		if (canEdit) {
			actionButton.setVisibility(View.VISIBLE);
			friendLabel.setVisibility(View.VISIBLE);
			infoLayout.setVisibility(View.VISIBLE);
		} else {
			actionButton.setVisibility(View.GONE);
			editInput.setVisibility(View.GONE);
			hintText.setVisibility(View.GONE);
			friendNumText.setVisibility(View.VISIBLE);
			friendLabel.setVisibility(View.GONE);
			infoLayout.setVisibility(View.GONE);
		}
	}

	private void loadProfile() {
		nickText.setText(LoginPrefs.getPrefs().getString("nick", ""));
		String data = LoginPrefs.getPrefs().getString("bornDate", "");
		birthText.setText(MediaUtils.formatDate(data));
		int friendNum = LoginPrefs.getPrefs().getInt("friendNum", 0);
		friendNumText.setText(String.valueOf(friendNum));
		// A missing sex value defaults to 1, which shows the boy string.
		int gender = LoginPrefs.getPrefs().getInt("sex", 1);
		if (gender == 1) {
			sexText.setText(R.string.string_boy);
		} else {
			sexText.setText(R.string.string_girl);
		}
		String province = LoginPrefs.getPrefs().getString("province", "");
		String city = LoginPrefs.getPrefs().getString("city", "");
		String area = LoginPrefs.getPrefs().getString("area", "");
		cityText.setText(province + " " + city + " " + area);
		Log.i("testAlex", "oooo---->" + userId);
		// userId is read in onCreate, which runs before onCreateView and so before this request.
		new RequestTask(new TimeContrastTask(), getActivity(),
				ProfileFragment.this).runRequest(String.valueOf(userId));
	}

	private void initActionButton(View layout) {
		Button backButton = (Button) layout.findViewById(R.id.fragment_profile_back);
		backButton.setOnClickListener(new ProfileBackClickListener(ProfileFragment.this));
		actionButton = (Button) layout.findViewById(R.id.fragment_profile_action);
		actionButton.setOnClickListener(new ProfileActionClickListener(ProfileFragment.this));
	}

	private void showLoading() {
		FragmentManager mFragmentManager = getActivity()
				.getSupportFragmentManager();

		if (loadingDialog == null) {
			loadingDialog = BackKeyDialog.newInstance();
		}
		// A dialog that already holds a tag is not shown again, so a second call while it is up
		// adds nothing.
		if (loadingDialog.getTag() == null) {
			loadingDialog.show(mFragmentManager, "loadingfragment");
		}
	}

	/**
	 * Dismisses only a dialog that exists and is showing, so calls with no dialog or a closed one
	 * do nothing.
	 */
	final void dismissLoading() {
		if (loadingDialog != null && loadingDialog.getDialog() != null
				&& loadingDialog.getDialog().isShowing()) {
			loadingDialog.dismiss();
		}
	}

	@Override
	public void onSuccess(Object... objects) {
		switch (Integer.parseInt(objects[0].toString())) {
		case 711:
			setEditMode(true);
			break;
		case 712:
			// The number is read again from the input, so an empty field leaves the prefs and view
			// unchanged; Integer.parseInt throws on text that is not a whole number.
			if (!MediaUtils.isEmptyString(editInput.getText().toString().trim())) {
				int friendNum = Integer.parseInt(editInput.getText().toString().trim());
				LoginPrefs.getPrefs().edit().putInt("friendNum", friendNum)
						.commit();
				setEditMode(false);
				friendNumText.setText(new StringBuilder(String
						.valueOf(friendNum)).toString());
			}
			break;
		}
	}

	@Override
	public void onError(Object... objects) {
		ToastUtils.showToastRes(R.string.app_network_error);
		// Like a failed update, an unsent one (712) can be submitted again.
		if (Integer.parseInt(objects[0].toString()) == 712) {
			editMode = 2;
		}
	}

	@Override
	public void onFailure(Object... objects) {
		// A 711 failure hides all the editing controls; a 712 failure reopens submit mode with the
		// confirm label.
		switch (Integer.parseInt(objects[0].toString())) {
		case 711:
			setEditMode(false);
			break;
		case 712:
			editMode = 2;
			actionButton.setText(R.string.string_confirm);
			ToastUtils.showToastRes(R.string.app_service_error);
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			// Code 3 matches the request sent by PhotoPickClickListener; the chosen path arrives
			// in the path extra.
			if (requestCode == 3) {
				photoPath = data.getStringExtra("path");
				if (!MediaUtils.isEmptyString(photoPath)) {
					Bitmap bitmap = BitmapSampler.decodeSampledFile(photoPath,
							124, 240);
					// The preview appears before the upload result is known; PhotoUploadHandler
					// clears it again if the upload fails.
					photoView.setImageBitmap(bitmap);
					photoPlaceholder.setVisibility(View.GONE);
					showLoading();
					MediaUtils.uploadFriendImages(
							new File[] { new File(photoPath) },
							String.valueOf(userId), uploadHandler);
				}
			}
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		userId = LoginPrefs.getPrefs().getInt("id", 0);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_profile, null);
		initViews(view);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Closing the dialog here keeps it from outliving the fragment's view.
		dismissLoading();
	}
}
