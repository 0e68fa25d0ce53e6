/*
 * Collects a user profile, namely name, date, friend number, sex, area, six radio choices, four
 * grids of tags and one photo, and sends it as a single request. The pickers are DialogFragments
 * targeted at this fragment and the photo comes from PhotoSelectorActivity started for result, so
 * each choice arrives in onActivityResult by request code: 0 area, 1 sex, 4 photo, 6 date, 10
 * loading dialog. A picked photo is uploaded at once and RegisterUploadHandler records success in
 * photoUploaded. Submit runs isFormValid, turns grid selections into label numbers and posts a
 * Gson-serialised RegisterModel; reply code 703 saves the login and opens MainFunctionActivity.
 */
package com.lannevio.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.photoselector.ui.PhotoSelectorActivity;
import com.lannevio.adapter.RegisterGridAdapter;
import com.lannevio.dialog.DatePickerDialog;
import com.lannevio.dialog.ImageDialog;
import com.lannevio.dialog.ListDialog;
import com.lannevio.dialog.LoadingDialog;
import com.lannevio.dialog.ThreeLevelPickerDialog;
import com.lannevio.model.LoginModel;
import com.lannevio.model.RegisterGridModel;
import com.lannevio.model.RegisterModel;
import com.lannevio.poster_zd.MainFunctionActivity;
import com.lannevio.R;
import com.lannevio.request.RequestCallback;
import com.lannevio.request.RequestTask;
import com.lannevio.task.ProfilePerfectTask;
import com.lannevio.util.BitmapSampler;
import com.lannevio.util.ImageHelper;
import com.lannevio.util.LoginPrefs;
import com.lannevio.util.MediaUtils;
import com.lannevio.util.ToastUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

/**
 * 个人信息
 */
public class RegisterFragment2 extends Fragment implements View.OnClickListener, RequestCallback {

	private EditText nameInput;
	private EditText friendNumberInput;
	private TextView sexView;
	private TextView areaView;
	private TextView dateView;
	private Button submitButton;
	private Button photoButton;
	private RelativeLayout photoLayout;
	ImageView photoView;
	ImageView photoHint;
	private LoadingDialog loadingFragment;
	private int userId;
	private String photoPath;
	/**
	 * Set true only by RegisterUploadHandler on a "1" response and reset whenever a new photo is
	 * picked, so submit waits for the upload of the current photo.
	 */
	boolean photoUploaded = false;
	/**
	 * Cleared by submitRegister while a profile request is in flight and set again by onError and
	 * onFailure; onClick skips submitRegister while it is false, so repeated taps send one
	 * request.
	 */
	private boolean canSubmit = true;
	/**
	 * Set when the loading dialog returns RESULT_OK; RegisterUploadHandler then ignores the upload
	 * result.
	 */
	boolean loadingCancelled = false;
	/**
	 * These six radio codes are null until RadioCheckListener writes them, and they go into
	 * RegisterModel as they are.
	 */
	Integer yearMoney = null;
	Integer educationValue = null;
	Integer friendsValue = null;
	Integer lookDayValue = null;
	Integer friendSourceValue = null;
	Integer friendKnowValue = null;
	String[] amuseNames = null;
	String[] lifeNames = null;
	String[] industryNames = null;
	String[] professionNames = null;
	String[] spareNames = null;
	TextView friendLabel;
	ScrollView scrollView;

	/**
	 * 静态参数
	 */
	public static RegisterFragment2 newInstance(String params) {
		Bundle args = new Bundle();
		args.putString("PHONE", params);
		RegisterFragment2 f = new RegisterFragment2();
		f.setArguments(args);
		return f;
	}

	/***
	 * 选择区域Dialog
	 */
	private void showCityPicker() {
		// Request code 0 is what onActivityResult matches to read the province, city and district
		// names.
		FragmentManager fm = getActivity().getSupportFragmentManager();
		ThreeLevelPickerDialog dialog = ThreeLevelPickerDialog.newInstance();
		dialog.setTargetFragment(this, 0);
		dialog.show(fm, "city");
	}

	private void showImagePicker(int drawableId) {
		FragmentManager fm = getActivity().getSupportFragmentManager();
		// Shows the given drawable in an ImageDialog; no target fragment is set here.
		ImageDialog dialog = ImageDialog.newInstance(drawableId);
		dialog.show(fm, "img");
	}

	/**
	 * Selection counts written by the grid click listeners, which cap amuse at five and life and
	 * industry at three; isFormValid needs every count above zero.
	 */
	int amuseCount = 0;
	int lifeCount = 0;
	int industryCount = 0;
	int professionCount = 0;
	/**
	 * Item lists are built by initGridData and shared with the adapters; an item whose ismStyle is
	 * true counts as selected.
	 */
	List<RegisterGridModel> amuseItems;
	List<RegisterGridModel> lifeItems;
	List<RegisterGridModel> industryItems;
	List<RegisterGridModel> professionItems;
	private GridView amuseGrid;
	private GridView lifeGrid;
	private GridView industryGrid;
	private GridView professionGrid;
	RegisterGridAdapter amuseAdapter;
	RegisterGridAdapter lifeAdapter;
	RegisterGridAdapter industryAdapter;
	RegisterGridAdapter professionAdapter;
	/**
	 * One instance serves all six radio groups; it is created with the fragment, before any view
	 * exists.
	 */
	RadioGroup.OnCheckedChangeListener radioListener = new RadioCheckListener(
			this);

	/**
	 * 绑定视图
	 * 
	 * @param v
	 */
	private void bindViews(View v) {
		scrollView = (ScrollView) v.findViewById(R.id.register2_scroll);
		nameInput = (EditText) v.findViewById(R.id.register2_name_input);
		submitButton = (Button) v.findViewById(R.id.register2_submit);
		dateView = (TextView) v.findViewById(R.id.register2_age_select);
		friendNumberInput = (EditText) v.findViewById(R.id.register2_friend_num);
		sexView = (TextView) v.findViewById(R.id.register2_sex_select);
		areaView = (TextView) v.findViewById(R.id.register2_area_select);
		friendLabel = (TextView) v.findViewById(R.id.register2_friend_label);

		RadioGroup radioFriendNumber = (RadioGroup) v
				.findViewById(R.id.radiogroup_friend_number);
		RadioGroup radioIncome = (RadioGroup) v
				.findViewById(R.id.radiogroup_income);
		RadioGroup radioEducation = (RadioGroup) v
				.findViewById(R.id.radiogroup_education);
		RadioGroup radioLookFriend = (RadioGroup) v
				.findViewById(R.id.radiogroup_look_friend);
		RadioGroup radioFriendWay = (RadioGroup) v
				.findViewById(R.id.radiogroup_friend_know_way);
		RadioGroup radioMoreFriend = (RadioGroup) v
				.findViewById(R.id.radiogroup_more_friend);

		photoLayout = (RelativeLayout) v
				.findViewById(R.id.register2_photo_layout);
		photoView = (ImageView) v.findViewById(R.id.register2_photo_iv);
		// This placeholder shows until a photo is chosen; RegisterUploadHandler puts a different
		// placeholder back when an upload fails.
		photoView.setImageDrawable(ImageHelper.loadDrawable(getActivity(),
				R.drawable.ic_placeholder_img941255));
		photoHint = (ImageView) v.findViewById(R.id.register2_photo_temp);
		photoButton = (Button) v.findViewById(R.id.register2_photo_source);

		amuseGrid = (GridView) v.findViewById(R.id.register2_amuse_grid);

		amuseAdapter = new RegisterGridAdapter(getActivity(), amuseItems);
		amuseGrid.setAdapter(amuseAdapter);
		amuseGrid.setOnItemClickListener(new AmuseItemClickListener(this));

		lifeGrid = (GridView) v.findViewById(R.id.register2_life_grid);

		lifeAdapter = new RegisterGridAdapter(getActivity(), lifeItems);
		lifeGrid.setAdapter(lifeAdapter);
		lifeGrid.setOnItemClickListener(new LifeItemClickListener(this));

		industryGrid = (GridView) v.findViewById(R.id.register2_industry_grid);

		industryAdapter = new RegisterGridAdapter(getActivity(), industryItems);
		industryGrid.setAdapter(industryAdapter);
		industryGrid.setOnItemClickListener(new IndustryItemClickListener(this));

		professionGrid = (GridView) v
				.findViewById(R.id.register2_profession_grid);

		professionAdapter = new RegisterGridAdapter(getActivity(),
				professionItems);
		professionGrid.setAdapter(professionAdapter);
		professionGrid.setOnItemClickListener(new GridItemClickListener(this));

		submitButton.setOnClickListener(this);
		sexView.setOnClickListener(this);
		areaView.setOnClickListener(this);
		radioMoreFriend.setOnCheckedChangeListener(radioListener);
		radioLookFriend.setOnCheckedChangeListener(radioListener);
		radioFriendWay.setOnCheckedChangeListener(radioListener);
		radioFriendNumber.setOnCheckedChangeListener(radioListener);
		radioIncome.setOnCheckedChangeListener(radioListener);
		radioEducation.setOnCheckedChangeListener(radioListener);
		dateView.setOnClickListener(this);
		friendNumberInput.addTextChangedListener(new FriendNumberWatcher(this));
		photoLayout.setOnClickListener(this);
		photoButton.setOnClickListener(this);
	}

	/**
	 * 提交注册
	 * 
	 * @param listLabel
	 */
	private void submitRegister(List<Integer> listLabel) {
		canSubmit = false;
		RegisterModel registerModel = new RegisterModel();
		registerModel.setmName(nameInput.getText().toString());
		registerModel.setmId(userId);
		// The date sent is the shown text, which onActivityResult sets to dateValue; isFormValid
		// has already required dateValue.
		registerModel.setmDate(dateView.getText().toString());
		// parseInt needs the field to hold a decimal integer within int range; isFormValid only
		// checks that it is not blank.
		registerModel.setmFriendNumber(Integer.parseInt(friendNumberInput
				.getText().toString()));
		registerModel.setmSex(sexValue);
		registerModel.setmArea(areaValue);
		registerModel.setmYearMoney(yearMoney);
		registerModel.setmEducation(educationValue);
		registerModel.setmFriends(friendsValue);
		registerModel.setmLookFriends(lookDayValue);
		registerModel.setmFriendComeFrom(friendSourceValue);
		registerModel.setmFriendKnow(friendKnowValue);
		registerModel.setmLable(listLabel);
		// Gson serialises the model's fields into the JSON string that RequestTask sends; the
		// outcome comes back through this fragment's onSuccess, onError or onFailure.
		Gson gson = new Gson();
		String params = gson.toJson(registerModel);

		new RequestTask(new ProfilePerfectTask(), getActivity(), this)
				.runRequest(params);

	}

	private List<Integer> amuseSelected = new ArrayList<Integer>();
	private List<Integer> lifeSelected = new ArrayList<Integer>();
	private List<Integer> industrySelected = new ArrayList<Integer>();
	private List<Integer> professionSelected = new ArrayList<Integer>();

	/**
	 * 统计已选兴趣爱好
	 */
	private void collectSelected(List<RegisterGridModel> list,
			List<Integer> selected, int startcount) {
		// Each submit collects afresh, so a repeated submit sends each label once.
		selected.clear();
		// Positions are 0-based, so with startcount 22 the third item (index 2) becomes label 24.
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).ismStyle()) {
				selected.add(i + startcount);
			}
		}
	}

	/**
	 * 预计财富的计算
	 */
	private String computeRange(String editable) {
		String result = null;
		DecimalFormat df = new DecimalFormat("####0.0");
		int input = Integer.valueOf(editable);
		double down = 0.0;
		double up = 0.0;
		if (input <= 100) {
			down = input * 0.03 * 0.8 * 100 * 12;
			up = input * 0.03 * 1.5 * 100 * 12;
			result = String.valueOf(df.format(down)) + "-"
					+ df.format(up);
		} else if (100 < input && input < 400) {
			down = input * 0.03 * 0.8 * 100 * 12;
			up = input * 0.03 * 1.5 * 100 * 12;
			result = String.valueOf(df.format(down)) + "-"
					+ df.format(up);
		} else if (400 <= input && input <= 600) {
			down = input * 0.02 * 0.8 * 100 * 12;
			up = input * 0.02 * 1.3 * 100 * 12;
			result = String.valueOf(df.format(down)) + "-"
					+ df.format(up);
		} else if (600 < input && input < 1200) {
			down = input * 0.01 * 0.7 * 100 * 12;
			up = input * 0.01 * 1.2 * 100 * 12;
			result = String.valueOf(df.format(down)) + "-"
					+ df.format(up);
		} else {
			down = input * 0.008 * 0.6 * 100 * 12;
			up = input * 0.008 * 1.0 * 100 * 12;
			result = String.valueOf(df.format(down)) + "-"
					+ df.format(up);
		}
		return result;
	}

	private String areaValue = null;
	private String dateValue = null;
	private Integer sexValue = null;
	private int photoState = 1;

	/***
	 * 选择性别Dialog
	 */
	private void showSexPicker() {
		// Target code 1; the result comes back as the DATA_SINGLE int extra.
		FragmentManager fm = getActivity().getSupportFragmentManager();
		ListDialog dialog = ListDialog.newInstance("性别:", getResources()
				.getStringArray(R.array.sex));
		dialog.setTargetFragment(this, 1);
		dialog.show(fm, "sex");
	}

	/**
	 * 显示日期选择器
	 */
	private void showDatePicker() {
		FragmentManager fm = getActivity().getSupportFragmentManager();
		// Month 0 is January, so the picker opens at 1 January 1990; code 6 returns the chosen
		// date string as the dateFragmentDialog extra.
		GregorianCalendar calendar = new GregorianCalendar(1990, 0, 1);
		DatePickerDialog dateFragmentDialog = DatePickerDialog
				.newInstance(calendar.getTime());
		dateFragmentDialog.setTargetFragment(this, 6);
		dateFragmentDialog.show(fm, "date");
	}

	/***
	 * 显示加载框
	 */
	private void showLoading() {
		// A single LoadingDialog instance is reused across uploads.
		FragmentManager fm = getActivity().getSupportFragmentManager();
		if (loadingFragment == null) {
			loadingFragment = LoadingDialog.newInstance();
		}
		// A shown DialogFragment carries the tag passed to show, so a non-null tag skips a second
		// show of the same instance; target code 10 routes its result to onActivityResult.
		if (loadingFragment.getTag() == null) {
			loadingFragment.setTargetFragment(this, 10);
			loadingFragment.show(fm, "loadingimgfragment");
		}

	}

	/**
	 * 关闭加载框
	 */
	final void hideLoading() {

		// Does nothing if the dialog was never created or is not currently showing, so both upload
		// callbacks can call it without checking first.
		if (null != loadingFragment && null != loadingFragment.getDialog()) {
			if (loadingFragment.getDialog().isShowing()) {
				loadingFragment.dismiss();
			}
		}
	}

	/**
	 * 初始化数据
	 */
	private void initGridData() {
		// Item order follows the resource array order, which fixes the label numbers built in
		// onClick.
		amuseNames = getResources().getStringArray(R.array.interest_one_name);
		lifeNames = getResources().getStringArray(R.array.interest_two_name);
		industryNames = getResources()
				.getStringArray(R.array.interest_three_name);
		professionNames = getResources().getStringArray(
				R.array.interest_four_name);
		spareNames = getResources().getStringArray(R.array.interest_five_name);
		amuseItems = new ArrayList<RegisterGridModel>();
		lifeItems = new ArrayList<RegisterGridModel>();
		industryItems = new ArrayList<RegisterGridModel>();
		professionItems = new ArrayList<RegisterGridModel>();
		for (int i = 0; i < amuseNames.length; i++) {
			RegisterGridModel model = new RegisterGridModel();
			model.setmName(amuseNames[i]);
			amuseItems.add(model);
		}
		for (int i = 0; i < lifeNames.length; i++) {
			RegisterGridModel model = new RegisterGridModel();
			model.setmName(lifeNames[i]);
			lifeItems.add(model);
		}
		for (int i = 0; i < industryNames.length; i++) {
			RegisterGridModel model = new RegisterGridModel();
			model.setmName(industryNames[i]);
			industryItems.add(model);
		}
		for (int i = 0; i < professionNames.length; i++) {
			RegisterGridModel model = new RegisterGridModel();
			model.setmName(professionNames[i]);
			professionItems.add(model);
		}
	}

	/**
	 * 判断信息是否填写完全
	 */
	private boolean isFormValid() {
		// Every check must pass: name and friend number non-blank after trim, dateValue and
		// areaValue non-empty, all seven Integer choices set, each grid with at least one pick,
		// and the current photo uploaded.
		if (MediaUtils.isEmptyString(nameInput.getText().toString().trim())
				|| MediaUtils.isEmptyString(dateValue)
				|| MediaUtils.isEmptyString(friendNumberInput.getText()
						.toString().trim())
				|| MediaUtils.isEmptyString(areaValue)
				|| null == sexValue 
				|| null == yearMoney
				|| null == lookDayValue 
				|| null == friendsValue 
				|| null == friendKnowValue
				|| null == educationValue 
				|| null == friendSourceValue
				|| amuseCount <= 0 
				|| lifeCount <= 0 
				|| industryCount <= 0
				|| professionCount <= 0
				|| !photoUploaded) {

			return false;
		}

		return true;
	}

	@Override
	public void onSuccess(Object... paramArgs) {
		// paramArgs[0] holds the response code and paramArgs[1] a list of maps whose first entry's
		// data value is a JSON string.
		ArrayList<HashMap<String, Object>> list = (ArrayList<HashMap<String, Object>>) paramArgs[1];
		String data = list.get(0).get("data").toString().trim();
		Gson gson = new Gson();
		int code = Integer.parseInt(paramArgs[0].toString());
		// Only 703 is acted on: the JSON array is parsed into LoginModel objects and the first is
		// saved before MainFunctionActivity starts and this activity finishes; other codes do
		// nothing.
		switch (code) {
		case 703:
			List<LoginModel> modelsobtained = gson.fromJson(data,
					new LoginListToken(this).getType());
			LoginPrefs.saveLoginInfo(modelsobtained.get(0));
			startActivity(new Intent(getActivity(), MainFunctionActivity.class));
			getActivity().finish();
			break;

		default:
			break;
		}
	}

	@Override
	public void onError(Object... paramArgs) {
		ToastUtils.showToastRes(R.string.no_data_result);
		// Allows submit again after a request that ended without success.
		canSubmit = true;
	}

	@Override
	public void onFailure(Object... paramArgs) {
		ToastUtils.showToastRes(R.string.request_failed);
		canSubmit = true;
	}

	@SuppressLint("NewApi")
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		if (Activity.RESULT_OK == resultCode) {
			scrollView.clearFocus();
			if (0 == requestCode) {
				String provinceName = intent
						.getStringExtra(ThreeLevelPickerDialog.KEY_CURRENT_NAME);
				String cityName = intent
						.getStringExtra(ThreeLevelPickerDialog.KEY_CURRENT_CITY_NAME);
				String disName = intent
						.getStringExtra(ThreeLevelPickerDialog.KEY_CURRENT_DISTRICT_NAME);
				// Joined as province-city-district, e.g. names A, B and C give A-B-C; a missing
				// extra would appear as the text null.
				areaValue = provinceName + "-" + cityName + "-" + disName;
				areaView.setText(areaValue);
				areaView.setTextColor(Color.parseColor("#1e1e1e"));
			} else if (1 == requestCode) {
				// Defaults to 1 when the extra is absent; 1 shows male and any other value shows
				// female.
				sexValue = intent.getIntExtra("DATA_SINGLE", 1);
				if (sexValue == 1) {
					sexView.setText(R.string.male);
				} else {
					sexView.setText(R.string.female);
				}
				sexView.setTextColor(Color.parseColor("#1e1e1e"));
			} else if (4 == requestCode) {
				// Cleared before the new upload so submit stays blocked until
				// RegisterUploadHandler confirms this photo.
				photoUploaded = false;
				photoState = 2;
				photoPath = intent.getStringExtra("path");
				Bitmap bitmap = BitmapSampler.decodeSampledFile(photoPath, 124,
						240);

				Log.i("testXin", "bitmap--->REQUEST_PHOTO_FRIENDS"
						+ bitmap.getByteCount() + "\n" + bitmap.getRowBytes()
						* bitmap.getHeight() + "\n" + photoPath);
				photoView.setImageBitmap(bitmap);
				photoHint.setVisibility(View.GONE);
				// The loading dialog is shown before the upload starts; both outcomes hide it
				// through hideLoading unless loadingCancelled is set.
				showLoading();
				File file[] = { new File(photoPath) };
				// Sends the picked file with userId as a string; the response is handled by
				// uploadHandler.
				MediaUtils.uploadImages(file, String.valueOf(userId), "6",
						uploadHandler);
			} else if (6 == requestCode) {
				dateValue = intent.getStringExtra("dateFragmentDialog");
				dateView.setText(dateValue);
				dateView.setTextColor(Color.parseColor("#1e1e1e"));

			} else if (10 == requestCode) {
				// Set before finishing so a late upload response does not touch this fragment's
				// views.
				loadingCancelled = true;
				getActivity().finish();
			}
		}
	}

	/**
	 * 照片上传结果
	 */
	AsyncHttpResponseHandler uploadHandler = new RegisterUploadHandler(this);

	/**
	 * 点击事件处理
	 */
	@SuppressLint("InlinedApi")
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.register2_sex_select:
			showSexPicker();
			break;
		case R.id.register2_area_select:
			showCityPicker();
			break;
		case R.id.register2_age_select:
			showDatePicker();
			break;
		case R.id.register2_submit:
			if (!isFormValid()) {
				ToastUtils.showToastRes(R.string.not_form_info);
				return;
			}
			// Offsets 1, 22, 38 and 58 map each grid's positions onto one label numbering, e.g.
			// the first industry item becomes 38; the four lists are then joined in grid order.
			collectSelected(amuseItems, amuseSelected, 1);
			collectSelected(lifeItems, lifeSelected, 22);
			collectSelected(industryItems, industrySelected, 38);
			collectSelected(professionItems, professionSelected, 58);
			List<Integer> listLabel = new ArrayList<Integer>();
			listLabel.addAll(amuseSelected);
			listLabel.addAll(lifeSelected);
			listLabel.addAll(industrySelected);
			listLabel.addAll(professionSelected);
			// While a request is in flight canSubmit is false, so the tap only rebuilds the lists
			// and logs them.
			if (canSubmit) {
				submitRegister(listLabel);
			}
			Log.i("testXin", "name-->" + nameInput.getText() + "---age-->"
					+ dateView.getText() + "--friendNumber-->"
					+ friendNumberInput.getText() + "--sex-->" + sexValue
					+ "--arae-->" + areaView.getText() + "\n" + "rg--teach-->"
					+ educationValue + "\n" + "rg--friend-->" + friendsValue
					+ "\n" + "rg--lookday-->" + lookDayValue + "\n"
					+ "rg--where-->" + friendSourceValue + "\n" + "rg--know-->"
					+ friendKnowValue + "\n" + "img2--->" + photoUploaded
					+ "\n" + "grid-amuse-->" + amuseSelected.toString() + "\n"
					+ "grid-life-->" + lifeSelected.toString() + "\n"
					+ "grid-Industry-->" + industrySelected.toString() + "\n"
					+ "grid-Profession-->" + professionSelected.toString()
					+ "\n" + "list-tables-->" + listLabel.toString());
			break;
		case R.id.register2_photo_source:
			showImagePicker(R.drawable.ic_placeholder_img941255);
			break;
		case R.id.register2_photo_layout:

			// Request code 4 brings the picked file's path back as the path extra.
			startActivityForResult(new Intent(getActivity(),
					PhotoSelectorActivity.class), 4);
			break;

		default:
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_register2, null);
		getArguments().getString("PHONE");
		// initGridData must come before bindViews, because bindViews hands the item lists to the
		// adapters.
		initGridData();
		bindViews(v);
		return v;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Recycles the shown photo when the view goes away; bindViews sets a fresh placeholder on
		// the next onCreateView.
		if (photoView != null && photoView.getDrawable() != null) {
			ImageHelper.recycle(photoView);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Read on every resume from LoginPrefs; 0 means no stored id, which ends the activity, and
		// the value is used by submitRegister and the photo upload.
		userId = LoginPrefs.getPrefs().getInt("id", 0);
		Log.i("testXin", "registerinfo---->---onresume-->" + userId);
		if (userId == 0) {
			ToastUtils.showToastRes(R.string.data_error);
			getActivity().finish();
		}

	}

}
