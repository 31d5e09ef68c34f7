package com.game.model;

import java.io.Serializable;

/**
 * Lists the stages of a game, each tied to an int code from 0 to 3.
 */
public enum GameStatus  implements Serializable {
    Init(0),
    Ready(1),
    Ongoing(2),
    End(3);
    private final int code;

    GameStatus(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * Unknown codes, e.g. 9, fall back to Init instead of throwing.
     */
    public static GameStatus valueOf(int value) {
        for (GameStatus g : GameStatus.values()) {
            if (value == g.code) {
                return g;
            }
        }
        return GameStatus.Init;
    }
}
