/*
 * Hosts one content child and a CRefreshView header, and turns a downward drag on content that
 * cannot scroll further up into a pull-to-refresh gesture. onInterceptTouchEvent decides when a
 * drag begins, onTouchEvent moves the content by a damped distance, and a release past
 * triggerOffset calls setRefreshingInternal, which animates the content to finalOffset; a shorter
 * release animates it back to the top. The two reused Animation objects and
 * RefreshAnimationListener drive that motion by calling back into this layout and reading its
 * package-private fields, and each move goes through setTargetOffsetTopAndBottom, which resets
 * currentOffset to the content's top.
 */
package com.lannevio.crefreshlayout.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.AbsListView;

public class CRefreshLayout extends ViewGroup {

	private static final int INVALID_POINTER = -1;
	private static final String TAG = "CRefreshLayout";
	/**
	 * Trigger distance in dp, converted to pixels in init; on a density of 2 it becomes 180 px.
	 */
	private static final int DEFAULT_TRIGGER = 90;

	/**
	 * Scales finger travel to content travel: a 100 px drag counts as 60 px.
	 */
	private static final float DRAG_RATE = .6f;

	private final Animation animateToRefresh = new ToRefreshAnimation(this);
	private final Animation animateToStart = new ToStartAnimation(this);
	CRefreshView refreshView;

	private Animation.AnimationListener refreshAnimationListener = new RefreshAnimationListener(
			this);

	private Animation.AnimationListener resetAnimationListener = new ResetAnimationListener(
			this);
	/**
	 * 是否在刷新状态.
	 */
	boolean refreshing;
	/**
	 * 起始偏移量
	 */
	int startOffset;
	/**
	 * 最终偏移量
	 */
	int finalOffset;
	/**
	 * 当前偏移量
	 */
	int currentOffset;
	/**
	 * 动画持续时间,系统默认
	 */
	private int animationDuration;

	private int touchSlop;

	// 触发刷新的偏移值,默认为最终偏移值
	private int triggerOffset;

	private int activePointerId;

	private Interpolator interpolator;
	/**
	 * 是否正在拖动.
	 */
	private boolean beingDragged;
	/**
	 * 记录拖动刷新的初始位置.
	 */
	private float initialMotionY;
	/**
	 * 是否通知刷新.
	 */
	boolean notifyOnRefresh;
	/**
	 * 响应刷新的监听.
	 */
	RefreshCallback listener;
	/** 刷新内容视图 */
	View content;

	public CRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public CRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * 获取指定的MotionEvent索引,并返回该事件的Y坐标,通常可以切换指针ID以及处理多指针触控.
	 */
	private float getMotionEventY(MotionEvent motionEvent,
			int pointerId) {
		final int index = MotionEventCompat.findPointerIndex(motionEvent,
				pointerId);
		if (index < 0) {
			return -1;
		}
		return MotionEventCompat.getY(motionEvent, index);
	}

	private int dpToPx(int dp) {

		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				dp, getContext().getResources().getDisplayMetrics());
	}

	/** 查找刷新内容视图 */
	private void ensureTarget() {

		// Runs only while content is unset; since the loop does not stop early, the last child
		// that is not refreshView becomes content.
		if (content == null && getChildCount() > 0) {
			for (int i = 0; i < getChildCount(); i++) {
				View child = getChildAt(i);
				if (child != refreshView) {
					content = child;
				}
			}
		}
	}

	/** 将刷新向上移动到开始位置 */
	void moveToStartProgress(float interpolatedTime) {

		// Targets a top that falls from startOffset at time 0 to 0 at time 1, minus the present
		// top, since the setter takes a delta: startOffset 200, time 0.25 and top 180 give 150-180
		// = -30.
		int offset = (startOffset - (int) (startOffset * interpolatedTime))
				- content.getTop();
		setTargetOffsetTopAndBottom(offset, false);
	}

	/**
	 * 设置刷新的移动偏移量.
	 * 
	 * @param offset
	 *            指定刷新的偏移量.
	 * @param requiresUpdate
	 *            是否请求更新.
	 */
	void setTargetOffsetTopAndBottom(int offset, boolean requiresUpdate) {

		refreshView.bringToFront();
		// The header moves by the delta divided by 90 in integer steps, so a delta of 180 moves it
		// 2 px and any delta from -89 to 89 leaves it still.
		refreshView.offsetTopAndBottom(offset / 90);
		content.offsetTopAndBottom(offset);
		// Read back from the view so currentOffset matches where the content really is.
		currentOffset = content.getTop();

		if (requiresUpdate && Build.VERSION.SDK_INT < 11) {
			invalidate();
		}
	}

	/** 将偏移量设置到开始位置 */
	void animateOffsetToStartPosition(long delay) {

		// Snapshots the start so moveToStartProgress interpolates from here; reset clears the
		// previous run before the reused animation is reconfigured and delayed by delay ms.
		startOffset = currentOffset;
		animateToStart.reset();
		animateToStart.setDuration(animationDuration);
		animateToStart.setInterpolator(interpolator);
		animateToStart.setAnimationListener(resetAnimationListener);
		animateToStart.setStartOffset(delay);
		refreshView.clearAnimation();
		refreshView.startAnimation(animateToStart);
	}

	private void onSecondaryPointerUp(MotionEvent event) {

		final int pointerIndex = MotionEventCompat.getActionIndex(event);
		final int pointerId = MotionEventCompat.getPointerId(event,
				pointerIndex);

		// Only when the lifted finger was the tracked one does tracking move, to index 1 if it was
		// index 0 and to index 0 otherwise.
		if (pointerId == activePointerId) {
			final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
			activePointerId = MotionEventCompat.getPointerId(event,
					newPointerIndex);
		}
	}

	/**
	 * 设置刷新状态.
	 * 
	 */
	void setRefreshingInternal(boolean refreshing, boolean notify) {
		// Repeated calls with the same state do nothing; notify is stored for
		// RefreshAnimationListener, which checks it when the move to finalOffset ends.
		if (this.refreshing != refreshing) {
			notifyOnRefresh = notify;
			ensureTarget();
			this.refreshing = refreshing;
			if (this.refreshing) {
				// 将进入刷新状态
				animateOffsetToRefreshPosition();
			} else {
				refreshView.endRefreshing(); // 将结束刷新状态
				animateOffsetToStartPosition(1000); // 将恢复刷新前位置
			}
		}
	}

	/** 将移动到刷新位置 */
	private void animateOffsetToRefreshPosition() {
		startOffset = currentOffset;
		animateToRefresh.reset();
		animateToRefresh.setDuration(animationDuration);
		animateToRefresh.setInterpolator(interpolator);
		animateToRefresh.setAnimationListener(refreshAnimationListener);
		refreshView.clearAnimation();
		refreshView.startAnimation(animateToRefresh);
	}

	/** 根据SDK判断指定视图是否可以垂直滚动 */
	private boolean canChildScrollUp() {
		// Below API 14 a list counts as scrolled when its first visible row is past 0 or its first
		// child sits above the top padding, and other views check scrollY. True means the content
		// can still scroll up, so no pull starts.
		if (Build.VERSION.SDK_INT < 14) {
			if (content instanceof AbsListView) {
				final AbsListView absListView = (AbsListView) content;
				return absListView.getChildCount() > 0
						&& (absListView.getFirstVisiblePosition() > 0 || absListView
								.getChildAt(0).getTop() < absListView
								.getPaddingTop());
			} else {
				return content.getScrollY() > 0;
			}
		} else {
			return ViewCompat.canScrollVertically(content, -1);
		}
	}

	public void init(Context context) {

		setBackgroundColor(Color.parseColor("#c8000000"));
		interpolator = new DecelerateInterpolator(2);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		animationDuration = getResources().getInteger(
				android.R.integer.config_mediumAnimTime);
		triggerOffset = dpToPx(DEFAULT_TRIGGER);
		// finalOffset equals triggerOffset, so a refresh settles the content at the trigger
		// distance.
		finalOffset = triggerOffset;
		refreshView = new CRefreshView(context);
		addView(refreshView);
		setWillNotDraw(false);
	}

	public int getFinalOffset() {

		return finalOffset;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// 下拉子控件的端点条件
		if (!isEnabled() || canChildScrollUp() || refreshing) {
			return false;
		}
		final int action = MotionEventCompat.getActionMasked(event);
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			// A zero delta still brings the header to front and re-reads currentOffset at the
			// start of each gesture.
			setTargetOffsetTopAndBottom(0, true);
			activePointerId = MotionEventCompat.getPointerId(event, 0);
			beingDragged = false;
			final float initialMotionY = getMotionEventY(event, activePointerId);
			if (initialMotionY == -1) {
				return false;
			}
			this.initialMotionY = initialMotionY;
			break;
		case MotionEvent.ACTION_MOVE:
			if (activePointerId == MotionEvent.INVALID_POINTER_ID) {
				return false;
			}
			final float y = getMotionEventY(event, activePointerId);
			if (y == -1) {
				return false;
			}
			final float yDiff = y - this.initialMotionY;
			// Only downward travel beyond touchSlop starts a drag; once set, returning true hands
			// the rest of the gesture to onTouchEvent.
			if (yDiff > touchSlop && !beingDragged) {
				beingDragged = true;
			}
			break;

		case MotionEventCompat.ACTION_POINTER_UP:
			onSecondaryPointerUp(event);
			break;

		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			beingDragged = false;
			activePointerId = INVALID_POINTER;
			break;
		}

		return beingDragged;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {

		ensureTarget();
		if (content == null) {
			return;
		}
		final int height = getMeasuredHeight();
		final int width = getMeasuredWidth();
		final int left = getPaddingLeft();
		final int top = getPaddingTop();
		final int right = getPaddingRight();
		final int bottom = getPaddingBottom();
		// The content is laid out inside the padding and pushed down by currentOffset, so a
		// relayout keeps the dragged position; the header fills the padding box without offset.
		content.layout(left, top + currentOffset, left + width - right, top
				+ height - bottom
				+ currentOffset);
		refreshView.layout(left, top, left + width - right, top + height
				- bottom);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		ensureTarget();
		if (content == null) {
			return;
		}
		content.measure(
				MeasureSpec.makeMeasureSpec(getMeasuredWidth()
						- getPaddingRight() - getPaddingLeft(),
						MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(getMeasuredHeight()
						- getPaddingTop() - getPaddingBottom(),
						MeasureSpec.EXACTLY));
		refreshView.measure(
				MeasureSpec.makeMeasureSpec(getMeasuredWidth()
						- getPaddingRight() - getPaddingLeft(),
						MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(getMeasuredHeight()
						- getPaddingTop() - getPaddingBottom(),
						MeasureSpec.EXACTLY));
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		if (!beingDragged) {
			return super.onTouchEvent(event);
		}

		final int action = MotionEventCompat.getActionMasked(event);
		switch (action) {
		case MotionEventCompat.ACTION_POINTER_DOWN: {
			int pointerIndex = MotionEventCompat.getActionIndex(event);
			activePointerId = MotionEventCompat.getPointerId(event,
					pointerIndex);
			break;
		}
		case MotionEvent.ACTION_MOVE: {
			final int pointerIndex = MotionEventCompat.findPointerIndex(event,
					activePointerId);
			if (pointerIndex < 0) {
				return false;
			}
			// 获取当前视图的位置y坐标
			final float y = MotionEventCompat.getY(event, pointerIndex);
			final float overScrollTop = (y - initialMotionY) * DRAG_RATE;
			float originalDragPercent = overScrollTop / triggerOffset;
			if (originalDragPercent < 0) {
				return false; // 如果视图是逆向移动则直接返回
			}

			float dragPercent = Math.min(1, Math.max(0,
					Math.abs(originalDragPercent)));
			// 执行加速下拉刷新偏移量计算
			float extraOS = Math.abs(overScrollTop) - triggerOffset;
			float slingshotDist = finalOffset;
			// Overshoot past the trigger, capped at twice finalOffset and divided by it, so more
			// lies in 0..2.
			float more = Math.max(0,
					Math.min(extraOS, slingshotDist * 2) / slingshotDist);

			// beta rises from 0 to 0.25 as more goes from 0 to 2, so the extra move tops out at
			// finalOffset and targetY at twice finalOffset. With trigger and finalOffset 180 and a
			// 450 px drag: overScrollTop 270, more 0.5, beta 0.109375, extraMove 78.75, targetY
			// 258.
			float beta = (more / 4) - (float) Math.pow(more / 4, 2);
			float extraMove = beta * 2 * slingshotDist * 2;
			int targetY = (int) (extraMove + (slingshotDist * dragPercent));
			Log.v(TAG, "dragPercent" + dragPercent);
			// The header gets progress only while its state is idle, not during a refresh.
			if (refreshView.state == RefreshState.CRefreshLayoutStateIdle) {
				refreshView.setDragProgress(dragPercent); // 处理刷新视图的位置
			}

			setTargetOffsetTopAndBottom(targetY - currentOffset, true);
			break;
		}
		case MotionEventCompat.ACTION_POINTER_UP:
			onSecondaryPointerUp(event);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (activePointerId == INVALID_POINTER) {
				return false;
			}

			final int pointerIndex = MotionEventCompat.findPointerIndex(event,
					activePointerId);
			final float y = MotionEventCompat.getY(event, pointerIndex);
			final float overScrollTop = (y - initialMotionY) * DRAG_RATE;
			beingDragged = false;
			// Past the trigger the header is marked refreshing and setRefreshingInternal is asked
			// to notify, so the listener can be called when the move ends; otherwise the content
			// returns after dragPercent × 1000 ms, so a release at half the trigger waits 500 ms.
			if (overScrollTop > triggerOffset) {
				refreshView.state = RefreshState.CRefreshLayoutStateRefreshing;
				setRefreshingInternal(true, true);
			} else {
				refreshing = false;
				float originalDragPercent = overScrollTop / triggerOffset;
				if (originalDragPercent < 0) {
					return false;
				}

				float dragPercent = Math.min(1,
						Math.abs(originalDragPercent));
				refreshView.setDisappearProgress(dragPercent);
				refreshView.startDisappearAnimation();
				animateOffsetToStartPosition((long) (dragPercent * 1000));
			}
			activePointerId = INVALID_POINTER;
			return false;
		}
		return true;
	}

	public void setOnRefreshListener(RefreshCallback listener) {

		this.listener = listener;
	}

	/** 控制加载动画 */
	public void setRefreshing(boolean refreshing) {

		// Programmatic changes pass notify false, so the listener is not called for them.
		if (this.refreshing != refreshing) {
			setRefreshingInternal(refreshing, false /* notify */);
		}
	}
}
