/*
 * Publishing form with nine required values: eight text fields plus a city chosen in
 * ThreeLevelPickerDialog. It also has four photo slots and three buttons that show a sample image.
 * The city picker and the system image picker both report back through onActivityResult and are
 * told apart by request code: 0 for the city, 1 to 4 for the photo slots. A chosen photo is turned
 * into a file path, decoded through BitmapSampler and shown in its slot with the placeholder
 * hidden. Submit only checks that every value is present, then logs the values and shows a toast.
 */
package com.lannevio.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.lannevio.dialog.ImageDialog;
import com.lannevio.dialog.ThreeLevelPickerDialog;
import com.lannevio.R;
import com.lannevio.util.BitmapSampler;
import com.lannevio.util.MediaUtils;

public class PublishFragment extends Fragment implements OnClickListener {

	private ScrollView scrollView;
	private TextView cityView;
	private EditText nameInput;
	private EditText timeInput;
	private EditText fansInput;
	private EditText clickInput;
	private EditText clientInput;
	private EditText firstPriceInput;
	private EditText secondaryPriceInput;
	private EditText priceInput;
	/**
	 * Null until the city picker returns, which keeps isFormFilled false until then; afterwards it
	 * holds the three names joined by hyphens.
	 */
	private String city = null;

	/**
	 * Clickable containers; each opens the image picker with the request code of its slot, 1 to 4.
	 */
	private RelativeLayout photoSlotOne;
	private RelativeLayout photoSlotTwo;
	private RelativeLayout photoSlotThree;
	private RelativeLayout photoSlotFour;
	/**
	 * Receive the decoded photo for the matching slot.
	 */
	private ImageView photoImageOne;
	private ImageView photoImageTwo;
	private ImageView photoImageThree;
	private ImageView photoImageFour;
	/**
	 * Default icons, hidden once a photo is placed in their slot.
	 */
	private ImageView photoPlaceholderOne;
	private ImageView photoPlaceholderTwo;
	private ImageView photoPlaceholderThree;
	private ImageView photoPlaceholderFour;

	private Button submitButton;
	private Button sampleButtonOne;
	private Button sampleButtonTwo;
	private Button sampleButtonThree;

	public static PublishFragment newInstance() {
		return new PublishFragment();
	}

	/**
	 * index is a drawable resource id, passed to ImageDialog.newInstance and shown under the tag
	 * "img" in the activity's fragment manager.
	 */
	private void showSampleDialog(int index) {
		FragmentManager manager = getActivity().getSupportFragmentManager();
		ImageDialog dialog = ImageDialog.newInstance(index);
		dialog.show(manager, "img");
	}

	private void bindViews(View view) {
		bindBackButton(view);
		cityView = (TextView) view.findViewById(R.id.fragment_publish_city_tv);
		submitButton = (Button) view
				.findViewById(R.id.fragment_publish_submit_btn);
		sampleButtonOne = (Button) view
				.findViewById(R.id.fragment_publish_sample_btn_one);
		sampleButtonTwo = (Button) view
				.findViewById(R.id.fragment_publish_sample_btn_two);
		sampleButtonThree = (Button) view
				.findViewById(R.id.fragment_publish_sample_btn_three);
		scrollView=(ScrollView)view.findViewById(R.id.fragment_publish_sv);
		nameInput = (EditText) view
				.findViewById(R.id.fragment_publish_name_input_et);
		timeInput = (EditText) view
				.findViewById(R.id.fragment_publish_time_input_et);
		fansInput = (EditText) view
				.findViewById(R.id.fragment_publish_fans_input_et);
		clickInput = (EditText) view
				.findViewById(R.id.fragment_publish_click_input_et);
		clientInput = (EditText) view
				.findViewById(R.id.fragment_publish_client_input_et);
		firstPriceInput = (EditText) view
				.findViewById(R.id.fragment_publish_price_one_et);
		secondaryPriceInput = (EditText) view
				.findViewById(R.id.fragment_publish_price_two_et);
		priceInput = (EditText) view
				.findViewById(R.id.fragment_publish_price_three_et);
		photoSlotOne = (RelativeLayout) view
				.findViewById(R.id.fragment_publish_upload_one_ll);
		photoSlotTwo = (RelativeLayout) view
				.findViewById(R.id.fragment_publish_upload_two_ll);
		photoSlotThree = (RelativeLayout) view
				.findViewById(R.id.fragment_publish_upload_three_ll);
		photoSlotFour = (RelativeLayout) view
				.findViewById(R.id.fragment_publish_upload_four_ll);
		photoImageOne = (ImageView) view
				.findViewById(R.id.fragment_publish_uploadiv_one_iv);
		photoImageTwo = (ImageView) view
				.findViewById(R.id.fragment_publish_uploadiv_two_iv);
		photoImageThree = (ImageView) view
				.findViewById(R.id.fragment_publish_uploadiv_three_iv);
		photoImageFour = (ImageView) view
				.findViewById(R.id.fragment_publish_uploadiv_four_iv);
		photoPlaceholderOne = (ImageView) view
				.findViewById(R.id.fragment_publish_upload_one_iv);
		photoPlaceholderTwo = (ImageView) view
				.findViewById(R.id.fragment_publish_upload_two_iv);
		photoPlaceholderThree = (ImageView) view
				.findViewById(R.id.fragment_publish_upload_three_iv);
		photoPlaceholderFour = (ImageView) view
				.findViewById(R.id.fragment_publish_upload_four_iv);

		// Every clickable view routes to onClick, which dispatches on the view id.
		cityView.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		sampleButtonOne.setOnClickListener(this);
		sampleButtonTwo.setOnClickListener(this);
		sampleButtonThree.setOnClickListener(this);
		photoSlotOne.setOnClickListener(this);
		photoSlotTwo.setOnClickListener(this);
		photoSlotThree.setOnClickListener(this);
		photoSlotFour.setOnClickListener(this);
	}

	@SuppressLint("InlinedApi")
	private void pickImage(int requestCode) {
		Intent intent = new Intent();
		// From API 19 the document picker is used, limited to openable items; older versions use
		// GET_CONTENT. onActivityResult resolves the returned URI with the same API split.
		if (Build.VERSION.SDK_INT >= 19) {
			intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
			intent.addCategory(Intent.CATEGORY_OPENABLE);
		} else {
			intent.setAction(Intent.ACTION_GET_CONTENT);
		}
		intent.setType("image/*");
		// Started from the fragment, so the result goes to this fragment's onActivityResult.
		startActivityForResult(intent, requestCode);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_publish, null);
		bindViews(view);
		return view;
	}

	private void bindBackButton(View view) {
		Button backButton = (Button) view
				.findViewById(R.id.fragment_publish_back_btn);
		// The listener receives this fragment.
		backButton.setOnClickListener(new PublishBackClickListener(this));
	}

	/*
	 * 判断表单信息是否填写完整
	 */
	private boolean isFormFilled() {
		// Each of the eight fields must have non-empty trimmed text and city must be set; the &&
		// chain stops at the first empty value.
		boolean filled = !MediaUtils.isEmptyString(
				nameInput.getText().toString().trim())
				&& !MediaUtils.isEmptyString(timeInput.getText().toString()
						.trim())
				&& !MediaUtils.isEmptyString(fansInput.getText().toString()
						.trim())
				&& !MediaUtils.isEmptyString(clickInput.getText().toString()
						.trim()) && !MediaUtils.isEmptyString(city)
				&& !MediaUtils.isEmptyString(clientInput.getText().toString()
						.trim())
				&& !MediaUtils.isEmptyString(firstPriceInput.getText()
						.toString().trim())
				&& !MediaUtils.isEmptyString(secondaryPriceInput.getText()
						.toString().trim())
				&& !MediaUtils.isEmptyString(priceInput.getText().toString()
						.trim());
		return filled;
	}

	private void showCityPicker() {
		FragmentManager manager = getActivity().getSupportFragmentManager();
		ThreeLevelPickerDialog dialog = ThreeLevelPickerDialog.newInstance();
		// Target with request code 0, so the dialog's choice reaches onActivityResult in the city
		// branch.
		dialog.setTargetFragment(this, 0);
		dialog.show(manager, "city");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled picker returns a non-OK result, which leaves the form unchanged.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 0) {
				// 获取三级联动之后每个级别的名字
				String provinceName = data
						.getStringExtra(ThreeLevelPickerDialog.KEY_CURRENT_NAME);
				String cityName = data
						.getStringExtra(ThreeLevelPickerDialog.KEY_CURRENT_CITY_NAME);
				String districtName = data
						.getStringExtra(ThreeLevelPickerDialog.KEY_CURRENT_DISTRICT_NAME);
				// Names are joined by hyphens, e.g. A, B and C give "A-B-C".
				city = provinceName + "-" + cityName + "-" + districtName;
				cityView.setText(city);
				// Changes the text color once a city is set.
				cityView.setTextColor(Color.parseColor("#1e1e1e"));
			} else if (requestCode == 1) {
				String path = null;
				// Document URIs from the API 19 picker go through getPathFromUri; GET_CONTENT URIs
				// go through getImagePath.
				if (Build.VERSION.SDK_INT >= 19) {
					path = MediaUtils.getPathFromUri(getActivity(),
							data.getData());
				} else {
					path = MediaUtils.getImagePath(getActivity(),
							data.getData());
				}
				// An empty path leaves the slot as it was.
				if (!MediaUtils.isEmptyString(path)) {
					// Decoded through BitmapSampler with the values 124 and 240, not at full size.
					Bitmap bitmap = BitmapSampler.decodeSampledFile(path, 124,
							240);
					// Row bytes times height gives the bitmap's pixel memory in bytes.
					Log.i("testDev", "Bitmap--"
							+ bitmap.getRowBytes() * bitmap.getHeight());
					photoImageOne.setImageBitmap(bitmap);
					// The placeholder is hidden so the photo shows in the slot.
					photoPlaceholderOne.setVisibility(View.GONE);
				}
			} else if (requestCode == 2) {
				// Same steps as slot one, for slot two.
				String path = null;
				if (Build.VERSION.SDK_INT >= 19) {
					path = MediaUtils.getPathFromUri(getActivity(),
							data.getData());
				} else {
					path = MediaUtils.getImagePath(getActivity(),
							data.getData());
				}
				if (!MediaUtils.isEmptyString(path)) {
					Bitmap bitmap = BitmapSampler.decodeSampledFile(path, 124,
							240);
					Log.i("testDev", "Bitmap--"
							+ bitmap.getRowBytes() * bitmap.getHeight());
					photoImageTwo.setImageBitmap(bitmap);
					photoPlaceholderTwo.setVisibility(View.GONE);
				}
			} else if (requestCode == 3) {
				// Same steps as slot one, for slot three.
				String path = null;
				if (Build.VERSION.SDK_INT >= 19) {
					path = MediaUtils.getPathFromUri(getActivity(),
							data.getData());
				} else {
					path = MediaUtils.getImagePath(getActivity(),
							data.getData());
				}
				if (!MediaUtils.isEmptyString(path)) {
					Bitmap bitmap = BitmapSampler.decodeSampledFile(path, 124,
							240);
					Log.i("testDev", "Bitmap--"
							+ bitmap.getRowBytes() * bitmap.getHeight());
					photoImageThree.setImageBitmap(bitmap);
					photoPlaceholderThree.setVisibility(View.GONE);
				}
			} else if (requestCode == 4) {
				// Same steps as slot one, for slot four.
				String path = null;
				if (Build.VERSION.SDK_INT >= 19) {
					path = MediaUtils.getPathFromUri(getActivity(),
							data.getData());
				} else {
					path = MediaUtils.getImagePath(getActivity(),
							data.getData());
				}
				if (!MediaUtils.isEmptyString(path)) {
					Bitmap bitmap = BitmapSampler.decodeSampledFile(path, 124,
							240);
					Log.i("testDev", "Bitmap--"
							+ bitmap.getRowBytes() * bitmap.getHeight());
					photoImageFour.setImageBitmap(bitmap);
					photoPlaceholderFour.setVisibility(View.GONE);
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.fragment_publish_city_tv:
			showCityPicker();
			break;
		case R.id.fragment_publish_submit_btn:
			// Only completeness is checked; a full form is logged and confirmed with a toast.
			if (isFormFilled()) {
				Log.i("testDev",
						"name--->"
								+ nameInput.getText().toString()
								+ "--time-->"
								+ timeInput.getText().toString()
								+ "--fans-->"
								+ fansInput.getText().toString()
								+ "-->clicknumber"
								+ clickInput.getText().toString()
								+ "--area-->"
								+ city
								+ "--client-->"
								+ clientInput.getText().toString()
								+ "--firstprice"
								+ firstPriceInput.getText().toString()
								+ "--scendaryprice"
								+ secondaryPriceInput.getText().toString()
								+ "--price-->"
								+ priceInput.getText().toString());
				Toast.makeText(getActivity(), "可以提交", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(getActivity(), R.string.publish_form_warning, Toast.LENGTH_SHORT)
						.show();
			}
			break;
		case R.id.fragment_publish_sample_btn_one:
			showSampleDialog(R.drawable.publish_sample_one);
			break;
		case R.id.fragment_publish_sample_btn_two:
			showSampleDialog(R.drawable.publish_sample_one);
			break;
		case R.id.fragment_publish_sample_btn_three:
			showSampleDialog(R.drawable.publish_sample_one);
			break;
		// Photo slots clear focus inside the scroll view, then open the picker with their slot
		// number as request code.
		case R.id.fragment_publish_upload_one_ll:
			scrollView.clearFocus();
			pickImage(1);
			break;
		case R.id.fragment_publish_upload_two_ll:
			scrollView.clearFocus();
			pickImage(2);
			break;
		case R.id.fragment_publish_upload_three_ll:
			scrollView.clearFocus();
			pickImage(3);
			break;
		case R.id.fragment_publish_upload_four_ll:
			scrollView.clearFocus();
			// Execution continues into default, which only breaks.
			pickImage(4);

		default:
			break;
		}
	}
}
