/*
 * ViewPager subclass, built on RtlViewPager, that keeps touch handling from crashing the view. A
 * Throwable in onTouchEvent is reported and counted as unhandled. An IllegalArgumentException in
 * onInterceptTouchEvent is logged and counted as not intercepting, while other exception types
 * there still propagate.
 */
package widget.emoji.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import base.common.logger.TagLogger;
import base.sys.analytics.ExceptionReporter;

public class ParentViewPager extends RtlViewPager {

	public ParentViewPager(Context context) {
		super(context);
	}

	public ParentViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean ret = false;
		try {
			ret = super.onTouchEvent(event);
		} catch (Throwable e) {
			ExceptionReporter.reportException(e);
		}
		return ret;
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		return super.dispatchTouchEvent(event);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		boolean ret = false;
		try {
			ret = super.onInterceptTouchEvent(event);
		} catch (IllegalArgumentException e) {
			TagLogger.logThrowable(e);
		}
		return ret;
	}

}
