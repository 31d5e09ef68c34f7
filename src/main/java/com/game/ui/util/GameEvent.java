/*
 * Defines an event object posted on the app's EventBus for game-wide changes. Its static helpers
 * build the event, fill the one field that matters for that type, and post it.
 */
package com.game.ui.util;

import com.lanvalix.data.event.EventBus;
import com.lanvalix.model.protobuf.PbGameBuddy;

import java.io.Serializable;

public class GameEvent implements Serializable {
    /**
     * Subscribers dispatch on this value through isMatchEvent. The other fields are meaningful
     * only for the types whose helper sets them.
     */
    public GameEventType gameEventType;
    public Object extendInfo;
    public String defaultAvatarFid;
    public PbGameBuddy.GameBuddyInfo gameBuddyInfo;
    public boolean isSocketConnected;

    public GameEvent(GameEventType eventType) {
        this.gameEventType = eventType;
    }

    /**
     * This constructor always sets the type to SOCKET_CONNECTED, whatever the flag's value.
     */
    public GameEvent(boolean isSocketConnected) {
        this.isSocketConnected = isSocketConnected;
        this.gameEventType = GameEventType.SOCKET_CONNECTED;
    }

    /**
     * The enum values are compared by identity, so a null argument matches only an event built
     * with a null type.
     */
    public boolean isMatchEvent(GameEventType eventType) {
        return this.gameEventType == eventType;
    }

    public static void postGameEvent(GameEventType eventType) {
        EventBus.post(new GameEvent(eventType));
    }

    public static void postGameEvent(GameEventType eventType, Object extend) {
        GameEvent event = new GameEvent(eventType);
        event.extendInfo = extend;
        EventBus.post(event);
    }

    public static void postDeleteFriend(PbGameBuddy.GameBuddyInfo gameBuddyInfo) {
        GameEvent event = new GameEvent(GameEventType.GAME_DELETE_FRIEND);
        // Only GAME_DELETE_FRIEND carries gameBuddyInfo, while extendInfo and defaultAvatarFid
        // stay null.
        event.gameBuddyInfo = gameBuddyInfo;
        EventBus.post(event);
    }

    public static void postDeleteFriendApply(Object extend) {
        GameEvent event = new GameEvent(GameEventType.GAME_DELETE_FRIEND_APPLY);
        event.extendInfo = extend;
        EventBus.post(event);
    }

    public static void postDefaultAvatarFid(String fid) {
        GameEvent event = new GameEvent(GameEventType.GAME_USER_SELECT_DEFAULT_AVATAR);
        event.defaultAvatarFid = fid;
        EventBus.post(event);
    }

    public static void postSocketConnected() {
        // Every posted socket event has isSocketConnected set to true, because no helper posts a
        // disconnected state.
        EventBus.post(new GameEvent(true));
    }

}
