/*
 * Draws one rounded, antialiased stroke from start to end through a Matrix that rotate, scale and
 * translate pre-concatenate and reset clears; onDraw sets that matrix on the canvas before
 * drawing. place lays the view out around the start and centre points, and startFallAnimation
 * plays a 600 ms translation. The transform methods do not invalidate, so their effect shows on
 * the next draw.
 */
package com.lannevio.crefreshlayout.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import java.util.Random;

public class BarItem extends View {
	private Point start; // 起点
	private Point end; // 终点
	/**
	 * Midpoint of start and end, fixed at construction and used as the scale pivot; start (0,0)
	 * and end (100,40) give (50,20).
	 */
	private Point center; // 中心点
	private int color;
	private float strokeWidth;
	private Matrix matrix;
	public float randomOffset;

	public BarItem(Context context, Point start, Point end, int color,
			float strokeWidth) {
		super(context);
		this.start = start;
		this.end = end;
		int x = (start.x + end.x) / 2;
		int y = (start.y + end.y) / 2;
		this.center = new Point(x, y);
		this.color = color;
		this.strokeWidth = strokeWidth;
		// 实例化矩阵
		this.matrix = new Matrix();
	}

	public BarItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BarItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Keeps the current size and shifts by start plus centre minus half the size: start (0,0), end
	 * (100,0) and width 100 give left 0+50-50 = 0 and right 100.
	 */
	public void place() {
		// 根据起点坐标和视图尺寸计算当前起点和终点
		int x0 = start.x + center.x - this.getWidth() / 2; // 计算x坐标
		int x1 = this.getWidth() + start.x + center.x - this.getWidth() / 2;
		int y0 = start.y + center.y - this.getHeight() / 2; // 计算y坐标
		int y1 = this.getHeight() + start.y + center.y - this.getHeight() / 2;

		this.layout(x0, y0, x1, y1); // 重新布局视图
	}

	/**
	 * 旋转角度
	 * 
	 * @param degree
	 *            旋转角度
	 */
	public void rotate(float degree) {
		matrix.preRotate(degree, this.start.x, this.start.y);
	}

	/**
	 * 缩放
	 * 
	 * @param sx
	 *            x轴缩放比例
	 * @param sy
	 *            y轴缩放比例
	 */
	public void scale(float sx, float sy) {

		matrix.preScale(sx, sy, this.center.x, this.center.y);
	}

	public void startFallAnimation(int width, int offset) {
		Random random = new Random();
		// Ranges from -width to width-1; Random.nextInt throws unless width*2 is positive.
		randomOffset = -width + random.nextInt(width * 2);
		// X stays at one own width throughout; Y moves from randomOffset to -offset, both in
		// multiples of the parent's height.
		Animation fallAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF,
				1.0f, Animation.RELATIVE_TO_PARENT, randomOffset,
				Animation.RELATIVE_TO_PARENT, -offset);
		// 设置动画时间
		fallAnimation.setDuration(600);
		// 开始动画
		this.startAnimation(fallAnimation);
	}

	public void reset() {
		matrix.reset();
		this.invalidate();
	}

	public void translate(float x, float y) {
		matrix.preTranslate(x, y);
	}

	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// 创建画笔
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(this.color); // 设置颜色
		paint.setStrokeWidth(this.strokeWidth); // 设置画笔宽度
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStyle(Paint.Style.STROKE);
		Path path = new Path();
		path.moveTo(this.start.x, this.start.y);
		path.lineTo(this.end.x, this.end.y);
		// 把图像的变化应用到画布
		canvas.setMatrix(this.matrix);
		// 根据路径绘图
		canvas.drawPath(path, paint);
	}
}
