package com.game.model;

import java.io.Serializable;

/**
 * Lists the room kinds a game can use, each with an int code.
 */
public enum GameRoomType implements Serializable {
    NotSupport(0),
    Room1(1),
    RoomSound(2);
    public int value;

    GameRoomType(int value) {
        this.value = value;
    }

    /**
     * Maps a code to its constant, e.g. 2 gives RoomSound. Unknown codes such as 7 give NotSupport
     * instead of throwing.
     */
    public static GameRoomType valueOf(int value) {
        for (GameRoomType g : GameRoomType.values()) {
            if (value == g.value) {
                return g;
            }
        }
        return GameRoomType.NotSupport;
    }
}
