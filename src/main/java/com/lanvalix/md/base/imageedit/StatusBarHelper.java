/*
 * Both static methods have empty bodies, so calling them leaves the activity and its window
 * unchanged.
 */
package com.lanvalix.md.base.imageedit;

import android.app.Activity;

import com.lanvalix.md.base.ui.launch.ActivityLauncher;

public class StatusBarHelper extends ActivityLauncher {

    public static void enableTranslucentStatus(Activity activity) {
        // No-op.
    }

    public static void enableFullScreen(Activity activity) {
        // No-op.
    }
}
