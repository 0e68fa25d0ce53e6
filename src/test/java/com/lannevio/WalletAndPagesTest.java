/*
 * Checks home, the wallet, Alipay binding, pay records, the messages tab, the top list and the
 * information pages against the in-memory server under Robolectric. Each test builds a screen,
 * lets pending work run with settle(), then reads views, toasts and the intents the screen
 * started. State kept on the server, such as a bound account or a lowered balance, is checked
 * again through a second, fresh activity. Failures are produced by stopping the server, or by
 * changing its state through server.service before the app sends its own request.
 */
package com.lannevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.lannevio.poster_zd.AboutWeActivity;
import com.lannevio.poster_zd.BindPayActivity;
import com.lannevio.poster_zd.HelpActivity;
import com.lannevio.poster_zd.InvestInfoActivity;
import com.lannevio.poster_zd.MainFunctionActivity;
import com.lannevio.poster_zd.MyCountActivity;
import com.lannevio.poster_zd.PayRecordActivity;
import com.lannevio.poster_zd.PosterCastActivity;
import com.lannevio.poster_zd.WeiActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Home, wallet, Alipay account, pay records, messages, the WeChat top list and the pages. */
public class WalletAndPagesTest extends ServerTest {

    /**
     * Casts the found view to TextView. An id that names no view gives a NullPointerException, and
     * an id that names a view of another kind gives a ClassCastException.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsTheServerBannerAndOpensItsScreens() throws Exception {
        MainFunctionActivity main = Robolectric.buildActivity(MainFunctionActivity.class).setup().get();
        settle();
        ConvenientBanner<?> banner = (ConvenientBanner<?>) main.findViewById(R.id.fragment_home_scroll_image);
        // The banner's first child is taken to be its ViewPager; its adapter count is the number
        // of banner pages.
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) banner.getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());
        int[] buttons = { R.id.fragment_home_order, R.id.fragment_home_vip, R.id.fragment_home_count, R.id.fragment_home_cast };
        // This array is paired with buttons by index. Each name is compared with what next(main)
        // returns, written relative to the app package, for example ".OrderActivity".
        String[] screens = { ".OrderActivity", ".WeiActivity", ".MyCountActivity", ".PosterCastActivity" };
        for (int i = 0; i < buttons.length; i++) {
            click(main, buttons[i]);
            assertEquals(screens[i], next(main));
        }
    }

    @Test
    public void homeFallsBackToTheLocalPictures() throws Exception {
        // The server is stopped before the activity is built, so the banner request fails. The
        // test then expects the network-error toast and still two pages, taken from local
        // pictures.
        server.stop();
        MainFunctionActivity main = Robolectric.buildActivity(MainFunctionActivity.class).setup().get();
        settle();
        assertEquals("网络异常", toast());
        ConvenientBanner<?> banner = (ConvenientBanner<?>) main.findViewById(R.id.fragment_home_scroll_image);
        assertEquals(2, ((android.support.v4.view.ViewPager) banner.getChildAt(0)).getAdapter().getCount());
    }

    @Test
    public void walletBindsAnAccountAndWithdraws() throws Exception {
        logIn("13800000001");
        MyCountActivity wallet = Robolectric.buildActivity(MyCountActivity.class).setup().get();
        settle();
        // PosterServer's appPrice sends the balance as String.valueOf(double), for example "50.0",
        // yet the screen is expected to show "50".
        assertEquals("50", text(wallet, R.id.count_tx_price));
        assertEquals("0", text(wallet, R.id.count_info_tx_auditprice));
        // Withdraw checks run in this order: an empty amount first, then a missing Alipay account.
        click(wallet, R.id.count_btn_withdraw);
        assertEquals("请输入提现金额", toast());
        type(wallet, R.id.count_et_price, "20");
        click(wallet, R.id.count_btn_withdraw);
        assertEquals("请先绑定支付宝账号", toast());

        click(wallet, R.id.count_pay);
        // Binding goes through startActivityForResult. The same intent is handed back with
        // receiveResult once BindPayActivity has finished.
        Intent bindIntent = shadowOf(wallet).getNextStartedActivityForResult().intent;
        BindPayActivity bind = Robolectric.buildActivity(BindPayActivity.class, bindIntent).setup().get();
        click(bind, R.id.bind_account_bt);
        assertEquals("请输入支付宝账号", toast());
        type(bind, R.id.bind_account_et, "pay@example.com");
        click(bind, R.id.bind_account_bt);
        settle();
        assertTrue(bind.isFinishing());
        // Robolectric does not pass results between activities that were built separately, so the
        // bind screen's result code and intent are delivered to the wallet by hand.
        shadowOf(wallet).receiveResult(bindIntent, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        assertEquals("pay@example.com", text(wallet, R.id.count_tx_payaccount));

        // A lone "." is expected to count as no amount, with the same toast as an empty field.
        type(wallet, R.id.count_et_price, ".");
        click(wallet, R.id.count_btn_withdraw);
        assertEquals("请输入提现金额", toast());
        // 80 is more than the balance of 50, so the withdraw is refused.
        type(wallet, R.id.count_et_price, "80");
        click(wallet, R.id.count_btn_withdraw);
        assertEquals("余额不足", toast());
        // A withdraw of 20 moves money from balance to frozen in appNewCash: 50 - 20 = 30 left,
        // and 0 + 20 = 20 under audit.
        type(wallet, R.id.count_et_price, "20");
        click(wallet, R.id.count_btn_withdraw);
        settle();
        assertEquals("提现申请成功", toast());
        assertEquals("30", text(wallet, R.id.count_tx_price));
        assertEquals("20", text(wallet, R.id.count_info_tx_auditprice));

        // The fresh activity reads the bound account back from the server, so it is kept there and
        // not only in the first screen.
        MyCountActivity again = Robolectric.buildActivity(MyCountActivity.class).setup().get();
        settle();
        assertEquals("pay@example.com", text(again, R.id.count_tx_payaccount));

        // This drains the balance on the server behind the app's back: 30 - 30 = 0. The screen
        // still shows 30, so the next request for 20 gets "0", which gives "请求失败", and the wallet
        // closes.
        server.service("SxLogin/appNewCash", new java.util.HashMap<>(java.util.Map.of("UserId", "1", "price", "30")));
        type(again, R.id.count_et_price, "20");
        click(again, R.id.count_btn_withdraw);
        settle();
        assertEquals("请求失败", toast());
        assertTrue(again.isFinishing());
    }

    @Test
    public void payRecordsListAmountTimeAndState() throws Exception {
        logIn("13800000001");
        MyCountActivity wallet = Robolectric.buildActivity(MyCountActivity.class).setup().get();
        click(wallet, R.id.count_rl_record);
        PayRecordActivity a = Robolectric.buildActivity(PayRecordActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
        settle();
        ListView list = (ListView) a.findViewById(R.id.record_payrecord_listview);
        assertEquals(1, list.getAdapter().getCount());
        assertFalse(a.findViewById(R.id.record_payrecord_empty).isShown());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("20.0", ((TextView) row.findViewById(R.id.tv_amount_value)).getText().toString());
        assertEquals("已到账", ((TextView) row.findViewById(R.id.tv_amount_type)).getText().toString());
        // Record times are shown to the minute, in the yyyy-MM-dd HH:mm form the server stores.
        assertTrue(((TextView) row.findViewById(R.id.tv_amount_progresstime)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));

        logIn("13800000002");
        // User 2 has no records, so the records screen shows its empty view.
        a = Robolectric.buildActivity(PayRecordActivity.class, new Intent().putExtra("uid", 2)).setup().get();
        settle();
        assertTrue(a.findViewById(R.id.record_payrecord_empty).isShown());
    }

    @Test
    public void messagesTabListsTheMessages() throws Exception {
        MainFunctionActivity main = Robolectric.buildActivity(MainFunctionActivity.class).setup().get();
        click(main, R.id.message);
        settle();
        // Without a login, the messages tab shows the login prompt instead of a list.
        assertEquals("登录后查看消息", text(main, R.id.view_empty_tv));

        logIn("13800000001");
        server.addMessage(1, "任务通知", "有新任务");
        main = Robolectric.buildActivity(MainFunctionActivity.class).setup().get();
        click(main, R.id.message);
        settle();
        ListView list = (ListView) main.findViewById(R.id.fragment_messagelist_ml);
        // addMessage appends, so the message added here is row 1 of the 2 rows.
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("任务通知", ((TextView) row.findViewById(R.id.tv_msg_title)).getText().toString());
        assertEquals("有新任务", ((TextView) row.findViewById(R.id.tv_msg_content)).getText().toString());
        // The server sends addTime as milliseconds, and the row is expected to show it as a date
        // and time to the second.
        assertTrue(((TextView) row.findViewById(R.id.tv_msg_time)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    /**
     * Sends a down, move and up gesture at x = 50 over 100 ms. When from is greater than to the
     * finger moves up, which loads the next page; when from is less than to it moves down, which
     * refreshes.
     */
    static void pull(View layout, float from, float to) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, from, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, to, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, to, 0));
    }

    @Test
    public void topListPagesRefreshesAndFiltersByCity() throws Exception {
        WeiActivity a = Robolectric.buildActivity(WeiActivity.class).setup().get();
        settle();
        ListView list = (ListView) a.findViewById(R.id.content_view);
        // The first page holds PAGE_SIZE, 5, entries.
        assertEquals(5, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("美食家", ((TextView) row.findViewById(R.id.tv_invest_nickname)).getText().toString());
        assertEquals("5000人", ((TextView) row.findViewById(R.id.tv_invest_followcount)).getText().toString());
        assertEquals("阅读1200", ((TextView) row.findViewById(R.id.tv_invest_readcount)).getText().toString());
        assertEquals("广州市", ((TextView) row.findViewById(R.id.tv_invest_city)).getText().toString());

        View refresh = a.findViewById(R.id.invest_refresh_view);
        // The refresh layout and the list are given a size so the gesture's y values of 100 and
        // 700 fall inside them.
        refresh.layout(0, 0, 480, 2000);
        list.layout(0, 0, 480, 2000);
        pull(refresh, 700, 100);
        settle();
        // Pulling up fetches page 1, which adds one entry, for 6 in all. Pulling down then reloads
        // page 0 only, which gives 5.
        assertEquals(6, list.getAdapter().getCount());
        pull(refresh, 100, 700);
        settle();
        assertEquals(5, list.getAdapter().getCount());

        click(a, R.id.fragment_backer_city);
        settle();
        DialogFragment picker = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("city");
        ((ListView) picker.getDialog().findViewById(R.id.dialog_picker_district_province_two)).performItemClick(null, 1, 1);
        picker.getDialog().findViewById(R.id.dialog_picker_district_ok_two).performClick();
        settle();
        assertEquals("广州市", ((Button) a.findViewById(R.id.fragment_backer_city)).getText().toString());
        assertEquals(3, list.getAdapter().getCount());
    }

    @Test
    public void informationPagesShowAndGoBack() throws Exception {
        MainFunctionActivity main = Robolectric.buildActivity(MainFunctionActivity.class).setup().get();
        click(main, R.id.instruction);
        WebView web = (WebView) main.findViewById(R.id.fragment_instruction_wv);
        // The instruction tab loads a fixed page URL into its WebView.
        assertEquals("http://www.service.example:8080/App_Servlet/AppShuoMing1.jsp", shadowOf(web).getLastLoadedUrl());

        PosterCastActivity cast = Robolectric.buildActivity(PosterCastActivity.class).setup().get();
        ListView items = (ListView) cast.findViewById(R.id.fragment_help_listview);
        assertEquals(3, items.getAdapter().getCount());
        assertEquals("海报设计", items.getAdapter().getItem(0));
        click(cast, R.id.fragment_help_backbtn);
        assertTrue(cast.isFinishing());

        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        click(help, R.id.fragment_exit_btn);
        assertTrue(help.isFinishing());
        AboutWeActivity about = Robolectric.buildActivity(AboutWeActivity.class).setup().get();
        click(about, R.id.about_actionbar_left);
        assertTrue(about.isFinishing());
    }

    @Test
    public void publishFormChecksItsFields() throws Exception {
        InvestInfoActivity a = Robolectric.buildActivity(InvestInfoActivity.class).setup().get();
        click(a, R.id.fragment_publish_submit_btn);
        assertEquals("请填写完整", toast());
        click(a, R.id.fragment_publish_sample_btn_one);
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag("img"));

        click(a, R.id.fragment_publish_upload_one_ll);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        // The picker returns a file Uri for the test photo; once it is chosen, the upload
        // placeholder icon is hidden.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new java.io.File(photoFile()))));
        assertEquals(View.GONE, a.findViewById(R.id.fragment_publish_upload_one_iv).getVisibility());

        // All eight text fields are filled with "1", yet submitting still fails because no city
        // has been chosen.
        int[] fields = { R.id.fragment_publish_name_input_et, R.id.fragment_publish_time_input_et, R.id.fragment_publish_fans_input_et,
                R.id.fragment_publish_click_input_et, R.id.fragment_publish_client_input_et, R.id.fragment_publish_price_one_et,
                R.id.fragment_publish_price_two_et, R.id.fragment_publish_price_three_et };
        for (int id : fields) {
            type(a, id, "1");
        }
        click(a, R.id.fragment_publish_submit_btn);
        assertEquals("请填写完整", toast());
        // The city field must have a width above zero before it is clicked.
        assertTrue(a.findViewById(R.id.fragment_publish_city_tv).getWidth() > 0);
        click(a, R.id.fragment_publish_city_tv);
        settle();
        ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("city")).getDialog()
                .findViewById(R.id.dialog_district_ok).performClick();
        click(a, R.id.fragment_publish_submit_btn);
        assertEquals("可以提交", toast());
    }
}
