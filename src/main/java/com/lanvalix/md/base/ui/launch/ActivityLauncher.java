/*
 * Static helpers that build an explicit Intent for an activity class, let an optional
 * IntentConfigurator add to it, then start it from the given activity. Each entry point funnels
 * into startActivityInternal, where requestCode 0 picks plain startActivity and any other value
 * startActivityForResult.
 */
package com.lanvalix.md.base.ui.launch;

import android.app.Activity;
import android.content.Intent;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

/**
 * 封装的界面启动器
 */
public class ActivityLauncher {

    /**
     * 封装的Activity启动器
     */
    public static void startActivity(Activity cxt, Class<?> cls, IntentConfigurator configurator) {
        startActivityInternal(cxt, cls, configurator, 0);
    }
    public static void startActivity(Activity cxt, Class<?> cls) {
        startActivityInternal(cxt, cls, null, 0);
    }
    public static void startActivityForResult(Activity cxt, Class<?> cls, int requestCode) {
        startActivityInternal(cxt, cls, null, requestCode);
    }
    public static void startActivityForResult(Activity cxt, Class<?> cls, int requestCode, IntentConfigurator configurator) {
        startActivityInternal(cxt, cls, configurator, requestCode);
    }

    protected static void startActivityInternal(Activity cxt, Class<?> cls, IntentConfigurator configurator, int requestCode) {
        try {
            Intent intent = new Intent(cxt, cls);
            // A null configurator leaves the intent with only its target class.
            if (CheckUtils.allNotNull(configurator)) {
                configurator.configure(intent);
            }
            // 0 stands for no result, so 0 can never be used as a result request code here.
            if (requestCode == 0) {
                cxt.startActivity(intent);
            } else {
                cxt.startActivityForResult(intent, requestCode);
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }

    }

    /**
     * Called after the intent is built and before it is started.
     */
    public interface IntentConfigurator {
        void configure(Intent intent);
    }
}
