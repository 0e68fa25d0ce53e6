/*
 * Account page fragment: onCreate reads the stored user id and login phone, and onCreateView uses
 * them to show either a login hint or the phone, then routes row and button clicks to other
 * activities. A zero id counts as logged out. The pay-record row instead opens a ConfirmDialog
 * targeted at this fragment with request code 1; an OK result clears every stored login preference
 * and finishes the activity. onResume shows the message badge while MainFunctionActivity.pendingId
 * is positive.
 */
package com.lannevio.order;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannevio.dialog.ConfirmDialog;
import com.lannevio.poster_zd.AboutWeActivity;
import com.lannevio.poster_zd.ChangeDataActivity;
import com.lannevio.poster_zd.HelpActivity;
import com.lannevio.poster_zd.LogInActivity;
import com.lannevio.poster_zd.MainFunctionActivity;
import com.lannevio.poster_zd.MyOrderActivity;
import com.lannevio.R;
import com.lannevio.poster_zd.RegisterActivity;
import com.lannevio.poster_zd.RegisterInfoActivity;
import com.lannevio.util.LoginPrefs;
import com.lannevio.util.MediaUtils;
import com.lannevio.util.ToastUtils;

public class MineFragment extends Fragment implements android.view.View.OnClickListener {
    /**
     * Shown or hidden by onResume according to MainFunctionActivity.pendingId.
     */
    public TextView messageBadge;
    private String loginPhone;
    /**
     * Read from login prefs under "id" in onCreate; 0, the default, means no user is logged in.
     */
    private int userId;
    public TextView phoneText;
    private String nick;
    private LinearLayout loginHintLayout;
    private RelativeLayout orderLayout;
    private RelativeLayout changeDataLayout;
    private RelativeLayout payRecordLayout;
    private RelativeLayout helpLayout;
    private RelativeLayout aboutLayout;
    private Button logInButton;
    private Button registerButton;
    
    /**
     * Builds the confirmation dialog from four string resources: title, content, and two button
     * labels.
     */
    private void showMessageDialog(int code)
    {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        ConfirmDialog messDialog = ConfirmDialog.newInstance(getResources().getString(R.string.exit_title),
                getResources().getString(R.string.exit_content),
                getResources().getString(R.string.exit_left),
                getResources().getString(R.string.exit_right));
        
        // Records this fragment and the code as the dialog's target, so the dialog can hand its
        // result back to onActivityResult here with that request code.
        messDialog.setTargetFragment(this, code);
        messDialog.show(fm, "mess");
    }
    	
    /**
     * Looks up the rows, buttons and texts, chooses the logged-in or logged-out look, and makes
     * this fragment the click handler for every row and button; onClick tells them apart by view
     * id. Needs onCreate to have run first so that userId and loginPhone are loaded.
     */
    private void initViews(View v){
    	
        orderLayout = (RelativeLayout) v.findViewById(R.id.mine_layout_order);
        changeDataLayout = (RelativeLayout) v.findViewById(R.id.mine_layout_data);
        payRecordLayout = (RelativeLayout) v.findViewById(R.id.mine_layout_record);
        helpLayout = (RelativeLayout) v.findViewById(R.id.mine_layout_help);
        aboutLayout = (RelativeLayout) v.findViewById(R.id.mine_layout_about);
        
        loginHintLayout = (LinearLayout) v.findViewById(R.id.mine_hint_layout);
        logInButton = (Button) v.findViewById(R.id.mine_button_login);
    	registerButton = (Button) v.findViewById(R.id.mine_button_register);
    	
    	phoneText = (TextView) v.findViewById(R.id.mine_text_phone);
    	
    	// With userId 0 the login and register hint shows and the phone text is blank; any other
    	// id hides the hint and shows the stored phone.
    	if(userId == 0)
    	{
    		loginHintLayout.setVisibility(View.VISIBLE);
    		phoneText.setText("");
    	}else
    	{
    		loginHintLayout.setVisibility(View.GONE);
    		phoneText.setText(loginPhone);
    	}
    	
    	messageBadge = (TextView) v.findViewById(R.id.main_message_remind);
    	
    	orderLayout.setOnClickListener(this);
    	changeDataLayout.setOnClickListener(this);
    	payRecordLayout.setOnClickListener(this);
        helpLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        logInButton.setOnClickListener(this);
    	registerButton.setOnClickListener(this);
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only an OK result for request code 1 acts; that code comes from the dialog opened by the
        // pay-record row. Other codes and results are ignored.
        if(resultCode == Activity.RESULT_OK)
        {
            if(requestCode == 1)
            {
                SharedPreferences sharedPreferences = LoginPrefs.getPrefs();
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.clear();
                // commit writes synchronously, so the cleared login prefs are stored before the
                // activity finishes.
                editor.commit();
                getActivity().finish();
            }
        }
    }
    
    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent();
    	intent.putExtra("uid", userId);
    	
        // Dispatches on the clicked view's id; the order, help and about rows just open their
        // activities without extras.
        switch(v.getId())
    	{
	    	case R.id.mine_layout_order:
	    		
	    		startActivity(new Intent(getActivity(), MyOrderActivity.class));
	    		
	    		break;
	    	case R.id.mine_layout_help: 
			
	    		startActivity(new Intent(getActivity(), HelpActivity.class));
	    		
				break;
	    	case R.id.mine_layout_about: 
			
	    		startActivity(new Intent(getActivity(), AboutWeActivity.class));
	    		
				break;
	    	case R.id.mine_layout_record:
                
                // Opens the confirmation dialog with request code 1; the OK result is handled in
                // onActivityResult.
                showMessageDialog(1);

				break;
	    	case R.id.mine_layout_data: 
	    		
	    		// The nick is read again from prefs on each click, so a profile filled in since
	    		// onCreate is noticed.
	    		nick = LoginPrefs.getPrefs().getString("nick", "");
	    		
	    		// A logged-out user only gets a toast, and nothing opens.
	    		if(userId == 0)
	        	{
	    			ToastUtils.showToastRes(R.string.order_displayimg2);
	        		break;
	        	}
	    		
	    		// With no nick yet, RegisterInfoActivity opens with "my" set to true; otherwise
	    		// ChangeDataActivity opens.
	    		if(MediaUtils.isEmptyString(nick))
	    		{
	    			intent = new Intent(getActivity(),RegisterInfoActivity.class);
	    			intent.putExtra("my", true);
	    			startActivity(intent);
	    			
	    		}else{
	    			
	    			startActivity(new Intent(getActivity(), ChangeDataActivity.class));
		    		
	    		}
	    		
				break;
	    	case R.id.mine_button_login:
	    		
	    		startActivity(new Intent(getActivity(), LogInActivity.class));
	    		// Login and register both finish this activity after starting the next one, so
	    		// going back does not return here.
	    		getActivity().finish();
	    		
				break;
	    	case R.id.mine_button_register:
	    		
	    		startActivity(new Intent(getActivity(), RegisterActivity.class));
	    		getActivity().finish();
	    		
				break;
	    	default: break;
    	
    	}
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both values are read once per fragment creation; a login after that is not seen until
        // the fragment is created again.
        userId = LoginPrefs.getPrefs().getInt("id", 0);
        loginPhone = LoginPrefs.getPrefs().getString("loginPhone", "");
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root layout parameters are not resolved against
        // container.
        View v = inflater.inflate(R.layout.fragment_my, null);
        Log.i("zhouqi", "my------>1");
        initViews(v);
        return v;
    }
    
    @Override
    public void onResume()
    {
        super.onResume();
        Log.i("testXin", "onResume---->FragmentMy");
        
        
        // Checked on every resume so the badge follows pendingId; OrderListFragment sets that
        // value to 0 in its onCreate.
        if(MainFunctionActivity.pendingId > 0)
        {
            messageBadge.setVisibility(View.VISIBLE);
        }
        else
        {
            messageBadge.setVisibility(View.GONE);
        }
    }
}
