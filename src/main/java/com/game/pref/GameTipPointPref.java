/*
 * Keeps one red-dot flag per tag through the uid-scoped helpers. Each dot counts as shown until it
 * is hidden or consumed.
 */
package com.game.pref;

import com.lanvalix.model.pref.basic.UidPref;

/**
 *
 * <p>
 *   提示红点
 * </p>
 */
public class GameTipPointPref extends UidPref{

    /**
     * 是否提示红点
     */
    public static boolean isTipPoint(String tag){
        return getBooleanUid("GameTipPointPref",tag,true);
    }

    /**
     * 消耗提示红点
     */
    public static boolean consumeTipPoint(String tag){
        // Returns the old value and clears it, so the first call gives true and later calls give
        // false until showTipPoint runs.
        boolean tip= getBooleanUid("GameTipPointPref",tag,true);
        if(tip){
            saveBooleanUid("GameTipPointPref",tag,false);
        }
        return tip;
    }

    /**
     * 关闭红点
     */
    public static void hideTipPoint(String tag){
        saveBooleanUid("GameTipPointPref",tag,false);
    }

    /**
     * 显示红点
     */
    public static void showTipPoint(String tag){
        saveBooleanUid("GameTipPointPref",tag,true);
    }

}
