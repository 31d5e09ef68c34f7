package com.game.ui.gameroom.session;

import com.game.ui.gameroom.state.PageBackState;

/**
 * State of one visit to a game room, kept in this process. Opening a room starts a new visit, so
 * a close request left over from the previous room must not close the new one.
 */
public class GameRoomSession {

    public static void reset() {
        PageBackState.resetPageBack();
    }
}
