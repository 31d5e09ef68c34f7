/*
 * Where entry into a game room came from; openLoadGame only logs it.
 */
package com.game.util;

/**
 * <p> desc：游戏房间来源
 */
public enum GameRoomSource {
    ON_ONCLICK_MAIN_ROOM_LIST,
    SELECT_GAME_TYPE,
    OUT_PAGE_LINK,
    ;
}
