/*
 * Stand-in for the Cocos2d-x engine's Java glue (org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge). There
 * is no JavaScript engine: the scripts the app hands to evalString are kept, in order, where a test can
 * read them (getEvaluatedStrings). The other way, callStaticMethod does what the game side's
 * jsb.reflection.callStaticMethod does: it calls a static Java method with string arguments, e.g.
 * ("org/cocos2dx/javascript/CocosGameApi", "call", json).
 */
package org.cocos2dx.lib;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Cocos2dxJavascriptJavaBridge {

    private static final String TAG = "Cocos2dxJsBridge";

    private static final List<String> evaluated = new ArrayList<>();

    /** Evaluates the script in the game's JavaScript context; here it is kept. */
    public static void evalString(String value) {
        synchronized (evaluated) {
            evaluated.add(value);
        }
        Log.d(TAG, "evalString " + value);
    }

    /** The scripts handed to evalString so far, oldest first. */
    public static List<String> getEvaluatedStrings() {
        synchronized (evaluated) {
            return new ArrayList<>(evaluated);
        }
    }

    public static void clearEvaluatedStrings() {
        synchronized (evaluated) {
            evaluated.clear();
        }
    }

    /**
     * Calls the static method of the class (named with '/' or '.') that takes as many String
     * parameters as there are arguments, and returns what it returns.
     */
    public static Object callStaticMethod(String className, String methodName, String... args)
            throws ReflectiveOperationException {
        Class<?> type = Class.forName(className.replace('/', '.'));
        Class<?>[] parameterTypes = new Class<?>[args.length];
        Arrays.fill(parameterTypes, String.class);
        Method method = type.getMethod(methodName, parameterTypes);
        try {
            return method.invoke(null, (Object[]) args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw e;
        }
    }
}
