/*
 * Callback that receives an int value with a dialog id and caller tag.
 */
package com.game.dialog;

public interface GameValueCallback {
    /**
     * 数值处理
     */
    public void onValueResult(int dialogId, int data, Object tag);
}
