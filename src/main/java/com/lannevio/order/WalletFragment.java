/*
 * Wallet screen fragment. onCreate reads the user id and finishes the activity if it is 0.
 * onCreateView builds the views, attaches the record, bind-account and withdraw listeners, and
 * requests the balance with AppPriceTask. Reply code 715 fills in the balance, frozen amount and
 * bound account and enables the withdraw button again; code 717 shows a toast and asks for the
 * balance again, so the shown numbers are refreshed. Both error callbacks finish the activity and
 * show a toast.
 */
package com.lannevio.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lannevio.R;
import com.lannevio.task.AppPriceTask;
import com.lannevio.request.RequestCallback;
import com.lannevio.request.RequestTask;
import com.lannevio.util.LoginPrefs;
import com.lannevio.util.MediaUtils;
import com.lannevio.util.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WalletFragment extends Fragment implements RequestCallback {
    /**
     * Package-private so WithdrawClickListener can parse it as a double and compare it with the
     * entered amount; it holds moneyFormat output.
     */
    TextView balanceText;
    public TextView accountText;
    EditText amountInput;
    /**
     * Disabled by WithdrawClickListener when it sends a withdrawal, and enabled again by each 715
     * reply.
     */
    Button submitButton;
    private TextView frozenText;
    /**
     * Read from prefs in onCreate; 0 means logged out, and no balance request is sent.
     */
    int userId;
    
    private RelativeLayout payRecordLayout;
    private RelativeLayout bindPayLayout;
    
    /**
     * Built in onCreateView before the balance request is sent, so it exists when the 715 reply
     * formats numbers.
     */
    private DecimalFormat moneyFormat;
    
    public WalletFragment() {
    }
    
    public static WalletFragment newInstance(int userId) {
        Bundle args = new Bundle();
        args.putInt("id", userId);
        WalletFragment fragment = new WalletFragment();
        fragment.setArguments(args);
        return fragment;
    }
    
    private void initViews(View v) {
        initBackButton(v);
        balanceText = (TextView) v.findViewById(R.id.count_tx_price);
        frozenText = (TextView) v.findViewById(R.id.count_info_tx_auditprice);
        amountInput = (EditText) v.findViewById(R.id.count_et_price);
        submitButton = (Button) v.findViewById(R.id.count_btn_withdraw);
        accountText = (TextView) v.findViewById(R.id.count_tx_payaccount);
        payRecordLayout = (RelativeLayout) v.findViewById(R.id.count_rl_record);
        bindPayLayout = (RelativeLayout) v.findViewById(R.id.count_pay);
        
        payRecordLayout.setOnClickListener(new PayRecordClickListener(this));
        
        bindPayLayout.setOnClickListener(new BindPayClickListener(this));
        
        submitButton.setOnClickListener(new WithdrawClickListener(this));
    }
    
    private void initBackButton(View view) {
        ((Button) view.findViewById(R.id.mycount_actionbar_left)).setOnClickListener(new BackClickListener(this));
    }
    
    @Override
    public void onSuccess(Object... data) {
        // The payload is the "data" entry of the first map in data[1], read before the switch for
        // every code.
        String jsonString = ((ArrayList<HashMap<String, Object>>) data[1]).get(0).get("data")
                .toString().trim();
        Gson gson = new Gson();
        switch (Integer.parseInt(data[0].toString())) {

        case 715:
            // The reply list is read by index: 0 is the balance, 1 the bound account and 2 the
            // frozen amount.
            List<String> list = (List<String>) gson.fromJson(jsonString,
                    new StringListToken(this).getType());
            // The pattern #########.## rounds to at most two decimals and drops trailing zeros:
            // 12.5 shows as 12.5, 3.456 as 3.46 and 7.0 as 7.
            balanceText.setText(moneyFormat.format(Double.valueOf(list.get(0))));
            frozenText.setText(moneyFormat.format(Double.valueOf(list.get(2))));
            
            // An empty account leaves the text blank, which WithdrawClickListener treats as no
            // account bound.
            if (MediaUtils.isEmptyString(list.get(1)))
                accountText.setText("");
            else
                accountText.setText(list.get(1));
            
            // Clearing the input and enabling the button after each balance load readies the form
            // for the next withdrawal.
            amountInput.setText("");
            submitButton.setEnabled(true);
            
            break;
        case 717:
            ToastUtils.showToastRes(R.string.mywithdraw_success);
            // After a withdrawal the balance is fetched again; its 715 reply enables the withdraw
            // button again.
            new RequestTask(new AppPriceTask(), getActivity(), this)
                    .runRequest(String.valueOf(userId));
            break;
        default:
            break;
        }
    }
    
    @Override
    public void onError(Object... data) {
        // Both error paths close the screen and show a toast; only the message differs.
        MediaUtils.finishActivity(this.getActivity());
        ToastUtils.showToastRes(R.string.exception);
    }
    
    @Override
    public void onFailure(Object... data) {
        MediaUtils.finishActivity(this.getActivity());
        ToastUtils.showToastRes(R.string.exception_error);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = LoginPrefs.getPrefs().getInt("id", 0);
        Log.i("testXin", "FragmentMy---->onCreate" + userId);
        // onCreateView checks userId again before it sends a request, so a zero id never reaches
        // AppPriceTask.
        if (userId == 0) {
            ToastUtils.showToastRes(R.string.order_displayimg2);
            getActivity().finish();
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("testXin", "FragmentMy---->onCreateView");
        // Must exist before the 715 reply arrives, so it is created before the request below is
        // sent.
        moneyFormat = new DecimalFormat("#########.##");
        View rootView = inflater.inflate(R.layout.fragment_my_count, null);
        initViews(rootView);
        
        // Skips the balance request for a logged-out user, whom onCreate has already sent away.
        if(userId != 0){
        	new RequestTask(new AppPriceTask(), getActivity(), this)
            	.runRequest(String.valueOf(userId));
    	}
        
        return rootView;
    }
}
