/*
 * Defines an event posted on the app's EventBus for game-room changes. It carries only a
 * GameEventType and an optional untyped payload, which the second postGameEvent overload fills.
 */
package com.game.ui.util;

import com.lanvalix.data.event.EventBus;

import java.io.Serializable;

public class GameRoomEvent implements Serializable {

    public GameEventType gameEventType;
    public Object extendInfo;

    public GameRoomEvent(GameEventType eventType) {
        this.gameEventType = eventType;
    }

    public boolean isMatchEvent(GameEventType eventType) {
        return eventType == this.gameEventType;
    }

    public static void postGameEvent(GameEventType eventType) {
        EventBus.post(new GameRoomEvent(eventType));
    }

    public static void postGameEvent(GameEventType eventType, Object extend) {
        GameRoomEvent event = new GameRoomEvent(eventType);
        event.extendInfo = extend;
        EventBus.post(event);
    }

}
