package com.game.model;

/**
 * Lists the supported games by numeric id and offers lookups that decide per-game behavior.
 */
public enum GameType {
    NotSupport(0),
    AeroChess(200),
    CandyBoom(204),
    MineSweeper(205);
    public int value;

    GameType(int value) {
        this.value = value;
    }

    /**
     * Unknown ids give NotSupport; for example, 204 gives CandyBoom.
     */
    public static GameType valueOf(int value) {
        for (GameType g : GameType.values()) {
            if (value == g.value) {
                return g;
            }
        }
        return GameType.NotSupport;
    }

    /**
     * True for every type except CandyBoom, null included.
     */
    public static boolean isHasPreEvent(GameType gameType) {
        return CandyBoom != gameType;
    }

    public static boolean isVoiceTypeGame(GameType gameType) {
        return false;
    }

    /**
     * False only for NotSupport.
     */
    public static boolean isShowGame(GameType gameType) {
        return NotSupport != gameType;
    }
}
