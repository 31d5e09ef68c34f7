/*
 * Converts between dip and pixels, shows and hides the soft keyboard through InputMethodManager,
 * and estimates the keyboard height. Showing can be deferred: showKeyBoardOnStart posts a
 * KeyboardRunnable that holds the view weakly and calls showKeyBoard when it runs, so a view
 * collected in the meantime is skipped. The keyboard methods catch every Throwable and log it
 * through TagLogger instead of passing it on.
 */
package widget.ui.view.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.common.util.DeviceUtils;

import java.lang.ref.WeakReference;

public class KeyboardUtils {

    /**
     * Dip2px
     *
     * @param context  Context
     * @param dipValue float
     *
     * @return int
     */
    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative results to the nearest pixel, e.g. 3
        // dip at density 1.5 gives 4.5 + 0.5 = 5.0, so 5 px.
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Px2dip
     *
     * @param context Context
     * @param pxValue float
     *
     * @return int
     */
    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in reverse, e.g. 5 px at density 1.5 gives 3.33 + 0.5 = 3.83, so 3 dip.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Holds the target view only weakly, so a delayed post does not keep a closed screen's view
     * alive.
     */
    private static class KeyboardRunnable implements Runnable {
        private WeakReference<View> viewWeakReference;

        public KeyboardRunnable(View requestView) {
            viewWeakReference = new WeakReference<>(requestView);
        }

        @Override
        public void run() {
            View focusView = viewWeakReference.get();
            if (!CheckUtils.isNull(focusView)) {
                showKeyBoard(focusView);
            }
        }
    }

    /**
     * Show keyboard on start
     *
     * @param view View
     */
    public static void showKeyBoardOnStart(View view) {
        try {
            if (CheckUtils.allNotNull(view)) {
                // Fixed 450 ms delay; the overload below takes the caller's delay instead.
                view.postDelayed(new KeyboardRunnable(view), 450);
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    /**
     * Show keyboard on start
     *
     * @param view      View
     * @param delayTime long
     */
    public static void showKeyBoardOnStart(View view, long delayTime) {
        try {
            if (CheckUtils.allNotNull(view)) {
                view.postDelayed(new KeyboardRunnable(view), delayTime);
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    /**
     * Show keyboard
     *
     * @param view View
     */
    public static void showKeyBoard(View view) {
        try {
            if (CheckUtils.allNotNull(view)) {
                InputMethodManager inputManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // SHOW_FORCED asks for the keyboard even when the system would not show it
                // implicitly.
                inputManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    /**
     * HideKeyBoard
     *
     * @param context Context
     * @param view    View
     */
    public static void hideKeyBoard(Context context, View view) {
        try {
            // With a view, its window token is used with flags 0; without one, the Activity's
            // currently focused view is used with HIDE_NOT_ALWAYS, and a non-Activity context does
            // nothing.
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (CheckUtils.allNotNull(view)) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            } else if (null != imm && context instanceof Activity && ((Activity) context).getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    /**
     * Fallback height in dip units, converted to pixels by getKeyboardHeight.
     */
    public static final int DEFAULT_SOFT_KEYBOARD_HEIGHT = 266;

    /**
     * Get Keyboard height
     *
     * @param activity Activity
     *
     * @return int
     */
    public static int getKeyboardHeight(Activity activity) {
        final int activityHeight = DeviceUtils.getScreenHeightPixels(activity);
        final int statusBarHeight = DeviceUtils.getStatusBarHeight(activity);
        final int visibleHeight = DeviceUtils.getVisibleFrameHeight(activity);

        // Whatever screen height is neither status bar nor visible frame is taken as keyboard,
        // e.g. 1920 - 60 - 1100 = 760 px.
        int softKeyboardHeight = activityHeight - statusBarHeight - visibleHeight;

        // Only an exact zero triggers the fallback, e.g. 266 dip at density 2 gives 532 px; a
        // negative difference is returned as is.
        if (softKeyboardHeight == 0) {
            // no measurable height: fall back to the default in dip
            softKeyboardHeight = getDipDimension(activity, DEFAULT_SOFT_KEYBOARD_HEIGHT);
        }

        return softKeyboardHeight;
    }

    public static int getDipDimension(Context context, float value) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // applyDimension returns a float and the cast truncates, so unlike dip2px this does not
        // round, e.g. 10.9 becomes 10.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, metrics);
    }
}
