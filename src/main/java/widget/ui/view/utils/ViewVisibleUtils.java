/*
 * Switches one view or a group of views between VISIBLE and either GONE or INVISIBLE, skipping
 * null entries.
 */
package widget.ui.view.utils;

import android.view.View;

import base.common.util.CheckUtils;

/**
 * @discription View可见性 设置辅助类
 */
public class ViewVisibleUtils {

    /**
     * 设置View（Gone）是否显示
     *
     * @param view         view
     * @param showViewFlag false:Gone,true:Visibility
     */
    public static void setVisibleGone(View view, boolean showViewFlag) {
        if (CheckUtils.allNotNull(view)) {
            // GONE removes the view from layout, so surrounding views reclaim its space.
            view.setVisibility(showViewFlag ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置多个View（Gone）是否显示
     *
     * @param visibleFlag false:Gone,true:Visibility
     * @param views       views
     */
    public static void setVisibleGone(boolean visibleFlag, View... views) {
        // A null array returns at once; null elements are skipped one by one in the loop.
        if (CheckUtils.isNull((Object) views)) {
            return;
        }
        // The target visibility is computed once and applied to every non-null view.
        int visibleType = visibleFlag ? View.VISIBLE : View.GONE;
        for (View view : views) {
            if (CheckUtils.isNull(view)) {
                continue;
            }
            view.setVisibility(visibleType);
        }
    }

    /**
     * 设置View（invisible）是否显示
     *
     * @param view         view
     * @param showViewFlag false:InVisible,true:Visibility
     */
    public static void setVisibleInVisible(View view, boolean showViewFlag) {
        if (CheckUtils.allNotNull(view)) {
            // INVISIBLE hides the view but keeps its space in the layout, unlike GONE.
            view.setVisibility(showViewFlag ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * 设置多个View（invisible）是否显示
     *
     * @param visibleFlag false:InVisible,true:Visibility
     * @param views       views
     */
    public static void setVisibleInVisible(boolean visibleFlag, View... views) {
        if (CheckUtils.isNull((Object) views)) {
            return;
        }
        int visibleType = visibleFlag ? View.VISIBLE : View.INVISIBLE;
        for (View view : views) {
            if (CheckUtils.isNull(view)) {
                continue;
            }
            view.setVisibility(visibleType);
        }
    }

    /**
     * 设置View的Visibility为GONE
     *
     * @param views views
     */
    public static void setViewGone(View... views) {
        // The array itself is iterated without a null check, so a null array throws
        // NullPointerException; null elements are skipped.
        for (View view : views) {
            if (CheckUtils.allNotNull(view)) {
                view.setVisibility(View.GONE);
            }
        }
    }
}
