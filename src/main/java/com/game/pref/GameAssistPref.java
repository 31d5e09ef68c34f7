/*
 * Stores and returns one raw JSON string, the game forbid config, in the "GameAssistPref" file.
 * Reading returns null when nothing has been saved.
 */
package com.game.pref;

import base.common.f.SharedPrefs;

public class GameAssistPref extends SharedPrefs {

    private static final String PREF_NAME = "GameAssistPref";

    /**
     * 获取游戏禁用配置
     */
    public static String getConfigForbid(){
        return getString(PREF_NAME, "GameConfigForbid", null);
    }

    /**
     * 保存游戏禁用配置
     */
    public static void saveConfigForbid(String json){
        saveString(PREF_NAME, "GameConfigForbid", json);
    }
}
