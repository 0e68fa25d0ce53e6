/*
 * Stand-in for the pull-to-refresh library (not served by any registry here), written from the
 * app's calls: a vertical layout around a PullableListView with a state line on top. A drag down
 * from the list's top, or up from its bottom, past the trigger distance calls the listener;
 * refreshFinish(result) and loadmoreFinish(result) end the refresh or load (0 success, 1 failure).
 */
package com.jingchen.pulltorefreshs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jingchen.pulltorefresh.pullableview.PullableListView;

public class PullToRefreshLayout extends LinearLayout {

    private final TextView state;
    private OnRefreshListener listener;
    private float downY;
    private final float trigger;

    /**
     * Unlike the real layout, nothing moves with the finger: there is no sliding header or footer,
     * only a text line shown once a pull is released.
     */
    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        trigger = 60 * context.getResources().getDisplayMetrics().density;
        state = new TextView(context);
        state.setVisibility(GONE);
        addView(state, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /** The refresh ended: 0 success, 1 failure. */
    public void refreshFinish(int result) {
        finish(result);
    }

    /** The load of more ended: 0 success, 1 failure. */
    public void loadmoreFinish(int result) {
        finish(result);
    }

    /**
     * The state line is hidden at once, so the success or failure text is never seen; the real
     * layout shows the result for a moment before it springs back.
     */
    private void finish(int result) {
        state.setText(result == 0 ? "完成" : "失败");
        state.setVisibility(GONE);
    }

    private PullableListView content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof PullableListView) {
                return (PullableListView) getChildAt(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        return ev.getAction() == MotionEvent.ACTION_MOVE && pulled(ev.getY() - downY) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP && listener != null) {
            int direction = pulled(ev.getY() - downY);
            if (direction != 0) {
                state.setText("加载中…");
                state.setVisibility(VISIBLE);
                if (direction > 0) {
                    listener.onRefresh(this);
                } else {
                    listener.onLoadMore(this);
                }
            }
        }
        return true;
    }

    /** 1 for a pull down from the top, -1 for a pull up from the bottom, else 0. */
    private int pulled(float dy) {
        PullableListView list = content();
        if (list == null) {
            return 0;
        }
        if (dy > trigger && list.canPullDown()) {
            return 1;
        }
        return dy < -trigger && list.canPullUp() ? -1 : 0;
    }
}
