package com.game.ui.gameroom.state;

/**
 * Process-wide flag asking the open game room to close. The loading screen marks it when the
 * user leaves it while the room is open; GameMessengerService checks it on every message from the
 * room and, once set, resets it and tells the room to finish.
 */
public class PageBackState {

    private static volatile boolean pageBack = false;

    public static boolean isPageBack() {
        return pageBack;
    }

    public static void markPageBack() {
        pageBack = true;
    }

    public static void resetPageBack() {
        pageBack = false;
    }
}
