/*
 * Drives two UI pieces under Robolectric without the backend: the city picker's search box and
 * list, and the pull-to-refresh layout. The first test types queries, waits for the adapter count
 * to reach an expected size, then taps a row and reads the result intent the activity set. The
 * second feeds a synthetic drag to the layout and advances the main looper's clock so the refresh
 * and the return that follows it can run.
 */
package com.lannevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.fenrevio.citylist.c.City;
import com.lannevio.crefreshlayout.widget.CRefreshLayout;
import com.lannevio.crefreshlayout.widget.RefreshCallback;
import com.lannevio.poster_zd.ChinaCityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.FutureTask;

/** The city list screen and the pull-to-refresh layout. */
@RunWith(RobolectricTestRunner.class)
public class CityListAndRefreshTest {

    /**
     * Reads the name from the adapter's item rather than from the row view, so the check does not
     * depend on the row layout; the item must be a City or the cast fails.
     */
    private static String shownCity(ListView list, int position) {
        return ((City) list.getAdapter().getItem(position)).getName();
    }

    @Test
    public void typingFiltersByPinyinOrNameAndTapReturnsTheCity() throws Exception {
        ChinaCityActivity activity = Robolectric.buildActivity(ChinaCityActivity.class).setup().get();
        final ListView list = (ListView) activity.findViewById(R.id.contact_list_view);
        // Before any query the full list holds 35 cities, with the first one at position 0.
        assertEquals(35, list.getAdapter().getCount());
        assertEquals("北京", shownCity(list, 0));
        EditText search = (EditText) activity.findViewById(R.id.searchinput);

        search.setText("guangzhou");
        // The test does not assume the list updates inside setText, so it polls the adapter count
        // until the single match appears.
        ServerTest.idleUntil(() -> list.getAdapter().getCount() == 1);
        assertEquals("广州", shownCity(list, 0));

        search.setText("州");
        ServerTest.idleUntil(() -> list.getAdapter().getCount() == 6);
        // The sixth of the six matches for the one-character query is captured before a new query
        // replaces it.
        String sixth = shownCity(list, 5);
        search.setText("guangzhou");
        // An empty FutureTask is queued on the serial AsyncTask executor, which runs tasks one at
        // a time, so get() returns only after every task queued before it has run.
        FutureTask<Object> searched = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(searched);
        searched.get();
        // The main looper is not idled between the new search and the tap, and the expected city
        // is the one captured from the earlier list, so the tap must resolve against the rows
        // currently shown.
        list.performItemClick(list.getAdapter().getView(5, null, list), 5, 5);
        assertEquals(sixth, shadowOf(activity).getResultIntent().getStringExtra("city"));

        search.setText("zhuhai");
        ServerTest.idleUntil(() -> list.getAdapter().getCount() == 1);
        // With a single match, tapping row 0 finishes the activity with RESULT_OK and puts the
        // name under the city extra.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("珠海", shadowOf(activity).getResultIntent().getStringExtra("city"));
    }

    @Test
    public void pullPastTheTriggerRefreshesAndSetRefreshingFalseGoesBack() {
        // A plain Activity hosts the layout, which is built in code with a null attribute set, so
        // no layout file is involved.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CRefreshLayout layout = new CRefreshLayout(activity, null);
        View content = new View(activity);
        content.setClickable(true);
        layout.addView(content);
        activity.setContentView(layout);
        // A one-element array lets the anonymous callback record the call, because locals captured
        // by it must be effectively final.
        final boolean[] refreshed = new boolean[1];
        layout.setOnRefreshListener(new RefreshCallback() {
            @Override
            public void onFinished() {
                refreshed[0] = true;
            }
        });
        // Idling once runs any layout and posted setup before the touches arrive.
        shadowOf(Looper.getMainLooper()).idle();

        // The events go DOWN at y=10, MOVE at 200 and 500, and UP at 700, all at x=50 and 50 ms
        // apart. The test relies on this 690 px pull being past the layout's trigger distance.
        long t = SystemClock.uptimeMillis();
        float[] ys = { 10, 200, 500, 700 };
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, action, 50, ys[i], 0));
        }
        // One second of looper time lets the release run and the callback fire, and the content is
        // still pushed down while refreshing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(refreshed[0]);
        assertTrue(content.getTop() > 0);

        // Three seconds of looper time are allowed for the content to travel back to top 0 after
        // refreshing is turned off.
        layout.setRefreshing(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, content.getTop());
    }
}
