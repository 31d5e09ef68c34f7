package com.game.model;

import base.common.app.AppInfoUtils;
import base.common.util.CheckUtils;

import java.io.Serializable;

/**
 * Identifies a game room by roomId, together with uin, stream id and the app's package id, which
 * is read once when the object is created.
 */
public class GameRoomIdentity implements Serializable {
    public long uin;
    public long roomId;
    public String streamId;
    private long pkgId = AppInfoUtils.INSTANCE.getPackageId();

    /**
     * Compares roomId only and ignores uin, streamId and pkgId. A null argument gives false.
     */
    public boolean isSameRoom(GameRoomIdentity roomIdentity) {
        return CheckUtils.isNotNull(roomIdentity) && roomIdentity.roomId == this.roomId;
    }

    /**
     * Changes this object and returns it; no copy is made.
     */
    public GameRoomIdentity buildGameRoomIdentity(long roomId) {
        this.roomId = roomId;
        return this;
    }

    @Override
    public String toString() {
        return "GameRoomIdentity{" +
                "roomId=" + roomId +
                ", streamId='" + streamId + '\'' +
                ", pkgId=" + pkgId +
                '}';
    }
}
