/*
 * Exercises the order flow against the local PosterServer that ServerTest starts: listing tasks on
 * the order tabs, accepting a task, uploading proof photos and giving tasks up. Screens are opened
 * with the checkid, misssid and statusid extras. Each test waits with settle or idleUntil for
 * request tasks to finish before it reads views or toasts. An upload pairs a click on a photo slot
 * with pickPhoto, which answers the selector's start-for-result with a temporary PNG. Results are
 * checked both on screen and in the server's own data through task.
 */
package com.lannevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lannevio.poster_zd.MainFunctionActivity;
import com.lannevio.poster_zd.MyOrderActivity;
import com.lannevio.poster_zd.OrderActivity;
import com.lannevio.poster_zd.OrderAppActivity;
import com.lannevio.poster_zd.OrderIntroduceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** The order tabs, my orders and the three task screens with their uploads. */
public class OrderTest extends ServerTest {

    /**
     * Fails with a ClassCastException if the id is not a TextView, and with a NullPointerException
     * if the id is absent from the row.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Builds the screen with the three extras, spelled as the screens read them (misssid
     * included), then settles so its first requests have finished before the caller inspects it.
     */
    static Activity open(Class<? extends Activity> screen, int checkId, int missionId, int status) throws Exception {
        Intent intent = new Intent().putExtra("checkid", checkId).putExtra("misssid", missionId).putExtra("statusid", status);
        Activity a = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return a;
    }

    /**
     * Asks the server's AboutTask/Task2_1 service directly for the task, as UserId 1, and returns
     * the first element of the answer, so tests can see which fields an upload wrote.
     */
    JsonObject task(int id) {
        Map<String, String> p = new HashMap<>();
        p.put("MissId", String.valueOf(id));
        p.put("UserId", "1");
        return server.service("AboutTask/Task2_1", p).getAsJsonArray().get(0).getAsJsonObject();
    }

    @Test
    public void orderTabsListTheTasksAndOpenTheirScreens() throws Exception {
        MainFunctionActivity main = Robolectric.buildActivity(MainFunctionActivity.class).setup().get();
        click(main, R.id.order);
        // The order tab inside the main screen hides the return button. The OrderActivity it
        // starts shows that button and, before login, a hint in place of tasks.
        assertFalse(main.findViewById(R.id.my_task_btn_return).isShown());
        click(main, R.id.fragment_home_order);
        Intent intent = shadowOf(main).getNextStartedActivity();
        OrderActivity a = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        assertEquals("请先登录", text(a.getWindow().getDecorView(), R.id.my_task_text_hint));
        assertTrue(a.findViewById(R.id.my_task_btn_return).isShown());

        logIn("13800000001");
        // A new OrderActivity is built from the same intent after login, because the first
        // instance was created while logged out.
        a = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        settle();
        ListView list = (ListView) a.findViewById(R.id.my_task_listview);
        // The server's seed data gives three rows: row 0 is share task 101 at 4.5 in its waiting
        // state, and row 1 is priced 8.
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("分享新品海报", text(row, R.id.tv_order_title));
        assertEquals("4.5", text(row, R.id.tv_order_price));
        assertEquals("待接单", text(row, R.id.tv_order_status));
        assertEquals("8", text(list.getAdapter().getView(1, null, list), R.id.tv_order_price));

        // Tapping the share row opens OrderIntroduceActivity with misssid 101, while the action
        // button inside row 1 opens OrderAppActivity with checkid 6.
        list.performItemClick(row, 0, 0);
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderIntroduceActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(101, share.getIntExtra("misssid", 0));
        list.getAdapter().getView(1, null, list).findViewById(R.id.btn_order_action).performClick();
        Intent app = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderAppActivity.class.getName(), app.getComponent().getClassName());
        assertEquals(6, app.getIntExtra("checkid", 0));

        // For a user who has accepted nothing, the mine tab leaves the adapter empty and shows the
        // empty layout.
        click(a, R.id.my_task_tab_mine);
        settle();
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(a.findViewById(R.id.my_task_empty_layout).isShown());
    }

    @Test
    public void myOrdersListTheAcceptedTasks() throws Exception {
        logIn("13800000001");
        // Accepting task 101 gives the user one task. The second seeded task is then handed over
        // directly in the server data with owner 1 and userType 6, which makes two rows.
        Activity share = open(OrderIntroduceActivity.class, 1, 101, 1);
        click(share, R.id.confirm_button);
        settle();
        server.data.getAsJsonArray("tasks").get(1).getAsJsonObject().addProperty("owner", 1);
        server.data.getAsJsonArray("tasks").get(1).getAsJsonObject().addProperty("userType", 6);
        // pendingId is static state on MainFunctionActivity. The test sets it here and expects the
        // back key on MyOrderActivity to reset it to 0.
        MainFunctionActivity.pendingId = 1;
        MyOrderActivity a = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        settle();
        ListView list = (ListView) a.findViewById(R.id.order_listview);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("进行中", text(row, R.id.tv_order_status));
        assertEquals("分享", text(row, R.id.tv_order_usertype));
        // Row 1 is drawn into row 0's view as convertView, so the empty label shows that a reused
        // view has its usertype text cleared.
        assertEquals("", text(list.getAdapter().getView(1, row, list), R.id.tv_order_usertype));
        // A null view is passed, so the item click handler must act from the position alone.
        list.performItemClick(null, 0, 0);
        assertEquals(".OrderIntroduceActivity", next(a));
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(0, MainFunctionActivity.pendingId);
    }

    @Test
    public void shareTaskIsAcceptedProvedSharedAndSaved() throws Exception {
        // Without a login the share screen finishes itself on start.
        assertTrue(open(OrderIntroduceActivity.class, 1, 101, 1).isFinishing());
        logIn("13800000001");
        Activity a = open(OrderIntroduceActivity.class, 1, 101, 1);
        assertEquals("分享新品海报", text(a.getWindow().getDecorView(), R.id.ordertitle));
        assertEquals("4.5", text(a.getWindow().getDecorView(), R.id.price));
        click(a, R.id.confirm_button);
        settle();
        assertTrue(a.findViewById(R.id.share_wechat_button).isShown());

        // Copy puts the task's comment on the clipboard, and the share button replaces it with the
        // task's link and reports that with a toast.
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        click(a, R.id.copy_comment_button);
        assertEquals("转发海报到朋友圈", clip.getText().toString());
        click(a, R.id.share_wechat_button);
        assertEquals("http://example.com/a", clip.getText().toString());
        assertEquals("已复制到剪贴板", toast());

        // Upload order is enforced. The second upload first complains that no image was picked,
        // and with both slots filled it still refuses until the first image is uploaded.
        click(a, R.id.upload_image2_button);
        assertEquals("请先上传图片", toast());
        click(a, R.id.uploadlayout1);
        pickPhoto(a, photoFile());
        click(a, R.id.uploadlayout2);
        pickPhoto(a, photoFile());
        click(a, R.id.upload_image2_button);
        assertEquals("请先上传第一张图片", toast());
        click(a, R.id.upload_image1_button);
        idleUntil(() -> "上传成功".equals(toast()));
        // The first upload writes sss2 on task 101, and the second writes sss3 and finishes the
        // screen.
        assertTrue(task(101).has("sss2"));
        click(a, R.id.upload_image2_button);
        idleUntil(() -> a.isFinishing());
        assertTrue(task(101).has("sss3"));

        // Reopening with checkid 2 and statusid 2 shows the two uploaded images in the grid.
        Activity done = open(OrderIntroduceActivity.class, 2, 101, 2);
        GridView grid = (GridView) done.findViewById(R.id.order_grid);
        assertEquals(2, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        // Idling lets the fragment transaction started by the tap commit before the test looks up
        // the fragment tagged photoview.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(((android.support.v4.app.FragmentActivity) done).getSupportFragmentManager().findFragmentByTag("photoview"));
        click(done, R.id.save_images_button);
        // The toast text is also the assertion message, so a failure shows what was reported. The
        // saved folder's path is the text after the fixed prefix, and it must hold both images.
        assertTrue(toast(), toast().startsWith("图片已保存到"));
        File dir = new File(toast().substring("图片已保存到".length()));
        assertEquals(2, dir.listFiles().length);
    }

    @Test
    public void shareTaskGivenUpIsReleased() throws Exception {
        logIn("13800000001");
        Activity a = open(OrderIntroduceActivity.class, 1, 101, 1);
        click(a, R.id.confirm_button);
        settle();
        click(a, R.id.give_up_button);
        settle();
        assertEquals("已放弃任务", toast());
        assertTrue(a.isFinishing());
        // After giving up, AboutTask/NO for uid 1 answers an empty array. The immutable Map.of is
        // copied into a HashMap because service takes a HashMap.
        assertEquals(0, server.service("AboutTask/NO", new HashMap<>(Map.of("uid", "1"))).getAsJsonArray().size());
    }

    @Test
    public void singlePhotoTaskIsAcceptedAndItsPhotoUploaded() throws Exception {
        logIn("13800000001");
        Activity a = open(OrderAppActivity.class, 1, 102, 3);
        assertEquals("下载应用截图", text(a.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("8", text(a.getWindow().getDecorView(), R.id.tv_price));
        click(a, R.id.btn_upload);
        // Uploading before a photo is chosen only toasts.
        assertEquals("请先选择照片", toast());
        click(a, R.id.rl_photo_content);
        pickPhoto(a, photoFile());
        click(a, R.id.btn_upload);
        // With a photo chosen but the task not yet accepted, the upload is refused with a toast
        // and the screen stays open.
        idleUntil(() -> "请先接受任务".equals(toast()));
        assertFalse(a.isFinishing());

        click(a, R.id.btn_accept);
        settle();
        assertFalse(a.findViewById(R.id.btn_accept).isShown());
        click(a, R.id.btn_upload);
        idleUntil(() -> a.isFinishing());
        assertEquals("上传成功", toast());
        // After acceptance the upload finishes the screen, and the task's sss2 holds a path under
        // /AppServer/img/.
        assertTrue(task(102).get("sss2").getAsString().contains("/AppServer/img/"));

        // A second screen on the same task can reject it, which toasts and finishes that screen.
        Activity other = open(OrderAppActivity.class, 1, 102, 3);
        click(other, R.id.btn_reject);
        settle();
        assertEquals("已放弃任务", toast());
        assertTrue(other.isFinishing());
    }

    @Test
    public void fivePhotoTaskUploadsEachSlotAndLocksIt() throws Exception {
        logIn("13800000001");
        Activity a = open(OrderAppActivity.class, 1, 103, 4);
        assertEquals("五张截图任务", text(a.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("3", text(a.getWindow().getDecorView(), R.id.tv_price));
        // The five-photo layout keeps its upload buttons hidden until the task is accepted.
        assertTrue(a.findViewById(R.id.btn_accept).isShown());
        assertFalse(a.findViewById(R.id.btn_upload1).isShown());
        click(a, R.id.btn_accept);
        settle();
        assertFalse(a.findViewById(R.id.btn_accept).isShown());
        assertTrue(a.findViewById(R.id.btn_upload1).isShown());
        for (int slot = 0; slot < 5; slot++) {
            int layout = new int[] { R.id.layout_photo1, R.id.layout_photo2, R.id.layout_photo3, R.id.layout_photo4, R.id.layout_photo5 }[slot];
            int upload = new int[] { R.id.btn_upload1, R.id.btn_upload2, R.id.btn_upload3, R.id.btn_upload4, R.id.btn_upload5 }[slot];
            click(a, layout);
            pickPhoto(a, photoFile());
            click(a, upload);
            // count is copied to a final local so the lambda can use it. For slot 2, for example,
            // the wait needs sss5 on the server to hold exactly 3 entries and that slot's upload
            // button to be hidden.
            final int count = slot + 1;
            idleUntil(() -> task(103).getAsJsonArray("sss5").size() == count && !a.findViewById(upload).isShown());
            // An uploaded slot's photo layout stops taking clicks, so its picture cannot be
            // replaced.
            assertFalse(a.findViewById(layout).isClickable());
        }
        Activity reopened = open(OrderAppActivity.class, 2, 103, 4);
        // Reopening with checkid 2 rebuilds the state from the server, and slot 5 stays locked on
        // the new screen.
        assertFalse(reopened.findViewById(R.id.layout_photo5).isClickable());
        click(reopened, R.id.btn_reject);
        settle();
        assertTrue(reopened.isFinishing());
    }

    @Test
    public void anExpiredTaskClosesItsScreen() throws Exception {
        logIn("13800000001");
        // With checkid 6 on task 104 the screen toasts and closes as soon as it opens.
        Activity a = open(OrderIntroduceActivity.class, 6, 104, 1);
        assertEquals("任务已过期或已被领取", toast());
        assertTrue(a.isFinishing());
    }
}
