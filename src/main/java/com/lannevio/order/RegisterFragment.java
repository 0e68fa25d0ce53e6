/*
 * Drives phone-number registration with an SMS code. The get-code button first looks up the phone
 * through LoginTask (code 700). A failed lookup means the number is free and triggers SmsCodeTask
 * (701), whose short result is kept as the expected code; a successful lookup means the user
 * already exists. Confirm checks the typed code on the device, submits InviteAddTask (702), then
 * runs LoginTask again, and isVerifying tells the two kinds of 700 reply apart. The parsed login
 * is saved in onPause after the activity finishes.
 */
package com.lannevio.order;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.Gson;
import com.lannevio.model.LoginModel;
import com.lannevio.R;
import com.lannevio.poster_zd.RegisterInfoActivity;
import com.lannevio.request.RequestCallback;
import com.lannevio.request.RequestTask;
import com.lannevio.task.InviteAddTask;
import com.lannevio.task.LoginTask;
import com.lannevio.task.SmsCodeTask;
import com.lannevio.util.LoginPrefs;
import com.lannevio.util.MediaUtils;
import com.lannevio.util.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RegisterFragment extends Fragment implements OnClickListener,
		RequestCallback {

	private EditText phoneEdit;
	private EditText codeEdit;
	private EditText passwordEdit;
	private Button registerButton;

	/**
	 * Package-visible together with canSendCode so that VerifyCodeTimer can relabel the button and
	 * re-enable sending.
	 */
	Button sendCodeButton;
	/**
	 * Cleared when a VerifyCodeTimer is constructed and set again by onFinish or cancelCountDown.
	 */
	boolean canSendCode = true;
	private VerifyCodeTimer countDownTimer;
	/**
	 * True while a 700 reply means the existence check. A successful registration (702) sets it
	 * false so the next 700 reply is handled as the post-registration login, after which it is
	 * reset to true.
	 */
	private boolean isVerifying = true;

	/**
	 * Captured when the code was requested. Confirm rejects a different number typed later, which
	 * ties the code to this phone.
	 */
	private String phone;
	/**
	 * Holds the expected code from the SmsCodeTask reply and stays null until a short enough reply
	 * arrives.
	 */
	private String verifyCode;
	/**
	 * Set only by the post-registration login and persisted in onPause.
	 */
	private LoginModel loginModel = null;

	public static RegisterFragment newInstance() {
		return new RegisterFragment();
	}

	private void initViews(View view) {
		initBackButton(view);
		phoneEdit = (EditText) view.findViewById(R.id.fragment_register_phone);
		codeEdit = (EditText) view.findViewById(R.id.fragment_register_code);
		passwordEdit = (EditText) view
				.findViewById(R.id.fragment_register_password);
		sendCodeButton = (Button) view
				.findViewById(R.id.fragment_register_getcode);
		registerButton = (Button) view.findViewById(R.id.btn_confirm);
		sendCodeButton.setOnClickListener(this);
		registerButton.setOnClickListener(this);
	}

	/**
	 * Resets the button only if a timer was ever started. The field is not nulled, so a later call
	 * cancels the same timer again.
	 */
	private void cancelCountDown() {
		if (countDownTimer != null) {
			countDownTimer.cancel();
			sendCodeButton.setText(R.string.get_verify_code);
			canSendCode = true;
		}
	}

	private void initBackButton(View view) {
		Button backButton = (Button) view
				.findViewById(R.id.fragment_register_backbutton);
		backButton.setOnClickListener(new RegisterBackListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_register, null);
		initViews(view);
		return view;
	}

	@Override
	public void onSuccess(Object... params) {
		ArrayList<Map<String, Object>> resps = (ArrayList<Map<String, Object>>) params[1];
		// Every reply is read the same way, as the first response map's data field in trimmed
		// form; params[0] holds the request code.
		String result = resps.get(0).get("data").toString().trim();
		switch (Integer.parseInt(params[0].toString())) {
		// 查询用户
		case 700:
			// During the pre-send check, a successful lookup means the phone is already
			// registered, so no code is requested.
			if (isVerifying) {
				ToastUtils.showToastRes(R.string.user_exist);
			} else {
				Gson gson = new Gson();
				Type loginType = new LoginListTypeToken(this).getType();
				List<LoginModel> loginList = gson.fromJson(result, loginType);
				loginModel = loginList.get(0);
				startActivity(new Intent(getActivity(),
						RegisterInfoActivity.class));
				// Finishing the activity pauses this fragment, and onPause is where loginModel
				// gets saved.
				getActivity().finish();
			}
			// Runs in both branches, so the countdown stops and sending is re-enabled whether the
			// user existed or registration completed.
			cancelCountDown();
			isVerifying = true;
			break;
		// 提交注册
		case 702:
			isVerifying = false;
			ToastUtils.showToastRes(R.string.verify_success);
			RequestTask loginTask = new RequestTask(new LoginTask(), getActivity(), this);
			loginTask.runRequest(phone);
			break;
		// 获取验证码
		case 701:
			// A result longer than six characters is treated as a server message. For example, a
			// 4-digit result is stored as the code, while a 20-character text is shown as a toast.
			if (result.length() > 6) {
				ToastUtils.showToast(result);
			} else {
				verifyCode = result;
				Log.i("testXin", "code--->received");
			}
			break;
		default:
			break;
		}

	}

	@Override
	public void onError(Object... params) {
		ToastUtils.showToastRes(R.string.network_error);
		cancelCountDown();
	}

	@Override
	public void onFailure(Object... params) {
		// Only a failed lookup (700) is acted on. It is read as the phone not being registered
		// yet, so the SMS code is requested for the saved phone; other codes do nothing.
		switch (Integer.parseInt(params[0].toString())) {
		// 查询用户失败时发送验证码
		case 700:
			RequestTask smsTask = new RequestTask(new SmsCodeTask(),getActivity(),
					this);
			smsTask.runRequest(phone);
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// 发送验证码
		case R.id.fragment_register_getcode:
			if (MediaUtils.isEmptyString(phoneEdit.getText().toString())) {
				ToastUtils.showToastRes(R.string.empty_phone);
			} else if (phoneEdit.getText().toString().trim().length() < 11) {
				ToastUtils.showToastRes(R.string.enter_correct_phone);
			} else {
				// A tap while the countdown is running is silently ignored once the phone checks
				// pass.
				if (canSendCode) {// 可以发送验证码
					phone = phoneEdit.getText().toString().trim();
					RequestTask getPhoneTask = new RequestTask(new LoginTask(),
							getActivity(), this);
					getPhoneTask.runRequest(phone);
					// 60000 ms in total with a 1000 ms interval gives roughly 60 one-second
					// updates on the button label.
					countDownTimer = new VerifyCodeTimer(this,
							60000L,
							1000L);
					countDownTimer.start();
				}
			}
			break;
		// 提交注册
		case R.id.btn_confirm:
			// 判断文本是否为空
			if (MediaUtils.isEmptyString(phoneEdit.getText().toString().trim())
					|| MediaUtils.isEmptyString(codeEdit.getText().toString()
							.trim())) {
				ToastUtils.showToastRes(R.string.empty_verify_code);
				return;
			}
			// 判断电话号是否跟获取验证码填的电话号一致
			if (!phoneEdit.getText().toString().trim().equals(phone)) {
				ToastUtils.showToastRes(R.string.phone_notequals);
				return;
			}
			// 判断验证码是否为空
			if (MediaUtils.isEmptyString(verifyCode)) {
				ToastUtils.showToastRes(R.string.get_code);
				return;
			}
			// 判断验证码是否填写正确
			if (!verifyCode.equals(codeEdit.getText().toString().trim())) {
				ToastUtils.showToastRes(R.string.verify_code_error);
			} else {
				RequestTask registerTask = new RequestTask(new InviteAddTask(), getActivity(), this);
				registerTask.runRequest(phone, passwordEdit.getText().toString().trim());
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops further ticks from writing to the button after the fragment is destroyed.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		Log.i("testXin", "onPause");
		// loginModel is non-null only after the post-registration login, so earlier pauses save
		// nothing.
		if(loginModel != null) {
			LoginPrefs.saveLoginInfo(loginModel);
			SharedPreferences sp = LoginPrefs.getPrefs();
			// Reads back what was just saved only to log it; the defaults apply when a key is
			// absent.
			String phone = sp.getString("loginPhone", "123456");
			int id = sp.getInt("id", 10000);
			Log.i("testXin", "share2----->test---->phone" + phone + "----->id--->" + id);
		}
	}
}
