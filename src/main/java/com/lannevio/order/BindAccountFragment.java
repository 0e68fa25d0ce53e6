/*
 * Screen for binding another account: newInstance passes the user id in the arguments,
 * onCreateView wires the back and submit buttons, and the RequestCallback methods handle the
 * request outcome. On success the trimmed account text goes back to the calling activity as the
 * bindaccount extra with RESULT_OK and the activity is finished; on error or failure a toast is
 * shown and ready is restored to true.
 */
package com.lannevio.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.lannevio.R;
import com.lannevio.request.RequestCallback;
import com.lannevio.util.MediaUtils;
import com.lannevio.util.ToastUtils;

/**
 * 绑定其他账号
 * 
 *
 */
public class BindAccountFragment extends Fragment implements RequestCallback {

	EditText accountInput;
	int userId;
	/**
	 * Starts true; within this class only the error and failure callbacks write it.
	 */
	boolean ready = true;

	public static BindAccountFragment newInstance(int params) {
		Bundle args = new Bundle();
		args.putInt("id", params);
		BindAccountFragment f = new BindAccountFragment();
		f.setArguments(args);
		return f;
	}

	private void bindViews(View v) {
		Button back = (Button) v.findViewById(R.id.title_back);
		back.setOnClickListener(new BindAccountBackClickListener(this));

	}

	@Override
	public void onSuccess(Object... paramArgs) {

		Intent intent = new Intent();
		intent.putExtra("bindaccount", accountInput.getText().toString().trim());
		getActivity().setResult(Activity.RESULT_OK, intent);
		MediaUtils.finishActivity(getActivity());

	}

	@Override
	public void onError(Object... paramArgs) {
		ToastUtils.showToastRes(R.string.no_data_result);
		ready = true;
	}

	@Override
	public void onFailure(Object... paramArgs) {
		ToastUtils.showToastRes(R.string.request_failed);
		ready = true;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Expects the Bundle built by newInstance; getArguments is null if the fragment was
		// created without it.
		userId = getArguments().getInt("id");
		View v = inflater.inflate(R.layout.fragment_bind_account, null);
		bindViews(v);
		accountInput = (EditText) v.findViewById(R.id.bind_account_et);
		Button submitBtn = (Button) v.findViewById(R.id.bind_account_bt);
		submitBtn.setOnClickListener(new SubmitClickListener(this));

		return v;
	}

}
