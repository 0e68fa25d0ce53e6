/*
 * Shows one order's details, lets the user accept or reject it, and lets them pick and upload up
 * to five photos. onCreate reads the user id and price rate from LoginPrefs, onCreateView reads
 * the order id and view type from the arguments, and bindViews sends the first request. Replies
 * come back through the RequestCallback methods, keyed by codes 706 to 709. Parsed orders go
 * through bindOrder, which fills the text and price and picks which photo slots to lock. Tapping a
 * slot opens the picker, onActivityResult stores the chosen path, and each upload button sends its
 * file with its own handler class.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.photoselector.ui.PhotoSelectorActivity;
import com.lannevio.R;
import com.lannevio.dialog.ImageDialog;
import com.lannevio.dialog.LoadingDialog;
import com.lannevio.model.OrderModel;
import com.lannevio.request.RequestCallback;
import com.lannevio.request.RequestTask;
import com.lannevio.task.RefuseTaskTask;
import com.lannevio.task.TaskDetailTask;
import com.lannevio.task.TaskFinishTask;
import com.lannevio.task.TaskStepOneTask;
import com.lannevio.util.BitmapSampler;
import com.lannevio.util.LoginPrefs;
import com.lannevio.util.MediaUtils;
import com.lannevio.util.ToastUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as click listener for every button and photo slot, and as callback for each RequestTask
 * it starts.
 */
public class OrderDetailFragment extends Fragment implements
		View.OnClickListener, RequestCallback {

	/**
	 * View type from the "checkid" argument: values 1 to 7 choose the request in requestByType,
	 * and 1 to 5 choose the photo layout in updateStatus.
	 */
	private int checkType;
	/**
	 * missId identifies the order. userId comes from LoginPrefs, and 0 there ends the activity in
	 * onCreate.
	 */
	private int missId, userId;
	private OrderModel order;

	/**
	 * Rate from LoginPrefs, 1.0 when unset, multiplied by the order's difficulty to get the shown
	 * price.
	 */
	private float userPrice;

	private DecimalFormat priceFormat;
	private TextView titleView;
	private TextView startTimeView;
	private TextView endTimeView;
	private TextView priceView;
	private TextView statusView;
	private TextView urlView;

	private Button acceptButton;
	private Button rejectButton;
	/**
	 * Package-private, like the slot views below, so each slot's upload handler can change them
	 * directly.
	 */
	Button uploadButton1, uploadButton2, uploadButton3, uploadButton4,
			uploadButton5;
	private Button previewButton;
	private TextView descView;

	private LinearLayout buttonLayout;
	private LinearLayout statusLayout;

	RelativeLayout photoLayout1, photoLayout2, photoLayout3, photoLayout4,
			photoLayout5;
	ImageView photoImage1, photoImage2, photoImage3;
	ImageView photoImage4, photoImage5;
	ImageView addIcon1, addIcon2, addIcon3, addIcon4, addIcon5;

	/**
	 * Shared by all five slots: false while any upload is in flight, so only one file is sent at a
	 * time. Every handler callback that runs sets it back to true.
	 */
	boolean uploadReady = true;
	/**
	 * Set only when request code 1 returns to onActivityResult. The upload handlers then ignore
	 * replies instead of touching views of a finishing activity.
	 */
	boolean detached = false;

	/**
	 * Local files chosen per slot. Each is null until picked, and reset to an empty string when
	 * that slot's upload fails.
	 */
	String photoPath1, photoPath2, photoPath3, photoPath4, photoPath5;

	/**
	 * Slot (1 to 5) whose tap opened the picker. It is -1 until the first tap, and any value
	 * outside 1 to 5 makes onActivityResult drop the result.
	 */
	private int pendingPhotoIndex = -1;

	/**
	 * Photo URLs of the loaded order, replaced each time bindOrder runs.
	 */
	private List<String> photoUrls = new ArrayList<String>();

	/**
	 * The type is stored under "checkid" and read back into checkType in onCreateView.
	 */
	public static OrderDetailFragment newInstance(int type, int missid) {
		Bundle b = new Bundle();
		b.putInt("checkid", type);
		b.putInt("missid", missid);
		OrderDetailFragment ti = new OrderDetailFragment();
		ti.setArguments(b);
		return ti;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The pattern keeps at most two decimals and drops trailing zeros, so 4.5 shows as "4.5"
		// and 2.0 as "2".
		priceFormat = new DecimalFormat("#########.##");
		userId = LoginPrefs.getPrefs().getInt("id", 0);
		// With no logged-in user, the host activity is closed and the price rate is never read.
		if (userId == 0) {
			getActivity().finish();
			return;
		}
		userPrice = LoginPrefs.getPrefs().getFloat("userprice", 1.0f);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.detail_layout, null);
		// The arguments must be read before bindViews, because bindViews sends the first request
		// using missId and checkType.
		missId = getArguments().getInt("missid");
		checkType = getArguments().getInt("checkid");
		Log.i("testXin", "type----" + checkType);
		bindViews(rootView);
		return rootView;
	}

	/**
	 * The back button closes the host activity through OrderFragmentCloseListener.
	 */
	private void bindBackButton(View view) {
		Button backButton = (Button) view.findViewById(R.id.btn_close);
		backButton.setOnClickListener(new OrderFragmentCloseListener(this));
	}

	/**
	 * Fills the views from a parsed order, then decides which photo slots stay editable.
	 */
	private void bindOrder(OrderModel order) {
		titleView.setText(order.getTitle());
		// Start and end times arrive as strings; Long.parseLong throws if they are not whole
		// numbers.
		startTimeView.setText(MediaUtils.formatTime(Long.parseLong(order
				.getSTime())));
		endTimeView.setText(MediaUtils.formatTime(Long.parseLong(order
				.getETime())));
		descView.setText(order.getCommText());
		// A non-negative difficulty is scaled by the user's rate, e.g. 3 × 1.5 = 4.5. A negative
		// one shows the fixed price instead.
		if (order.getDifficultyNumber() >= 0)
			priceView.setText(priceFormat.format(order.getDifficultyNumber()
					* userPrice));
		else
			priceView.setText(priceFormat.format(order.getFixedPrice()));
		urlView.setText(order.getUrl());
		photoUrls = order.getSss5();
		// With no photos, the status area is hidden and all slots stay open. Otherwise the view
		// type decides which stored photos lock their slots.
		if (MediaUtils.isEmptyObject(photoUrls)) {
			setContentVisible(true);
		} else {
			updateStatus(checkType, photoUrls);
		}
	}

	/**
	 * Types 3, 4 and 5 behave alike. Types 6 and 7, and any other value, change nothing here.
	 */
	private void updateStatus(int type, List<String> urls) {
		int size = urls.size();
		switch (type) {
		case 1:
			setContentVisible(true);
			break;
		// Type 2 shows the status area and the button row, and locks one slot per stored URL.
		case 2:
			statusLayout.setVisibility(View.VISIBLE);
			buttonLayout.setVisibility(View.VISIBLE);
			displayPhotos(urls, size);
			break;
		case 3:
			// Read-only view: the button row is hidden and every slot is disabled before any
			// stored photos are shown.
			buttonLayout.setVisibility(View.INVISIBLE);
			setPhotoClickable(false);
			if (size != 0) {
				displayPhotos(urls, photoUrls.size());
			}
			break;
		case 4:
			buttonLayout.setVisibility(View.INVISIBLE);
			setPhotoClickable(false);
			if (size != 0) {
				displayPhotos(urls, photoUrls.size());
			}
			break;
		case 5:
			buttonLayout.setVisibility(View.INVISIBLE);
			setPhotoClickable(false);
			if (size != 0) {
				displayPhotos(urls, photoUrls.size());
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Fills slots 1..size with the URLs in order, hiding their add icons and upload buttons and
	 * disabling taps. For example, 3 URLs lock slots 1 to 3 and leave 4 and 5 pickable. Sizes 0
	 * and above 5 change nothing, and the list must hold at least size entries.
	 */
	private void displayPhotos(List<String> urls, int size) {
		switch (size) {
		case 1:
			addIcon1.setVisibility(View.GONE);
			uploadButton1.setVisibility(View.INVISIBLE);
			photoLayout1.setClickable(false);
			ImageLoader.getInstance().displayImage(urls.get(0), photoImage1);
			break;
		case 2:
			addIcon1.setVisibility(View.GONE);
			addIcon2.setVisibility(View.GONE);
			uploadButton1.setVisibility(View.INVISIBLE);
			uploadButton2.setVisibility(View.INVISIBLE);
			photoLayout1.setClickable(false);
			photoLayout2.setClickable(false);
			ImageLoader.getInstance().displayImage(urls.get(0), photoImage1);
			ImageLoader.getInstance().displayImage(urls.get(1), photoImage2);
			break;
		case 3:
			addIcon1.setVisibility(View.GONE);
			addIcon2.setVisibility(View.GONE);
			addIcon3.setVisibility(View.GONE);
			uploadButton1.setVisibility(View.INVISIBLE);
			uploadButton2.setVisibility(View.INVISIBLE);
			uploadButton3.setVisibility(View.INVISIBLE);
			photoLayout1.setClickable(false);
			photoLayout2.setClickable(false);
			photoLayout3.setClickable(false);
			ImageLoader.getInstance().displayImage(urls.get(0), photoImage1);
			ImageLoader.getInstance().displayImage(urls.get(1), photoImage2);
			ImageLoader.getInstance().displayImage(urls.get(2), photoImage3);
			break;
		case 4:
			addIcon1.setVisibility(View.GONE);
			addIcon2.setVisibility(View.GONE);
			addIcon3.setVisibility(View.GONE);
			addIcon4.setVisibility(View.GONE);
			uploadButton1.setVisibility(View.INVISIBLE);
			uploadButton2.setVisibility(View.INVISIBLE);
			uploadButton3.setVisibility(View.INVISIBLE);
			uploadButton4.setVisibility(View.INVISIBLE);
			photoLayout1.setClickable(false);
			photoLayout2.setClickable(false);
			photoLayout3.setClickable(false);
			photoLayout4.setClickable(false);
			ImageLoader.getInstance().displayImage(urls.get(0), photoImage1);
			ImageLoader.getInstance().displayImage(urls.get(1), photoImage2);
			ImageLoader.getInstance().displayImage(urls.get(2), photoImage3);
			ImageLoader.getInstance().displayImage(urls.get(3), photoImage4);
			break;
		case 5:
			// With all five slots used, the whole button row goes and every slot is locked. Empty
			// URL entries are skipped, so their image stays blank.
			buttonLayout.setVisibility(View.INVISIBLE);
			addIcon1.setVisibility(View.GONE);
			addIcon2.setVisibility(View.GONE);
			addIcon3.setVisibility(View.GONE);
			addIcon4.setVisibility(View.GONE);
			addIcon5.setVisibility(View.GONE);
			setPhotoClickable(false);
			if (!MediaUtils.isEmptyString(urls.get(0)))
				ImageLoader.getInstance().displayImage(urls.get(0), photoImage1);
			if (!MediaUtils.isEmptyString(urls.get(1)))
				ImageLoader.getInstance().displayImage(urls.get(1), photoImage2);
			if (!MediaUtils.isEmptyString(urls.get(2)))
				ImageLoader.getInstance().displayImage(urls.get(2), photoImage3);
			if (!MediaUtils.isEmptyString(urls.get(3)))
				ImageLoader.getInstance().displayImage(urls.get(3), photoImage4);
			if (!MediaUtils.isEmptyString(urls.get(4)))
				ImageLoader.getInstance().displayImage(urls.get(4), photoImage5);
			break;
		}
	}

	/**
	 * Looks up every view the other methods use. findViewById returns null for any id missing from
	 * detail_layout, and later calls on that view would fail.
	 */
	private void bindViews(View rootView) {
		bindBackButton(rootView);
		titleView = (TextView) rootView.findViewById(R.id.tv_title);
		startTimeView = (TextView) rootView.findViewById(R.id.tv_stime);
		endTimeView = (TextView) rootView.findViewById(R.id.tv_etime);
		priceView = (TextView) rootView.findViewById(R.id.tv_price);

		urlView = (TextView) rootView.findViewById(R.id.tv_url);

		acceptButton = (Button) rootView.findViewById(R.id.btn_accept);
		rejectButton = (Button) rootView.findViewById(R.id.btn_reject);

		descView = (TextView) rootView.findViewById(R.id.tv_desc);

		buttonLayout = (LinearLayout) rootView.findViewById(R.id.layout_button);

		uploadButton1 = (Button) rootView.findViewById(R.id.btn_upload1);
		uploadButton2 = (Button) rootView.findViewById(R.id.btn_upload2);
		uploadButton3 = (Button) rootView.findViewById(R.id.btn_upload3);
		uploadButton4 = (Button) rootView.findViewById(R.id.btn_upload4);
		uploadButton5 = (Button) rootView.findViewById(R.id.btn_upload5);

		statusView = (TextView) rootView.findViewById(R.id.tv_status);
		photoLayout1 = (RelativeLayout) rootView
				.findViewById(R.id.layout_photo1);
		photoLayout2 = (RelativeLayout) rootView
				.findViewById(R.id.layout_photo2);
		photoLayout3 = (RelativeLayout) rootView
				.findViewById(R.id.layout_photo3);
		photoLayout4 = (RelativeLayout) rootView
				.findViewById(R.id.layout_photo4);
		photoLayout5 = (RelativeLayout) rootView
				.findViewById(R.id.layout_photo5);

		previewButton = (Button) rootView.findViewById(R.id.btn_preview);

		statusLayout = (LinearLayout) rootView.findViewById(R.id.status_layout);

		photoImage1 = (ImageView) rootView.findViewById(R.id.image1);
		photoImage2 = (ImageView) rootView.findViewById(R.id.image2);
		photoImage3 = (ImageView) rootView.findViewById(R.id.image3);
		photoImage4 = (ImageView) rootView.findViewById(R.id.image4);
		photoImage5 = (ImageView) rootView.findViewById(R.id.image5);

		addIcon1 = (ImageView) rootView.findViewById(R.id.add_icon1);
		addIcon2 = (ImageView) rootView.findViewById(R.id.add_icon2);
		addIcon3 = (ImageView) rootView.findViewById(R.id.add_icon3);
		addIcon4 = (ImageView) rootView.findViewById(R.id.add_icon4);
		addIcon5 = (ImageView) rootView.findViewById(R.id.add_icon5);

		// Sent only after every view is found, because requestByType toggles buttons and handling
		// the reply fills the views.
		requestByType(checkType);

		acceptButton.setOnClickListener(this);
		rejectButton.setOnClickListener(this);
		uploadButton1.setOnClickListener(this);
		uploadButton2.setOnClickListener(this);
		uploadButton3.setOnClickListener(this);
		uploadButton4.setOnClickListener(this);
		uploadButton5.setOnClickListener(this);

		photoLayout1.setOnClickListener(this);
		photoLayout2.setOnClickListener(this);
		photoLayout3.setOnClickListener(this);
		photoLayout4.setOnClickListener(this);
		photoLayout5.setOnClickListener(this);
		previewButton.setOnClickListener(this);
	}

	/**
	 * Enables or disables taps on all five photo slots at once.
	 */
	private void setPhotoClickable(boolean clickable) {
		if (clickable) {
			photoLayout1.setClickable(true);
			photoLayout2.setClickable(true);
			photoLayout3.setClickable(true);
			photoLayout4.setClickable(true);
			photoLayout5.setClickable(true);
		} else {
			photoLayout1.setClickable(false);
			photoLayout2.setClickable(false);
			photoLayout3.setClickable(false);
			photoLayout4.setClickable(false);
			photoLayout5.setClickable(false);
		}
	}

	/**
	 * Shows or hides accept, reject and the button row together.
	 */
	private void setActionVisible(boolean visible) {
		if (visible) {
			acceptButton.setVisibility(View.VISIBLE);
			rejectButton.setVisibility(View.VISIBLE);
			buttonLayout.setVisibility(View.VISIBLE);
		} else {
			acceptButton.setVisibility(View.GONE);
			rejectButton.setVisibility(View.GONE);
			buttonLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Accept and reject always take the opposite state of the button row: true shows the two
	 * buttons and hides the row, false does the reverse.
	 */
	private void setButtonsVisible(boolean visible) {
		if (visible) {
			acceptButton.setVisibility(View.VISIBLE);
			rejectButton.setVisibility(View.VISIBLE);
			buttonLayout.setVisibility(View.GONE);
		} else {
			acceptButton.setVisibility(View.GONE);
			rejectButton.setVisibility(View.GONE);
			buttonLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * True hides the button row, status text, status area and preview button. False shows the
	 * first upload button, the status text, the first photo slot and the preview button, so the
	 * two branches touch different views.
	 */
	private void setContentVisible(boolean visible) {
		if (visible) {
			buttonLayout.setVisibility(View.GONE);
			statusView.setVisibility(View.GONE);
			statusLayout.setVisibility(View.GONE);
			previewButton.setVisibility(View.GONE);
		} else {
			uploadButton1.setVisibility(View.VISIBLE);
			statusView.setVisibility(View.VISIBLE);
			photoLayout1.setVisibility(View.VISIBLE);
			previewButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_accept:
			// Hidden first so accept/reject can't be tapped again while the request is pending;
			// onFailure shows them again.
			setButtonsVisible(false);
			new RequestTask(new TaskFinishTask(), getActivity(), this)
					.runRequest(String.valueOf(userId), String.valueOf(missId));
			break;
		// Follows the same pattern as accept, using the refuse task and the same user-then-order
		// argument order.
		case R.id.btn_reject:
			setButtonsVisible(false);
			new RequestTask(new RefuseTaskTask(), getActivity(), this)
					.runRequest(String.valueOf(userId), String.valueOf(missId));
			break;
		// Each upload case needs a picked path for its slot. While another upload is running, the
		// tap is silently ignored.
		case R.id.btn_upload1:
			if (MediaUtils.isEmptyString(photoPath1)) {
				ToastUtils.showToastRes(R.string.pick_image);
				return;
			}
			if (uploadReady) {
				showLoading();
				// Sends a one-file array with this slot's own handler, so the reply updates only
				// this slot's views.
				MediaUtils.uploadBackAppDownImages(new File[] { new File(
						photoPath1) }, missId, userId, 2, uploadHandler1);
				uploadReady = false;
			}
			break;
		case R.id.btn_upload2:
			if (MediaUtils.isEmptyString(photoPath2)) {
				ToastUtils.showToastRes(R.string.pick_image);
				return;
			}
			if (uploadReady) {
				showLoading();
				MediaUtils.uploadBackAppDownImages(new File[] { new File(
						photoPath2) }, missId, userId, 2, uploadHandler2);
				uploadReady = false;
			}
			break;
		case R.id.btn_upload3:
			if (MediaUtils.isEmptyString(photoPath3)) {
				ToastUtils.showToastRes(R.string.pick_image);
				return;
			}
			if (uploadReady) {
				showLoading();
				MediaUtils.uploadBackAppDownImages(new File[] { new File(
						photoPath3) }, missId, userId, 2, uploadHandler3);
				uploadReady = false;
			}
			break;
		case R.id.btn_upload4:
			if (MediaUtils.isEmptyString(photoPath4)) {
				ToastUtils.showToastRes(R.string.pick_image);
				return;
			}
			if (uploadReady) {
				showLoading();
				MediaUtils.uploadBackAppDownImages(new File[] { new File(
						photoPath4) }, missId, userId, 2, uploadHandler4);
				uploadReady = false;
			}
			break;
		case R.id.btn_upload5:
			if (MediaUtils.isEmptyString(photoPath5)) {
				ToastUtils.showToastRes(R.string.pick_image);
				return;
			}
			if (uploadReady) {
				showLoading();
				MediaUtils.uploadBackAppDownImages(new File[] { new File(
						photoPath5) }, missId, userId, 2, uploadHandler5);
				uploadReady = false;
			}
			break;
		// The slot is remembered before the picker opens, since the result only carries a path.
		// Request code 2 routes the result to the photo branch of onActivityResult.
		case R.id.layout_photo1:
			pendingPhotoIndex = 1;
			pickPhoto(2);
			break;
		case R.id.layout_photo2:
			pendingPhotoIndex = 2;
			pickPhoto(2);
			break;
		case R.id.layout_photo3:
			pendingPhotoIndex = 3;
			pickPhoto(2);
			break;
		case R.id.layout_photo4:
			pendingPhotoIndex = 4;
			pickPhoto(2);
			break;
		case R.id.layout_photo5:
			pendingPhotoIndex = 5;
			pickPhoto(2);
			break;
		case R.id.btn_preview:
			showImageDialog(R.drawable.preview);
			break;
		default:
			break;
		}
	}

	/**
	 * Creates the dialog once and reuses it. A null tag means it has not yet been added through
	 * show(), which keeps it from being added twice.
	 */
	private void showLoading() {
		FragmentManager fm = getActivity().getSupportFragmentManager();
		if (loadingDialog == null) {
			loadingDialog = LoadingDialog.newInstance();
		}
		if (loadingDialog.getTag() == null) {
			// Request code 1 matches the branch in onActivityResult that marks the fragment
			// detached and finishes the activity.
			loadingDialog.setTargetFragment(this, 1);
			loadingDialog.show(fm, "loadingfragment");
		}
	}

	/**
	 * Package-private for the upload handlers. It does nothing unless the dialog exists and is
	 * showing.
	 */
	void hideLoading() {
		if (loadingDialog != null && loadingDialog.getDialog() != null
				&& loadingDialog.getDialog().isShowing()) {
			loadingDialog.dismiss();
		}
	}

	private void pickPhoto(int request) {
		Intent intent = new Intent(getActivity(), PhotoSelectorActivity.class);
		startActivityForResult(intent, request);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK is handled, so a cancelled pick leaves the slot unchanged.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 2) {
				// The picker returns the file path in the "path" extra, and an empty path is
				// ignored.
				String photoPath = data.getStringExtra("path");
				if (!MediaUtils.isEmptyString(photoPath)) {
					// The preview bitmap comes from BitmapSampler, while uploads later send the
					// file at the stored path.
					Bitmap bitmap = BitmapSampler
							.decodeSampledFile(photoPath, 124, 240);
					switch (pendingPhotoIndex) {
					case 1:
						photoPath1 = photoPath;
						photoImage1.setImageBitmap(bitmap);
						addIcon1.setVisibility(View.GONE);
						break;
					case 2:
						photoPath2 = photoPath;
						photoImage2.setImageBitmap(bitmap);
						addIcon2.setVisibility(View.GONE);
						break;
					case 3:
						photoPath3 = photoPath;
						photoImage3.setImageBitmap(bitmap);
						addIcon3.setVisibility(View.GONE);
						break;
					case 4:
						photoPath4 = photoPath;
						photoImage4.setImageBitmap(bitmap);
						addIcon4.setVisibility(View.GONE);
						break;
					case 5:
						photoPath5 = photoPath;
						photoImage5.setImageBitmap(bitmap);
						addIcon5.setVisibility(View.GONE);
						break;
					}
				}
			} else if (requestCode == 1) {
				// Set before finishing, so upload handlers that reply afterwards return without
				// touching views.
				detached = true;
				getActivity().finish();
			}
		}
	}

	/**
	 * Created lazily in showLoading and kept for reuse.
	 */
	private LoadingDialog loadingDialog;

	/**
	 * Types 1 to 5 and 7 fetch through TaskStepOneTask with the order id first; type 6 uses
	 * TaskDetailTask with the user id first. Type 1 shows accept and reject, 2 to 5 hide them and
	 * the button row, and 6 and 7 hide them but show the row. Any other type sends nothing.
	 */
	private void requestByType(int type) {
		if (type == 1) {
			setButtonsVisible(true);
			new RequestTask(new TaskStepOneTask(), getActivity(), this)
					.runRequest(String.valueOf(missId), String.valueOf(userId));
		} else if (type == 2) {
			setActionVisible(false);
			new RequestTask(new TaskStepOneTask(), getActivity(), this)
					.runRequest(String.valueOf(missId), String.valueOf(userId));
		} else if (type == 3) {
			setActionVisible(false);
			new RequestTask(new TaskStepOneTask(), getActivity(), this)
					.runRequest(String.valueOf(missId), String.valueOf(userId));
		} else if (type == 4) {
			setActionVisible(false);
			new RequestTask(new TaskStepOneTask(), getActivity(), this)
					.runRequest(String.valueOf(missId), String.valueOf(userId));
		} else if (type == 5) {
			setActionVisible(false);
			new RequestTask(new TaskStepOneTask(), getActivity(), this)
					.runRequest(String.valueOf(missId), String.valueOf(userId));
		} else if (type == 6) {
			setButtonsVisible(false);
			new RequestTask(new TaskDetailTask(), getActivity(), this)
					.runRequest(String.valueOf(userId), String.valueOf(missId));
		} else if (type == 7) {
			setButtonsVisible(false);
			new RequestTask(new TaskStepOneTask(), getActivity(), this)
					.runRequest(String.valueOf(missId), String.valueOf(userId));
		}
	}

	@Override
	public void onSuccess(Object... params) {
		// The reply holds a code in params[0] and, in params[1], a list whose first map carries
		// the payload under "data". The casts throw if the shape differs.
		String result = ((HashMap<String, String>) ((ArrayList<?>) params[1])
				.get(0)).get("data").toString().trim();
		Gson gson = new Gson();
		switch (Integer.parseInt(params[0].toString())) {
		// A payload equal to "233" shows the system-error toast and closes the activity, and the
		// inner break skips parsing.
		case 706:
			if ("233".equals(result)) {
				ToastUtils.showToastRes(R.string.sys_error);
				getActivity().finish();
				break;
			}
			// 获取任务详细信息
			List<OrderModel> list = gson.fromJson(result,
					new OrderListToken(this).getType());
			// Only the first order of the parsed array is used, so the array must hold at least
			// one.
			order = list.get(0);
			bindOrder(order);
			break;
		// Parses the same way as 706, but without the "233" check.
		case 707:
			// 获取任务详细信息
			List<OrderModel> list1 = gson.fromJson(result,
					new OrderRefreshListToken(this).getType());
			order = list1.get(0);
			bindOrder(order);
			break;
		case 708:
			// Hides accept and reject and shows the button row and status area. A "233" payload
			// still closes the activity.
			setButtonsVisible(false);
			statusLayout.setVisibility(View.VISIBLE);
			if ("233".equals(result)) {
				ToastUtils.showToastRes(R.string.sys_error);
				getActivity().finish();
			}
			break;
		case 709:
			ToastUtils.showToastRes(R.string.net_error);
			getActivity().finish();
			break;
		}
	}

	@Override
	public void onError(Object... params) {
		ToastUtils.showToastRes(R.string.order_detail_err);
		getActivity().finish();
	}

	@Override
	public void onFailure(Object... params) {
		// Codes 706, 708 and 709 bring back accept and reject, hiding the button row, so the user
		// can retry. Code 707 closes the activity.
		switch (Integer.parseInt(params[0].toString())) {
		case 706:
			setButtonsVisible(true);
			ToastUtils.showToastRes(R.string.order_detail_retry);
			break;
		case 707:
			getActivity().finish();
			ToastUtils.showToastRes(R.string.order_detail_retry);
			break;
		case 708:
			setButtonsVisible(true);
			ToastUtils.showToastRes(R.string.order_detail_retry);
			break;
		case 709:
			setButtonsVisible(true);
			ToastUtils.showToastRes(R.string.order_detail_retry);
			break;
		}
	}

	/**
	 * One handler per slot, created with the fragment. Each writes only its own slot's views and
	 * path.
	 */
	AsyncHttpResponseHandler uploadHandler1 = new FirstImageUploadHandler(this);

	AsyncHttpResponseHandler uploadHandler2 = new SecondImageUploadHandler(this);

	AsyncHttpResponseHandler uploadHandler3 = new ThirdImageUploadHandler(this);

	AsyncHttpResponseHandler uploadHandler4 = new FourthImageUploadHandler(this);

	AsyncHttpResponseHandler uploadHandler5 = new FifthImageUploadHandler(this);

	/**
	 * Shows the given drawable in an ImageDialog under the tag "img"; the preview button uses it.
	 */
	private void showImageDialog(int res) {
		FragmentManager fm = getActivity().getSupportFragmentManager();
		ImageDialog dialog = ImageDialog.newInstance(res);
		dialog.show(fm, "img");
	}

}
