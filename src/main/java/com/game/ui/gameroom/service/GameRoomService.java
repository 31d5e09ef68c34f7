/*
 * Keeps the state of the one game room the user is in and routes its traffic. enterRoom records
 * the room identity and game type, the uid set tracks room members, and leaveRoom tells the server
 * and clears both. Incoming messages go through dispatchMsg, which forwards only those for the
 * current room to ConnStateNotifier listeners and leaves any other room. Outgoing text passes
 * maskSensitiveWords, then sendMsg and sendToServer, whose send outcome is also reported through
 * ConnStateNotifier. Heartbeats and sends do nothing until enterRoom sets a room with a nonzero
 * id.
 */
package com.game.ui.gameroom.service;

import base.common.app.AppInfoUtils;
import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;

import com.game.model.GameRoomIdentity;
import com.game.model.GameType;
import com.game.model.GameUserInfo;
import com.game.msg.GameMsgEntityFactory;
import com.game.msg.GameMsgPbEncoder;
import com.game.msg.GameMsgType;
import com.game.msg.model.GameMsgEndNty;
import com.game.msg.model.GameMsgEntity;
import com.game.net.GameRoomApi;
import com.game.net.GameUserApi;
import com.game.pref.GameAssistPref;
import com.game.util.GameLogger;
import com.lanvalix.common.logger.SocketLog;
import com.lanvalix.micosocket.ConnStateNotifier;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.newmsg.MsgRspEntity;
import com.lanvalix.net.api.UserProfileApi;
import com.lanvalix.sys.outpage.AppLinkLogger;

import java.util.HashSet;
import java.util.regex.Pattern;

import ixdevik.micosocket.ConnectionsManager;
import ixdevik.micosocket.sdk.data.MicoReason;
import ixdevik.micosocket.sdk.tcp.listener.OnSendMessageListener;
import ixdevik.service.control.ServiceControl;

public class GameRoomService {
    private final String maskText = "***";
    /**
     * Set by enterRoom and nulled by leaveRoom; a null identity or a roomId of 0 makes
     * isRoomInvalid true, which stops heartbeats and sends.
     */
    private GameRoomIdentity roomIdentity;
    /**
     * Member uids, created lazily on the first add and set back to null by leaveRoom, so the
     * contains checks answer false until someone is added again.
     */
    private HashSet<Long> uids;
    /**
     * Passed into every outgoing text message; it stays NotSupport until enterRoom sets it, and
     * leaveRoom does not reset it.
     */
    private GameType gameType = GameType.NotSupport;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from building two instances.
     */
    public static GameRoomService getInstance() {
        if (instance == null) {
            synchronized (GameRoomService.class) {
                if (instance == null) {
                    instance = new GameRoomService();
                }
            }
        }
        return instance;
    }

    /**
     * volatile so a thread taking the unlocked path in getInstance sees a fully constructed
     * object.
     */
    private static volatile GameRoomService instance;


    /**
     * Only stores the values and makes no server call; it makes later sends, heartbeats and
     * dispatch target this room.
     */
    public void enterRoom(GameRoomIdentity roomIdentity, GameType gameType) {
        this.roomIdentity = roomIdentity;
        this.gameType = gameType;
    }


    public void addUser(GameUserInfo gameUserInfo) {
        if (CheckUtils.isNotNull(gameUserInfo)) {
            if (CheckUtils.isNull(uids)) {
                uids = new HashSet<>();
            }
            // The uid is added as is, with no zero check unlike addUid; the set ignores
            // duplicates.
            uids.add(gameUserInfo.uid);
        }
    }

    public void addUid(long uid) {
        if (!CheckUtils.isZero(uid)) {
            if (CheckUtils.isNull(uids)) {
                uids = new HashSet<>();
            }
            uids.add(uid);
        }
    }

    public void removeUser(GameUserInfo gameUserInfo) {
        if (CheckUtils.isNotNull(gameUserInfo) && CheckUtils.isNotNull(uids)) {
            uids.remove(gameUserInfo.uid);
        }
    }

    public boolean containsUser(GameUserInfo gameUserInfo) {
        if (CheckUtils.isNotNull(gameUserInfo) && CheckUtils.isNotNull(uids)) {
            return uids.contains(gameUserInfo.uid);
        }
        return false;
    }

    public boolean containsUid(long uid) {
        if (CheckUtils.isNotNull(uids)) {
            return uids.contains(uid);
        }
        return false;
    }


    /********** leave room and reset state **********/

    public void leaveRoom() {
        // The server leave call comes before the local state is cleared because it needs the
        // identity.
        if (CheckUtils.isNotNull(roomIdentity)) {
            GameRoomApi.leaveRoom("", roomIdentity);
        }
        if (CheckUtils.isNotNull(uids)) {
            uids.clear();
            uids = null;
        }
        clearRoomIdentity();
    }

    private void clearRoomIdentity() {
        roomIdentity = null;
    }


    /********** check whether in a valid room **********/

    private boolean isRoomInvalid() {
        // A roomId of 0 counts as no room, so an identity without a real id cannot send.
        return CheckUtils.isNull(roomIdentity) || roomIdentity.roomId == 0;
    }

    private boolean isCurrentRoomMsg(GameMsgEntity msg) {
        // With no room entered, every message counts as foreign, so dispatchMsg answers it with a
        // leave request.
        if (!CheckUtils.isNull(roomIdentity) && msg.convId == roomIdentity.roomId) {
            return true;
        }
        return false;
    }


    public void sendRoomIdentity() {
        // Returns silently when no valid room is set, so callers can call this without checking
        // first.
        if (isRoomInvalid()) {
            return;
        }
        GameRoomApi.sendHeartbeat(roomIdentity);
    }


    /********** dispatch messages of the current room, leave any other room **********/

    public void dispatchMsg(GameMsgEntity msg) {
        if (!isCurrentRoomMsg(msg)) {
            GameLogger.debug("收到非当前游戏房间消息：" + msg.toString());
            // A message for another room means the server still counts this user there, so a leave
            // request built from the message's convId is sent and the message never reaches
            // listeners.
            GameRoomApi.leaveRoom("", new GameRoomIdentity().buildGameRoomIdentity(msg.convId));
            return;
        }
        if (GameMsgType.GAME_END == msg.msgType) {
            if (msg.content instanceof GameMsgEndNty) {
                GameMsgEndNty gameMsgEndNty = (GameMsgEndNty) msg.content;
                // Upgrade info at game end means the user's own profile changed, so it is fetched
                // again.
                if (CheckUtils.isNotNull(gameMsgEndNty.meGameUpgradeInfo)) {
                    GameLogger.debug("游戏升级同步自己的profile信息");
                    UserProfileApi.getUserProfile("", MeService.getMeUid());
                }
            }
        }
        // Every current-room message, GAME_END included, reaches listeners wrapped in a
        // one-element array.
        ConnStateNotifier.getInstance().notifyListeners(ConnStateNotifier.RECEIVED_LIVE_MSG, new Object[]{msg});
    }


    /********** check connection **********/

    public void checkConnection() {
        // 0 is the connected state
        if (ConnectionsManager.getInstance().getConnectionState() != 0) {
            AppLinkLogger.logAppLink("checkConnetionsManger not ConnectionStateConnected");
            // Restarting the SDK service is the recovery path for a dropped connection; the send
            // callbacks below call this on timeout and error.
            ServiceControl.startSdkService(AppInfoUtils.getAppContext());
        }

    }


    /********** send message to room **********/

    // Returns the masked text if the message contains forbidden words; only sends when nothing was masked.
    public String maskSensitiveWords(long uid, String message, boolean isOnLook) {
        // Stays null until a forbidden word matches; the first match seeds it with the original
        // message so later matches keep earlier replacements. With the list ["bad","ugly"], "Bad
        // and UGLY" becomes "*** and ***" and is returned unsent, while "hello" returns null and
        // is sent.
        String maskMessage = null;
        String configForbid = GameAssistPref.getConfigForbid();
        if (CheckUtils.isNotBlank(configForbid)) {
            try {
                // Lowercasing both sides makes contains case-insensitive; the (?i) flag in
                // replaceAll then masks the word in its original casing, and Pattern.quote keeps
                // regex characters in a forbidden word literal.
                String lowerMessage = message.toLowerCase();
                JsonWrapper jsonWrapper = new JsonWrapper(configForbid);
                if (jsonWrapper.isArray() && !jsonWrapper.isEmpty()) {
                    for (int i = 0, size = jsonWrapper.length(); i < size; i++) {
                        String forbid = jsonWrapper.getStringAt(i);
                        if (CheckUtils.isNotBlank(forbid)) {
                            forbid = forbid.toLowerCase();
                            if (lowerMessage.contains(forbid)) {
                                if (CheckUtils.isBlank(maskMessage)) {
                                    maskMessage = message;
                                }
                                maskMessage = maskMessage.replaceAll("(?i)" + Pattern.quote(forbid), "***");
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                // Any failure here, such as config that is not valid JSON, is only logged; if
                // nothing was masked before it, the message is then sent unmasked.
                GameLogger.error(e);
            }
        } else {
            // With no forbid list stored, a refresh is requested and this message goes out
            // unchecked.
            GameUserApi.refreshForbidConfig(true);
        }
        if (CheckUtils.isBlank(maskMessage)) {
            sendMsg(uid, message, isOnLook, false);
        }
        return maskMessage;
    }

    public void sendMsg(long uid, String message, boolean isOnLook, boolean isReply) {
        // Messages that are blank or have no valid room to go to are dropped without notice.
        if (isRoomInvalid() || CheckUtils.isBlank(message)) {
            return;
        }
        // isReply is passed straight to the factory; maskSensitiveWords always sends with false.
        GameMsgEntity gameMsgEntity = GameMsgEntityFactory.createTextMessage(uid, message, isOnLook, gameType, isReply);
        GameLogger.debug("sendMsg, isOnLook:" + isOnLook + ",gameMsgEntity:" + gameMsgEntity.toString());
        sendToServer(gameMsgEntity);
    }

    private void sendToServer(final GameMsgEntity gameMsg) {
        if (isRoomInvalid() || CheckUtils.isNull(gameMsg)) {
            return;
        }
        // The message is serialized to protobuf bytes before it goes to the connection manager.
        byte[] buffer = GameMsgPbEncoder.encode(gameMsg).toByteArray();

        // Sending is asynchronous: the listener methods run later and capture gameMsg, so
        // listeners can match a response or failure to the message that was sent.
        ConnectionsManager.getInstance().with(2162699)
                .buffer(buffer).loadSendListener(new OnSendMessageListener() {

            @Override
            public void onTimeOut() {
                SocketLog.d("GameRoom发送消息失败 onTimeOut");
                // Timeout and error both check the connection first, so the SDK service is
                // restarted before the failure is announced.
                GameRoomService.getInstance().checkConnection();
                ConnStateNotifier.getInstance().notifyListeners(ConnStateNotifier.GAME_MSG_SEND_FAILED, new Object[]{gameMsg});
            }

            @Override
            public void onSuccess(byte[] buffer) {
                MsgRspEntity msgRspEntity = Pb2Javabean.toMsgSendRspEntity(buffer);
                // A reply without a parsed response head is reported the same way as a failed
                // send.
                if (CheckUtils.isNotNull(msgRspEntity) && CheckUtils.isNotNull(msgRspEntity.rspHeadEntity)) {
                    SocketLog.d("GameRoom发送消息回包：" + msgRspEntity.toString());
                    ConnStateNotifier.getInstance().notifyListeners(ConnStateNotifier.GAME_MSG_SEND_RSP, msgRspEntity, gameMsg);
                } else {
                    SocketLog.d("GameRoom发送消息错误");
                    ConnStateNotifier.getInstance().notifyListeners(ConnStateNotifier.GAME_MSG_SEND_FAILED, new Object[]{gameMsg});
                }
            }

            @Override
            public void onError(MicoReason micoReason) {
                SocketLog.d("GameRoom发送消息失败：" + micoReason.toString());
                GameRoomService.getInstance().checkConnection();
                ConnStateNotifier.getInstance().notifyListeners(ConnStateNotifier.GAME_MSG_SEND_FAILED, new Object[]{gameMsg});
            }

        }).start();
    }


}
