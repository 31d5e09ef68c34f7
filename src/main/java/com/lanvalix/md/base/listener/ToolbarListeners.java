/*
 * Holds the click listeners for the left, center and right toolbar slots as public fields for
 * callers to assign; the constructor sets none of them, so each starts as null.
 */
package com.lanvalix.md.base.listener;

import android.view.View;

import base.common.util.CheckUtils;
import base.sys.activity.BaseActivity;

public class ToolbarListeners {

    public View.OnClickListener leftClickListener;
    public View.OnClickListener centerClickListener;
    public View.OnClickListener rightClickListener;

    public ToolbarListeners(BaseActivity activity) {
        if (CheckUtils.isNotNull(activity)) {
        }
    }
}
