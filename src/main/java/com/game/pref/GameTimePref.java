/*
 * Records a timestamp per tag and reports whether a given number of milliseconds has passed since
 * it. A tag never saved reads 0, so it counts as timed out.
 */
package com.game.pref;

import com.lanvalix.model.pref.basic.UidPref;

public class GameTimePref extends UidPref {

    /**
     * 是否超时
     * @param time      超时时间[单位:毫秒]
     */
    public static boolean isTimeout(String tag, long time) {
        return System.currentTimeMillis() - getLong("GameTimePref", tag, 0) >= time;
    }

    /**
     * 保存当前时间
     */
    public static void saveTime(String tag) {
        saveLong("GameTimePref", tag, System.currentTimeMillis());
    }

}
