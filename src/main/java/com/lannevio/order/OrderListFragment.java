/*
 * Fragment that lists the logged-in user's orders. onCreate checks the login, finishing the
 * activity when the stored id is 0, and zeroes MainFunctionActivity.pendingId. onCreateView binds
 * the orders list to an OrderAdapter, and every onResume sends a MyTaskListTask request with the
 * user id. Replies arrive through the RequestCallback methods: code 710 refills orders in place
 * and toggles the empty view, while onError and onFailure show a toast and finish the activity.
 */
package com.lannevio.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.lannevio.adapter.OrderAdapter;
import com.lannevio.task.MyTaskListTask;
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

public class OrderListFragment extends Fragment implements RequestCallback {
    /**
     * Created once in the constructor, shown by OrderAdapter and read by OrderItemClickListener;
     * it is refilled in place and never replaced, so both always see the current rows.
     */
    List<OrderItemModel> orders;
    private ListView orderListView;
    private int userId;
    private RelativeLayout emptyLayout;
    private OrderAdapter orderAdapter;
    
    public OrderListFragment() {
        orders = new ArrayList<OrderItemModel>();
    }
    
    public static OrderListFragment newInstance() {
        return new OrderListFragment();
    }
    
    private void initViews(View view) {
        initBackButton(view);
        orderListView = (ListView) view.findViewById(R.id.order_listview);
        emptyLayout = (RelativeLayout) view.findViewById(R.id.order_empty_layout);

        orderAdapter = new OrderAdapter(getActivity(), orders);
        orderListView.setAdapter(orderAdapter);
        orderListView.setOnItemClickListener(new OrderItemClickListener(this));
    }
    
    /**
     * A zero id means logged out: show a toast and finish. The fragment's lifecycle still
     * continues after finish is called.
     */
    private void checkLogin() {
        userId = LoginPrefs.getPrefs().getInt("id", 0);
        
    	if(userId == 0){
            ToastUtils.showToastRes(R.string.order_displayimg2);
            getActivity().finish();
        }
    }
    
    private void initBackButton(View view) {
        ((Button) view.findViewById(R.id.order_btn_return)).setOnClickListener(new CloseClickListener(this));
    }
    
    @Override
    public void onSuccess(Object... data) {
        // data[0] holds the reply code and data[1] a list of maps; the "data" entry of the first
        // map is the JSON payload, and it is read before the switch for every code.
        List<OrderItemModel> list = null;
        String jsonString = ((ArrayList<Map<String, Object>>) data[1]).get(0).get("data").toString().trim();
        Gson gson = new Gson();
        switch (Integer.parseInt(data[0].toString())) {

        case 710:
            // Clear followed by addAll keeps the adapter's list object, so notifyDataSetChanged
            // shows the new rows. Example: a reply with two orders leaves orders at size 2 and
            // hides the empty layout; an empty array shows it.
            orders.clear();
            list = (List<OrderItemModel>) gson.fromJson(jsonString,
            new OrderItemListToken(this).getType());
            
            orders.addAll(list);
            orderAdapter.notifyDataSetChanged();
            if (orders == null || orders.size() == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
            } else
                emptyLayout.setVisibility(View.GONE);
            
            // Empties only the list Gson made; orders already holds its own references to the
            // items.
            list.clear();
            
            break;
           
        default:
            break;
        
        }
    }
    
    @Override
    public void onError(Object... data) {
        // Both error paths show a toast and leave the screen through MediaUtils.finishActivity.
        ToastUtils.showToastRes(R.string.exception);
        MediaUtils.finishActivity(this.getActivity());
    }
    
    @Override
    public void onFailure(Object... data) {
        ToastUtils.showToastRes(R.string.exception_error);
        MediaUtils.finishActivity(this.getActivity());
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLogin();
        // Zeroing pendingId here makes MineFragment hide its message badge on its next onResume.
        MainFunctionActivity.pendingId = 0;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_order, null);
       
        initViews(rootView);
        return rootView;
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list is refreshed after returning from an order screen;
        // userId was set in onCreate.
        new RequestTask(new MyTaskListTask(), getActivity(), this)
                .runRequest(String.valueOf(userId));
    }
}
