package com.game.ui.gameroom.control;

import com.game.ui.gameroom.state.PageBackState;
import com.game.util.GameLogger;

/**
 * Closes the game screens from outside the game room. The room runs in its own process, so it is
 * asked to close through PageBackState: its next message to GameMessengerService (a resume, or
 * the 20 s heartbeat at the latest) is answered with loadPageBackEvent, the room finishes, and its
 * unbind posts GAME_ROOM_CLOSE, which finishes the loading screen.
 */
public class GameRoomCloser {

    public static void closeAll() {
        GameLogger.debug("onPageBack GameRoomCloser closeAll");
        PageBackState.markPageBack();
    }
}
