/*
 * Fragment with two tabs of the user's orders that share one list, adapter and empty view. The
 * static firstTab flag picks the tab: true loads with AcceptTaskTask and expects reply code 704,
 * false loads with DeclineTaskTask and code 705, and the tab buttons set the flag. onCreate reads
 * the user id and nick. onResume shows a hint when either is missing and only loads when
 * MainFunctionActivity.currentTab is 3. Because firstTab is static, the last chosen tab carries
 * over to new instances.
 */
package com.lannevio.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lannevio.adapter.OrderActionAdapter;
import com.lannevio.task.AcceptTaskTask;
import com.lannevio.task.DeclineTaskTask;
import com.lannevio.model.OrderItemModel;
import com.lannevio.poster_zd.MainFunctionActivity;
import com.lannevio.R;
import com.lannevio.request.RequestCallback;
import com.lannevio.request.RequestTask;
import com.lannevio.util.LoginPrefs;
import com.lannevio.util.MediaUtils;
import com.lannevio.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderTabFragment extends Fragment implements android.view.View.OnClickListener, RequestCallback {
    /**
     * Read from prefs in onCreate; while empty, loading and tab switching are replaced by a hint.
     */
    private String nick;
    private int userId;
    /**
     * Shared in place with OrderActionAdapter; it is cleared and refilled and never reassigned.
     */
    List<OrderItemModel> orders;
    private ListView orderListView;
    private Button firstTabButton;
    private Button secondTabButton;
    private RelativeLayout emptyLayout;
    private TextView hintText;
    private OrderActionAdapter orderAdapter;
    
    /**
     * Static, so it is shared by all instances and outlives fragment recreation within the
     * process; onSuccess also uses it to drop replies meant for the other tab.
     */
    public static boolean firstTab = true;
    
    public OrderTabFragment() {
        orders = new ArrayList<OrderItemModel>();
        nick = "";
    }
    
    /**
     * Passing true for "order" makes initViews show a back button wired to ReturnClickListener;
     * with false that button is not made visible here.
     */
    public static OrderTabFragment newInstance(boolean order) {
        Bundle args = new Bundle();
        args.putBoolean("order", order);
        OrderTabFragment fragment = new OrderTabFragment();
        fragment.setArguments(args);
        return fragment;
    }
    
    private void loadUserId() {
        userId = LoginPrefs.getPrefs().getInt("id", 0);
    }
    
    
    
    private void initViews(View v){
    	
    	firstTabButton = (Button) v.findViewById(R.id.my_task_tab_available);
	    secondTabButton = (Button) v.findViewById(R.id.my_task_tab_mine);
	    orderListView = (ListView) v.findViewById(R.id.my_task_listview);
	    emptyLayout = (RelativeLayout) v.findViewById(R.id.my_task_empty_layout);
	    hintText = (TextView) v.findViewById(R.id.my_task_text_hint);
	    // Arguments are only read when they are present.
	    if(MediaUtils.isEmptyObject(getArguments())==false)
	    {
	    	if(getArguments().getBoolean("order") == true)
	    	{
	    		 Button backButton = (Button) v.findViewById(R.id.my_task_btn_return);
	    		 
	    		 backButton.setVisibility(View.VISIBLE);
	    		 backButton.setOnClickListener(new ReturnClickListener(this));
	    	}
	    }

	    // The adapter also receives an OrderActionClickListener bound to this fragment, separate
	    // from the row-level OrderTabItemClickListener set below.
	    orderAdapter = new OrderActionAdapter(getActivity(), orders, new OrderActionClickListener(this));
	       
	    orderListView.setAdapter(orderAdapter);
	    orderListView.setOnItemClickListener(new OrderTabItemClickListener(this));
	    firstTabButton.setOnClickListener(this);
	    secondTabButton.setOnClickListener(this);
    }
    
    /**
     * Disables the current tab's button and enables the other, then requests that tab's orders;
     * the reply comes back to onSuccess as 704 or 705.
     */
    private void loadOrders() {
        if (firstTab) {
            firstTabButton.setEnabled(false);
            secondTabButton.setEnabled(true);
            new RequestTask(new AcceptTaskTask(), getActivity(), this).runRequest(String.valueOf(userId));
        } else {
            firstTabButton.setEnabled(true);
            secondTabButton.setEnabled(false);
            new RequestTask(new DeclineTaskTask(), getActivity(), this).runRequest(String.valueOf(userId));
        }
    }
    
    @Override
    public void onSuccess(Object... data) {
        List<OrderItemModel> list = null;
        String jsonString = ((ArrayList<Map<String, Object>>) data[1]).get(0).get(
                "data").toString().trim();
        Gson gson = new Gson();
        // The list is made visible before the code is checked, which undoes the GONE set by
        // onError or onFailure, even for a reply that is then dropped.
        orderListView.setVisibility(View.VISIBLE);
        
        switch (Integer.parseInt(data[0].toString())) {
        case 705:
            
           // The 705 reply for the second tab replaces orders, the adapter's backing list, in
           // place; a late reply after a switch to the first tab is dropped.
           if (firstTab) break;
           orders.clear();
            list = (List<OrderItemModel>) gson.fromJson(jsonString, new DeclinedOrderListToken(this).getType());
            orders.addAll(list);
            orderAdapter.notifyDataSetChanged();
            // Example: a 705 reply holding an empty array leaves orders empty and shows
            // emptyLayout; a reply with three items hides it.
            if (orders == null || orders.size() == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
            } else
                emptyLayout.setVisibility(View.GONE);
            
            // Clears only the list Gson made; orders keeps its own references.
            list.clear();
            
            break;
        
        case 704:
         
           // The 704 reply for the first tab is handled the same way, replacing orders in place.
           if (!firstTab) break;
           orders.clear();
            list = (List<OrderItemModel>) gson.fromJson(jsonString, new AcceptedOrderListToken(this).getType());
            orders.addAll(list);
            orderAdapter.notifyDataSetChanged();
            if (orders == null || orders.size() == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
            } else
                emptyLayout.setVisibility(View.GONE);
            
            list.clear();
            
            break;
        default:
            break;
        }
    }
    
    @Override
    public void onError(Object... data) {
        // Any error hides the list and shows the empty layout, whichever tab is active.
        ToastUtils.showToastRes(R.string.exception);
        orderListView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }
    
    @Override
    public void onFailure(Object... data) {
        orderListView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        // The toast depends on the reply code: 704 belongs to the first tab and 705 to the second;
        // other codes only change visibility.
        switch (Integer.parseInt(data[0].toString())) {
        
        case 704:
            ToastUtils.showToastRes(R.string.exception_no_oder);
            break;
        
        case 705:
            ToastUtils.showToastRes(R.string.exception_error);
            break;
        default:
            break;
        
        }
    }
    
    @Override
    public void onClick(View view) {
    	
    	// Without a nick, a tab click only shows the empty layout with a hint; it neither changes
    	// tab nor loads anything.
    	if (MediaUtils.isEmptyString(nick))
        {
    		emptyLayout.setVisibility(View.VISIBLE);
        	hintText.setText(R.string.order_displayimg);
        }
    	else
    	{
			  switch (view.getId()) { 
			  
				  case R.id.my_task_tab_available:
				      // Does the same steps as loadOrders but sets the flag first, so a later
				      // reply for the old tab is dropped in onSuccess.
				      firstTab = true;
				      firstTabButton.setEnabled(false);
				      secondTabButton.setEnabled(true);
				      new RequestTask(new AcceptTaskTask(), getActivity(), this)
				              .runRequest(String.valueOf(userId));
				      break;
				  case R.id.my_task_tab_mine:
				     // Setting the flag before the request means a 704 reply still in flight is
				     // ignored once it arrives.
				     firstTab = false;
				     firstTabButton.setEnabled(true);
				     secondTabButton.setEnabled(false);
				     new RequestTask(new DeclineTaskTask(), getActivity(), this).runRequest(
				             String.valueOf(userId));
				     break;
				  default: break; 
			  }
    	}
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("zhouqi", "order------>1");
        
        // userId and nick are read once here; onResume and onClick rely on these values.
        loadUserId();
        nick = LoginPrefs.getPrefs().getString("nick", "");
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_order, null);
        initViews(rootView);
        
        return rootView;
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Checks run in order: no user, then no nick, each with its own hint; only a logged-in
        // user with a nick loads, and only while currentTab is 3.
        if (userId == 0)
       	 {
       		 emptyLayout.setVisibility(View.VISIBLE);
       			hintText.setText(R.string.order_displayimg2);
       	  }
       	 else if (MediaUtils.isEmptyString(nick))
            {
       		 emptyLayout.setVisibility(View.VISIBLE);
            	hintText.setText(R.string.order_displayimg);
            }
        	else if (MainFunctionActivity.currentTab == 3) {
	            Log.i("testXin", "Data-------->FragmentOrder");
            loadOrders();
        }
    }
}
