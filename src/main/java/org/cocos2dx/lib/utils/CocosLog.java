/*
 * Offers each log message to the registered CocosBizListener first and falls back to Android Log
 * under the "CocosLog" tag. Each call reads the listener again from CocosGameApi, so logs written
 * before initCocos go straight to Log.
 */
package org.cocos2dx.lib.utils;

import android.util.Log;

import org.cocos2dx.javascript.CocosBizListener;
import org.cocos2dx.javascript.CocosGameApi;

public class CocosLog {

    private static final String CocosLog = "CocosLog";

    public static void d(String msg) {
        CocosBizListener cocosBizListener = CocosGameApi.getCocosBizListener();
        // A true return means the listener has handled the message and Log is skipped; false, or
        // no listener, falls through to Log.
        if(cocosBizListener == null ? false : cocosBizListener.cocosLogD(msg)){
            return;
        }
        Log.d(CocosLog, msg);
    }

    public static void e(String msg,Throwable throwable) {
        CocosBizListener cocosBizListener = CocosGameApi.getCocosBizListener();
        if(cocosBizListener == null ? false : cocosBizListener.cocosLogE(msg,throwable)){
            return;
        }
        Log.e(CocosLog, msg,throwable);
    }

    public static void e(Throwable throwable) {
        // The tag doubles as the message, so the listener or Log receives "CocosLog" together with
        // the throwable.
        e(CocosLog,throwable);
    }
}
