/*
 * Draws filled circles that grow from the view center and fade out, producing a continuous ripple.
 * A self-posting runnable adds a ripple roughly every interval milliseconds while running is set,
 * and each ripple records its own start time. onDraw computes each ripple's radius and alpha from
 * its elapsed time, drops ripples older than duration, and keeps redrawing every 10 ms while any
 * remain.
 */
package com.game.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import base.common.util.ResourceUtils;

import com.lanvalix.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 主页波纹
 * 
 */
public class MainRippleView extends View {
	/**
	 * 频率：每多少毫秒出现一个波纹
	 */
	private int interval = 500;

	/**
	 * 波纹扩震持续时间
	 */
	private long duration = 5 * 1000;

	/**
	 * Compared against the interval so that a spawn arriving early is skipped.
	 */
	private long lastRippleTime;// 最后一个波纹的开始时间
	private List<Ripple> ripples = new ArrayList<Ripple>();

	/**
	 * Fixed at 50dp; maxRadius is half the view width and stays 0 until the first size change.
	 */
	private float minRadius;
	private float maxRadius;
	private Paint paint;

	private boolean running;

	private Interpolator interpolator;

	public MainRippleView(Context context) {
		super(context);
		init();
	}

	public MainRippleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public void setStyle(Paint.Style style) {
		paint.setStyle(style);
	}

	private void init() {
		minRadius = ResourceUtils.dipToPx(50);
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		setStyle(Paint.Style.FILL);
		setColor(ResourceUtils.getColor(R.color.white30));
		setInterpolator(new LinearOutSlowInInterpolator());
		start();
	}

	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		maxRadius = w / 2.0F;
	};

	public void setColor(int color) {
		paint.setColor(color);
	}

	public void start() {
		if (!running) {
			running = true;
			// Runs the first spawn immediately; after that the runnable re-posts itself.
			spawner.run();
		}
	}
	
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
	
	@Override
	protected void onDraw(Canvas canvas) {
		Iterator<Ripple> iterator = ripples.iterator();
		while (iterator.hasNext()) {
			Ripple r = iterator.next();
			float radius = r.computeRadius();
			// A ripple is removed once its age reaches duration, which is 5000 ms by default.
			if (System.currentTimeMillis() - r.startTime < duration) {
				paint.setAlpha(r.computeAlpha());
				canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
			} else {
				iterator.remove();
			}
		}
		// The invalidate call in spawnRipple restarts this redraw loop after the list has emptied.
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
		if (now - lastRippleTime >= interval) {
			Ripple r = new Ripple();
			ripples.add(r);
			invalidate();
			lastRippleTime = now;
		}
	}

	public void setInterpolator(Interpolator interpolator) {
		this.interpolator = interpolator;
		if (this.interpolator == null) {
			this.interpolator = new LinearInterpolator();
		}
	}

	/**
	 * 水波纹
	 */
	private class Ripple {
		// 开始时间
		private long startTime = System.currentTimeMillis();

		// 透明度
		int computeAlpha() {
			// Maps the current radius back to a 0..1 fraction, so alpha passes through the
			// interpolator a second time. For example, with a linear interpolator at 2500 of 5000
			// ms the fraction is 0.5 and alpha is 255 - 127.5, cast to 127.
			float percentTime = (computeRadius() - minRadius) / (maxRadius - minRadius);
			return (int) (255 - interpolator.getInterpolation(percentTime) * 255);
		}

		// 波纹半径
		float computeRadius() {
			// Elapsed time divided by duration: 1000 ms of 5000 gives 0.2, and the radius becomes
			// minRadius + interpolated 0.2 × (maxRadius - minRadius).
			float percentTime = (System.currentTimeMillis() - startTime) * 1f / duration;
			return minRadius + interpolator.getInterpolation(percentTime) * (maxRadius - minRadius);
		}
	}

}
