/*
 * Hosts the five-tab main screen. onCreate finds or adds five fragments in fixed containers,
 * handleIntent picks the first tab from the launch extras, and onClick swaps the visible fragment
 * on each tap. The static pendingMessages and pendingId are shared with other activities that
 * clear them on back, and onResume turns them into badge visibility. Start-up registers a
 * broadcast receiver, runs UpdateChecker and starts SocketService. Back opens an exit dialog.
 */
package com.lannevio.poster_zd;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannevio.R;
import com.lannevio.dialog.MessageActionListener;
import com.lannevio.dialog.MessageDialog;
import com.lannevio.order.HomeFragment;
import com.lannevio.order.InstructionsFragment;
import com.lannevio.order.MessageListFragment;
import com.lannevio.order.MineFragment;
import com.lannevio.order.OrderTabFragment;
import com.lannevio.service.SocketService;
import com.lannevio.update.UpdateChecker;
import com.lannevio.util.LoginPrefs;
import com.lannevio.util.MyApplication;

public class MainFunctionActivity extends FragmentActivity implements View.OnClickListener,
        MessageActionListener {

    /**
     * Unread count taken from the "ms" extra. It is static so MessageActivity can reset it to 0,
     * and any value above 0 makes onResume show the message badge.
     */
    public static int pendingMessages = 0;
    /**
     * Set from the "id" extra. MyOrderActivity resets it to 0 on back, and onResume shows the
     * pending badge only while it is above 0.
     */
    public static int pendingId = 0;
    /**
     * Selected tab, numbered 1 to 5. Because it is static and outlives the activity, onDestroy
     * puts it back to 1.
     */
    public static int currentTab = 1;
    /**
     * Indexed 0 to 4 for the home, instruction, order, message and mine containers. Tab n always
     * shows fragments[n-1].
     */
    Fragment[] fragments;
    TextView pendingBadge;
    TextView messageBadge;
    private FragmentManager fragmentManager;
    /**
     * onCreate begins one transaction that handleIntent commits. onClick begins a fresh
     * transaction on each tap, because a committed transaction cannot be committed again.
     */
    private FragmentTransaction transaction;
    private NotificationManager notificationManager;
    private RelativeLayout tabOne;
    private RelativeLayout tabTwo;
    private RelativeLayout tabThree;
    private RelativeLayout tabFour;
    private RelativeLayout tabFive;
    private MessageDialog dialog;
    private MainBroadcastReceiver receiver;
    /**
     * Read from the LoginPrefs "id" entry, which defaults to 0, just before SocketService starts.
     */
    private int userId;

    /**
     * Finds the five tab views, makes this activity their click listener, and marks the given tab
     * selected and unclickable. Only tabs 1, 4 and 5 are handled; for any other number no tab is
     * marked. It must run before any tap, because onClick reads the tabOne to tabFive fields that
     * it fills.
     */
    private void selectTab(int currentTab) {
        tabOne = (RelativeLayout) findViewById(R.id.homepage);
        tabTwo = (RelativeLayout) findViewById(R.id.instruction);
        tabThree = (RelativeLayout) findViewById(R.id.order);
        tabFour = (RelativeLayout) findViewById(R.id.message);
        tabFive = (RelativeLayout) findViewById(R.id.mine);
        tabOne.setOnClickListener(this);
        tabTwo.setOnClickListener(this);
        tabThree.setOnClickListener(this);
        tabFour.setOnClickListener(this);
        tabFive.setOnClickListener(this);
        if (currentTab == 1) {
            tabOne.setSelected(true);
            tabOne.setClickable(false);
        } else if (currentTab == 4) {
            tabFour.setSelected(true);
            tabFour.setClickable(false);
        } else if (currentTab == 5) {
            tabFive.setSelected(true);
            tabFive.setClickable(false);
        }
    }

    /**
     * Chooses the first tab from the launch extras and commits the transaction begun in onCreate.
     * Any fragment adds made there land in the same commit as this hide/show.
     */
    private void handleIntent() {
        int checkid = getIntent().getIntExtra("id", 0);
        int mescount = getIntent().getIntExtra("ms", 0);
        pendingMessages = mescount;
        pendingId = checkid;
        Log.i("MainFlow", "main------>2");
        // Example: with no extras, id and ms are both 0, so the home fragment shows and tab 1 is
        // marked.
        if (checkid == 0 && mescount == 0) {
            // All five fragments are hidden first, so only the chosen one is visible whatever
            // state a reused fragment was in.
            transaction.hide(fragments[0]).hide(fragments[1])
                    .hide(fragments[2]).hide(fragments[3]).hide(fragments[4]);
            transaction.show(fragments[0]).commit();
            currentTab = 1;
            selectTab(1);

        } else if (mescount > 0) {
            notificationManager.cancel(1);
            transaction.hide(fragments[0]).hide(fragments[1])
                    .hide(fragments[2]).hide(fragments[3]).hide(fragments[4]);
            transaction.show(fragments[3]).commit();
            pendingMessages = 0;
            messageBadge.setVisibility(View.GONE);
            currentTab = 4;
            selectTab(4);

        } else {
            notificationManager.cancel(1);
            transaction.hide(fragments[0]).hide(fragments[1])
                    .hide(fragments[2]).hide(fragments[3]).hide(fragments[4]);
            transaction.show(fragments[4]).commit();
            currentTab = 5;
            selectTab(5);
        }
        Log.i("MainFlow", "main------>3");
    }

    /**
     * Passes this activity and a fixed service address to UpdateChecker.
     */
    private void checkUpdate() {
        UpdateChecker
                .checkUpdate(
                        this,
                        "http://203.0.113.10:8080/poster/services/GengXin/app");
    }

    /**
     * Hands the stored user id to SocketService as the "id" extra. With no stored id, the service
     * gets 0.
     */
    private void startSocketService() {
        userId = LoginPrefs.getPrefs().getInt("id", 0);
        Intent intent = new Intent(MainFunctionActivity.this, SocketService.class);
        intent.putExtra("id", userId);
        startService(intent);
    }

    /**
     * Uses findViewById, so it must run after setContentView. The notification manager is taken
     * from the application object rather than the activity.
     */
    private void initViews() {
        notificationManager = (NotificationManager) MyApplication.getInstance()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        pendingBadge = (TextView) findViewById(R.id.pending_badge);
        messageBadge = (TextView) findViewById(R.id.message_badge);
    }

    /**
     * Listens for the "main.broadcast" action. onDestroy unregisters this same receiver instance.
     */
    private void registerStatusReceiver() {
        receiver = new MainBroadcastReceiver(this);
        IntentFilter intentFilter = new IntentFilter("main.broadcast");
        registerReceiver(receiver, intentFilter);
    }

    /**
     * The dialog is built once and kept. It is shown only while getTag() is null, so repeated back
     * presses while it is attached do not add it twice.
     */
    private void showExitDialog() {
        FragmentManager fm = getSupportFragmentManager();

        if (dialog == null) {
            dialog = MessageDialog.newInstance(getResources().getString(R.string.dialog_exit_title),
                    "", getResources().getString(R.string.dialog_exit_message), getResources()
                            .getString(R.string.dialog_btn_name));
        }

        if (dialog.getTag() == null) {
            dialog.show(fm, "information");
        }
    }

    /**
     * MessageActionListener callback; it finishes the activity and so leaves the main screen.
     */
    @Override
    public void onConfirm() {
        finish();
    }

    /**
     * Begins a new transaction and hides all five fragments. It then shows the tapped tab's
     * fragment, marks that tab selected and unclickable, and marks the others clickable.
     */
    @Override
    public void onClick(View v) {
        transaction = fragmentManager.beginTransaction();
        transaction.hide(fragments[0]).hide(fragments[1])
                .hide(fragments[2]).hide(fragments[3]).hide(fragments[4]);
        switch (v.getId()) {
            case R.id.homepage:
                currentTab = 1;
                tabOne.setSelected(true);
                tabTwo.setSelected(false);
                tabThree.setSelected(false);
                tabFour.setSelected(false);
                tabFive.setSelected(false);
                tabOne.setClickable(false);
                tabTwo.setClickable(true);
                tabThree.setClickable(true);
                tabFour.setClickable(true);
                tabFive.setClickable(true);
                transaction.show(fragments[0]).commit();
                break;
            case R.id.instruction:
                currentTab = 2;
                tabOne.setSelected(false);
                tabTwo.setSelected(true);
                tabThree.setSelected(false);
                tabFour.setSelected(false);
                tabFive.setSelected(false);
                tabOne.setClickable(true);
                tabTwo.setClickable(false);
                tabThree.setClickable(true);
                tabFour.setClickable(true);
                tabFive.setClickable(true);
                transaction.show(fragments[1]).commit();
                break;
            case R.id.order:
                currentTab = 3;
                tabOne.setSelected(false);
                tabTwo.setSelected(false);
                tabThree.setSelected(true);
                tabFour.setSelected(false);
                tabFive.setSelected(false);
                tabOne.setClickable(true);
                tabTwo.setClickable(true);
                tabThree.setClickable(false);
                tabFour.setClickable(true);
                tabFive.setClickable(true);
                // The order tab is not just shown. A new OrderTabFragment replaces whatever the
                // order container holds, so its content is rebuilt on every tap.
                fragments[2] = new OrderTabFragment();
                transaction.replace(R.id.fragment_order, fragments[2]).commit();
                break;
            // Opening messages clears pendingMessages and hides its badge. currentTab is left
            // unchanged in this case.
            case R.id.message:
                pendingMessages = 0;
                messageBadge.setVisibility(View.GONE);
                tabOne.setSelected(false);
                tabTwo.setSelected(false);
                tabThree.setSelected(false);
                tabFour.setSelected(true);
                tabFive.setSelected(false);
                tabOne.setClickable(true);
                tabTwo.setClickable(true);
                tabThree.setClickable(true);
                tabFour.setClickable(false);
                tabFive.setClickable(true);
                transaction.show(fragments[3]).commit();
                break;
            case R.id.mine:
                currentTab = 5;
                tabOne.setSelected(false);
                tabTwo.setSelected(false);
                tabThree.setSelected(false);
                tabFour.setSelected(false);
                tabFive.setSelected(true);
                tabOne.setClickable(true);
                tabTwo.setClickable(true);
                tabThree.setClickable(true);
                tabFour.setClickable(true);
                tabFive.setClickable(false);
                transaction.show(fragments[4]).commit();
                break;
            default:
                break;
        }
    }

    /**
     * The receiver, update check and socket service start before the layout is set.
     * requestWindowFeature has to come before setContentView, or Android throws.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerStatusReceiver();
        checkUpdate();
        startSocketService();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main_function);
        initViews();
        fragments = new Fragment[5];
        fragmentManager = getSupportFragmentManager();
        fragments[0] = fragmentManager.findFragmentById(R.id.fragment_home);
        fragments[1] = fragmentManager
                .findFragmentById(R.id.fragment_inst);
        fragments[2] = fragmentManager.findFragmentById(R.id.fragment_order);
        fragments[3] = fragmentManager
                .findFragmentById(R.id.fragment_message);
        fragments[4] = fragmentManager.findFragmentById(R.id.fragment_mine);
        transaction = fragmentManager.beginTransaction();
        // If any container lacks its fragment, all five fragments are created and added. Otherwise
        // the existing ones, for example those restored after recreation, are reused. handleIntent
        // commits the adds.
        if (fragments[0] == null || fragments[1] == null || fragments[2] == null
                || fragments[3] == null || fragments[4] == null) {
            fragments[0] = new HomeFragment();
            fragments[1] = new InstructionsFragment();
            fragments[2] = new OrderTabFragment();
            fragments[3] = new MessageListFragment();
            fragments[4] = new MineFragment();
            transaction.add(R.id.fragment_home, fragments[0]);
            transaction.add(R.id.fragment_inst, fragments[1]);
            transaction.add(R.id.fragment_order, fragments[2]);
            transaction.add(R.id.fragment_message, fragments[3]);
            transaction.add(R.id.fragment_mine, fragments[4]);
        }
        Log.i("MainFlow", "main------>1");
        handleIntent();
    }

    /**
     * Cancels notification 1, unregisters the receiver and resets the static currentTab to 1.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (notificationManager != null) {
            notificationManager.cancel(1);
        }
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        currentTab = 1;
    }

    /**
     * Back is consumed by returning true and shows the exit dialog instead of finishing. Other
     * keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only notification 1 is cancelled here. handleIntent is not rerun, so the visible tab stays
     * as it was.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (notificationManager != null) {
            notificationManager.cancel(1);
        }
    }

    /**
     * Each resume turns the static counters into badge visibility. This picks up the resets that
     * MessageActivity and MyOrderActivity make on back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.i("MainFlow", "main------>4");

        if (pendingId > 0) {
            pendingBadge.setVisibility(View.VISIBLE);
        } else {
            pendingBadge.setVisibility(View.GONE);
        }

        if (pendingMessages > 0) {
            messageBadge.setVisibility(View.VISIBLE);
        } else {
            messageBadge.setVisibility(View.GONE);
        }
    }

}
