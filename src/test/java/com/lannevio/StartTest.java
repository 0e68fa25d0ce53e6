/*
 * Starts the launch screen and the tabbed main screen under Robolectric with native graphics,
 * checks navigation, tab switching and the exit prompt, and renders each screen reached to a PNG.
 * screenshot forces a 480×800 measure and layout on a view tree before drawing it into a bitmap,
 * so images come out even though no real window lays the views out.
 */
package com.lannevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;

import com.lannevio.poster_zd.MainActivity;
import com.lannevio.poster_zd.MainFunctionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start as Android starts it: the splash, then the five-tab main screen. Each screen it
 * reaches is saved as a picture in target/screens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends ServerTest {

    static void screenshot(Activity activity, String name) throws Exception {
        screenshot(activity.getWindow().getDecorView(), name);
    }

    static void screenshot(View root, String name) throws Exception {
        // EXACTLY specs fix the root at 480×800 whatever it requests. Measure must come before
        // layout and layout before draw, or the views would draw without sizes.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative, so it resolves against the test run's working directory, and
        // mkdirs does nothing when the folder exists.
        File dir = new File("target/screens");
        dir.mkdirs();
        FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"));
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }

    @Test
    public void splashOpensTheMainScreen() throws Exception {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        screenshot(splash, "1-splash");
        // Three seconds of looper time let the splash's delayed start run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainFunctionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The main screen is built from the intent the splash sent, so whatever extras it carries
        // reach the main screen.
        MainFunctionActivity main = Robolectric.buildActivity(MainFunctionActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        screenshot(main, "2-main");
    }

    @Test
    public void tabsShowTheirPagesAndBackAsksBeforeLeaving() throws Exception {
        MainFunctionActivity main = Robolectric.buildActivity(MainFunctionActivity.class).setup().get();
        int[] tabs = { R.id.homepage, R.id.instruction, R.id.order, R.id.message, R.id.mine };
        int[] pages = { R.id.fragment_home, R.id.fragment_inst, R.id.fragment_order, R.id.fragment_message, R.id.fragment_mine };
        // tabs[i] and pages[i] pair by index. After clicking tab i, all five pages are checked and
        // only page i may be shown.
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            for (int j = 0; j < pages.length; j++) {
                View page = main.getSupportFragmentManager().findFragmentById(pages[j]).getView();
                assertEquals("tab " + i + " page " + j, i == j, page.isShown());
            }
            assertTrue(main.findViewById(tabs[i]).isSelected());
            screenshot(main, "3-tab" + (i + 1));
        }
        // Back on the main screen does not finish it at once but shows the dialog fragment tagged
        // information.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("information");
        assertNotNull(dialog);
        screenshot(dialog.getDialog().getWindow().getDecorView(), "4-exit");
        // The dialog's left button confirms leaving and finishes the main screen.
        dialog.getDialog().findViewById(R.id.dialog_message_left).performClick();
        assertTrue(main.isFinishing());
    }
}
