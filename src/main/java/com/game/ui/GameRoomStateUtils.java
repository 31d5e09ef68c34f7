/*
 * Holds the app-wide game-room state in a single enum instance and turns friend-related game
 * notifications into chat-style message entities. A null state means the user is outside any room,
 * and `isGaming()` reads that. Notifications can be buffered for later with `saveGameMsg` or
 * broadcast at once with `postGameMsg`. Only friend-apply and friend-agree notifications pass the
 * conversion in either path.
 */
package com.game.ui;

import base.common.util.CheckUtils;

import com.game.msg.GameMsgType;
import com.game.msg.model.GameMsgEntity;
import com.game.ui.gameroom.support.GameMsgBuffer;
import com.lanvalix.md.sso.GameNotifyMsg;
import com.lanvalix.md.sso.GameNotifyType;
import com.lanvalix.micosocket.ConnStateNotifier;
import com.lanvalix.sys.outpage.AppLinkLogger;

/**
 * 游戏房间状态说明
 */
public enum  GameRoomStateUtils {
    /**
     * A single-constant enum makes this a process-wide singleton, so every caller shares one room
     * state.
     */
    INSTANCE;

    // 当前房间状态，null 表示不在房间中
    private GameRoomState gameRoomState;

    public GameRoomState getGameRoomState() {
        return gameRoomState;
    }

    public void setGameRoomState(GameRoomState gameRoomState) {
        AppLinkLogger.logAppLink("setGameRoomState:" + gameRoomState);
        // This writes through `INSTANCE`, which is the same object as `this` because the enum has
        // one constant.
        GameRoomStateUtils.INSTANCE.gameRoomState = gameRoomState;
    }

    public void resetGameRoomState() {
        AppLinkLogger.logAppLink("resetGameRoomState");
        gameRoomState = null;
    }

    /**
     * Queues the converted message in `GameMsgBuffer` for later delivery, while `postGameMsg`
     * delivers it immediately.
     */
    public void saveGameMsg(GameNotifyMsg msg) {
        AppLinkLogger.logAppLink("saveGameNotify:" + msg);
        GameMsgEntity gameMsgEntity = toMsgEntity(msg);
        if (CheckUtils.isNotNull(gameMsgEntity)) {
            GameMsgBuffer.addPendingMessage(gameMsgEntity);
        }
    }

    public void postGameMsg(GameNotifyMsg msg) {
        AppLinkLogger.logAppLink("postGameMsg:" + msg);
        GameMsgEntity gameMsgEntity = toMsgEntity(msg);
        if (CheckUtils.isNotNull(gameMsgEntity)) {
            // Listeners registered for `GAME_MSG_EVENT` receive the entity right away.
            ConnStateNotifier.getInstance().notifyListeners(ConnStateNotifier.GAME_MSG_EVENT, gameMsgEntity);
        }
    }

    /**
     * True for any non-null state, including `STATE_HIDE`, so a hidden room still counts as
     * gaming.
     */
    public boolean isGaming() {
        return CheckUtils.isNotNull(gameRoomState);
    }

    public enum  GameRoomState {
        STATE_LOAD,
        STATE_SHOW,
        STATE_HIDE
    }

    /**
     * Returns null for every notify type other than friend apply and friend agree. Both callers
     * then drop the message, so other game notifications are ignored here.
     */
    private GameMsgEntity toMsgEntity(GameNotifyMsg msg) {
        GameMsgEntity gameMsgEntity = new GameMsgEntity();
        gameMsgEntity.content = msg;
        if (GameNotifyType.NOTIFY_FRIEND_APPLY == msg.gameNotifyType) {
            gameMsgEntity.msgType = GameMsgType.GAME_FRIENDS_APPLY;
        } else if (GameNotifyType.NOTIFY_FRIEND_AGREE == msg.gameNotifyType) {
            gameMsgEntity.msgType = GameMsgType.GAME_FRIENDS_AGREE;
        } else {
            return null;
        }

        gameMsgEntity.fromId = msg.uid;
        gameMsgEntity.fromName = msg.name;
        return gameMsgEntity;
    }
}
