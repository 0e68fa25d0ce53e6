/*
 * Phone-number login by SMS code. The send button checks the number, starts a LoginTask request
 * (reply code 700) and starts a 60-second CodeCountDownTimer that blocks further sends through
 * codeSendable. A successful 700 reply keeps the first LoginModel and chains an SmsCodeTask (reply
 * code 701), whose short data is kept as serverCode. The login button compares the typed code with
 * serverCode for the same phone, saves the model to LoginPrefs and opens either the profile-info
 * screen or the main screen. A failure or error on 700 cancels the timer so the user can request
 * again.
 */
package com.lannevio.order;

import android.content.Intent;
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
import com.lannevio.task.LoginTask;
import com.lannevio.task.SmsCodeTask;
import com.lannevio.model.LoginModel;
import com.lannevio.poster_zd.MainFunctionActivity;
import com.lannevio.R;
import com.lannevio.poster_zd.RegisterActivity;
import com.lannevio.poster_zd.RegisterInfoActivity;
import com.lannevio.request.RequestCallback;
import com.lannevio.request.RequestTask;
import com.lannevio.util.LoginPrefs;
import com.lannevio.util.MediaUtils;
import com.lannevio.util.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 登录
 *
 */
public class LoginFragment extends Fragment implements OnClickListener, RequestCallback {

	/**
	 * Shared with CodeCountDownTimer, which clears it when built and sets it again in onFinish;
	 * send presses are ignored while it is false.
	 */
	boolean codeSendable = true;
	private EditText phoneInput;
	private EditText codeInput;
	/**
	 * Package-visible so CodeCountDownTimer can rewrite its text on every tick.
	 */
	Button sendCodeButton;
	private CodeCountDownTimer codeTimer;
	private Button loginButton;
	private Button registerButton;
	/**
	 * 手机验证码
	 */
	private String serverCode = null;
	/**
	 * Phone number of the last code request; login is refused if the phone field no longer matches
	 * it.
	 */
	private String requestedPhone=null;
	
	/**
	 * First user record from the 700 reply; while it is still null, a successful login skips
	 * saving it.
	 */
	private LoginModel loginModel =null;

	public static LoginFragment newInstance() {
		return new LoginFragment();
	}

	private void bindViews(View view) {
		sendCodeButton = (Button) view.findViewById(R.id.fragment_login_code_btn);
		phoneInput = (EditText) view.findViewById(R.id.fragment_login_phone_input_et);
		codeInput = (EditText) view.findViewById(R.id.fragment_login_code_input_et);
		loginButton = (Button) view.findViewById(R.id.fragment_login_login_btn);
		registerButton = (Button) view.findViewById(R.id.fragment_login_register_btn);
		sendCodeButton.setOnClickListener(this);
		loginButton.setOnClickListener(this);
		registerButton.setOnClickListener(this);
	}

	/**
	 * Does nothing before the first timer exists; cancelling also stops onFinish, so the text and
	 * flag are restored here by hand.
	 */
	private void resetCodeButton() {
		if (codeTimer != null) {
			codeTimer.cancel();
			sendCodeButton.setText(R.string.fragment_login_retry_code);
			codeSendable = true;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onSuccess(Object... args) {
		// args[0] carries the reply code and args[1] a list whose first entry is a map holding a
		// "data" value, which is trimmed before use.
		ArrayList<?> listArrayList = (ArrayList<?>) args[1];
		HashMap<?, ?> json = (HashMap<?, ?>) listArrayList.get(0);
		String data = json.get("data").toString().trim();
		Gson gson = new Gson();
		switch (Integer.parseInt(args[0].toString())) {
		case 700:
			// The SMS request is chained here, so it only goes out after the 700 request
			// succeeded, for the same requestedPhone.
			new RequestTask(new SmsCodeTask(), getActivity(), this).runRequest(requestedPhone);	
			Type type = new LoginModelListTypeToken(this).getType();
			List<LoginModel> loginModels=gson.fromJson(data, type);
			loginModel = loginModels.get(0);
			Log.i("testDev", "mLoginModel--->"+loginModel.getId()+"----"+loginModel.getTelephone()+"----"+loginModel.getFriendNum());
			break;
		case 701:
			// Data longer than six characters is treated as an error message: "123456" is stored,
			// while a longer text is shown as a toast.
			if (data.length() > 6) {
				ToastUtils.showToast(data);// 返回错误信息
			} else {
				serverCode = data;
				Log.i("testDev", "code received");
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onFailure(Object... args) {
		// This toast appears for every reply code; only code 700 also unlocks the send button.
		ToastUtils.showToastRes(R.string.message_invalid);
		switch (Integer.parseInt(args[0].toString())) {
		case 700:
			resetCodeButton();
			break;
		default:
			break;
		}
	}

	@Override
	public void onError(Object... args) {
		switch (Integer.parseInt(args[0].toString())) {
		case 700:
			ToastUtils.showToastRes(R.string.connection_failed);
			resetCodeButton();
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.fragment_login_code_btn:
			// Checks run in order: empty first, then fewer than 11 characters; 11 or more passes.
			if (MediaUtils.isEmptyString(phoneInput.getText().toString().trim())) {
				ToastUtils.showToastRes(R.string.phone_empty);
			} else if (phoneInput.getText().toString().trim().length() < 11) {
				ToastUtils.showToastRes(R.string.telephone_invalid);
			} else {
				// While the countdown runs, presses do nothing, so at most one request goes out
				// per 60 seconds.
				if (codeSendable) {
					requestedPhone=phoneInput.getText().toString().trim();
					new RequestTask(new LoginTask(), getActivity(), this).runRequest(requestedPhone);					
					// 60000 ms counted in 1000 ms steps; building the timer already sets
					// codeSendable to false.
					codeTimer = new CodeCountDownTimer(this, 60 * 1000, 1000);
					codeTimer.start();
				}				
			}
			break;
		case R.id.fragment_login_login_btn:
			// Checks stop at the first failure: empty fields, then phone changed since the
			// request, then no code received yet, then a code that does not match.
			if (MediaUtils.isEmptyString(phoneInput.getText().toString().trim()) || MediaUtils.isEmptyString(codeInput.getText().toString().trim())) {
				ToastUtils.showToastRes(R.string.register_content_empty);
			} else if (!phoneInput.getText().toString().trim().equals(requestedPhone)) {
				ToastUtils.showToastRes(R.string.code_sent_to_other);
			} else if (MediaUtils.isEmptyString(serverCode)) {
				ToastUtils.showToastRes(R.string.code_is_expired);
			} else if (!serverCode.equals(codeInput.getText().toString().trim())) {
				ToastUtils.showToastRes(R.string.code_error);
			} else {
				ToastUtils.showToast("登陆成功!");
				if(loginModel!=null)
				LoginPrefs.saveLoginInfo(loginModel);
				// A missing or empty "nick" in LoginPrefs sends the user to fill in profile info
				// first; otherwise they go straight to the main screen.
				if(MediaUtils.isEmptyString(LoginPrefs.getPrefs().getString("nick", ""))){
					Intent intent = new Intent(getActivity(), RegisterInfoActivity.class);
					startActivity(intent);
				}else{
					Intent intent = new Intent(getActivity(), MainFunctionActivity.class);
					startActivity(intent);
				}			
				// Finishing the host activity keeps the login screen off the back stack.
				getActivity().finish();				
			}
			break;
		case R.id.fragment_login_register_btn:
			Intent intent = new Intent(getActivity(), RegisterActivity.class);			
			startActivity(intent);
			getActivity().finish();
			break;
		default:
			break;
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_login, null);
		bindViews(view);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Stopping the timer here keeps its ticks from writing to the button after the view is
		// gone.
		if (codeTimer != null) {
			codeTimer.cancel();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}
}
