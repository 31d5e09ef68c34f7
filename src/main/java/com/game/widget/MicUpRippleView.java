/*
 * Draws rounded rectangles that start at a fixed size in the view center, grow toward the full
 * view bounds and fade out. A self-posting runnable adds a ripple roughly every interval
 * milliseconds while running is set. onDraw sizes each ripple from its elapsed time, centers it in
 * the last size reported by onSizeChanged, drops ripples older than duration and redraws every 10
 * ms while any remain. Alpha follows width growth only, while height grows on the same schedule.
 */
package com.game.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import base.common.util.ResourceUtils;

import com.lanvalix.R;
import com.lanvalix.md.base.ui.ToolbarHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 麦位上浮波纹
 */
public class MicUpRippleView extends View {

	/**
	 * Starting size of each ripple is 135dp by 45dp unless setInitialWidth changes the width.
	 * Changing it also shifts the alpha curve, since alpha is measured against this width.
	 */
	private float initialWidth;

	private float initialHeight;

	/**
	 * View size taken from onSizeChanged; both values are 0 before the first layout.
	 */
	private float width;

	private float height;

	/**
	 * 频率：每多少毫秒出现一个波纹
	 */
	private int interval = 800;

	/**
	 * 波纹扩震持续时间
	 */
	private long duration = 5 * 1000;
	private float cornerRadius = ResourceUtils.dipToPxRounded(8);

	private long lastSpawnTime;
	private List<MicRipple> ripples = new ArrayList<MicRipple>();

	private Runnable spawner = new Runnable() {
		// 周期性产生波纹
		@Override
		public void run() {
			if (running) {
				spawnRipple();
				postDelayed(this, interval);
			}
		}
	};

	private Paint paint;

	private boolean running;

	private Interpolator interpolator;

	public MicUpRippleView(Context context) {
		super(context);
		init();
	}

	public MicUpRippleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public void setStyle(Paint.Style style) {
		paint.setStyle(style);
	}

	private void init() {
		ToolbarHelper.mirrorView(getContext(), this);
		initialWidth = ResourceUtils.dipToPx(135);
		initialHeight = ResourceUtils.dipToPx(45);
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		setStyle(Paint.Style.FILL);
		setColor(ResourceUtils.getColor(R.color.color1AF64B5D));
		setInterpolator(new LinearOutSlowInInterpolator());
		start();
	}

	public void start() {
		if (!running) {
			running = true;
			spawner.run();
		}
	}

	public void setInitialWidth(float initialWidth) {
		this.initialWidth = initialWidth;
	}

	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		width = w;
		height = h;
	}

	public void setColor(int color) {
		paint.setColor(color);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Iterator<MicRipple> iterator = ripples.iterator();
		while (iterator.hasNext()) {
			MicRipple r = iterator.next();
			float curWidth = r.computeWidth();
			float curHeight = r.computeHeight();
			// Age is checked against duration; at or past it, the ripple is removed instead of
			// drawn.
			if (System.currentTimeMillis() - r.startTime < duration) {
				paint.setAlpha(r.computeAlpha());
				// Centers the rectangle: in a 300 px wide view, a 250 px wide ripple starts at x =
				// 25.
				float x = (width - curWidth) / 2;
				float y = (height - curHeight) / 2;
				canvas.drawRoundRect(new RectF(x, y, x + curWidth, y + curHeight), cornerRadius, cornerRadius, paint);
			} else {
				iterator.remove();
			}
		}
		if (ripples.size() > 0) {
			postInvalidateDelayed(10);
		}
	}

	/**
	 * 设置持续时间
	 */
	public void setDuration(long duration) {
		this.duration = duration;
	}

	// 产生一个新波纹
	private void spawnRipple() {
		long now = System.currentTimeMillis();
		// The first call always passes because lastSpawnTime starts at 0.
		if (now - lastSpawnTime >= interval) {
			MicRipple r = new MicRipple();
			ripples.add(r);
			invalidate();
			lastSpawnTime = now;
		}
	}

	public void setInterpolator(Interpolator interpolator) {
		this.interpolator = interpolator;
		if (this.interpolator == null) {
			this.interpolator = new LinearInterpolator();
		}
	}

	/**
	 * 麦位波纹
	 */
	private class MicRipple {
		// 开始时间
		private long startTime = System.currentTimeMillis();

		// 透明度
		int computeAlpha() {
			// Width growth as a 0..1 fraction, passed through the interpolator again for the fade;
			// with a linear interpolator halfway through, alpha is 127.
			float percentTime = (computeWidth() - initialWidth) / (width - initialWidth);
			return (int) (255 - interpolator.getInterpolation(percentTime) * 255);
		}

		// 波纹宽度
		float computeWidth() {
			float percentTime = (System.currentTimeMillis() - startTime) * 1f / duration;
			// For example, with initialWidth 200, width 300 and a linear interpolator at 2500 of
			// 5000 ms, this gives 200 + 0.5 × 100 = 250.
			return initialWidth + interpolator.getInterpolation(percentTime) * (width - initialWidth);
		}

		// 波纹高度
		float computeHeight() {
			float percentTime = (System.currentTimeMillis() - startTime) * 1f / duration;
			return initialHeight + interpolator.getInterpolation(percentTime) * (height - initialHeight);
		}
	}
}
