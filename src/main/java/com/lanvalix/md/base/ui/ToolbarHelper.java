/*
 * Static helpers for toolbars and activity windows. They pick mirrored back icons for
 * right-to-left layouts, send navigation and menu clicks back to a BaseActivity, tint the overflow
 * icon, and adjust window flags, padding, gravity and dim. The click listeners hold the activity
 * through a WeakReference, so a toolbar that outlives its activity does not keep it alive and does
 * nothing once it is collected. Several window and title helpers return early on null input, but
 * the icon, menu and full-screen helpers do not check.
 */
package com.lanvalix.md.base.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.activity.BaseActivity;

import com.lanvalix.md.main.utils.DrawableUtils;

import java.lang.ref.WeakReference;

import lib.basement.R;

import widget.md.view.layout.CommonToolbar;

/**
 * Md界面Toolbar创建和处理
 */
public class ToolbarHelper {

    public static boolean isRtl(Context context) {
        // Layout direction is read only on API 17 or later, where Configuration.getLayoutDirection
        // exists. Older devices and a null context report left-to-right.
        return (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                && (context != null)
                && (context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);
    }

    public static void mirrorView(Context context, View view) {
        if (isRtl(context)) {
            // A 180 degree rotation around the Y axis flips the view horizontally, so a
            // left-pointing arrow points right in an RTL layout.
            view.setRotationY(180);
        }
    }

    public static void setBackIcon(Toolbar toolbar, BaseActivity activity) {
        // The drawables whose names end in _ar are used for right-to-left layouts. Both branches
        // close the activity through BackClickListener.
        if (isRtl(activity)) {
            applyNavigation(toolbar, R.drawable.ic_back_black_24dp_ar, new BackClickListener(activity));
        } else {
            applyNavigation(toolbar, R.drawable.ic_back_black_24dp, new BackClickListener(activity));
        }
    }

    public static void setWhiteBackIcon(Toolbar toolbar, BaseActivity activity) {
        if (isRtl(activity)) {
            applyNavigation(toolbar, R.drawable.ic_back_white_24dp_ar, new BackClickListener(activity));
        } else {
            applyNavigation(toolbar, R.drawable.ic_back_white_24dp, new BackClickListener(activity));
        }
    }

    public static void setCloseGrayIcon(Toolbar toolbar, BaseActivity activity) {
        // Close icons are not swapped for RTL, but a click still goes through finishOnBack.
        applyNavigation(toolbar, R.drawable.ic_title_close_gray, new BackClickListener(activity));
    }

    public static void setCloseWhiteIcon(Toolbar toolbar, BaseActivity activity) {
        applyNavigation(toolbar, R.drawable.ic_close_white_24dp, new BackClickListener(activity));
    }

    protected static void applyNavigation(Toolbar toolbar, int drawable, View.OnClickListener listener) {
        toolbar.setNavigationIcon(drawable);
        toolbar.setNavigationOnClickListener(listener);
    }

    public static void setMenu(Toolbar toolbar, BaseActivity activity, int menuRes) {
        ToolbarHelper.setupMenu(toolbar, new MenuClickListener(activity), menuRes);
    }


    public static void setupMenu(Toolbar toolbar, Toolbar.OnMenuItemClickListener listener, int menuRes) {
        // The menu is inflated into the toolbar's existing menu, so calling this twice adds the
        // items twice.
        toolbar.inflateMenu(menuRes);
        toolbar.setOnMenuItemClickListener(listener);
        // The tint is applied after inflation, once the overflow icon is in place, using
        // color888F9F.
        tintOverflowIcon(toolbar, ResourceUtils.getColor(R.color.color888F9F));
    }

    public static void tintOverflowIcon(Toolbar toolbar, int color) {
        if (toolbar != null) {
            DrawableUtils.applyColorFilter(toolbar.getOverflowIcon(), color);
        }
    }

    public static void enableTranslucentStatus(Activity activity) {
        // FLAG_TRANSLUCENT_STATUS exists from KitKat (API 19), so older versions return without
        // any change.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
            return;
        }
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /**
     * Make the View full screen
     */
    public static void enableFullScreen(Activity activity) {
        // Passing the same value as flag and mask turns on full screen and leaves all other window
        // flags as they were.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private static class MenuClickListener implements Toolbar.OnMenuItemClickListener {

        /**
         * Held weakly so that a toolbar kept alive by this listener does not hold on to the
         * activity.
         */
        private WeakReference<BaseActivity> activityRef;

        MenuClickListener(BaseActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            BaseActivity activity = activityRef.get();
            // Even when the activity has been collected, the click is reported as handled.
            if (!CheckUtils.isNull(activity)) {
                activity.onMenuItemSelected(menuItem);
            }
            return true;
        }
    }

    protected static class BackClickListener implements View.OnClickListener {

        private WeakReference<BaseActivity> activityRef;

        BackClickListener(BaseActivity activity) {
            activityRef = new WeakReference<>(activity);
        }


        @Override
        public void onClick(View v) {
            BaseActivity activity = activityRef.get();
            // Does nothing once the activity has been collected, so a late click cannot finish an
            // activity that no longer exists.
            if (!CheckUtils.isNull(activity)) {
                activity.finishOnBack();
            }
        }
    }

    /**
     * 重置Floating Window的WindowPadding
     */
    public static void resetWindowPadding(Activity activity) {
        if (CheckUtils.isNull(activity)) {
            return;
        }
        Window wnd = activity.getWindow();
        View decorView = wnd.getDecorView();
        // Only the decor view's own padding is reset, and its children keep theirs.
        decorView.setPadding(0, 0, 0, 0);
    }

    /**
     * Floating Window整个对话框的定位
     */
    public static void setWindowGravity(Activity activity, int gravity) {
        if (CheckUtils.isNull(activity)) {
            return;
        }
        Window wnd = activity.getWindow();
        wnd.setGravity(gravity);
        // Along with the gravity, the width is forced to match the parent and the height to wrap
        // content.
        wnd.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * 调整背景遮罩的透明度,透明度(0.0-1.0)
     */
    public static void setDimAmount(Activity activity, float alpha) {
        if (CheckUtils.isNull(activity)) {
            return;
        }
        // The range is negated as a whole so that NaN, which fails both comparisons, is rejected
        // too. A value out of range, such as 1.5, returns without change.
        if (!((alpha >= 0) && (alpha <= 1))) {
            return;
        }

        Window wnd = activity.getWindow();
        wnd.setDimAmount(alpha);
    }

    /**
     * 设置标题
     */
    public static void setCommonToolbarTitle(CommonToolbar toolbar, int resId) {
        // A null toolbar is ignored. The title text is resolved through getStringSafe from resId.
        if (!CheckUtils.allNotNull(toolbar)){
            return;
        }
        toolbar.setTitle(ResourceUtils.getStringSafe(resId));
    }
    /**
     * 设置标题
     */
    public static void setToolbarTitle(Toolbar toolbar, int resId) {
        if (!CheckUtils.allNotNull(toolbar)){
            return;
        }
        toolbar.setTitle(ResourceUtils.getStringSafe(resId));
    }

    public static void setRtlTextDirection(Context context, TextView target){
        if(!CheckUtils.allNotNull(target, context)){
            return;
        }
        // This only ever sets RTL. For left-to-right contexts the view keeps its existing text
        // direction.
        if (isRtl(context) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            target.setTextDirection(View.TEXT_DIRECTION_RTL);
        }
    }

    public static void setupBackButton(Toolbar toolbar, BaseActivity activity) {
        // Same pattern as setBackIcon but with the btn_back_g drawables. MDBaseTabActivity uses
        // this helper for its back button.
        if (isRtl(activity)) {
            applyNavigation(toolbar, R.drawable.btn_back_g_ar, new BackClickListener(activity));
        } else {
            applyNavigation(toolbar, R.drawable.btn_back_g, new BackClickListener(activity));
        }
    }
}
