/*
 * Base class that starts a PosterServer before each test, points the app at it through system
 * properties, and holds helpers shared by the screen tests. Requests run on AsyncTask threads over
 * real sockets, so waiting works by polling. idleUntil runs the main looper until a condition
 * holds or 15 s pass. settle waits until the AsyncTask pool and the looper have stayed quiet
 * together. logIn, photoFile and pickPhoto carry out the user steps the screens need.
 */
package com.lannevio;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.EditText;

import com.lannevio.poster_zd.LogInActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import posterserver.PosterServer;

/**
 * Runs each test against the backend replacement of stubs/, started on free ports of this machine
 * and named to the app through its server settings.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class ServerTest {

    protected PosterServer server;

    @Before
    public void startServer() throws Exception {
        // start(0, 0) asks for free ports, and the bound ports are read back into the properties.
        // These must be set before any screen is built.
        server = new PosterServer().start(0, 0);
        System.setProperty("poster.server", "http://127.0.0.1:" + server.httpPort());
        System.setProperty("poster.push.host", "127.0.0.1");
        System.setProperty("poster.push.port", String.valueOf(server.pushPort()));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until no request task has run nor anything been left to run for 100 ms. */
    public static void settle() throws Exception {
        final ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // Counts consecutive quiet polls in a one-element array, because the lambda cannot assign
        // a captured local.
        final int[] quiet = new int[1];
        idleUntil(() -> {
            boolean idle = pool.getActiveCount() == 0 && pool.getQueue().isEmpty()
                    && shadowOf(Looper.getMainLooper()).isIdle();
            // Any busy poll resets the count, and five quiet polls about 20 ms apart are needed.
            // This way a request started by a callback during the previous idle is still waited
            // for.
            quiet[0] = idle ? quiet[0] + 1 : 0;
            return quiet[0] >= 5;
        });
    }

    /** Points the app at a port where nothing listens, until restore(). */
    public static void dropServer() {
        // Port 1 normally has no listener, so requests fail to connect.
        System.setProperty("poster.server", "http://127.0.0.1:1");
    }

    public void restore() {
        System.setProperty("poster.server", "http://127.0.0.1:" + server.httpPort());
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling after the click runs whatever the handler posted, such as a dialog or fragment
        // change.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String next(Activity a) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        // The short class name is relative to the package, as in .OrderIntroduceActivity.
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    /** Logs in through the login screen; returns it. */
    public LogInActivity logIn(String phone) throws Exception {
        LogInActivity a = org.robolectric.Robolectric.buildActivity(LogInActivity.class).setup().get();
        type(a, R.id.fragment_login_phone_input_et, phone);
        click(a, R.id.fragment_login_code_btn);
        // The code request must finish before smsCodes holds a code for this phone. The login
        // click itself is not awaited, so callers settle or build their next screen afterwards.
        settle();
        type(a, R.id.fragment_login_code_input_et, server.smsCodes.get(phone));
        click(a, R.id.fragment_login_login_btn);
        return a;
    }

    /** A small real picture on disk, as the photo selector would return it. */
    public static String photoFile() throws Exception {
        File file = File.createTempFile("photo", ".png");
        // Produces a 40×60 solid blue PNG written to a fresh temporary file.
        Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file.getAbsolutePath();
    }

    /** Answers the activity's last start-for-result (the photo selector) with this path. */
    public static void pickPhoto(Activity activity, String path) {
        ShadowActivity shadow = shadowOf(activity);
        // Consumes the pending start-for-result, so each call must follow exactly one click that
        // opened the selector. If none is pending, the lookup yields null and the call fails.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("path", path));
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs the main looper until the condition holds (background work may take a while). */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        // Uses a wall-clock deadline rather than looper time, because background threads need real
        // time. The 20 ms sleep between polls leaves them room to run, and a timeout fails the
        // test rather than returning.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not reached in time");
    }
}
