/*
 * Routes short messages either to a reused system Toast or to the window-based Snackbar, choosing
 * by manufacturer flags set in init and by API level. Each public entry point runs the choice
 * directly on the main thread or, from another thread, hops there with an RxJava
 * observeOn(mainThread) subscription. init must run first; until then both flags are false, and
 * older APIs take the Snackbar path. The toast path keeps one Toast and cancels it from a delayed
 * runnable on a shared Handler.
 */
package com.lanvalix.md.dialog;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import base.common.app.AppInfoUtils;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * ToastUtil
 * 1. 定制的Toast
 * 2. Toast更换为SnackBar
 */

public class ToastUtil {

    /**
     * Set by init from Build.MANUFACTURER; the second flag also needs API 23 or higher.
     */
    private static boolean isXiaomi = false;
    private static boolean isMeizu = false;

    private static final String TAG = "ToastUtil";

    /**
     * One Toast is reused for every message, so new text replaces the text on screen instead of
     * queueing behind it.
     */
    private static Toast toast;
    /**
     * Created on the thread that loads the class; it posts the delayed cancel.
     */
    private static Handler handler = new Handler();

    public static void init() {
        try {
            isXiaomi = "Xiaomi".equals(Build.MANUFACTURER);
            isMeizu = "Meizu".equals(Build.MANUFACTURER) && Build.VERSION.SDK_INT >= 23;
            Snackbar.init();
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    private static void displayToast(String desc, int duration) {
        if (CheckUtils.isNull(desc)) {
            return;
        }

        if (CheckUtils.isNull(handler)) {
            return;
        }
        // Restarting the cancel timer on each call gives the newest message its full time.
        handler.removeCallbacks(hideToastRunnable);

        // Only this cancel delay follows duration: 3000 ms for LENGTH_LONG and 2000 otherwise.
        // showSnackbarOrToast always passes LENGTH_SHORT, so the delay is 2000 ms on that path.
        int runnableDuration = 2000;
        if (duration == Toast.LENGTH_LONG) {
            runnableDuration = 3000;
        }

        if (!CheckUtils.isNull(toast)) {
            toast.setText(desc);
        } else {
            toast = CustomToast.makeText(AppInfoUtils.getAppContext(), desc, duration);
        }

        // The cancel is queued before show, so it still fires if show throws.
        handler.postDelayed(hideToastRunnable, runnableDuration);

        try {
            toast.show();
        } catch (Throwable e) {
            Log.e(TAG, "useToast", e);
        }
    }

    private static Runnable hideToastRunnable = new Runnable() {

        @Override
        public void run() {
            if (!CheckUtils.isNull(toast)) {
                try {
                    toast.cancel();
                } catch (Throwable e) {
                    Log.e(TAG, "toastRunnable", e);
                }
            }
        }

    };

    /**
     * Gives 2000 ms on the Snackbar path; the toast path ignores this duration.
     */
    public static void show(String content) {
        showToast(content, 2000);
    }

    public static void showStringResToast(final int stringResId) {
        try {
            // Compares the calling thread with the main Looper's thread; off the main thread,
            // just(0) only carries the call onto it, and the string is looked up there.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                showSnackbarOrToast(ResourceUtils.getStringSafe(stringResId), 2000);
            } else {
                rx.Observable.just(0).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        showSnackbarOrToast(ResourceUtils.getStringSafe(stringResId), 2000);
                    }
                });
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }


    /**
     * duration is in milliseconds for the Snackbar; on the toast path it is replaced by
     * LENGTH_SHORT.
     */
    public static void showToast(final String content, final int duration) {
        try {
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                showSnackbarOrToast(content, duration);
            } else {
                rx.Observable.just(0).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        showSnackbarOrToast(content, duration);
                    }
                });
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    // 小米、魅族及Android 7.1.1以上使用Toast，其余使用Snackbar
    private static void showSnackbarOrToast(String content, int duration) {
        // Example: on N_MR1 or higher the toast path is taken whatever the flags, so
        // showToast(text, 5000) still shows a short toast that is cancelled after 2000 ms.
        if (isXiaomi || isMeizu
                || Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            displayToast(content, Toast.LENGTH_SHORT);
        } else {
            Snackbar.make(AppInfoUtils.getAppContext(), content, duration).show();
        }
    }

}
