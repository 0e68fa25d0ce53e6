/*
 * Screen for one task: the ids in the arguments choose a request in loadOrderByCheckId, and the
 * RequestCallback methods receive the reply under a result code. Replies 706 and 707 are parsed by
 * Gson into an OrderModel that bindOrder writes into the views, the price, the two upload slots,
 * the share thumbnail and the status layouts. The user picks up to two photos through
 * PhotoSelectorActivity and uploads them in order. OrderUploadHandler reads and writes the
 * package-visible fields (path1, path2, canUpload1, canUpload2, selectedSlot, image1Uploaded,
 * finished) to track those uploads. The share buttons either send to WeChat or copy text to the
 * clipboard, depending on the timelineSupported flag that updateShareButtons sets.
 */
package com.lannevio.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.ClipboardManager;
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
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.photoselector.ui.PhotoSelectorActivity;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXTextObject;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.lannevio.R;
import com.lannevio.adapter.ImageUrlAdapter;
import com.lannevio.dialog.ImageDialog;
import com.lannevio.dialog.LoadingDialog;
import com.lannevio.model.OrderModel;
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
import com.lannevio.view.MyGridView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 显示任务详情
 * 
 */
public class OrderIntroduceFragment extends Fragment implements View.OnClickListener, RequestCallback {

	private TextView titleView;
	private TextView startTimeView;
	private TextView endTimeView;
	private TextView priceView;
	private TextView urlView;
	private TextView shareTextView;
	private TextView commentView;
	private MyGridView imageGrid;

	private Button firstActionButton;
	private Button secondActionButton;
	
	private RelativeLayout statusLayoutPending;
	private RelativeLayout statusLayoutDone;
	private RelativeLayout statusLayoutOther;
	
	private Button shareWeChatButton;
	private Button shareTimelineButton;
	private Button saveImagesButton;
	
	private Button copyCommentButton;
	private Button previewImage1Button;
	private Button previewImage2Button;

	/**
	 * Read from the "misssid" argument; a value of 0 means the id was missing, and onCreateView
	 * then closes the activity.
	 */
	private int missionId = 0;
	private int userId;
	/**
	 * Read from the "checkid" argument. It chooses the request and the visible buttons in
	 * loadOrderByCheckId, and in a 707 reply it decides whether empty image slots keep their
	 * upload areas.
	 */
	private int checkId = 0;

	/**
	 * Built with the pattern "#########.##", so prices show at most two decimals and no trailing
	 * zeros, for example 4.5 becomes "4.5" and 3.456 becomes "3.46".
	 */
	private DecimalFormat priceFormat;
	/**
	 * Multiplier for the order's difficulty number when the price is shown; it is read in onCreate
	 * only for a logged-in user.
	 */
	private float userPrice;

	private IWXAPI wxApi;

	private RelativeLayout uploadLayout1;
	private RelativeLayout uploadLayout2;
	ImageView imageView1;
	ImageView imageView2;
	ImageView placeholder1;
	ImageView placeholder2;
	private LoadingDialog loadingDialog;

	Button uploadButton1;
	Button uploadButton2;

	/**
	 * Local file paths of the photos picked for slot 1 and slot 2; an empty string means no photo
	 * is picked, and OrderUploadHandler resets a path to empty when its upload fails.
	 */
	String path1 = "";
	String path2 = "";
	// path2只能在1上传后，才能加载/上传

	private boolean timelineSupported = false;

	private ImageSize imageSize = null;
	private OrderModel order;
	private ImageUrlAdapter imageAdapter;
	/**
	 * Backing list of image URLs for the grid adapter. Saving to the gallery and
	 * PhotoItemClickListener (which looks up by position) read it too, so it must stay in step
	 * with the adapter.
	 */
	List<String> imagePaths = new ArrayList<String>();

	/**
	 * Share thumbnail that ImageLoadCallback sets when its download completes; it is recycled and
	 * cleared in onDestroyView.
	 */
	Bitmap photoBitmap = null;

	/**
	 * Static, so the external storage path is read once, when the class is loaded.
	 */
	private static String storageDir = Environment.getExternalStorageDirectory().getPath();
	private static String cacheDir = null;
	/**
	 * Number of images that could not be saved during one press of the save button; onClick
	 * compares it to the list size and then resets it to 0.
	 */
	private int failedCount = 0;

	/**
	 * One handler serves both slots and tells them apart by selectedSlot, so selectedSlot must be
	 * set before each upload starts.
	 */
	AsyncHttpResponseHandler uploadHandler = new OrderUploadHandler(this);

	/**
	 * Set to 1 or 2 when a photo is picked and again just before an upload, so upload results go
	 * to the right slot.
	 */
	int selectedSlot;
	/**
	 * Stop a second upload for the same slot while one is pending; OrderUploadHandler sets them
	 * back to true when an upload fails or is rejected.
	 */
	boolean canUpload1 = true;
	boolean canUpload2 = true;
	/**
	 * Set when the request-code-3 result arrives; OrderUploadHandler ignores any response once it
	 * is true.
	 */
	boolean finished = false;
	/**
	 * True once slot 1 has an image on the server, either already present in the order (bindOrder)
	 * or just uploaded; uploading slot 2 requires it.
	 */
	boolean image1Uploaded = false;

	/**
	 * The keys "checkid" and "misssid" must match the ones onCreateView reads, otherwise both ids
	 * come back as 0 and the activity closes.
	 */
	public static OrderIntroduceFragment newInstance(int checkid, int missionid) {
		Bundle args = new Bundle();
		args.putInt("checkid", checkid);
		args.putInt("misssid", missionid);
		OrderIntroduceFragment f = new OrderIntroduceFragment();
		f.setArguments(args);
		return f;
	}

	/**
	 * Returns "<external storage>/JingImage" when external storage is mounted, otherwise "<app
	 * cache>/JingImage"; it also refreshes the static cacheDir, so it needs an attached activity.
	 */
	private String getImageDirectory() {
		cacheDir = getActivity().getCacheDir().getPath();
		String storageState = Environment.getExternalStorageState();
		String folderPath;
		if (storageState.equals(Environment.MEDIA_MOUNTED)) {
			folderPath = storageDir + "/JingImage";
		} else {
			folderPath = cacheDir + "/JingImage";
		}
		return folderPath;
	}

	/**
	 * 注册微信
	 */
	private void registerWeChat() {
		wxApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", false);
		wxApi.registerApp("YOUR_WECHAT_APP_ID");
	}

	// 根据checkid设置按钮并请求任务详情
	private void loadOrderByCheckId(int id) {
		// checkId 1 shows only the give-up and confirm pair; 2 and 7 show the share, save, upload
		// and copy group; 3 to 5 hide every action button. Every branch except 6 sends
		// TaskStepOneTask with (missionId, userId), while 6 sends TaskDetailTask with (userId,
		// missionId). Any other value sends no request.
		Log.i("testXin", "checkid-----+" + id);
		if (id == 1) {
			setLowerButtonsVisible(true);
			RequestTask task = new RequestTask(new TaskStepOneTask(), getActivity(), this);
			task.runRequest(String.valueOf(missionId), String.valueOf(userId));
		} else if (id == 2) {
			setLowerButtonsVisible(false);
			RequestTask task = new RequestTask(new TaskStepOneTask(), getActivity(), this);
			task.runRequest(String.valueOf(missionId), String.valueOf(userId));
		} else if (id == 3) {
			setActionButtonsVisible(false);
			RequestTask task = new RequestTask(new TaskStepOneTask(), getActivity(), this);
			task.runRequest(String.valueOf(missionId), String.valueOf(userId));
		} else if (id == 4) {
			setActionButtonsVisible(false);
			RequestTask task = new RequestTask(new TaskStepOneTask(), getActivity(), this);
			task.runRequest(String.valueOf(missionId), String.valueOf(userId));
		} else if (id == 5) {
			setActionButtonsVisible(false);
			RequestTask task = new RequestTask(new TaskStepOneTask(), getActivity(), this);
			task.runRequest(String.valueOf(missionId), String.valueOf(userId));
		} else if (id == 6) {
			setLowerButtonsVisible(false);
			RequestTask task = new RequestTask(new TaskDetailTask(), getActivity(), this);
			task.runRequest(String.valueOf(userId), String.valueOf(missionId));
		} else if (id == 7){
		  setLowerButtonsVisible(false);
		  RequestTask task = new RequestTask(new TaskStepOneTask(), getActivity(), this);
    	  task.runRequest(String.valueOf(missionId),String.valueOf(userId));		 
		}
		
	}

	// 初始化视图相关
	private void initViews(View view) {
		// Every clickable view below routes to onClick, which dispatches on the view id; grid item
		// taps go to PhotoItemClickListener instead.
		bindBackButton(view);
		uploadLayout1 = (RelativeLayout) view.findViewById(R.id.uploadlayout1);
		uploadLayout2 = (RelativeLayout) view.findViewById(R.id.uploadlayout2);
		imageView1 = (ImageView) view.findViewById(R.id.image1);
		imageView2 = (ImageView) view.findViewById(R.id.image2);
		placeholder1 = (ImageView) view.findViewById(R.id.place1);
		placeholder2 = (ImageView) view.findViewById(R.id.place2);

		titleView = (TextView) view.findViewById(R.id.ordertitle);
		startTimeView = (TextView) view.findViewById(R.id.starttime);
		endTimeView = (TextView) view.findViewById(R.id.endtime);
		priceView = (TextView) view.findViewById(R.id.price);
		urlView = (TextView) view.findViewById(R.id.taskurl);
		shareTextView = (TextView) view.findViewById(R.id.sharetext);
		commentView = (TextView) view.findViewById(R.id.commenttext);
		imageGrid = (MyGridView) view.findViewById(R.id.order_grid);
		imageAdapter = new ImageUrlAdapter(imagePaths, getActivity());
		imageGrid.setAdapter(imageAdapter);
		imageGrid.setOnItemClickListener(new PhotoItemClickListener(this));
		statusLayoutPending = (RelativeLayout) view.findViewById(R.id.status_layout1);
		statusLayoutOther = (RelativeLayout) view.findViewById(R.id.status_layout2);
		statusLayoutDone = (RelativeLayout) view.findViewById(R.id.status_layout3);
		uploadButton1 = (Button) view.findViewById(R.id.upload_image1_button);
		uploadButton2 = (Button) view.findViewById(R.id.upload_image2_button);
		firstActionButton = (Button) view.findViewById(R.id.give_up_button);
		secondActionButton = (Button) view.findViewById(R.id.confirm_button);
		shareWeChatButton = (Button) view.findViewById(R.id.share_wechat_button);
		shareTimelineButton = (Button) view.findViewById(R.id.share_timeline_button);
		saveImagesButton = (Button) view.findViewById(R.id.save_images_button);
		copyCommentButton = (Button) view.findViewById(R.id.copy_comment_button);
		previewImage1Button = (Button) view.findViewById(R.id.preview_image1_button);
		previewImage2Button = (Button) view.findViewById(R.id.preview_image2_button);
		uploadLayout1.setOnClickListener(this);
		uploadLayout2.setOnClickListener(this);
		uploadButton1.setOnClickListener(this);
		uploadButton2.setOnClickListener(this);
		
		firstActionButton.setOnClickListener(this);
		secondActionButton.setOnClickListener(this);
		
		shareWeChatButton.setOnClickListener(this);
		shareTimelineButton.setOnClickListener(this);
		saveImagesButton.setOnClickListener(this);
		copyCommentButton.setOnClickListener(this);
		previewImage1Button.setOnClickListener(this);
		previewImage2Button.setOnClickListener(this);
	}

	/**
	 * 绑定数据
	 * @param mOrder
	 * @param b  图片地址为空时是否保留上传区域
	 */
	@SuppressWarnings("deprecation")
	private void bindOrder(OrderModel mOrder, boolean b) {
		titleView.setText(mOrder.getTitle());
		// The start and end times arrive as numeric strings; Long.parseLong throws
		// NumberFormatException if one is not a number.
		startTimeView.setText(MediaUtils.formatTime(Long.parseLong(mOrder.getSTime())));
		endTimeView.setText(MediaUtils.formatTime(Long.parseLong(mOrder.getETime())));
		
		// Example: a difficulty of 3 with userPrice 1.5 shows "4.5"; a negative difficulty shows
		// the fixed price instead.
		Log.i("testXin", "fragment_orderintroduce--->FixedPrice-" + mOrder.getFixedPrice() + "--userPrice-" + userPrice + "--DifficultyNumber-" + mOrder.getDifficultyNumber());
		// 若难度系数不小于0，则按难度系数来；否则直接为fixedprice
		if (mOrder.getDifficultyNumber() >= 0)
			priceView.setText(priceFormat.format(mOrder.getDifficultyNumber() * userPrice));
		else
			priceView.setText(priceFormat.format(mOrder.getFixedPrice()));
		
		urlView.setText(mOrder.getUrl());
		
		shareTextView.setText(mOrder.getShareText());
		commentView.setText(mOrder.getCommText());
		
		// sss2 and sss3 are the URLs of images already uploaded for slot 1 and slot 2; an empty
		// one means that slot still has no image on the server.
		String url1 = mOrder.getSss2();
		String url2 = mOrder.getSss3();
		
	
		
		if (MediaUtils.isEmptyString(url1)) {
			// With b false an empty slot is hidden along with its preview button; with b true it
			// stays so the user can still pick and upload.
			if (!b) {
				uploadLayout1.setVisibility(View.GONE);
				previewImage1Button.setVisibility(View.GONE);
			}
		} else {
			ImageLoader.getInstance().displayImage(url1, imageView1);
			// An image already on the server counts as uploaded, which unlocks uploading slot 2;
			// the slot is then locked against picking and uploading again.
			image1Uploaded = true;
			placeholder1.setVisibility(View.GONE);
			uploadLayout1.setClickable(false);
			uploadButton1.setVisibility(View.GONE);
		}
		if (MediaUtils.isEmptyString(url2)) {
			if (!b) {
				uploadLayout2.setVisibility(View.GONE);
				previewImage2Button.setVisibility(View.GONE);
			}
		} else {
			ImageLoader.getInstance().displayImage(url2, imageView2);
			placeholder2.setVisibility(View.GONE);
			uploadLayout2.setClickable(false);
			uploadButton2.setVisibility(View.GONE);
		}
		
		
		String thumbUrl = mOrder.getSss4();
		// 分享用的缩略图
		Log.i("testXin","--======---"+thumbUrl);
		if (!MediaUtils.isEmptyString(thumbUrl)) {
			// The thumbnail is loaded asynchronously at 100x100; ImageLoadCallback shows the
			// loading dialog and later stores the result in photoBitmap.
			imageSize = new ImageSize(100, 100);
			ImageLoader.getInstance().loadImage(thumbUrl, imageSize, new ImageLoadCallback(this));
		}

		//获取下方按钮是否显现
		int status = mOrder.getStatus();
		showStatusLayout(status);
		// Only status 1 fills the grid. Its URLs are copied into imagePaths before the model's
		// list is cleared, so clearing that list leaves the grid's entries intact.
		if (status == 1) {
			imagePaths.clear();
			List<String> sss = mOrder.getSss1();
			imagePaths.addAll(sss);
			imageAdapter.notifyDataSetChanged();
			sss.clear();
		}
	}

	@SuppressWarnings("deprecation")
	private void updateShareButtons() {
		// The installed WeChat API level (none without a login) decides timelineSupported, which
		// onClick uses to choose between sending to WeChat and copying to the clipboard.
		if (wxApi != null && wxApi.getWXAppSupportAPI() >= 0x21020001) {
			timelineSupported = true;
			shareWeChatButton.setText(R.string.share_to_wechat);
			shareTimelineButton.setText(R.string.share_to_wechat);
		} else {
			timelineSupported = false;
			shareTimelineButton.setVisibility(View.GONE);
			shareWeChatButton.setText(R.string.share_to_wechat_old);
			shareTimelineButton.setText(R.string.copy_share_text);
		}
	}

	/**
	 * Without a stored user id the activity is closed. userPrice and wxApi are set only for a
	 * logged-in user. userprice defaults to 1, so the difficulty number then shows
	 * unscaled.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		userId = LoginPrefs.getPrefs().getInt("id", 0);
		priceFormat = new DecimalFormat("#########.##");
		if (userId == 0) {
			getActivity().finish();
		} else {
			userPrice = LoginPrefs.getPrefs().getFloat("userprice", 1f);
			registerWeChat();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The layout is inflated with a null root, so its top-level layout parameters are not
		// resolved against a parent container.
		View v = inflater.inflate(R.layout.fragment_orderintroduce, null);
		initViews(v);
		checkId = getArguments().getInt("checkid", 0);
		missionId = getArguments().getInt("misssid", 0);
		if (missionId == 0 || checkId == 0) {
			// finish() only schedules the close, so the method continues; with checkId 0,
			// loadOrderByCheckId matches no branch and sends nothing.
			getActivity().finish();
		}
		loadOrderByCheckId(checkId);

		updateShareButtons();
		return v;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Recycling frees the thumbnail's pixel memory with the view; nulling the field makes the
		// share button skip the thumbnail afterwards.
		if(photoBitmap!=null){
			photoBitmap.recycle();
			photoBitmap=null;
		}
	}

	/**
	 * 初始化头部返回键view
	 * 
	 * @param view
	 */
	private void bindBackButton(View view) {
		Button backButton = (Button) view.findViewById(R.id.ordermessage_close);
		backButton.setOnClickListener(new OrderIntroduceCloseClickListener(this));
	}

	/**
	 * 设置下方按钮是否显示
	 * 
	 * @param visible
	 *            是否显示
	 */
	private void setActionButtonsVisible(boolean visible) {
		// true shows every action button, false hides them all; shareTimelineButton stays hidden
		// either way.
		if (visible) {
			firstActionButton.setVisibility(View.VISIBLE);
			secondActionButton.setVisibility(View.VISIBLE);
			shareWeChatButton.setVisibility(View.VISIBLE);
			shareTimelineButton.setVisibility(View.GONE);
			saveImagesButton.setVisibility(View.VISIBLE);
			uploadButton1.setVisibility(View.VISIBLE);
			uploadButton2.setVisibility(View.VISIBLE);
			copyCommentButton.setVisibility(View.VISIBLE);
		} else {
			firstActionButton.setVisibility(View.GONE);
			secondActionButton.setVisibility(View.GONE);
			shareWeChatButton.setVisibility(View.GONE);
			shareTimelineButton.setVisibility(View.GONE);
			saveImagesButton.setVisibility(View.GONE);
			uploadButton1.setVisibility(View.GONE);
			uploadButton2.setVisibility(View.GONE);
			copyCommentButton.setVisibility(View.GONE);
		}
	}

	/**
	 * The two groups are exclusive: true shows only the give-up and confirm pair, and false shows
	 * only the share, save, upload and copy group.
	 */
	private void setLowerButtonsVisible(boolean visible) {
		if (visible) {
			firstActionButton.setVisibility(View.VISIBLE);
			secondActionButton.setVisibility(View.VISIBLE);
			shareWeChatButton.setVisibility(View.GONE);
			shareTimelineButton.setVisibility(View.GONE);
			saveImagesButton.setVisibility(View.GONE);
			uploadButton1.setVisibility(View.GONE);
			uploadButton2.setVisibility(View.GONE);
			copyCommentButton.setVisibility(View.GONE);

		} else {
			firstActionButton.setVisibility(View.GONE);
			secondActionButton.setVisibility(View.GONE);
			shareWeChatButton.setVisibility(View.VISIBLE);
			shareTimelineButton.setVisibility(View.GONE);
			saveImagesButton.setVisibility(View.VISIBLE);
			uploadButton1.setVisibility(View.VISIBLE);
			uploadButton2.setVisibility(View.VISIBLE);
			copyCommentButton.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The request code is the slot number: 0 fills slot 1 and 1 fills slot 2 in onActivityResult.
	 */
	private void pickPhoto(int num) {
		Intent i = new Intent(getActivity(), PhotoSelectorActivity.class);
		startActivityForResult(i, num);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results other than RESULT_OK, such as a cancelled picker, leave every path and preview
		// unchanged.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 0) {
				path1 = data.getStringExtra("path");
				if (!MediaUtils.isEmptyString(path1)) {
					// Shows a downsampled preview from BitmapSampler (arguments 124 and 240); the
					// full file at path1 is what gets uploaded later.
					Bitmap original = BitmapSampler.decodeSampledFile(path1, 124, 240);
					selectedSlot = 1;
					imageView1.setImageBitmap(original);
					placeholder1.setVisibility(View.GONE);
				}
			} else if (requestCode == 1) {
				path2 = data.getStringExtra("path");

				if (!MediaUtils.isEmptyString(path2)) {
					Bitmap original = BitmapSampler.decodeSampledFile(path2, 124, 240);
					selectedSlot = 2;
					imageView2.setImageBitmap(original);
					placeholder2.setVisibility(View.GONE);
				}
			} else if (requestCode == 3) {
				finished = true;
				getActivity().finish();
			}
		}
	}

	/**
	 * Passes a drawable resource id, and ImageDialog shows that drawable as a sample of the image
	 * to upload.
	 */
	private void showImageDialog(int id) {
		FragmentManager fm = getActivity().getSupportFragmentManager();
		ImageDialog dialog = ImageDialog.newInstance(id);
		dialog.show(fm, "img");
	}

	/**
	 * 保存到本地相册
	 */
	private void saveImagesToGallery() {
		String dirPath = getImageDirectory();
		File dirFile = new File(dirPath);
		if (!dirFile.exists()) {
			dirFile.mkdirs();
		}
		// Each URL is loaded synchronously. A missing bitmap or an exception counts as one
		// failure, so the caller can tell whether every save failed.
		for (int i = 0; i < imagePaths.size(); i++) {
			String imgPath = imagePaths.get(i);
			Bitmap bitmap = ImageLoader.getInstance().loadImageSync(imgPath);
			if (MediaUtils.isEmptyObject(bitmap)) {
				failedCount++;
			} else {
				try {
					// The current milliseconds followed by the index give the file name, for
					// example 5000 and index 2 give "50002.jpg"; the index keeps names distinct
					// within the same millisecond.
					File file = new File(dirPath + File.separator + System.currentTimeMillis() + i + ".jpg");
					FileOutputStream foutput = new FileOutputStream(file);
					bitmap.compress(Bitmap.CompressFormat.JPEG, 100, foutput);
					// From KitKat on, only the new file is sent to the media scanner; older
					// versions broadcast a mount of the whole external storage so the gallery
					// rescans it.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
						MediaScannerConnection.scanFile(getActivity(), new String[] { file.getPath() }, null, null);
					} else {
						getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" +  Environment.getExternalStorageDirectory())));
					}

					foutput.flush();
					foutput.close();
				} catch (Exception e) {
					e.printStackTrace();
					failedCount++;
				}finally{
					// The bitmap is recycled whether or not the write succeeded, since it is used
					// only for this save.
					if(bitmap != null){
						bitmap.recycle();
					}
				}
			}
		}
	}

	/**
	 * 显示下方按钮
	 * @param status 任务状态 
	 */
	private void showStatusLayout(int status) {
		// Status 1 shows only the done layout; any other status shows the pending and other
		// layouts together.
		if (status == 1) {
			statusLayoutDone.setVisibility(View.VISIBLE);
			statusLayoutPending.setVisibility(View.GONE);
			statusLayoutOther.setVisibility(View.GONE);
		} else {
			statusLayoutDone.setVisibility(View.GONE);
			statusLayoutPending.setVisibility(View.VISIBLE);
			statusLayoutOther.setVisibility(View.VISIBLE);
		}
	}
	
	final void showLoading() {
		FragmentManager fm = getActivity().getSupportFragmentManager();
		if (loadingDialog == null) {
			loadingDialog = LoadingDialog.newInstance();
		}
		// A null tag means the dialog is not added yet, so repeated calls while it is shown do not
		// add it twice.
		if (loadingDialog.getTag() == null) {
			loadingDialog.setTargetFragment(this, 3);
			loadingDialog.show(fm, "loadingfragment");
		}
	}

	final void dismissLoading() {
		// Safe to call at any time: it does nothing when no dialog was created or it is no longer
		// showing.
		if (loadingDialog != null && loadingDialog.getDialog() != null && loadingDialog.getDialog().isShowing()) {
			loadingDialog.dismiss();
		}
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
			
		case R.id.uploadlayout1:
			pickPhoto(0);
			break;
		case R.id.uploadlayout2:
			pickPhoto(1);
			break;
			
		case R.id.save_images_button:
			saveImagesToGallery();
			// When every image failed, an empty list included (0 failures equal 0 images), the
			// error toast is shown; otherwise the toast names the target folder.
			if (failedCount != imagePaths.size()) {
				ToastUtils.showToastResWithSuffix(R.string.gallery_path_tip, getImageDirectory());
			} else {
				ToastUtils.showToastRes(R.string.gallery_path_tip_error);
			}
			failedCount = 0;
			break;
			
		case R.id.give_up_button:
			// Action buttons are hidden before the refuse request so the user cannot send it
			// twice; a failed 708 reply shows the give-up and confirm pair again.
			setActionButtonsVisible(false);
			RequestTask task5 = new RequestTask(new RefuseTaskTask(), getActivity(), this);
			task5.runRequest(String.valueOf(userId), String.valueOf(missionId));
			break;
			
		case R.id.preview_image1_button:
			showImageDialog(R.drawable.preview_image_background);
			break;
			
		case R.id.preview_image2_button:
			showImageDialog(R.drawable.preview_image2_background);
			break;
			
		case R.id.copy_comment_button:
			ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
			cmb.setText(commentView.getText().toString().trim());
			ToastUtils.showToastRes(R.string.clip_tip);
			break;
			
			
		case R.id.confirm_button:
			setLowerButtonsVisible(false);
			RequestTask task4 = new RequestTask(new TaskStepTwoTask(), getActivity(), this);
			task4.runRequest(String.valueOf(userId), String.valueOf(missionId));
			break;
			
			
		case R.id.upload_image1_button:
			// A photo must be picked first, and canUpload1 drops taps while an upload is pending;
			// selectedSlot is set before sending so OrderUploadHandler updates slot 1.
			if (MediaUtils.isEmptyString(path1)) {
				ToastUtils.showToastRes(R.string.upload_image_first);
			} else {
				if (canUpload1) {
					selectedSlot = 1;
					showLoading();
					MediaUtils.uploadMissImages(new File[] { new File(path1) }, missionId, userId, 2, uploadHandler);
					canUpload1 = false;
				}
			}
			break;
		case R.id.upload_image2_button:
			if (MediaUtils.isEmptyString(path2)) {
				ToastUtils.showToastRes(R.string.upload_image_first);
			} else {
				if (canUpload2) {
					// Slot 2 can be uploaded only after slot 1 has an image on the server;
					// canUpload2 is cleared only when an upload actually starts.
					if (!image1Uploaded) {
						ToastUtils.showToastRes(R.string.upload_image1_first);
					} else {
						selectedSlot = 2;
						showLoading();
						MediaUtils.uploadMissImages(new File[] { new File(path2) }, missionId, userId, 2, uploadHandler);
						canUpload2 = false;
					}
				}
			}
			break;
			
		case R.id.share_wechat_button:
			ClipboardManager cmb2 = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
			// Shares the task URL as a web page to the timeline, with an 80x80 thumbnail when one
			// was loaded; otherwise, or before the task has loaded, copies the URL.
			if (timelineSupported && order != null) {
				WXWebpageObject webPage = new WXWebpageObject();
				webPage.webpageUrl = order.getUrl();
				WXMediaMessage msg = new WXMediaMessage(webPage);
				msg.title = order.getShareText();
				msg.description = order.getShareText();
				if (!MediaUtils.isEmptyObject(photoBitmap)) {
					Bitmap thumb = BitmapSampler.scaleBitmap(photoBitmap, 80, 80);
					msg.thumbData = MediaUtils.bitmapToBytes(thumb, true);
				}
				SendMessageToWX.Req req = new SendMessageToWX.Req();
				// The transaction id is "webpage" followed by the current milliseconds, for
				// example "webpage5000".
				req.transaction = makeTransactionId("webpage");
				req.scene = SendMessageToWX.Req.WXSceneTimeline;
				req.message = msg;
				wxApi.sendReq(req);
			} else {
				ToastUtils.showToastRes(R.string.clip_tip);
				cmb2.setText(urlView.getText().toString().trim());
			}
			break;
			
			
		case R.id.share_timeline_button:
			ClipboardManager cmb3 = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
			// Sends the share text as plain text to the timeline when supported; otherwise copies
			// the same text to the clipboard.
			if (timelineSupported) {
				WXTextObject textObj = new WXTextObject();
				textObj.text = shareTextView.getText().toString().trim();
				WXMediaMessage msg = new WXMediaMessage();
				msg.mediaObject = textObj;
				msg.description = shareTextView.getText().toString().trim();

				SendMessageToWX.Req req = new SendMessageToWX.Req();
				req.transaction = String.valueOf(System.currentTimeMillis());
				req.scene = SendMessageToWX.Req.WXSceneTimeline;
				req.message = msg;
				wxApi.sendReq(req);
			} else {
				ToastUtils.showToastRes(R.string.clip_tip);
				cmb3.setText(shareTextView.getText().toString().trim());
			}
			break;
			
		default:
			break;
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object... arg0) {
		// arg0[0] holds the result code, and arg0[1] is a list whose first element is a map; that
		// map's "data" value, trimmed, is the JSON or status string used below.
		String string = ((Map<String, Object>) ((ArrayList<?>) arg0[1]).get(0)).get("data").toString().trim();
		Gson gson = new Gson();
		switch (Integer.parseInt(arg0[0].toString())) {
		case 706:
			// A data value of "233" shows the task_overdue message and closes the screen instead
			// of parsing.
			if ("233".equals(string)) {
				ToastUtils.showToastRes(R.string.task_overdue);
				getActivity().finish();
			} else {
				Type type = new OrderListTypeToken(this).getType();
				
				List<OrderModel> listModel = gson.fromJson(string, type);
				order = listModel.get(0);
				bindOrder(order, true);
			}
			break;
		case 707:
			Type type = new OrderRefreshListTypeToken(this).getType();
			List<OrderModel> list = gson.fromJson(string, type);
			order = list.get(0);
			// checkIds 1, 2 and 7 keep the empty upload slots and 3 to 5 hide them; any other
			// checkId binds nothing.
			if (checkId == 1) {
				bindOrder(order, true);
			} else if (checkId == 2) {
				bindOrder(order, true);
			} else if (checkId == 3) {
				bindOrder(order, false);
			} else if (checkId == 4) {
				bindOrder(order, false);
			} else if (checkId == 5) {
				bindOrder(order, false);
			}else if(checkId == 7) {
				bindOrder(order, true);
			}
			break;
		case 708:
			if ("233".equals(string)) {
				ToastUtils.showToastRes(R.string.task_overdue);
				getActivity().finish();
			} else {
				setLowerButtonsVisible(false);
			}
			break;
		case 709:
			// A 709 reply shows a success message and closes the screen.
			ToastUtils.showToastRes(R.string.upload_success1);
			getActivity().finish();
			break;

		default:
			break;
		}
	}

	@Override
	public void onError(Object... arg0) {
		// Any transport error, whatever the request, shows the no-network message and closes the
		// screen.
		ToastUtils.showToastRes(R.string.no_network_connection);
		getActivity().finish();
	}

	@Override
	public void onFailure(Object... arg0) {
		switch (Integer.parseInt(arg0[0].toString())) {
		case 706:
			// For 706, 708 and 709 the give-up and confirm pair is shown again so the user can
			// retry; a failed 707 closes the screen instead.
			setLowerButtonsVisible(true);
			ToastUtils.showToastRes(R.string.error_fetch_task);
			break;
		case 707:
			getActivity().finish();
			ToastUtils.showToastRes(R.string.error_fetch_task);
			break;
		case 708:
			setLowerButtonsVisible(true);
			ToastUtils.showToastRes(R.string.error_fetch_task);
			break;
		case 709:
			setLowerButtonsVisible(true);
			ToastUtils.showToastRes(R.string.error_fetch_task);
			break;
		default:
			break;
		}
	}

	/**
	 * A null type gives only the current milliseconds; otherwise the type is used as a prefix.
	 */
	private String makeTransactionId(String type) {
		return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();

	}

}
