/*
 * Lays out one bar per COLORS entry evenly across the header and drives the bars through state.
 * startRefreshAnimation sets Refreshing and starts a timer ticking every TICK ms; endRefreshing
 * and startDisappearAnimation set Disappearing and post one delayed task per bar, each handed this
 * view and its bar.
 */
package com.lannevio.crefreshlayout.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Point;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * The header CRefreshLayout adds behind its content: a row of bars that turn with the pull,
 * spin while refreshing and fall away when the refresh ends or the pull is let go.
 */
public class CRefreshView extends ViewGroup {

	private static final int TICK = 30;
	private static final int[] COLORS = { Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA };

	RefreshState state = RefreshState.CRefreshLayoutStateIdle;
	/** Milliseconds left of the refresh animation; RefreshTimerTask stops its timer at zero. */
	float animationDuration;
	/** The host Activity, on whose UI thread RefreshTimerTask runs its ticks. */
	Object activePointerId;
	private final List<BarItem> bars = new ArrayList<BarItem>();
	private Timer timer;
	private float angle;

	public CRefreshView(Context context) {
		super(context);
		// Unwraps nested ContextWrappers until an Activity is found; if there is none, it stops at
		// the innermost base context.
		while (context instanceof ContextWrapper && !(context instanceof Activity)) {
			context = ((ContextWrapper) context).getBaseContext();
		}
		activePointerId = context;
		int length = (int) (24 * getResources().getDisplayMetrics().density);
		for (int color : COLORS) {
			// At density 2, length is 48 px, so each bar runs from (0,24) to (48,24) and the last
			// argument is 8.
			BarItem bar = new BarItem(getContext(), new Point(0, length / 2), new Point(length, length / 2), color, length / 6f);
			bars.add(bar);
			addView(bar);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int length = (int) (24 * getResources().getDisplayMetrics().density);
		for (int i = 0; i < bars.size(); i++) {
			// Centres bar i at (i+1)/7 of the width; a width of 700 with a length of 48 gives x 76
			// for the first bar and 576 for the last.
			int x = (r - l) * (i + 1) / (bars.size() + 1) - length / 2;
			bars.get(i).layout(x, length, x + length, length * 2);
		}
	}

	/** Turns each bar by the pull, 0 (none) to 1 (the trigger). */
	void setDragProgress(float progress) {
		for (int i = 0; i < bars.size(); i++) {
			BarItem bar = bars.get(i);
			bar.reset();
			// Even and odd bars turn opposite ways: progress 0 gives ±180° at alpha 0, 0.5 gives
			// ±90° at half alpha, and 1 leaves them level and opaque.
			bar.rotate((i % 2 == 0 ? 180 : -180) * (1 - progress));
			bar.setAlpha(progress);
		}
	}

	void startRefreshAnimation() {
		state = RefreshState.CRefreshLayoutStateRefreshing;
		animationDuration = 2000;
		for (int i = 0; i < bars.size(); i++) {
			// Bar i's runner fires i*50 ms later, so the six start over 250 ms.
			postDelayed(new BarItemRunner(this, bars.get(i)), i * 50);
		}
		timer = new Timer();
		timer.schedule(new RefreshTimerTask(this, timer), TICK, TICK);
	}

	/** One tick of the refresh: the bars turn on. */
	void animateOffsetToRefreshPosition() {
		// Starting from 2000, the 67th tick reaches -10; angle gains 12° a tick and is never
		// reset, so a later refresh resumes from the last angle.
		animationDuration -= TICK;
		angle += 12;
		for (BarItem bar : bars) {
			bar.reset();
			bar.rotate(angle);
		}
	}

	/** A bar's turn comes: it shows again from its place. */
	void itemStarted(BarItem item) {
		item.setAlpha(1);
		if (state != RefreshState.CRefreshLayoutStateRefreshing) {
			// Math.max keeps the first argument at least 1 when the view is 0 or 1 px wide, such
			// as before layout.
			item.startFallAnimation(Math.max(1, getWidth() / 2), getHeight());
		}
	}

	void endRefreshing() {
		animationDuration = 0;
		// timer is null if endRefreshing comes before any startRefreshAnimation.
		if (timer != null) {
			timer.cancel();
		}
		startDisappearAnimation();
	}

	/** Fades the bars by how far the pull went. */
	void setDisappearProgress(float progress) {
		for (BarItem bar : bars) {
			bar.setAlpha(progress);
		}
	}

	void startDisappearAnimation() {
		state = RefreshState.CRefreshLayoutStateDisappearing;
		for (int i = 0; i < bars.size(); i++) {
			postDelayed(new BarItemTask(this, bars.get(i)), i * 50);
		}
	}
}
