/*
 * Callbacks the host app implements to receive messages from JS, learn that the engine has
 * finished initialising, and intercept debug and error logs.
 */
package org.cocos2dx.javascript;

public interface CocosBizListener {

    void onJsCallJava(String json);

    void onCocosInitFinish();

    /**
     * @return 返回值为true代表已经被处理，不处理则外部可以自己处理
     */
    boolean cocosLogD(String msg);

    /**
     * @return 返回值为true代表已经被处理，不处理则外部可以自己处理
     */
    boolean cocosLogE(String msg, Throwable throwable);
}
