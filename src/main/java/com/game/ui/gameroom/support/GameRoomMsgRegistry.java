/*
 * Attaches one ConnStateNotifier.MessageListener to a fixed set of message types and detaches it
 * again, and holds small helpers for incoming room messages. registerHandlers and
 * registerExtraHandlers call addListener on ConnStateNotifier.getInstance() once per type, partly
 * through explicit lines and partly by looping over HANDLED or EXTRA_HANDLED. To undo them, call
 * the matching unregister method with the same listener object. shouldIgnoreMsg decides which
 * messages to drop, while applySeatChange and applyMicChange push seat and mic notices into a
 * GameRoomUserLayout and ignore null arguments.
 */
package com.game.ui.gameroom.support;

import base.common.util.CheckUtils;

import com.game.model.GameSeatInfo;
import com.game.msg.GameMsgType;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.GameMsgMicOnOffNty;
import com.game.msg.model.GameMsgSeatOnOffNty;
import com.game.util.GameLogger;
import com.game.widget.GameRoomUserLayout;
import com.lanvalix.micosocket.ConnStateNotifier;
import com.lanvalix.model.service.MeService;

public class GameRoomMsgRegistry {

    /**
     * The types the listeners of registerHandlers act on: GameMessengerService (send results,
     * room messages, voice streams, connection state) and LoadGameActivity (GAME_MSG_EVENT).
     */
    private static final int[] HANDLED = {ConnStateNotifier.GAME_MSG_SEND_RSP, ConnStateNotifier.RECEIVED_LIVE_MSG,
            ConnStateNotifier.ZEGO_PLAY_STREAM_INFOS, ConnStateNotifier.ZEGO_STREAM_ADD, ConnStateNotifier.ZEGO_STREAM_DELETE,
            ConnStateNotifier.GAME_MSG_SEND_FAILED, ConnStateNotifier.CONNECTION_STATE_EVENT, ConnStateNotifier.GAME_MSG_EVENT};

    /**
     * The types GameRoomActivity acts on: voice streams and the requests of the room's dialogs and
     * chat screens, which it relays to GameMessengerService.
     */
    private static final int[] EXTRA_HANDLED = {ConnStateNotifier.ZEGO_PLAY_STREAM_INFOS, ConnStateNotifier.ZEGO_STREAM_ADD,
            ConnStateNotifier.ZEGO_STREAM_DELETE, ConnStateNotifier.LIVE_LINK_VOICE_EVENT, ConnStateNotifier.LIVE_PUSH_MIC_RECORD_FAIL,
            ConnStateNotifier.LIVE_ZEGO_RECONNECT_LOGIN_SUCCESS, ConnStateNotifier.MSG_GAME_INVITE,
            ConnStateNotifier.MSG_GAME_FRIENDS_LIST_REQUEST, ConnStateNotifier.EVENT_USER_PROFILE_REQUEST,
            ConnStateNotifier.EVENT_RELATION_GET_REQUEST, ConnStateNotifier.EVENT_RELATION_MODIFY_REQUEST,
            ConnStateNotifier.MSG_LOAD_CONVERSATIONS, ConnStateNotifier.GAME_ROOM_SINGLE_CHAT_ON_PAUSE,
            ConnStateNotifier.GAME_ROOM_SINGLE_CHAT_ON_RESUME, ConnStateNotifier.GAME_ROOM_SINGLE_CHAT_LOAD_MSG,
            ConnStateNotifier.GAME_ROOM_SINGLE_CHAT_LOAD_HISTORY_MSG, ConnStateNotifier.GAME_ROOM_SINGLE_CHAT_MSG_REFRESH,
            ConnStateNotifier.MSG_SINGLE_CHAT_MSG_ACTION, ConnStateNotifier.GAME_ROOM_SINGLE_CHAT_RECV_SENSITIVE_RESULT};

    /**
     * Makes 25 addListener calls: 17 explicit types and the 8 entries of HANDLED. A type placed in
     * HANDLED is added and removed by the same loop in both methods, while an explicit line has to
     * be copied into unregisterHandlers by hand.
     */
    public static void registerHandlers(ConnStateNotifier.MessageListener listener) {
        ConnStateNotifier.getInstance().addListener(listener, ConnStateNotifier.GAME_START);
        ConnStateNotifier.getInstance().addListener(listener, ConnStateNotifier.GAME_START_BROADCAST);
        ConnStateNotifier.getInstance().addListener(listener, ConnStateNotifier.GAME_END);
        ConnStateNotifier.getInstance().addListener(listener, ConnStateNotifier.MISSING_SUIT_PROMPT);
        ConnStateNotifier.getInstance().addListener(listener, ConnStateNotifier.MISSING_SUIT_STATUS);
        ConnStateNotifier.getInstance().addListener(listener, ConnStateNotifier.GAME_TABLE_STATUS);
        ConnStateNotifier.getInstance().addListener(listener, ConnStateNotifier.GAME_ANIMATION);
        ConnStateNotifier.getInstance().addListener(listener, ConnStateNotifier.DOUBLE_STATUS);
        ConnStateNotifier.getInstance().addListener(listener, ConnStateNotifier.PONG_KONG);
        ConnStateNotifier.getInstance().addListener(listener, ConnStateNotifier.ONLINE_COUNT);
        ConnStateNotifier.getInstance().addListener(listener, ConnStateNotifier.ROOM_INFO_BROADCAST);
        ConnStateNotifier.getInstance().addListener(listener, ConnStateNotifier.GAME_STATUS_BROADCAST);
        ConnStateNotifier.getInstance().addListener(listener, ConnStateNotifier.GAME_STATE_BROADCAST);
        ConnStateNotifier.getInstance().addListener(listener, ConnStateNotifier.ROOM_USER_COUNT);
        ConnStateNotifier.getInstance().addListener(listener, ConnStateNotifier.PLAYER_SCORE);
        ConnStateNotifier.getInstance().addListener(listener, ConnStateNotifier.PLAYER_SCORE_DETAIL);
        ConnStateNotifier.getInstance().addListener(listener, ConnStateNotifier.ROOM_USERS_REFRESH);
        // Calling this twice with one listener repeats every addListener call, so pair each call
        // with one unregisterHandlers call to keep the add and remove counts equal.
        for (int id : HANDLED) ConnStateNotifier.getInstance().addListener(listener, id);
    }

    /**
     * Mirrors registerHandlers type for type.
     */
    public static void unregisterHandlers(ConnStateNotifier.MessageListener listener) {
        ConnStateNotifier.getInstance().removeListener(listener, ConnStateNotifier.GAME_START);
        ConnStateNotifier.getInstance().removeListener(listener, ConnStateNotifier.GAME_START_BROADCAST);
        ConnStateNotifier.getInstance().removeListener(listener, ConnStateNotifier.GAME_END);
        ConnStateNotifier.getInstance().removeListener(listener, ConnStateNotifier.MISSING_SUIT_PROMPT);
        ConnStateNotifier.getInstance().removeListener(listener, ConnStateNotifier.MISSING_SUIT_STATUS);
        ConnStateNotifier.getInstance().removeListener(listener, ConnStateNotifier.GAME_TABLE_STATUS);
        ConnStateNotifier.getInstance().removeListener(listener, ConnStateNotifier.GAME_ANIMATION);
        ConnStateNotifier.getInstance().removeListener(listener, ConnStateNotifier.DOUBLE_STATUS);
        ConnStateNotifier.getInstance().removeListener(listener, ConnStateNotifier.PONG_KONG);
        ConnStateNotifier.getInstance().removeListener(listener, ConnStateNotifier.ONLINE_COUNT);
        ConnStateNotifier.getInstance().removeListener(listener, ConnStateNotifier.ROOM_INFO_BROADCAST);
        ConnStateNotifier.getInstance().removeListener(listener, ConnStateNotifier.GAME_STATUS_BROADCAST);
        ConnStateNotifier.getInstance().removeListener(listener, ConnStateNotifier.GAME_STATE_BROADCAST);
        ConnStateNotifier.getInstance().removeListener(listener, ConnStateNotifier.ROOM_USER_COUNT);
        ConnStateNotifier.getInstance().removeListener(listener, ConnStateNotifier.PLAYER_SCORE);
        ConnStateNotifier.getInstance().removeListener(listener, ConnStateNotifier.PLAYER_SCORE_DETAIL);
        ConnStateNotifier.getInstance().removeListener(listener, ConnStateNotifier.ROOM_USERS_REFRESH);
        // Loops over the same HANDLED array as registration, so a type added to the array is also
        // removed without touching this method.
        for (int id : HANDLED) ConnStateNotifier.getInstance().removeListener(listener, id);
    }

    /**
     * Makes 40 addListener calls: 21 explicit types and the 19 entries of EXTRA_HANDLED. The three
     * stream types at the head of EXTRA_HANDLED also appear in HANDLED, so a listener passed to
     * both register methods is added for those three types twice, once by each method.
     */
    public static void registerExtraHandlers(ConnStateNotifier.MessageListener listener) {
        ConnStateNotifier.getInstance().addListener(listener, ConnStateNotifier.GIFT_MSG);
        ConnStateNotifier.getInstance().addListener(listener, ConnStateNotifier.GIFT_FREEZE_END);
        ConnStateNotifier.getInstance().addListener(listener, ConnStateNotifier.GIFT_FREEZE);
        ConnStateNotifier.getInstance().addListener(listener, ConnStateNotifier.ROOM_ENTER_EXIT);
        ConnStateNotifier.getInstance().addListener(listener, ConnStateNotifier.ROOM_TEXT_VOICE);
        ConnStateNotifier.getInstance().addListener(listener, ConnStateNotifier.PUBLIC_CHAT_MANAGE);
        ConnStateNotifier.getInstance().addListener(listener, ConnStateNotifier.ROOM_PASSWORD_UPDATE);
        ConnStateNotifier.getInstance().addListener(listener, ConnStateNotifier.ROOM_OPERATION_BROADCAST);
        ConnStateNotifier.getInstance().addListener(listener, ConnStateNotifier.MUSIC_INFO);
        ConnStateNotifier.getInstance().addListener(listener, ConnStateNotifier.ACCOMPANIMENT_PK);
        ConnStateNotifier.getInstance().addListener(listener, ConnStateNotifier.ROOM_MIC_SWITCH);
        ConnStateNotifier.getInstance().addListener(listener, ConnStateNotifier.ROOM_MIC_SEAT_CHANGE);
        ConnStateNotifier.getInstance().addListener(listener, ConnStateNotifier.ROOM_USER_ENTER_LEAVE);
        ConnStateNotifier.getInstance().addListener(listener, ConnStateNotifier.MIC_QUEUE_INFO);
        ConnStateNotifier.getInstance().addListener(listener, ConnStateNotifier.ROOM_OPERATION_ORDER);
        ConnStateNotifier.getInstance().addListener(listener, ConnStateNotifier.ROOM_OPERATION_REASON);
        ConnStateNotifier.getInstance().addListener(listener, ConnStateNotifier.ROOM_PRIZE);
        ConnStateNotifier.getInstance().addListener(listener, ConnStateNotifier.FISHING_CANNON_EXPIRED);
        ConnStateNotifier.getInstance().addListener(listener, ConnStateNotifier.CROWN_GIFT_FLY_SCREEN);
        ConnStateNotifier.getInstance().addListener(listener, ConnStateNotifier.ACTIVITY_MSG);
        ConnStateNotifier.getInstance().addListener(listener, ConnStateNotifier.BARRAGE_MSG);
        // Runs after the explicit types. The loop in unregisterExtraHandlers removes the same
        // entries once each, which keeps the counts paired.
        for (int id : EXTRA_HANDLED) ConnStateNotifier.getInstance().addListener(listener, id);
    }

    /**
     * Removes the same types as registerExtraHandlers, in a different order. When adding a type,
     * compare both lists by name, not by position.
     */
    public static void unregisterExtraHandlers(ConnStateNotifier.MessageListener listener) {
        ConnStateNotifier.getInstance().removeListener(listener, ConnStateNotifier.CROWN_GIFT_FLY_SCREEN);
        ConnStateNotifier.getInstance().removeListener(listener, ConnStateNotifier.FISHING_CANNON_EXPIRED);
        ConnStateNotifier.getInstance().removeListener(listener, ConnStateNotifier.ROOM_PRIZE);
        ConnStateNotifier.getInstance().removeListener(listener, ConnStateNotifier.GIFT_MSG);
        ConnStateNotifier.getInstance().removeListener(listener, ConnStateNotifier.GIFT_FREEZE_END);
        ConnStateNotifier.getInstance().removeListener(listener, ConnStateNotifier.GIFT_FREEZE);
        ConnStateNotifier.getInstance().removeListener(listener, ConnStateNotifier.ROOM_ENTER_EXIT);
        ConnStateNotifier.getInstance().removeListener(listener, ConnStateNotifier.ROOM_TEXT_VOICE);
        ConnStateNotifier.getInstance().removeListener(listener, ConnStateNotifier.PUBLIC_CHAT_MANAGE);
        ConnStateNotifier.getInstance().removeListener(listener, ConnStateNotifier.ROOM_PASSWORD_UPDATE);
        ConnStateNotifier.getInstance().removeListener(listener, ConnStateNotifier.ROOM_OPERATION_BROADCAST);
        ConnStateNotifier.getInstance().removeListener(listener, ConnStateNotifier.MUSIC_INFO);
        ConnStateNotifier.getInstance().removeListener(listener, ConnStateNotifier.ACCOMPANIMENT_PK);
        ConnStateNotifier.getInstance().removeListener(listener, ConnStateNotifier.ROOM_MIC_SWITCH);
        ConnStateNotifier.getInstance().removeListener(listener, ConnStateNotifier.ROOM_MIC_SEAT_CHANGE);
        ConnStateNotifier.getInstance().removeListener(listener, ConnStateNotifier.ROOM_USER_ENTER_LEAVE);
        ConnStateNotifier.getInstance().removeListener(listener, ConnStateNotifier.MIC_QUEUE_INFO);
        ConnStateNotifier.getInstance().removeListener(listener, ConnStateNotifier.ROOM_OPERATION_ORDER);
        ConnStateNotifier.getInstance().removeListener(listener, ConnStateNotifier.ROOM_OPERATION_REASON);
        ConnStateNotifier.getInstance().removeListener(listener, ConnStateNotifier.ACTIVITY_MSG);
        ConnStateNotifier.getInstance().removeListener(listener, ConnStateNotifier.BARRAGE_MSG);
        // Removes each of the three shared stream types once; the other removal comes from
        // unregisterHandlers, so a listener given to both register methods needs both unregister
        // calls.
        for (int id : EXTRA_HANDLED) ConnStateNotifier.getInstance().removeListener(listener, id);
    }

    /**
     * Returns true when the message should be dropped and false when it should be kept. Worked
     * example with MeService.getMeUid() returning 1001: a LIVE_PLAIN_TEXT with fromId 1001 returns
     * true, the same message with fromId 1002 returns false, and a LIVE_UNKNOWN message returns
     * true whoever sent it.
     */
    public static boolean shouldIgnoreMsg(GameMsgEntity data) {
        // A null entity is dropped first, so the field reads below never see null.
        if (data == null) return true;
        if (data.msgType == GameMsgType.LIVE_UNKNOWN){
            GameLogger.debug("未知的游戏房间消息 : " + data.toString());
            return true;
        } else if (data.fromId == MeService.getMeUid() && data.msgType == GameMsgType.LIVE_PLAIN_TEXT) {
            GameLogger.debug("recv ower text msg");
            return true;
        }

        return false;
    }


    public static void applySeatChange(GameMsgSeatOnOffNty data, GameRoomUserLayout layout) {
        // Both arguments are checked before use, so a null notice or a null layout changes
        // nothing.
        if (CheckUtils.isNull(data) || CheckUtils.isNull(layout)) return;

        // When isSeat is true, the user carried in data.gameSeatInfo is seated; when it is false,
        // data.seatNum names the seat being vacated.
        if (data.isSeat) {
            layout.showSeatUser(data.gameSeatInfo);
        } else {
            // The occupant is looked up before clearSeat runs and written back into
            // data.gameSeatInfo, so a caller reading data afterwards sees who left that seat. If
            // the layout has no user there, data keeps the gameSeatInfo it arrived with.
            GameSeatInfo gameSeatInfo = layout.getSeatUserAt(data.seatNum);
            if (CheckUtils.isNotNull(gameSeatInfo))
                data.gameSeatInfo = gameSeatInfo;
            // clearSeat runs whether or not an occupant was found, so a vacate notice for an empty
            // seat still clears it.
            layout.clearSeat(data.seatNum);
        }
    }

    /**
     * Sets the mic state of the user matching data.uid to data.isUp.
     */
    public static void applyMicChange(GameMsgMicOnOffNty data, GameRoomUserLayout layout) {
        if (CheckUtils.isNull(data) || CheckUtils.isNull(layout)) return;
        layout.setMicStatus(data.uid, data.isUp);
    }
}
