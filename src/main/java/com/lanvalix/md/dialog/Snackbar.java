/*
 * Shows one message bar in a toast-type window that is added straight to the system WindowManager
 * through the application context, so it does not depend on any activity window. make reuses one
 * static instance and updates its text and duration. show posts showRunnable on a shared Handler,
 * and showView adds the view and slides it in. When the slide-in ends, the listener schedules
 * hideRunnable, which slides the bar out; the listener then removes the view. The state field is
 * shared by show, showView and the listener, and keeps that order.
 */
package com.lanvalix.md.dialog;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import base.common.app.AppInfoUtils;
import base.common.logger.TagLogger;

import lib.basement.R;

// 悬浮窗口弹框
// 此方法可在activity退出后依然正常运行
public class Snackbar {
    /**
     * Single shared instance: make reuses it, so at most one bar exists and a new message replaces
     * the current text instead of queueing.
     */
    private static Snackbar instance;

    /**
     * Display time in milliseconds, read when the slide-in ends: a value above zero is used as is,
     * zero means 2500, and the default -1 or any negative value means 1250.
     */
    private int duration = -1;
    private WindowManager windowManager;
    private final SnackbarView snackbarView;
    private final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

    /**
     * Created when the class loads, so it is bound to the Looper of that thread; show and the hide
     * timer both post through it.
     */
    private static final Handler handler = new Handler();


    /**
     * The lifecycle runs DISMISSED, then SHOWING while sliding in, SHOWN while waiting for the
     * hide timer, DISMISS while sliding out, and back to DISMISSED once the view is removed from
     * the window.
     */
    private final static int STATE_SHOWING = 1;
    private final static int STATE_DISMISS = 2;
    private final static int STATE_SHOWN = 3;
    private final static int STATE_DISMISSED = 4;
    private int state = STATE_DISMISSED;

    private Snackbar(Context context, String message) {
        // The view is built on the application context, so the window outlives any activity that
        // called make.
        snackbarView = new SnackbarView(AppInfoUtils.getAppContext(), message);
        configureLayoutParams();
    }

    public static Snackbar make(Context context, String desc, int duration) {
        if (instance == null) {
            instance = new Snackbar(context, desc);
        } else {
            instance.setText(desc);
        }
        // Set on every call, so a reused instance takes the duration of the latest make.
        instance.duration = duration;
        return instance;
    }

    public Snackbar setText(CharSequence message) {
        snackbarView.textView.setText(message);
        return this;
    }


    public void show() {
        // While the bar is sliding in or fully shown, a second show does nothing; text set by make
        // still changes on screen, but the hide timer is not restarted.
        if (state == STATE_SHOWING || state == STATE_SHOWN) {
            return;
        }

        // Drops any show still queued so only this one runs; passing the check above means the bar
        // is either gone or sliding out.
        handler.removeCallbacksAndMessages(null);
        handler.post(showRunnable);
    }
    public static void init() {}


    private void configureLayoutParams() {
        // 外部需要点击
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        if (Build.VERSION.SDK_INT >= 23) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        }
        // Not focusable and not touch modal, so key events go to the app underneath and touches
        // outside the bar pass through; the screen stays on while the bar is attached.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
    }
    /**
     * Looked up lazily from the application context and cached for both adding and removing the
     * view.
     */
    private WindowManager getWindowManager() {
        if (windowManager == null) {
            windowManager = (WindowManager) AppInfoUtils.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        }
        return windowManager;
    }
    private void showView() {
        try {
            // Only DISMISSED adds the view to the window; DISMISS means the view is still attached
            // and sliding out, so it just turns into a slide-in; SHOWING and SHOWN return
            // unchanged.
            switch (state) {
                case STATE_DISMISS:
                    break;

                case STATE_DISMISSED: {
                    // Detaches the view from any leftover parent first, because adding a view that
                    // still has a parent throws.
                    ViewGroup group = (ViewGroup) snackbarView.getParent();
                    if (group != null) {
                        group.removeView(snackbarView);
                    }
                    getWindowManager().addView(snackbarView, layoutParams);
                    break;
                }

                default:
                    return;
            }

            // Set before animating so that the end callback sees SHOWING and starts the hide
            // timer.
            state = STATE_SHOWING;
            snackbarView.animateTo(layoutParams.gravity, true, animationListener);

        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    private final Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            showView();
        }
    };

    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            // Marking DISMISS before the slide-out makes the end callback remove the view, and
            // lets a show that arrives during the slide-out reverse it.
            state = STATE_DISMISS;
            snackbarView.animateTo(layoutParams.gravity, false, animationListener);
        }
    };
    private ViewPropertyAnimatorListenerAdapter animationListener = new ViewPropertyAnimatorListenerAdapter() {

        @Override
        public void onAnimationEnd(View view) {
            try {
                // Example: ToastUtil passes 2000, so the bar slides in for 250 ms, stays for 2000
                // ms, then slides out for 250 ms.
                if (state == STATE_SHOWING) {
                    state = STATE_SHOWN;
                    int delayTime = 1250;
                    if (duration > 0) {
                        delayTime = duration;
                    } else if (duration == 0) {
                        delayTime = 2500;
                    }
                    handler.postDelayed(hideRunnable, delayTime);
                } else if (state == STATE_DISMISS) {
                    state = STATE_DISMISSED;
                    // Removal waits for the slide-out to end, and the reset to DISMISSED makes the
                    // next show add the view again.
                    getWindowManager().removeView(snackbarView);
                }
            } catch (Throwable e) {
            }
        }

    };

    /**
     * Frame that holds the inflated bar layout and slides its content vertically.
     */
    private static class SnackbarView extends FrameLayout {

        TextView textView;
        TextView actionView;
        View contentView;

        /**
         * Shared by all the slide animations.
         */
        static Interpolator interpolator = new android.support.v4.view.animation.FastOutSlowInInterpolator();

        public SnackbarView(Context context, String desc) {
            super(context);

            initViews(context, desc);

            // Inflating with this as the parent but without attaching gives the content
            // frame-style layout params; the fallback fills the width and wraps the height.
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // addViewInLayout adds the child without requesting a new layout pass.
            addViewInLayout(contentView, -1, params, true);
        }

        void initViews(Context context, String desc) {
            contentView = LayoutInflater.from(context).inflate(R.layout.layout_design_snackbar, this, false);
            textView = (TextView) contentView.findViewById(R.id.snackbar_text);
            actionView = (TextView) contentView.findViewById(R.id.snackbar_action);

            textView.setText(desc);
        }

        /**
         * With bottom gravity the content moves down by its own height, and with top gravity up by
         * it. Showing starts at that offset and animates to 0; hiding animates from the current
         * position to the offset; each takes 250 ms. For any other gravity nothing animates and
         * the listener never fires, so the state stays SHOWING or DISMISS.
         */
        void animateTo(int gravity, boolean show, ViewPropertyAnimatorListener listener) {
            if (gravity == Gravity.BOTTOM) {
                if (show) {
                    ViewCompat.setTranslationY(contentView, (float) contentView.getHeight());
                    ViewCompat.animate(contentView)
                            .translationY(0.0F)
                            .setInterpolator(interpolator)
                            .setListener(listener)
                            .setDuration(250L)
                            .start();
                } else {
                    ViewCompat.animate(contentView)
                            .translationY((float) contentView.getHeight())
                            .setListener(listener)
                            .setInterpolator(interpolator)
                            .setDuration(250L)
                            .start();
                }
            } else if (gravity == Gravity.TOP) {
                if (show) {
                    ViewCompat.setTranslationY(contentView, (float) -contentView.getHeight());
                    ViewCompat.animate(contentView)
                            .translationY(0.0F)
                            .setInterpolator(interpolator)
                            .setListener(listener)
                            .setDuration(250L)
                            .start();
                } else {
                    ViewCompat.animate(contentView)
                            .translationY((float) -contentView.getHeight())
                            .setListener(listener)
                            .setInterpolator(interpolator)
                            .setDuration(250L)
                            .start();
                }
            }
        }
    }
}
