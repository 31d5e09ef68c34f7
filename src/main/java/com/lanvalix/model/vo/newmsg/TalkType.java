/*
 * Maps integer talk-type codes to enum constants and back, with UnKnown returned for any code that
 * is not listed.
 */
package com.lanvalix.model.vo.newmsg;

import java.io.Serializable;

public enum TalkType implements Serializable{
    C2CTalk(1), 	// 单聊
    C2GTalk(2), 	// 群聊
    LIVETALK(3),     //直播聊天
    UnKnown(-1); 	// 未知

    private final int code;

    TalkType(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * Adds an int lookup beside the built-in valueOf(String); for example, 2 gives C2GTalk, and 0
     * or 7 give UnKnown.
     */
    public static TalkType valueOf(int val) {
        TalkType[] types = TalkType.values();
        for (TalkType _type : types) {
            if (val == _type.code) {
                return _type;
            }
        }
        return UnKnown;
    }
}
