package widget.ui.view.utils;

import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

/**
 * @discription Interpolators
 */
public class Interpolators {

    /** 线性插值 */
    public static final Interpolator LINEAR = new LinearInterpolator();
    /** 先加速-后减速 */
    public static final Interpolator ADI = new AccelerateDecelerateInterpolator();

    /**
     * Goes past the target at the end of the animation, then settles back on it
     */
    public static final Interpolator END_OVER = new OvershootInterpolator();

    /**
     * Fast out, slow in; stops at the end value without going past it
     */
    public static final Interpolator FOSI = new FastOutSlowInInterpolator();

    /**
     * Quintic ease-out: (t-1)^5 + 1 maps 0 to 0 and 1 to 1. At t = 0.5 it gives 1 - 0.03125 =
     * 0.96875, so nearly all the movement happens early and the end is very slow.
     */
    public static final Interpolator VP_FLING = new Interpolator() {
	public float getInterpolation(float t) {
	    t -= 1f;
	    return (t * t * t * t * t + 1f);
	}
    };
}
