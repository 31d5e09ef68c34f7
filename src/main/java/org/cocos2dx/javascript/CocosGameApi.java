/*
 * Bridges JS and native code through static methods that share the one listener set by initCocos.
 * JS calls call, which moves to the UI thread and hands the string to the listener's onJsCallJava.
 * Native code answers through callback, which moves to the GL thread and evaluates
 * native_call_back in the JS engine. Exceptions thrown by the listener are caught and logged, and
 * with no listener registered, messages are dropped without notice. Both paths cast the current
 * Cocos2dxActivity context to CocosLoadActivity.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.cocos2dx.lib.utils.CocosLog;

/**
 * js与native交互工具类
 * 1.接收来自js的消息：js调用call方法，消息转交给CocosBizListener
 * 2.native主动调用js：通过callback调用js的native_call_back方法
 */
public class CocosGameApi {

    /**
     * CocosLog reads this field too, so registering a listener also reroutes logging.
     */
    private static CocosBizListener cocosBizListener;

    /**
     * Replaces any earlier listener; passing null unregisters it.
     */
    public static void initCocos(CocosBizListener cocosBizListener) {
        CocosGameApi.cocosBizListener = cocosBizListener;
    }

    /**
     * Reached from call on the UI thread; Throwable is caught so that listener errors never
     * propagate out of the posted Runnable.
     */
    private static void onJsCallJava(String json) {
        if (cocosBizListener != null) {
            try {
                cocosBizListener.onJsCallJava(json);
            } catch (Throwable e) {
                CocosLog.e(e);
            }
        }
    }

    public static void onCocosInitFinish() {
        if (cocosBizListener != null) {
            try {
                cocosBizListener.onCocosInitFinish();
            } catch (Throwable e) {
                CocosLog.e(e);
            }
        }
    }

    public static CocosBizListener getCocosBizListener() {
        return cocosBizListener;
    }

    /**
     * js调用java的入口，消息在UI线程转交给CocosBizListener
     * 回调js请看{@link #callback}
     *
     * @param json 要传递的json数据
     */
    public static void call(final String json) {
        // If the context is null or not a CocosLoadActivity, the exception is caught here and
        // logged, and the message is never delivered.
        try {
            ((CocosLoadActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onJsCallJava(json);
                }
            });
        } catch (Throwable e) {
            CocosLog.e(e);
        }
    }

    /**
     * js回调
     * 如果只有一个回调可以使用此方法
     * 如果有多个回调，请使用下面的{@link #callback(String, String)}
     *
     * @param json 要传递的json数据
     */
    public static void callback(final String json) {
        // "0" is the default id, so JS receives native_call_back("0", json).
        callback("0", json);
    }

    /**
     * js回调，指定一个id
     *
     * @param id  id
     * @param json 要发给js的json
     */
    public static void callback(final String id, final String json) {
        CocosLoadActivity activity = (CocosLoadActivity) Cocos2dxActivity.getContext();
        // Unlike call, this has no try block, so a failing cast or a null context propagates to
        // the caller.
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // A null json is sent as an empty string; id "7" would then produce
                // native_call_back("7","").
                String finalJson = json == null ? "" : json;
                // Backslashes and double quotes are escaped so the payload stays inside the JS
                // string literal: {"a":1} is evaluated as native_call_back("0","{\"a\":1}").
                finalJson = finalJson.replace("\\", "\\\\").replace("\"", "\\\"");
                String evalJs = "native_call_back(\"" + id + "\",\"" + finalJson + "\")";
                CocosLog.d("CocosGameApi callback:" + evalJs);
                Cocos2dxJavascriptJavaBridge.evalString(evalJs);
            }
        });
    }


}
