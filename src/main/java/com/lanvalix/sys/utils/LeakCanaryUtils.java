/*
 * Starts LeakCanary and passes objects to its watcher through reflection, so the code has no
 * compile-time reference to the library. Both methods act only in debug builds with the LeakCanary
 * setting on. install must run first, because watch does nothing while refWatcher is null.
 */
package com.lanvalix.sys.utils;

import android.app.Application;

import base.common.app.AppInfoUtils;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.constants.AppSettings;

import java.lang.reflect.Method;

/**
 * 内存检测工具类
 *
 */
public class LeakCanaryUtils {
    /**
     * Holds the result of LeakCanary.install as a plain Object, used only through reflection.
     */
    private static Object refWatcher;

    /***
     * 内存检测工具类（调试版本）
     */
    public static void install(Application application) {
        if (AppInfoUtils.INSTANCE.isDebug()) {
            if (AppSettings.isLeakCanaryEnabled()) {
                try {
                    Class<?> leakCanaryClazz = Class.forName("com.squareup.leakcanary.LeakCanary");
                    Method installMethod = leakCanaryClazz.getDeclaredMethod("install", Application.class);
                    refWatcher = installMethod.invoke(installMethod, application);
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
            }
        }
    }

    // watch一个指定的Android框架的对象生命周期并且报告内存泄露
    public static void watch(Object obj) {
        if (AppInfoUtils.INSTANCE.isDebug()) {
            if (AppSettings.isLeakCanaryEnabled()) {
                try {
                    if (!CheckUtils.isNull(refWatcher)) {
                        Class<?> refWatcherClazz = Class.forName("com.squareup.leakcanary.RefWatcher");
                        Method watchMethod = refWatcherClazz.getMethod("watch", Object.class);
                        watchMethod.invoke(refWatcher, obj);
                    }
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
            }
        }
    }
}
