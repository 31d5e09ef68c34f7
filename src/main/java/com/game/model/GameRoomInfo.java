package com.game.model;

import com.game.util.GameLogger;

import java.io.Serializable;
import java.util.List;

/**
 * Holds the display and state data of one game room: identity, name, cover, capacity and current
 * count, game type, member avatars, session and an attached activity card. Only gameStatus is
 * private, so every status change goes through the logging setter.
 */
public class GameRoomInfo implements Serializable {
    public GameRoomIdentity gameRoomIdentity;
    public String roomName;
    public String gameCover;
    public int bgDrawable;
    public int maxUserCount;
    public int currentUserCount;
    public GameType gameType;
    public List<String> userAvatarList;
    private GameStatus gameStatus;
    public String session;
    public int viewType = 0;

    public GameActivityMainInfo gameActivityMainInfo;

    public GameStatus getGameStatus() {
        return gameStatus;
    }

    /**
     * The status must be non-null, because its name is logged before it is stored.
     */
    public void setGameStatus(GameStatus gameStatus) {
        GameLogger.logMessage("setGameStatus:" + gameStatus.name());
        this.gameStatus = gameStatus;
    }

    @Override
    public String toString() {
        return "GameRoomInfo{" +
                "gameRoomIdentity=" + gameRoomIdentity +
                ", roomName='" + roomName + '\'' +
                ", gameCover='" + gameCover + '\'' +
                ", bgDrawable=" + bgDrawable +
                ", maxUserCount=" + maxUserCount +
                ", currentUserCount=" + currentUserCount +
                ", gameType=" + gameType +
                ", userAvatarList=" + userAvatarList +
                ", gameStatus=" + gameStatus +
                ", session='" + session + '\'' +
                ", viewType=" + viewType +
                ", gameActivityMainInfo=" + gameActivityMainInfo +
                '}';
    }
}
