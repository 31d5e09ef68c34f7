package com.lanvalix.md.base.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.TextView;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.activity.BaseActivity;

import com.lanvalix.R;

import widget.md.view.layout.CommonToolbar;

/**
 * Md界面Toolbar创建和处理
 */
public class ToolbarHelper2 extends ToolbarHelper {

    /**
     * 重置Floating Window的WindowPadding
     */
    public static void resetWindowPadding(Activity activity) {
        // A null activity is ignored without notice, like the other helpers here.
        if (CheckUtils.isNull(activity)) {
            return;
        }
        Window wnd = activity.getWindow();
        View decorView = wnd.getDecorView();
        // Clearing the decor view padding lets floating-window content reach the window edges.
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
        // The width fills the screen and the height wraps the content. The gravity set above then
        // places that strip, for example at the bottom.
        wnd.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * 调整背景遮罩的透明度,透明度(0.0-1.0)
     */
    public static void setDimAmount2(Activity activity, float alpha) {
        if (CheckUtils.isNull(activity)) {
            return;
        }
        // Values outside 0..1 are ignored and the current dim stays. NaN fails both comparisons,
        // so it is ignored too.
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
        // setTextDirection exists only from API 17, so older devices keep the default text
        // direction.
        if (isRtl(context) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            target.setTextDirection(View.TEXT_DIRECTION_RTL);
        }
    }

    public static void setupBackButton(Toolbar toolbar, BaseActivity activity) {
        // RTL layouts get a separate back drawable. The click listener is the same in both
        // branches.
        if (isRtl(activity)) {
            applyNavigation(toolbar, R.drawable.btn_back_g_ar, new BackClickListener(activity));
        } else {
            applyNavigation(toolbar, R.drawable.btn_back_g, new BackClickListener(activity));
        }
    }
}
