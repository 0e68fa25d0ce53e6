/*
 * Robolectric tests of the account screens against the server provided by ServerTest. Each test
 * builds activities and drives them with click and type. It lets the asynchronous work finish with
 * settle or idleUntil, then checks the last toast, the next started screen, LoginPrefs and the
 * server's data. The first phone's account has a full profile and the second's has no nick.
 * dropServer and restore bracket the checks of the offline error messages.
 */
package com.lannevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lannevio.poster_zd.ChangeDataActivity;
import com.lannevio.poster_zd.LogInActivity;
import com.lannevio.poster_zd.MainFunctionActivity;
import com.lannevio.poster_zd.RegisterActivity;
import com.lannevio.poster_zd.RegisterInfoActivity;
import com.lannevio.util.LoginPrefs;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Log in, register, complete and edit the profile, the mine tab and log out. */
public class AccountTest extends ServerTest {

    @Test
    public void logInWithTheSmsCodeOpensTheMainScreen() throws Exception {
        LogInActivity a = logIn("13800000001");
        assertEquals("登陆成功!", toast());
        // A successful login both starts the main screen and finishes the login screen.
        assertEquals(".MainFunctionActivity", next(a));
        assertTrue(a.isFinishing());
        assertEquals(1, LoginPrefs.getPrefs().getInt("id", 0));
        assertEquals("小明", LoginPrefs.getPrefs().getString("nick", ""));
        // userprice is compared with a delta of 0, so 1.5 must round-trip exactly.
        assertEquals(1.5f, LoginPrefs.getPrefs().getFloat("userprice", 0), 0);
    }

    @Test
    public void logInWithoutNickOpensTheProfileForm() throws Exception {
        // An account without a nick is sent to the profile form instead of the main screen.
        assertEquals(".RegisterInfoActivity", next(logIn("13800000002")));
    }

    @Test
    public void logInChecksPhoneAndCode() throws Exception {
        LogInActivity a = Robolectric.buildActivity(LogInActivity.class).setup().get();
        // An empty phone number, then a too-short one, is refused locally before any request is
        // made.
        click(a, R.id.fragment_login_code_btn);
        assertEquals("手机号不能为空", toast());
        type(a, R.id.fragment_login_phone_input_et, "1380000");
        click(a, R.id.fragment_login_code_btn);
        assertEquals("手机号格式不正确", toast());
        type(a, R.id.fragment_login_phone_input_et, "13911112222");
        click(a, R.id.fragment_login_code_btn);
        // settle lets the code request reach the server; an unknown number gets "信息无效" and no code
        // is stored for it.
        settle();
        assertEquals("信息无效", toast());
        assertFalse(server.smsCodes.containsKey("13911112222"));

        a = Robolectric.buildActivity(LogInActivity.class).setup().get();
        type(a, R.id.fragment_login_phone_input_et, "13800000001");
        click(a, R.id.fragment_login_code_btn);
        settle();
        // The code is requested for one number and login is tried with another, so the screen must
        // tie the code to the number that asked for it.
        type(a, R.id.fragment_login_phone_input_et, "13800000002");
        type(a, R.id.fragment_login_code_input_et, "000000");
        click(a, R.id.fragment_login_login_btn);
        assertEquals("验证码不是发给此号码的", toast());
        type(a, R.id.fragment_login_phone_input_et, "13800000001");
        // Types a code that is sure to be wrong: "111111" if the real code is "000000", otherwise
        // "000000".
        type(a, R.id.fragment_login_code_input_et, server.smsCodes.get("13800000001").equals("000000") ? "111111" : "000000");
        click(a, R.id.fragment_login_login_btn);
        assertEquals("验证码错误", toast());
        // A failed login keeps the screen open.
        assertFalse(a.isFinishing());
    }

    @Test
    public void registerANewPhoneOpensTheProfileForm() throws Exception {
        ActivityController<RegisterActivity> c = Robolectric.buildActivity(RegisterActivity.class).setup();
        RegisterActivity a = c.get();
        type(a, R.id.fragment_register_phone, "13800000001");
        click(a, R.id.fragment_register_getcode);
        settle();
        // Asking for a code with an already registered phone is refused.
        assertEquals("用户已存在", toast());

        // A fresh activity, so the refused attempt leaves no state behind.
        a = (c = Robolectric.buildActivity(RegisterActivity.class).setup()).get();
        type(a, R.id.fragment_register_phone, "13700000003");
        click(a, R.id.fragment_register_getcode);
        settle();
        // Reads the code the server issued, as a user would read it from the SMS.
        type(a, R.id.fragment_register_code, server.smsCodes.get("13700000003"));
        type(a, R.id.fragment_register_password, "INV42");
        click(a, R.id.btn_confirm);
        settle();
        assertEquals(".RegisterInfoActivity", next(a));
        // Pausing first means anything the screen writes on pause is included in the prefs checked
        // below.
        c.pause();
        // Registration logs the new phone in.
        assertEquals("13700000003", LoginPrefs.getPrefs().getString("loginPhone", ""));
        assertTrue(LoginPrefs.getPrefs().getInt("id", 0) > 2);
    }

    @Test
    public void completeTheProfileOpensTheMainScreen() throws Exception {
        logIn("13800000002");
        RegisterInfoActivity a = Robolectric.buildActivity(RegisterInfoActivity.class).setup().get();
        // Submitting the empty form is refused with a prompt to complete it.
        click(a, R.id.register2_submit);
        assertEquals("请完善资料", toast());

        type(a, R.id.register2_name_input, "小红");
        for (int id : new int[] { R.id.register2_age_select, R.id.register2_sex_select, R.id.register2_area_select }) {
            // The selectors must already be laid out with a width before they are tapped.
            assertTrue(a.findViewById(id).getWidth() > 0);
        }
        click(a, R.id.register2_age_select);
        settle();
        AlertDialog date = (AlertDialog) ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("date")).getDialog();
        // Accepts the picker's preset date; the form shows it unpadded, as 1990-1-1.
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("1990-1-1", ((TextView) a.findViewById(R.id.register2_age_select)).getText().toString());

        click(a, R.id.register2_sex_select);
        settle();
        ListView sexes = (ListView) ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("sex")).getDialog().findViewById(R.id.lv_dialog);
        // List position 1 shows "女" here and is saved as sex 2 below.
        sexes.performItemClick(null, 1, 1);
        assertEquals("女", ((TextView) a.findViewById(R.id.register2_sex_select)).getText().toString());

        click(a, R.id.register2_area_select);
        settle();
        DialogFragment area = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("city");
        ListView cities = (ListView) area.getDialog().findViewById(R.id.dialog_district_city);
        cities.performItemClick(null, 1, 1);
        // Picking city row 1 and confirming fills in province, city and district joined by
        // hyphens; only the city is checked in the prefs.
        area.getDialog().findViewById(R.id.dialog_district_ok).performClick();
        assertEquals("广东省-深圳市-福田区", ((TextView) a.findViewById(R.id.register2_area_select)).getText().toString());

        type(a, R.id.register2_friend_num, "300");
        // 300 falls in the 100-500 friend bracket shown under the field; 1200 later falls in the
        // over-1000 bracket.
        assertEquals("好友数：100-500人", ((TextView) a.findViewById(R.id.register2_friend_label)).getText().toString());
        // Answers every radio question by checking one option of each.
        for (int id : new int[] { R.id.register_friend_big, R.id.register_teach_days, R.id.register_day_often,
                R.id.register_way_interest, R.id.register_element_new, R.id.register_friend_duo }) {
            ((RadioButton) a.findViewById(id)).setChecked(true);
        }
        for (int id : new int[] { R.id.register2_amuse_grid, R.id.register2_life_grid, R.id.register2_industry_grid,
                R.id.register2_profession_grid }) {
            GridView grid = (GridView) a.findViewById(id);
            // Taps the first item of each of the four label grids, so the saved profile then holds
            // four mLable entries.
            grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        }

        click(a, R.id.register2_photo_layout);
        pickPhoto(a, photoFile());
        // The photo upload is asynchronous, so the test waits until its success toast appears.
        idleUntil(() -> "上传成功".equals(toast()));

        // With the server unreachable, submitting shows "没有数据" and stays on the form; after
        // restore, the same submit succeeds.
        dropServer();
        click(a, R.id.register2_submit);
        settle();
        assertEquals("没有数据", toast());
        restore();
        click(a, R.id.register2_submit);
        settle();
        assertEquals(".MainFunctionActivity", next(a));
        // Index 1 of users is the account behind the second phone, the one just completed.
        JsonObject user = server.data.getAsJsonArray("users").get(1).getAsJsonObject();
        assertEquals(4, user.getAsJsonObject("profile").getAsJsonArray("mLable").size());
        assertEquals("小红", LoginPrefs.getPrefs().getString("nick", ""));
        assertEquals(2, LoginPrefs.getPrefs().getInt("sex", 0));
        assertEquals("深圳市", LoginPrefs.getPrefs().getString("city", ""));
        assertEquals(300, LoginPrefs.getPrefs().getInt("friendNum", 0));
    }

    @Test
    public void editTheFriendNumberWithANewPhoto() throws Exception {
        logIn("13800000001");
        ChangeDataActivity a = Robolectric.buildActivity(ChangeDataActivity.class).setup().get();
        settle();
        assertEquals("小明", ((TextView) a.findViewById(R.id.fragment_profile_nick_text)).getText().toString());
        // The stored birth date is shown zero-padded, unlike the picker's text, and the region
        // parts are joined by spaces.
        assertEquals("1990-01-05", ((TextView) a.findViewById(R.id.fragment_profile_birth)).getText().toString());
        assertEquals("广东省 广州市 天河区", ((TextView) a.findViewById(R.id.fragment_profile_city)).getText().toString());
        View action = a.findViewById(R.id.fragment_profile_action);
        assertTrue(action.isShown());
        // The edit field and its bracket hint stay hidden until the action is tapped.
        assertFalse(a.findViewById(R.id.fragment_profile_edit_input).isShown());
        assertFalse(a.findViewById(R.id.fragment_profile_edit_hint).isShown());
        action.performClick();
        assertTrue(a.findViewById(R.id.fragment_profile_edit_input).isShown());
        type(a, R.id.fragment_profile_edit_input, "1200");
        assertEquals("好友数：1000人以上", ((TextView) a.findViewById(R.id.fragment_profile_edit_hint)).getText().toString());
        // Saving before a new proof photo is uploaded is refused, even though a number has been
        // typed.
        action.performClick();
        assertEquals("请输入好友数", toast());
        click(a, R.id.fragment_profile_info_layout);
        pickPhoto(a, photoFile());
        idleUntil(() -> "照片上传成功".equals(toast()));
        // With the server dropped, saving reports a network error; after restore it saves,
        // updating both the prefs and the number on screen.
        dropServer();
        action.performClick();
        settle();
        assertEquals("网络异常", toast());
        restore();
        action.performClick();
        settle();
        assertEquals(1200, LoginPrefs.getPrefs().getInt("friendNum", 0));
        assertEquals("1200", ((TextView) a.findViewById(R.id.fragment_profile_number_text)).getText().toString());

        a = Robolectric.buildActivity(ChangeDataActivity.class).setup().get();
        settle();
        // After one change, a freshly opened screen no longer offers the edit action.
        assertFalse(a.findViewById(R.id.fragment_profile_action).isShown());
    }

    @Test
    public void mineTabOpensTheScreensAndLogsOut() throws Exception {
        MainFunctionActivity main = Robolectric.buildActivity(MainFunctionActivity.class).setup().get();
        click(main, R.id.mine);
        // When logged out, the mine tab shows the login hint, and its button opens the login
        // screen.
        assertTrue(main.findViewById(R.id.mine_hint_layout).isShown());
        click(main, R.id.mine_button_login);
        assertEquals(".LogInActivity", next(main));

        logIn("13800000001");
        main = Robolectric.buildActivity(MainFunctionActivity.class).setup().get();
        click(main, R.id.mine);
        assertFalse(main.findViewById(R.id.mine_hint_layout).isShown());
        assertEquals("13800000001", ((TextView) main.findViewById(R.id.mine_text_phone)).getText().toString());
        // The row and screen arrays pair by index: each tapped row must start the screen at the
        // same position.
        int[] rows = { R.id.mine_layout_order, R.id.mine_layout_data, R.id.mine_layout_help, R.id.mine_layout_about };
        String[] screens = { ".MyOrderActivity", ".ChangeDataActivity", ".HelpActivity", ".AboutWeActivity" };
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            assertEquals(screens[i], next(main));
        }
        click(main, R.id.mine_layout_record);
        settle();
        // The logout row opens a confirmation dialog tagged "mess"; its right button logs out,
        // resetting the stored id to 0, and finishes the main screen.
        DialogFragment logout = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("mess");
        assertNotNull(logout);
        logout.getDialog().findViewById(R.id.dialog_message_right).performClick();
        assertEquals(0, LoginPrefs.getPrefs().getInt("id", 0));
        assertTrue(main.isFinishing());
    }
}
