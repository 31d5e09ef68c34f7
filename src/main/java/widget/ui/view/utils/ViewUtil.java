package widget.ui.view.utils;

import android.view.View;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

/**
 * @discription View 设置辅助类: null-safe listeners, tags, states, measuring and small animations
 */
public class ViewUtil {

    /**
     * 设置点击监听
     *
     * @param view     View, may be null
     * @param listener View.OnClickListener
     */
    public static void setOnClickListener(View view, View.OnClickListener listener) {
        if (CheckUtils.allNotNull(view)) {
            view.setOnClickListener(listener);
        }
    }

    /**
     * 给多个View设置同一个点击监听
     *
     * @param listener View.OnClickListener
     * @param views    views; null entries are skipped
     */
    public static void setOnClickListener(View.OnClickListener listener, View... views) {
        if (CheckUtils.isNull((Object) views)) {
            return;
        }
        for (View view : views) {
            setOnClickListener(view, listener);
        }
    }

    /**
     * 设置长按监听
     *
     * @param view     View, may be null
     * @param listener View.OnLongClickListener
     */
    public static void setOnLongClickListener(View view, View.OnLongClickListener listener) {
        if (CheckUtils.allNotNull(view)) {
            view.setOnLongClickListener(listener);
        }
    }

    /**
     * 设置Tag
     *
     * @param view View, may be null
     * @param tag  Object
     * @param key  tag id (an R.id)
     */
    public static void setTag(View view, Object tag, int key) {
        if (CheckUtils.allNotNull(view)) {
            view.setTag(key, tag);
        }
    }

    /**
     * 获取Tag
     *
     * @param view View, may be null
     * @param key  tag id (an R.id)
     * @return the tag, or null when the view is null or the tag is of another type
     */
    @SuppressWarnings("unchecked")
    public static <T> T getTag(View view, int key) {
        if (CheckUtils.isNull(view)) {
            return null;
        }
        try {
            return (T) view.getTag(key);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
            return null;
        }
    }

    /**
     * 设置是否可用
     */
    public static void setEnabled(View view, boolean enabled) {
        if (CheckUtils.allNotNull(view)) {
            view.setEnabled(enabled);
        }
    }

    /**
     * 设置多个View是否可用
     *
     * @param enabled boolean
     * @param views   views; null entries are skipped
     */
    public static void setEnabled(boolean enabled, View... views) {
        if (CheckUtils.isNull((Object) views)) {
            return;
        }
        for (View view : views) {
            setEnabled(view, enabled);
        }
    }

    /**
     * 设置是否可点击
     */
    public static void setClickable(View view, boolean clickable) {
        if (CheckUtils.allNotNull(view)) {
            view.setClickable(clickable);
        }
    }

    /**
     * 设置选中状态
     */
    public static void setSelect(View view, boolean selected) {
        if (CheckUtils.allNotNull(view)) {
            view.setSelected(selected);
        }
    }

    /**
     * 设置透明度
     */
    public static void setAlpha(View view, float alpha) {
        if (CheckUtils.allNotNull(view)) {
            view.setAlpha(alpha);
        }
    }

    /**
     * Measures the view without constraints and returns its measured width (0 for a null view).
     */
    public static int getMeasuredWidth(View view) {
        if (CheckUtils.isNull(view)) {
            return 0;
        }
        measureUnspecified(view);
        return view.getMeasuredWidth();
    }

    /**
     * Measures the view without constraints and returns its measured height (0 for a null view).
     */
    public static int getMeasuredHeight(View view) {
        if (CheckUtils.isNull(view)) {
            return 0;
        }
        measureUnspecified(view);
        return view.getMeasuredHeight();
    }

    private static void measureUnspecified(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
    }

    /**
     * Shows the view and fades it in from transparent.
     *
     * @param view     View, may be null
     * @param duration ms
     */
    public static void animateAlphaShow(View view, long duration) {
        if (CheckUtils.isNull(view)) {
            return;
        }
        view.animate().cancel();
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(duration).start();
    }

    /**
     * Scales the view (both axes) to the given value.
     *
     * @param view     View, may be null
     * @param duration ms
     * @param scale    target scale, 1.0f is the natural size
     */
    public static void animateScale(View view, long duration, float scale) {
        if (CheckUtils.isNull(view)) {
            return;
        }
        view.animate().cancel();
        view.animate().scaleX(scale).scaleY(scale).setDuration(duration).start();
    }

    /**
     * Rotates the view to the given angle.
     *
     * @param view     View, may be null
     * @param duration ms
     * @param rotation target angle in degrees
     */
    public static void animateRotation(View view, long duration, float rotation) {
        if (CheckUtils.isNull(view)) {
            return;
        }
        view.animate().cancel();
        view.animate().rotation(rotation).setDuration(duration).start();
    }
}
