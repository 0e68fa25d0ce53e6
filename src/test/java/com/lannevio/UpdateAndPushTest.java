/*
 * Drives MainFunctionActivity, DownloadService and SocketService under Robolectric against the
 * in-memory server, checking the update offer, the APK download and the push channel. Each test
 * changes server.data or calls a server method first, then builds a fresh activity so its start-up
 * reads the new state. Robolectric only records services the app starts, so the tests take the
 * intents off the application's started-service queue and build the services themselves.
 * pushConnectedMain and notificationTap are shared by the three push tests.
 */
package com.lannevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.lannevio.poster_zd.MainFunctionActivity;
import com.lannevio.service.SocketService;
import com.lannevio.update.DownloadService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;

/** The update check, the APK download and the push notifications. */
public class UpdateAndPushTest extends ServerTest {

    /**
     * The update answer comes back from a background check after setup(), so this waits for the
     * "update" fragment to appear instead of looking it up at once.
     */
    static DialogFragment updateDialog(MainFunctionActivity main) throws Exception {
        idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("update") != null);
        settle();
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("update");
    }

    @Test
    public void aNewerVersionIsOfferedAndItsDownloadStarted() throws Exception {
        MainFunctionActivity main = Robolectric.buildActivity(MainFunctionActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) updateDialog(main).getDialog();
        // For an ordinary update the message starts with the new-version text, and the negative
        // button is shown so the user can put the update off.
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("新版本"));
        assertTrue(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Intent download;
        // The activity can start other services, such as the push service, before the download, so
        // queued intents are skipped until one for DownloadService turns up; the loop also ends on
        // null once the queue is empty.
        do {
            download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (download != null && !download.getComponent().getClassName().equals(DownloadService.class.getName()));
        assertTrue(download.getStringExtra("url").endsWith("/poster/apk/poster_zd.apk"));

        // The dialog built after this change is expected to have no negative button, because an
        // updateMessage that begins with "*" marks the update as compulsory.
        server.data.getAsJsonObject("version").addProperty("updateMessage", "*必须更新");
        main = Robolectric.buildActivity(MainFunctionActivity.class).setup().get();
        dialog = (AlertDialog) updateDialog(main).getDialog();
        assertFalse(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());

        // With versionCode 1 the test expects no offer at all.
        server.data.getAsJsonObject("version").addProperty("versionCode", 1);
        main = Robolectric.buildActivity(MainFunctionActivity.class).setup().get();
        // This waits until no UpdateCheckThread is alive, so the missing fragment is checked after
        // the check has finished rather than before it could run.
        idleUntil(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t.getClass().getSimpleName().equals("UpdateCheckThread")));
        settle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("update"));
    }

    @Test
    public void downloadEndsWithANotificationThatOpensTheFile() throws Exception {
        // The service is started directly with the server's port, so the download runs without
        // going through the dialog.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadService.class)
                .putExtra("url", "http://127.0.0.1:" + server.httpPort() + "/poster/apk/poster_zd.apk");
        Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification 0 is the download's own notification; this waits until its text says the
        // download is finished.
        idleUntil(() -> {
            Notification n = shadowOf(manager).getNotification(0);
            return n != null && "下载完成，点击安装".equals(shadowOf(n).getContentText().toString());
        });
        // The content intent is a PendingIntent; its shadow gives back the Intent it wraps, which
        // must VIEW the saved file.
        Intent open = shadowOf(shadowOf(manager).getNotification(0).contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        File apk = new File(open.getData().getPath());
        // PosterServer.file makes the version file as 64 * 1024 random bytes, so this length shows
        // the whole body reached the disk.
        assertEquals(64 * 1024, apk.length());
    }

    /** The main screen of a logged-in user, with its push service connected to the server. */
    MainFunctionActivity pushConnectedMain() throws Exception {
        logIn("13800000001");
        MainFunctionActivity main = Robolectric.buildActivity(MainFunctionActivity.class).setup().get();
        Intent start;
        do {
            start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!start.getComponent().getClassName().equals(SocketService.class.getName()));
        // The activity passes the logged-in user's id in the "id" extra; for this phone it is 1.
        assertEquals(1, start.getIntExtra("id", 0));
        Robolectric.buildService(SocketService.class, start).create().startCommand(0, 1);
        // In PosterServer.readPush, a user id appears in pushClients only after the service writes
        // that id as a line on the socket.
        idleUntil(() -> server.pushClients.containsKey(1));
        return main;
    }

    /** Checks the push notification's text and returns the intent its tap starts. */
    static Intent notificationTap(MainFunctionActivity main, String text) {
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // Push notifications use id 1, apart from the download notification's id 0.
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals(text, shadowOf(notification).getContentText().toString());
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void aPushedOrderShowsTheBadgesAndItsNotificationOpensMine() throws Exception {
        MainFunctionActivity main = pushConnectedMain();
        Map<String, String> accept = new HashMap<>();
        accept.put("UserId", "1");
        accept.put("MissId", "101");
        // In PosterServer, Task2_2 gives task 101 to user 1 and pushes the line "1", an order
        // event.
        server.service("AboutTask/Task2_2", accept);
        View badge = main.findViewById(R.id.pending_badge);
        idleUntil(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_message_remind).getVisibility());

        Intent tap = notificationTap(main, "您有新的任务");
        assertEquals(1, tap.getIntExtra("id", 0));
        MainFunctionActivity opened = Robolectric.buildActivity(MainFunctionActivity.class, tap).setup().get();
        assertTrue(opened.findViewById(R.id.mine).isSelected());
        assertTrue(opened.findViewById(R.id.mine_layout_order).isShown());
    }

    @Test
    public void aPushedMessageShowsItsBadgeAndItsNotificationOpensMessages() throws Exception {
        MainFunctionActivity main = pushConnectedMain();
        server.addMessage(1, "任务通知", "有新任务");
        View badge = main.findViewById(R.id.message_badge);
        idleUntil(() -> badge.getVisibility() == View.VISIBLE);
        // A message event, line "2", shows only the message badge; the order badge stays gone.
        assertEquals(View.GONE, main.findViewById(R.id.pending_badge).getVisibility());

        Intent tap = notificationTap(main, "您有新的消息");
        MainFunctionActivity opened = Robolectric.buildActivity(MainFunctionActivity.class, tap).setup().get();
        assertTrue(opened.findViewById(R.id.message).isSelected());
        assertTrue(opened.getSupportFragmentManager().findFragmentById(R.id.fragment_message).getView().isShown());
        // Opening the messages tab from the notification clears the message badge.
        assertEquals(View.GONE, opened.findViewById(R.id.message_badge).getVisibility());
    }

    @Test
    public void thePushChannelComesBackAfterADropAndKeepsEachLine() throws Exception {
        MainFunctionActivity main = pushConnectedMain();
        // dropPushClients clears the map and resets every socket, so key 1 comes back only when
        // the service reconnects and sends its id again.
        server.dropPushClients();
        idleUntil(() -> server.pushClients.containsKey(1));

        PrintWriter push = server.pushClients.get(1);
        // Two events arrive in one write. Both badges must appear, which needs each line to be
        // handled on its own rather than the chunk being read as one value.
        push.print("1\n2\n");
        push.flush();
        idleUntil(() -> main.findViewById(R.id.pending_badge).getVisibility() == View.VISIBLE
                && main.findViewById(R.id.message_badge).getVisibility() == View.VISIBLE);

        ServiceController<SocketService> restarted = Robolectric.buildService(SocketService.class).create();
        // onStartCommand is given a null intent, as Android does when it restarts a service, and
        // must not throw.
        restarted.get().onStartCommand(null, 0, 1);
        restarted.destroy();
    }
}
