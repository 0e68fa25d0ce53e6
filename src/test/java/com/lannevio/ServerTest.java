package com.lannevio;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import posterserver.PosterServer;

/**
 * Runs each test against the backend replacement of stubs/, started on free ports of this machine
 * and named to the app through its server settings.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected PosterServer server;

    @Before
    public void startServer() throws Exception {
        server = new PosterServer().start(0, 0);
        System.setProperty("poster.server", "http://127.0.0.1:" + server.httpPort());
        System.setProperty("poster.push.host", "127.0.0.1");
        System.setProperty("poster.push.port", String.valueOf(server.pushPort()));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (background work may take a while). */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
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
