/*
 * Process-wide holding list for room messages. addPendingMessage appends non-null messages in
 * arrival order, except GAME_END. drainPendingMessages hands back a copy and empties the buffer,
 * so each message comes back from one drain only.
 */
package com.game.ui.gameroom.support;

import base.common.util.CheckUtils;

import com.game.msg.GameMsgType;
import com.game.msg.model.GameMsgEntity;

import java.util.ArrayList;
import java.util.List;

public class GameMsgBuffer {

    private static List<GameMsgEntity> pendingMessages = new ArrayList<GameMsgEntity>();

    public static void addPendingMessage(GameMsgEntity msgEntity) {
        if(CheckUtils.isNotNull(msgEntity) && msgEntity.msgType != GameMsgType.GAME_END) {
            pendingMessages.add(msgEntity);
        }
    }

    public static List<GameMsgEntity> drainPendingMessages() {
        List<GameMsgEntity> messages = new ArrayList<GameMsgEntity>();
        messages.addAll(pendingMessages);
        pendingMessages.clear();

        return messages;
    }
}
