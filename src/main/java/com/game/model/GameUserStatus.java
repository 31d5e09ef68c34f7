package com.game.model;

import java.io.Serializable;

/**
 * Lists a player's states in a game room, each with an int code.
 */
public enum GameUserStatus  implements Serializable {
    None(0),
    Ready(1),
    OnLook(0);
    private final int code;

    GameUserStatus(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * None and OnLook share code 0, and the loop returns the first match, so 0 gives None. Unknown
     * codes also give None.
     */
    public static GameUserStatus valueOf(int value) {
        for (GameUserStatus g : GameUserStatus.values()) {
            if (value == g.code) {
                return g;
            }
        }
        return GameUserStatus.None;
    }
}
