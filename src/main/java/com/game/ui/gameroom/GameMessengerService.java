/*
 * Acts as the service end of an Android Messenger link for the game room screen, relaying between
 * that client and the app's room, relation, profile, chat and socket layers. onBizMessage turns
 * each incoming Message's what into a GameMessengerType and sends it to a handler, which reads the
 * Bundle and calls a network API, a room singleton or the message store. Requests carry
 * getProcessName() as their sender tag. Replies come back three ways: event-bus @Subscribe
 * methods, socket broadcasts into onReceiveMsgBroadcast, and chatting events into onChattingEvent.
 * Each reply is packed into a Bundle and returned through sendBizMessage under a result type.
 * Registrations made in onCreate are undone in onDestroy, and onUnbind closes the room.
 */
package com.game.ui.gameroom;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import base.common.service.ServiceStarter;
import base.common.device.NetworkUtils;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.ipc.service.MessengerLog;
import base.ipc.service.MessengerService;
import base.sys.analytics.PageTracker;
import base.sys.utils.ForegroundUtils;

import com.squareup.otto.Subscribe;
import com.game.model.GameRoomIdentity;
import com.game.model.GameType;
import com.game.msg.model.GameMsgEntity;
import com.game.net.GameErrorHandler;
import com.game.net.GameRoomApi;
import com.game.net.GameUserApi;
import com.game.net.RelationApi;
import com.game.net.handler.GameRoomInHandler;
import com.game.net.handler.GameRoomLastMsgHandler;
import com.game.net.handler.GameRoomMicOnOffHandler;
import com.game.net.handler.GameRoomSeatOnOffHandler;
import com.game.net.handler.GameRoomViewerListHandler;
import com.game.net.handler.RelationFriendsListHandler;
import com.game.net.handler.RelationGetHandler;
import com.game.net.handler.RelationModifyHandler;
import com.game.pref.GameTipPointPref;
import com.game.ui.GameRoomStateUtils;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.service.ZegoStreamUpdateEvent;
import com.game.ui.gameroom.state.PageBackState;
import com.game.ui.gameroom.support.GameMsgBuffer;
import com.game.ui.gameroom.support.GameRoomMsgRegistry;
import com.game.ui.util.GameEvent;
import com.game.ui.util.GameEventType;
import com.game.ui.util.GameRoomEvent;
import com.game.util.GameLogger;
import com.game.util.task.GameTaskService;
import com.lanvalix.MimiApplication;
import com.lanvalix.R;
import com.lanvalix.common.logger.EventLog;
import com.lanvalix.data.event.EventBus;
import com.lanvalix.data.model.GameRoomConvInfo;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.event.model.UserInfoEvent;
import com.lanvalix.event.update.MDUpdateTipUtils;
import com.lanvalix.md.chat.event.ChattingEvent;
import com.lanvalix.md.chat.event.ChattingEventBroadcaster;
import com.lanvalix.md.chat.event.ChattingEventHandler;
import com.lanvalix.md.chat.event.ChattingEventListener;
import com.lanvalix.md.chat.event.ChattingEventReceiver;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.event.GameRoomSingleChatMsgInfo;
import com.lanvalix.md.chat.utils.ChatUtils;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.micosocket.ChatMessageDispatcher;
import com.lanvalix.micosocket.ChatMessageSender;
import com.lanvalix.micosocket.ConnStateNotifier;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.pref.user.HashSetPref;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgRspEntity;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.net.api.UserProfileApi;
import com.lanvalix.net.handler.UserProfileHandler;
import com.lanvalix.net.parse.ConvListApi;
import com.lanvalix.sys.notify.NotifyResetHelper;
import com.lanvalix.sys.utils.TextLimitUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import ixdevik.micosocket.ConnectionsManager;
import ixdevik.service.control.ServiceControl;

/**
 * Implements both listener interfaces so that socket broadcasts and chatting events can be turned
 * into replies for the client. Only the chatting listener is wired up in this class, through
 * onCreate.
 */
public class GameMessengerService extends MessengerService implements ChattingEventListener, ConnStateNotifier.MessageListener {
    //切换房间结束标记（客户端关闭房间）
    private boolean closeFinishChangeRoom = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration is what lets the @Subscribe methods below receive API results and room or
        // user events. onDestroy undoes it.
        EventBus.register(this);
        // Handlers are registered against this instance and removed again in onDestroy, so the two
        // calls must stay paired.
        GameRoomMsgRegistry.registerHandlers(this);

        // The handler wraps this service as the ChattingEventListener, so broadcast chatting
        // events end up in onChattingEvent.
        chattingListener = new ChattingEventHandler(this);
        // The receiver is kept in a field because onDestroy needs the same object to unregister
        // it.
        chattingEventReceiver = ChattingEventBroadcaster.registerReceiver(this, chattingListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any Throwable from unregistering is logged and swallowed. This keeps the event-bus and
        // registry cleanup below running even if the receiver cannot be removed.
        try {
            ChattingEventBroadcaster.unregisterReceiver(this, chattingEventReceiver);
            chattingEventReceiver = null;
            chattingListener = null;
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        EventBus.unregister(this);
        GameRoomMsgRegistry.unregisterHandlers(this);
    }

    @Override
    protected void onBizMessage(Message message) {
        // Every request from the client arrives here, and what holds the int value of a
        // GameMessengerType.
        GameMessengerType messengerType = GameMessengerType.valueOf(message.what);
        // Log-forwarding messages are left out of the messenger log so that each forwarded log
        // line does not add a second entry.
        if (GameMessengerType.sendLog != messengerType) {
            MessengerLog.log("GameMessengerService onRecvBizMessage：" + messengerType);
        }

        // The page-back flag is checked on every incoming message, whatever its type. It is reset
        // before the event is sent, so one flag set produces at most one loadPageBackEvent.
        if (PageBackState.isPageBack()) {
            MessengerLog.log("onPageBack GameMessengerService onRecvBizMessage");
            PageBackState.resetPageBack();
            sendPageBackEvent();
        }

        // Most cases read their arguments from message.getData(). Results never return from these
        // calls; they come back later through the subscriber and listener methods.
        switch (messengerType) {
            case ONCREATE_CODE:
                initRoom(message);
                break;
            case sendMsg:
                sendMessage(message);
                break;
            case sendGameSeatOnOffReq:
                sendSeatOnOff(message);
                break;
            case sendGameRoomMicOnOffReq:
                sendMicOnOff(message);
                break;
            case HEART:
                sendHeartbeat();
                break;
            case sendGameRoomLastMsgReq:
                sendLastMsg(message);
                break;
            case sendGameRoomInReq:
                enterRoom(message);
                break;
            case sendLog:
                sendLog(message);
                break;
            case ignoreVoiceTip:
                GameTipPointPref.hideTipPoint("GAME_VOICE_TIP_ROOM_TIP");
                break;
            case gameChangeRoomFinish:
                // The flag is only read in onUnbind, where it picks a change-room close event over
                // a plain close event.
                closeFinishChangeRoom = true;
                break;
            case sendGameViewersReq:
                sendViewersRequest(message);
                break;
            case GameRoomActivityOnResume:
                // Resume marks the app as in the foreground and allows background service starts.
                // Both are undone by the GameRoomActivityOnStop case.
                ForegroundUtils.onResume(null);
                ServiceStarter.setBackgroundStartAllowed(true);

                // The task service singleton is created only for a logged-in user. The stop case
                // releases it.
                if (UserPref.isLogined()) {
                    GameTaskService.getInstance();
                }
                GameRoomStateUtils.INSTANCE.setGameRoomState(GameRoomStateUtils.GameRoomState.STATE_SHOW);

                PageTracker.trackPage(PageTracker.getClassName(GameRoomActivity.class), "onUmengResumeActivity");

                // The connection is checked on every resume, so a socket that dropped while the
                // room was hidden is noticed once it shows again.
                GameRoomService.getInstance().checkConnection();
                break;
            case GameRoomActivityOnPause:
                // Pause only hides the room state and tracks the page. Foreground state and the
                // task service stay as they are until the stop case.
                MimiApplication.getInstance().onGameRoomPause();

                GameRoomStateUtils.INSTANCE.setGameRoomState(GameRoomStateUtils.GameRoomState.STATE_HIDE);
                PageTracker.trackPage(PageTracker.getClassName(GameRoomActivity.class), "onUmengPauseActivity");
                break;
            case GameRoomActivityOnStop:
                ForegroundUtils.onStop();
                ServiceStarter.setBackgroundStartAllowed(false);
                // The release here is the counterpart of the getInstance call made on resume.
                GameTaskService.release();
                break;
            case sendFriendsListRequest:
                // The request is tagged with this process name, and its answer comes back through
                // onRelationFriendsListHandler.
                RelationApi.getFriendsList(this.getProcessName(),false);
                break;
            case sendFriendsGameInviteRequest:
                sendFriendsGameInvite(message);
                break;
            case sendUserInfoRequest:
                // All three user request types share one handler, which branches on messengerType.
                // The type is passed along for that reason.
                handleUserRequest(message, messengerType);
                break;
            case sendUserRelationRequest:
                handleUserRequest(message, messengerType);
                break;
            case sendUserRelationModifyRequest:
                handleUserRequest(message, messengerType);
                break;
            case onRemoveFriendApplyCount:
                MDUpdateTipType tipType = MDUpdateTipType.TIP_NEW_APPLY_FRIEND;
                Bundle data = message.getData();
                // Bundle.getLong returns 0 when "uid" is absent. In that case the tip count
                // removal is posted for uid 0.
                long remoKeyUid = data.getLong("uid");
                MDUpdateTipUtils.postTipCountRemoveForUid(tipType, remoKeyUid);
                break;
            case sendTextMsg:
                sendTextMsg(message);
                break;
            case loadConvList:
                loadConvList();
                break;
            case gameRoomSingleChatOnPause:
                NewMessageService.getInstance().onPauseChatActivity();
                break;
            case gameRoomSingleChatOnResume:
                Bundle resumeBundle = message.getData();
                // Single-chat payloads carry a GameRoomSingleChatMsgInfo under "data". A missing
                // entry casts to null, and each handler it is passed to returns early on null.
                GameRoomSingleChatMsgInfo resumeMsgInfo = (GameRoomSingleChatMsgInfo) resumeBundle.getSerializable("data");
                onSingleChatResume(resumeMsgInfo);
                break;
            case gameRoomSingleChatLoadMsg:
                Bundle loadMsgBundle = message.getData();
                GameRoomSingleChatMsgInfo loadMsgInfo = (GameRoomSingleChatMsgInfo) loadMsgBundle.getSerializable("data");
                loadChatMsg(loadMsgInfo);
                break;
            case gameRoomSingleChatLoadHistoryMsg:
                Bundle historyBundle = message.getData();
                GameRoomSingleChatMsgInfo historyMsgInfo = (GameRoomSingleChatMsgInfo) historyBundle.getSerializable("data");
                loadChatHistory(historyMsgInfo);
                break;
            case gameRoomSingleChatMsgRefresh:
                Bundle refreshBundle = message.getData();
                GameRoomSingleChatMsgInfo refreshMsgInfo = (GameRoomSingleChatMsgInfo) refreshBundle.getSerializable("data");
                refreshChatMsg(refreshMsgInfo);
                break;
            case gameRoomSingleChatMsgResend:
                Bundle resendBundle = message.getData();
                GameRoomSingleChatMsgInfo resendMsgInfo = (GameRoomSingleChatMsgInfo) resendBundle.getSerializable("data");
                resendChatMsg(resendMsgInfo);
                break;
            case gameRoomSingleChatMsgCheckHasSensitiveOpt:
                Bundle sensitiveBundle = message.getData();
                GameRoomSingleChatMsgInfo sensitiveInfo = (GameRoomSingleChatMsgInfo) sensitiveBundle.getSerializable("data");
                handleSensitiveDialog(sensitiveInfo);
                break;
            case gameRoomSingChatCheckMsgHasSensitiveOpt:
                // The client sends the same text bundle back after its sensitive-word prompt. Once
                // that bundle carries "user_select", sendTextMsg no longer stops at the prompt
                // branch and sends the text.
                sendTextMsg(message);
                break;
            default:
                break;
        }
    }

    //初始化游戏房间
    private void initRoom(Message message) {
        Bundle bundle = message.getData();
        GameRoomIdentity identity = (GameRoomIdentity) bundle.getSerializable("room_identity");
        GameType type = GameType.valueOf(bundle.getInt("type"));

        // The room is entered before buffered messages are replayed, so the replay below comes
        // after room state is set up.
        GameRoomService.getInstance().enterRoom(identity, type);

        // Messages that came in before the room was initialised are drained from GameMsgBuffer.
        // Each is passed through onReceiveMsgBroadcast as RECEIVED_LIVE_MSG, reaching the client
        // as receivedLiveMsg in the order the buffer returns them.
        List<GameMsgEntity> pendingMessages = GameMsgBuffer.drainPendingMessages();
        for (GameMsgEntity gameMsgEntity : pendingMessages) {
            this.onReceiveMsgBroadcast(ConnStateNotifier.RECEIVED_LIVE_MSG, gameMsgEntity);
        }

        // The load-finish event is posted after the replay, so listeners see it once buffered
        // messages have been forwarded.
        GameEvent.postGameEvent(GameEventType.GAME_ROOM_LOAD_FINISH);

        //请求个人信息
        UserProfileApi.getUserProfile("",MeService.getMeUid());

        //刷新游戏禁言配置
        GameUserApi.refreshForbidConfig(false);

        //游戏房间天未读
        updateUnreadCount(true);
    }

    //发送聊天信息
    public void sendMessage(Message message) {
        // Sending runs in two passes. On the first pass "checked" is false, and the text goes to
        // maskSensitiveWords. If masked text comes back, nothing is sent; the client gets
        // onMsgCheckSensitiveResult with "checked" set to true plus both texts. On the second pass
        // "checked" is true: the masked text is sent with the last argument true, or the original
        // with false when no masked text is present.
        Bundle bundle = message.getData();

        long roomId = bundle.getLong("roomid");
        String content = bundle.getString("content");
        boolean isLooker = bundle.getBoolean("is_lookers");
        boolean isChecked = bundle.getBoolean("checked");

        // Blank content is dropped before either pass, so no masking or sending happens for it.
        if (CheckUtils.isBlank(content)) {
            return;
        }

        if (isChecked) {
            String sensitiveContent = bundle.getString("checkedContent");

            if (CheckUtils.isNotBlank(sensitiveContent)) {
                GameRoomService.getInstance().sendMsg(roomId, sensitiveContent, isLooker, true);
            } else {
                GameRoomService.getInstance().sendMsg(roomId, content, isLooker, false);
            }
        } else {
            String true_text = GameRoomService.getInstance().maskSensitiveWords(roomId, content, isLooker);

            if (CheckUtils.isNotBlank(true_text)) {
                Bundle msgCheckResultBundle = new Bundle();

                // The bundle holds every key this method reads on the second pass, so the client
                // can send it straight back as a sendMsg.
                msgCheckResultBundle.putBoolean("checked", true);
                msgCheckResultBundle.putString("content", content);
                msgCheckResultBundle.putString("checkedContent", true_text);
                msgCheckResultBundle.putLong("roomid", roomId);
                msgCheckResultBundle.putBoolean("is_lookers", isLooker);

                sendBizMessage(GameMessengerType.onMsgCheckSensitiveResult.value(), msgCheckResultBundle);
            }
        }
    }

    //开关上座
    public void sendSeatOnOff(Message message) {
        Bundle bundle = message.getData();

        // The connection check runs only when the client asks for it with IS_TIP_NET_ERROR. Then a
        // disconnected socket shows a toast and stops here; without that flag the request is sent
        // even while disconnected.
        if (bundle.getBoolean("IS_TIP_NET_ERROR")) {
            if (!ConnectionsManager.getInstance().isConnected()) {
                ToastUtil.showStringResToast(R.string.common_error);
                return;
            }
        }

        GameRoomIdentity roomIdentity = (GameRoomIdentity) bundle.getSerializable("room_identity");
        int postion = bundle.getInt("position");
        boolean flag = bundle.getBoolean("flag");
        // AUTO_MIC defaults to false when the client leaves it out.
        boolean autoMic = bundle.getBoolean("AUTO_MIC", false);

        // The process name is the sender tag that onGameRoomSeatOnOffResult matches, to forward
        // only the answers to requests made here.
        GameRoomApi.setSeatOnOff(this.getProcessName(), roomIdentity, postion, flag, autoMic);
    }

    //开关麦
    public void sendMicOnOff(Message message) {
        Bundle bundle = message.getData();

        GameRoomIdentity roomIdentity = (GameRoomIdentity) bundle.getSerializable("room_identity");
        int position = bundle.getInt("position");
        boolean flag = bundle.getBoolean("flag");

        // setMicOnOff takes flag before position, which is the reverse of the order setSeatOnOff
        // uses.
        GameRoomApi.setMicOnOff(this.getProcessName(), roomIdentity, flag, position);
    }

    //心跳
    public static void sendHeartbeat() {
        // Static and stateless. The room identity is sent only when both the device network and
        // the socket connection are up; otherwise the beat is skipped.
        boolean isConnected = NetworkUtils.isNetworkConnected()
                && ConnectionsManager.getInstance().isConnected();
        if (isConnected) {
            GameRoomService.getInstance().sendRoomIdentity();
        }
    }

    //最后一次消息
    public void sendLastMsg(Message message) {
        Bundle bundle = message.getData();
        GameRoomIdentity roomIdentity = (GameRoomIdentity) bundle.getSerializable("room_identity");

        // The answer returns through onGameRoomLastMsgResult, filtered by this process name.
        GameRoomApi.getLastMessage(this.getProcessName(), roomIdentity);
    }

    //进入房间
    public void enterRoom(Message message) {
        Bundle bundle = message.getData();

        GameRoomIdentity roomIdentity = (GameRoomIdentity) bundle.getSerializable("room_identity");
        // isReconnect reads false when the key is absent.
        boolean isReconnect = bundle.getBoolean("isReconnect");
        boolean isConnected = NetworkUtils.isNetworkConnected()
                && ConnectionsManager.getInstance().isConnected();

        // When the network or socket is down, no request is made, so no onGameRoomInResult will
        // follow for this call.
        if (isConnected) {
            GameRoomApi.enterRoom(this.getProcessName(), roomIdentity, isReconnect);
        }
    }

    public void sendViewersRequest(Message message) {
        GameRoomIdentity roomIdentity = (GameRoomIdentity) message.getData().getSerializable("room_identity");
        // The answer returns through onGameRoomViewerListHandler.
        GameRoomApi.getViewerList(this.getProcessName(), roomIdentity);
    }

    public void sendFriendsGameInvite(Message message) {
        Bundle bundle = message.getData();

        long uid = bundle.getLong("uid");
        int gameId = bundle.getInt("game_id");
        long rid = bundle.getLong("roomid");

        // The keys "uid", "game_id" and "roomid" read as 0 when absent, and the invite is sent
        // with those values.
        RelationApi.inviteGame(this.getProcessName(), uid, gameId, rid);
    }

    public void handleUserRequest(Message message, GameMessengerType messengerType) {
        Bundle bundle = message.getData();
        long uid = bundle.getLong("uid");

        // A zero uid, which is also what a missing "uid" key gives, makes the whole request a
        // no-op for all three types.
        if (!CheckUtils.isZero(uid)) {
            if (GameMessengerType.sendUserInfoRequest == messengerType) {
                UserProfileApi.getUserProfile(this.getProcessName(), uid);
            } else if (GameMessengerType.sendUserRelationRequest == messengerType) {
                RelationApi.getRelationSimple(this.getProcessName(), uid);
            } else if (GameMessengerType.sendUserRelationModifyRequest == messengerType) {
                // "options" is an int that is mapped to a relation operation before modifyRelation
                // is called. Its answer returns through onRelationModifyHandler.
                PbGameBuddy.GameBuddyRelationOpt opt = PbGameBuddy.GameBuddyRelationOpt.valueOf(bundle.getInt("options"));
                RelationApi.modifyRelation(this.getProcessName(), uid, opt);

            }
        }
    }

    public void sendLog(Message message) {
        Bundle bundle = message.getData();
        // Lets the client write into this process's GameLogger. onBizMessage does not add its own
        // log line for this type.
        GameLogger.debug(bundle.getString("content"));
    }

    private void sendTextMsg(Message message) {
        Bundle bundle = message.getData();

        // The text comes from "msg", and the conversation from "convId" and "convType".
        String content = bundle.getString("msg");
        TalkType talkType = TalkType.valueOf(bundle.getInt("convType"));
        long toId = bundle.getLong("convId");
        ConvType.valueOf(bundle.getInt("convType"));

        // -100 is the sentinel meaning the user has not yet answered the sensitive-word prompt.
        // Any "user_select" value the client adds bypasses the prompt branch.
        int userSelect = bundle.getInt("user_select", -100);
        // The keyword result is worked out once. It decides the prompt branch and is also passed
        // to sendText as a flag.
        boolean hasSensitiveWord = ChatUtils.containsKeyword(content, toId);


        // The prompt path needs all three: no user choice yet, a keyword hit, and checks not
        // closed for this conversation. Then the unchanged bundle goes back as
        // gameRoomSingChatCheckMsgHasSensitive and nothing is sent. Example: a hit with
        // user_select absent prompts; the same text resent with user_select set is sent.
        if (userSelect == -100 && hasSensitiveWord && !HashSetPref.isCloseSensitiveCheck(toId)) {//检测敏感字
            sendBizMessage(GameMessengerType.gameRoomSingChatCheckMsgHasSensitive.value(), bundle);

        } else {
            // Before sending, the text is cut to the chat text limit by trimIncompleteEmoji.
            String true_text = ChatUtils.trimIncompleteEmoji(content, TextLimitUtils.getMaxLength(TextLimitUtils.CHAT_TEXT));
            ChatMessageSender.getInstance().sendText(talkType, toId, true_text, hasSensitiveWord);
        }
    }

    private void loadConvList() {
        // just(0) is only a seed to start the chain. The conversation list is loaded on the io
        // scheduler, and the result is forwarded on the main thread under "data" as
        // loadConvListResult.
        rx.Observable.just(0).observeOn(Schedulers.io()).map(new Func1<Integer, GameRoomConvInfo>() {
            @Override
            public GameRoomConvInfo call(Integer value) {
                GameRoomConvInfo convInfo = new GameRoomConvInfo();
                convInfo.mdConvInfos = ConvListApi.loadConvInfos();
                return convInfo;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<GameRoomConvInfo>() {
            @Override
            public void call(GameRoomConvInfo convInfo) {
                //转发数据
                Bundle bundle = new Bundle();

                bundle.putSerializable("data", convInfo);
                sendBizMessage(GameMessengerType.loadConvListResult.value(), bundle);
            }
        });
    }

    private void onSingleChatResume(final GameRoomSingleChatMsgInfo chatInfo) {
        if (CheckUtils.isNull(chatInfo))
            return;

        // Asks for the relation with the peer again. The answer returns through
        // onRelationGetHandler as onUserRelationResult.
        RelationApi.getRelationSimple(GameMessengerService.this.getProcessName(), chatInfo.convId);
        NewMessageService.getInstance().onResumeChatActivity(chatInfo.convId);

        // The blocking work runs on the io scheduler. The server ids of the cached messages are
        // collected as strings and reported, then the SDK service login is requested. Any
        // Throwable is logged, and chatInfo is still returned so the main-thread step runs anyway.
        rx.Observable.just(chatInfo).observeOn(Schedulers.io()).map(new Func1<GameRoomSingleChatMsgInfo, GameRoomSingleChatMsgInfo>() {
            @Override
            public GameRoomSingleChatMsgInfo call(GameRoomSingleChatMsgInfo chatInfo) {
                try {
                    List<MsgEntity> msgEntityList = chatInfo.adapterCacheMsg;
                    List<String> serverIdList = new ArrayList<String>();
                    MsgEntity msgEntity;

                    if (CheckUtils.isNotEmpty(msgEntityList)) {
                        for (Iterator iterator = msgEntityList.iterator(); iterator.hasNext(); ) {
                            msgEntity = (MsgEntity) iterator.next();
                            serverIdList.add(String.valueOf(msgEntity.msgId));
                        }
                    }

                    // This runs even when the adapter cache is empty, in which case an empty id
                    // list is reported.
                    ChatMessageSender.getInstance().reportStatusList(serverIdList);

                    ServiceControl.loginSdkService(MimiApplication.getAppContext());
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
                return chatInfo;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<GameRoomSingleChatMsgInfo>() {
            @Override
            public void call(GameRoomSingleChatMsgInfo chatInfo) {
                // On the main thread the conversation's unread count is set to zero and SET_ZERO
                // is broadcast. SET_ZERO is one of the types onChattingEvent answers with an
                // unread recount.
                NewMessageService.getInstance().updateConvToZero(chatInfo.convId);
                ChattingEventBroadcaster.sendEvent(ChattingEventType.SET_ZERO);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                GameLogger.error(throwable);
            }
        });

        // This runs right away on the calling thread and does not wait for the background chain.
        NotifyResetHelper.cancelNotify(1, String.valueOf(chatInfo.convId));
    }

    private void loadChatMsg(final GameRoomSingleChatMsgInfo msgInfo) {
        if (CheckUtils.isNull(msgInfo))
            return;

        // The store is read on the io scheduler, then the result is sent on the main thread.
        // Subscribing with the empty Action1 below is what starts the chain.
        rx.Observable.just(0).subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io()).map(new Func1<Integer, GameRoomSingleChatMsgInfo>() {
            @Override
            public GameRoomSingleChatMsgInfo call(Integer value) {
                // initChatIndexList fills this thread-safe list with the conversation's message
                // ids. It is copied to an ArrayList for the lookup loop.
                CopyOnWriteArrayList<String> temp = new CopyOnWriteArrayList<String>();
                NewMessageService.getInstance().initChatIndexList(msgInfo.convId, temp);

                List<String> orderList = new ArrayList(temp);
                List<MsgEntity> initMsgList = new ArrayList<MsgEntity>();
                MsgEntity msgEntity;

                // Ids with no stored entity are skipped. adapterCacheMsg can therefore be shorter
                // than adapterCacheMsgId: ids [a, b, c] with b missing give messages [A, C] but
                // keep all three ids.
                for (String string : orderList) {
                    msgEntity = NewMessageService.getInstance().getMsgEntity(string);

                    if (CheckUtils.isNotNull(msgEntity)) {
                        initMsgList.add(msgEntity);
                    }
                }

                GameRoomSingleChatMsgInfo chatMsgInfo = new GameRoomSingleChatMsgInfo();

                chatMsgInfo.convId = msgInfo.convId;
                chatMsgInfo.adapterCacheMsg = initMsgList;
                chatMsgInfo.adapterCacheMsgId = temp;

                return chatMsgInfo;
            }
        }).observeOn(AndroidSchedulers.mainThread()).map(new Func1<GameRoomSingleChatMsgInfo, Boolean>() {
            @Override
            public Boolean call(GameRoomSingleChatMsgInfo chatInfo) {
                try {
                    // Status is reported for the full id list before the result and the sensitive
                    // check are sent. Any Throwable in this step is logged and not passed on.
                    ChatMessageSender.getInstance().reportStatusList(chatInfo.adapterCacheMsgId);

                    Bundle bundle = new Bundle();

                    bundle.putSerializable("data", chatInfo);
                    sendBizMessage(GameMessengerType.gameRoomSingleChatLoadMsgResult.value(), bundle);
                    notifySensitiveMsg(chatInfo);
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }

                // The Boolean is only there to give the chain a value for the empty subscriber.
                return true;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean o) {
            }
        });
    }

    private void loadChatHistory(final GameRoomSingleChatMsgInfo chatInfo) {
        if (CheckUtils.isNull(chatInfo))
            return;

        // Same pipeline as loadChatMsg, but ids come from historyChatIndexList, and the result
        // type is gameRoomSingleChatLoadHistoryMsgResult.
        rx.Observable.just(0).subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io()).map(new Func1<Integer, GameRoomSingleChatMsgInfo>() {
            @Override
            public GameRoomSingleChatMsgInfo call(Integer value) {
                CopyOnWriteArrayList<String> temp = new CopyOnWriteArrayList<String>();

                NewMessageService.getInstance().historyChatIndexList(chatInfo.convId, temp);

                List<String> orderList = new ArrayList(temp);
                List<MsgEntity> initMsgList = new ArrayList<MsgEntity>();
                MsgEntity msgEntity;

                for (String string : orderList) {
                    msgEntity = NewMessageService.getInstance().getMsgEntity(string);

                    if (CheckUtils.isNotNull(msgEntity)) {
                        initMsgList.add(msgEntity);
                    }
                }

                GameRoomSingleChatMsgInfo chatMsgInfo = new GameRoomSingleChatMsgInfo();

                chatMsgInfo.convId = chatInfo.convId;
                chatMsgInfo.adapterCacheMsg = initMsgList;
                chatMsgInfo.adapterCacheMsgId = temp;

                return chatMsgInfo;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<GameRoomSingleChatMsgInfo>() {
            @Override
            public void call(GameRoomSingleChatMsgInfo chatInfo) {
                try {
                    Bundle bundle = new Bundle();

                    bundle.putSerializable("data", chatInfo);
                    sendBizMessage(GameMessengerType.gameRoomSingleChatLoadHistoryMsgResult.value(), bundle);
                    notifySensitiveMsg(chatInfo);

                    // Here status is reported after the result and the sensitive check, which is
                    // the reverse of loadChatMsg's order.
                    ChatMessageSender.getInstance().reportStatusList(chatInfo.adapterCacheMsgId);
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
            }
        });
    }

    private void refreshChatMsg(final GameRoomSingleChatMsgInfo chatInfo) {
        if (CheckUtils.isNull(chatInfo))
            return;

        // Reads the same initChatIndexList as loadChatMsg. It differs only in the result type,
        // gameRoomSingleChatMsgRefreshResult, and in reporting status last.
        rx.Observable.just(0).subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io()).map(new Func1<Integer, GameRoomSingleChatMsgInfo>() {
            @Override
            public GameRoomSingleChatMsgInfo call(Integer value) {
                CopyOnWriteArrayList<String> temp = new CopyOnWriteArrayList<String>();

                NewMessageService.getInstance().initChatIndexList(chatInfo.convId, temp);

                List<String> orderList = new ArrayList(temp);
                List<MsgEntity> initMsgList = new ArrayList<MsgEntity>();
                MsgEntity msgEntity;

                for (String string : orderList) {
                    msgEntity = NewMessageService.getInstance().getMsgEntity(string);

                    if (CheckUtils.isNotNull(msgEntity)) {
                        initMsgList.add(msgEntity);
                    }
                }

                GameRoomSingleChatMsgInfo chatMsgInfo = new GameRoomSingleChatMsgInfo();

                chatMsgInfo.convId = chatInfo.convId;
                chatMsgInfo.adapterCacheMsg = initMsgList;
                chatMsgInfo.adapterCacheMsgId = temp;

                return chatMsgInfo;
            }
        }).observeOn(AndroidSchedulers.mainThread()).map(new Func1<GameRoomSingleChatMsgInfo, Boolean>() {
            @Override
            public Boolean call(GameRoomSingleChatMsgInfo chatInfo) {
                try {
                    Bundle bundle = new Bundle();

                    bundle.putSerializable("data", chatInfo);
                    sendBizMessage(GameMessengerType.gameRoomSingleChatMsgRefreshResult.value(), bundle);
                    notifySensitiveMsg(chatInfo);

                    ChatMessageSender.getInstance().reportStatusList(chatInfo.adapterCacheMsgId);
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
                return true;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean o) {
            }
        });
    }

    private void resendChatMsg(GameRoomSingleChatMsgInfo chatInfo) {
        if (CheckUtils.isNull(chatInfo))
            return;

        String id = chatInfo.msgId;

        // A blank msgId makes this a no-op.
        if (!CheckUtils.isBlank(id)) {
            // The stored message is sent again, the old entry is removed from the conversation,
            // and SENDING is broadcast. That broadcast reaches onChattingEvent and is forwarded to
            // the client.
            ChatMessageDispatcher.sendStoredMessage(id, ConvType.SINGLE);
            NewMessageService.getInstance().removeChatMessage(chatInfo.convId, id, true);
            ChattingEventBroadcaster.sendEvent(ChattingEventType.SENDING);
        }
    }

    private void notifySensitiveMsg(GameRoomSingleChatMsgInfo chatInfo) {
        // The scan is skipped entirely for a conversation whose checks were closed by
        // handleSensitiveDialog. An empty or null message list also returns early.
        if (!HashSetPref.isCloseSensitiveCheck(chatInfo.convId)) {
            List<MsgEntity> msgEntityList = chatInfo.adapterCacheMsg;

            if (CheckUtils.isEmpty(msgEntityList)) {
                return;
            }

            MsgEntity msgEntity;
            MsgTextEntity msgTextEntity;

            for (Iterator iterator = msgEntityList.iterator(); iterator.hasNext(); ) {
                msgEntity = (MsgEntity) iterator.next();

                // Only received, unread text messages whose extension data is a MsgTextEntity
                // qualify. The flag on that entity decides.
                if (CheckUtils.isNotNull(msgEntity)
                        && (ChatDirection.RECV == msgEntity.direction)
                        && (ChatStatus.RECV_UNREADED == msgEntity.status)
                        && (ChatType.TEXT == msgEntity.msgType)
                        && (msgEntity.extensionData instanceof MsgTextEntity)) {
                    msgTextEntity = (MsgTextEntity) msgEntity.extensionData;

                    if (CheckUtils.isNotNull(msgTextEntity) && msgTextEntity.isSensitiveText) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", chatInfo);
                        sendBizMessage(GameMessengerType.gameRoomSingleChatMsgCheckHasSensitive.value(), bundle);
                        // The break limits each call to one gameRoomSingleChatMsgCheckHasSensitive
                        // notice, however many flagged messages the list holds. The notice carries
                        // the whole chatInfo.
                        break;
                    }
                }
            }
        }
    }


    private void handleSensitiveDialog(GameRoomSingleChatMsgInfo chatInfo) {
        if (CheckUtils.isNotNull(chatInfo)) {
            // recvSensitiveDialogWhich holds the int of the button the user pressed in the
            // client's dialog.
            DialogWhich dialogWhichValue = DialogWhich.valueOf(chatInfo.recvSensitiveDialogWhich);

            if (DialogWhich.DIALOG_POSITIVE == dialogWhichValue) {
                // The positive button unbuddies the peer, with the answer coming back through
                // onRelationModifyHandler. Any other button closes sensitive checks for this
                // conversation, which silences both notifySensitiveMsg and the prompt in
                // sendTextMsg.
                RelationApi.modifyRelation(this.getProcessName(), chatInfo.convId, PbGameBuddy.GameBuddyRelationOpt.kUnbuddy);
            } else {
                HashSetPref.saveCloseSensitiveCheck(chatInfo.convId);
            }
        }
    }

    @Subscribe
    public void onGameRoomSeatOnOffResult(GameRoomSeatOnOffHandler.Result result) {
        // Results are posted on the event bus whatever the sender, and this check forwards only
        // answers to requests tagged with this process name.
        if (result.isSenderEqualTo(this.getProcessName())) {
            Bundle bundle = new Bundle();

            bundle.putSerializable("data", result);
            sendBizMessage(GameMessengerType.onGameRoomSeatOnOffResult.value(), bundle);
        }
    }


    @Subscribe
    public void onGameRoomMicOnOffResult(GameRoomMicOnOffHandler.Result result) {
        if (result.isSenderEqualTo(this.getProcessName())) {
            Bundle bundle = new Bundle();

            bundle.putSerializable("data", result);
            sendBizMessage(GameMessengerType.onGameRoomMicOnOffResult.value(), bundle);
        }
    }

    @Subscribe
    public void onGameRoomLastMsgResult(GameRoomLastMsgHandler.Result result) {
        if (result.isSenderEqualTo(this.getProcessName())) {
            Bundle bundle = new Bundle();

            bundle.putSerializable("data", result);
            sendBizMessage(GameMessengerType.onGameRoomLastMsgResult.value(), bundle);
        }
    }

    private boolean sendPageBackEvent() {
        // The boolean from sendBizMessage is only logged and returned; onBizMessage ignores it.
        boolean isSend = sendBizMessage(GameMessengerType.loadPageBackEvent.value(), new Bundle());
        GameLogger.debug("onPageBack sendLoadPageBackEvent isSend:" + isSend);
        return isSend;
    }

    @Subscribe
    public void onGameRoomInResult(GameRoomInHandler.Result result) {
        //转发数据
        if (result.isSenderEqualTo(this.getProcessName())) {
            // A failed result first passes its error code to checkErrorMissing. It is still
            // forwarded, so the client receives failures as well as successes.
            if (!result.flag) {
                GameErrorHandler.checkErrorMissing(result.errorCode);
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", result);
            sendBizMessage(GameMessengerType.onGameRoomInResult.value(), bundle);
        }
    }

    @Subscribe
    public void onGameRoomViewerListHandler(GameRoomViewerListHandler.Result result) {
        if (result.isSenderEqualTo(this.getProcessName())) {
            // Same filter and failure handling as onGameRoomInResult, forwarded as
            // onGameViewersResult.
            if (!result.flag) {
                GameErrorHandler.checkErrorMissing(result.errorCode);
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", result);
            sendBizMessage(GameMessengerType.onGameViewersResult.value(), bundle);
        }
    }

    @Subscribe
    public void onRelationFriendsListHandler(RelationFriendsListHandler.Result result) {
        if (result.isSenderEqualTo(this.getProcessName())) {
            // Answers the friends-list request made from the sendFriendsListRequest case.
            if (!result.flag) {
                GameErrorHandler.checkErrorMissing(result.errorCode);
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", result);
            sendBizMessage(GameMessengerType.onFriendsListResult.value(), bundle);
        }
    }

    @Subscribe
    public void onRelationGetHandler(RelationGetHandler.Result result) {
        if (result.isSenderEqualTo(this.getProcessName())) {
            // Answers both the sendUserRelationRequest case and the relation lookup in
            // onSingleChatResume.
            if (!result.flag) {
                GameErrorHandler.checkErrorMissing(result.errorCode);
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", result);
            sendBizMessage(GameMessengerType.onUserRelationResult.value(), bundle);
        }
    }

    @Subscribe
    public void onRelationGetHandler(UserProfileHandler.Result result) {
        if (result.isSenderEqualTo(this.getProcessName())) {
            if (!result.flag) {
                GameErrorHandler.checkErrorMissing(result.errorCode);
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", result);
            sendBizMessage(GameMessengerType.onUserInfoResult.value(), bundle);
        }
    }

    @Subscribe
    public void onRelationModifyHandler(RelationModifyHandler.Result result) {
        if (result.isSenderEqualTo(this.getProcessName())) {
            // Answers sendUserRelationModifyRequest and the unbuddy call in handleSensitiveDialog.
            if (!result.flag) {
                GameErrorHandler.checkErrorMissing(result.errorCode);
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", result);
            sendBizMessage(GameMessengerType.onUserRelationModifyResult.value(), bundle);
        }
    }

    @Subscribe
    public void onGameRoomEvent(GameRoomEvent event) {
        // Only GAME_CHAT_NOT_SUPPORT_UPDATE triggers a recount, passed with isCreate false; other
        // room events are ignored here.
        if (event.isMatchEvent(GameEventType.GAME_CHAT_NOT_SUPPORT_UPDATE)) {
            //游戏房间天未读数
            updateUnreadCount(false);
        }
    }

    @Subscribe
    public void onUserGetEvent(UserInfoEvent event) {
        // There is no sender filter here, so every UserInfoEvent on the bus reaches the client.
        // Only userInfo is set in the info it forwards.
        GameLogger.debug("gameRoomSingleChat, userGetEvent");

        GameRoomSingleChatMsgInfo chatMsgInfo = new GameRoomSingleChatMsgInfo();

        chatMsgInfo.userInfo = event.userInfo;

        Bundle bundle = new Bundle();

        bundle.putSerializable("data", chatMsgInfo);
        sendBizMessage(GameMessengerType.gameRoomSingleChatUpdateUser.value(), bundle);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        GameLogger.logMessage("onUnbind outRoom isCloseFinishChangeRoom:" + closeFinishChangeRoom);

        // The flag picks between the two close events, depending on whether the client reported
        // gameChangeRoomFinish before unbinding.
        if (closeFinishChangeRoom) {
            GameEvent.postGameEvent(GameEventType.GAME_ROOM_CLOSE_CHANGE_ROOM);
        } else {
            GameEvent.postGameEvent(GameEventType.GAME_ROOM_CLOSE);
        }

        // Leaving the room is wrapped so a Throwable is logged and super.onUnbind still runs.
        try {
            GameRoomService.getInstance().leaveRoom();
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        return super.onUnbind(intent);
    }

    private void updateUnreadCount(final boolean isCreate) {
        // The unread count, conversation list and the not-support-chat set are read on the io
        // scheduler and forwarded on the main thread. isCreate is true only when called from
        // initRoom; errors are logged and nothing is sent.
        rx.Observable.just(0).observeOn(Schedulers.io()).map(new Func1<Integer, GameRoomSingleChatMsgInfo>() {
            @Override
            public GameRoomSingleChatMsgInfo call(Integer value) {
                int unreadCount = NewMessageService.getInstance().getConvHasUnread();

                EventLog.eventD("updateUnReadMsgCount unreadCount:" + unreadCount);

                GameRoomSingleChatMsgInfo Info = new GameRoomSingleChatMsgInfo();

                Info.isCreate = isCreate;
                Info.unReadCount = unreadCount;
                Info.mdConvInfos = ConvListApi.loadConvInfos();
                Info.notSupportUserChat = HashSetPref.getHashSet("TAG_USER_NOT_SUPPORT_CHAT");

                return Info;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<GameRoomSingleChatMsgInfo>() {
            @Override
            public void call(GameRoomSingleChatMsgInfo chatInfo) {
                EventLog.eventD("updateUnReadMsgCount setTipsCount:" + chatInfo.unReadCount);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", chatInfo);
                sendBizMessage(GameMessengerType.gameRoomSingleUnReadMsgCountUpdate.value(), bundle);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                TagLogger.logThrowable(throwable);
            }
        });
    }

    /**
     * Created in onCreate and set to null in onDestroy. The receiver needs it to pass broadcasts
     * back to onChattingEvent.
     */
    protected ChattingEventHandler chattingListener;
    /**
     * Held only so onDestroy can unregister the same receiver.
     */
    private ChattingEventReceiver chattingEventReceiver;

    @Override
    public void onReceiveMsgBroadcast(int messageType, Object... args) {
        if (messageType == ConnStateNotifier.GAME_MSG_SEND_RSP) {
            GameLogger.logMessage("onReceiveMsgBroadcast liveSendMsgSucc");
            // A send response needs at least two args and a non-null message entity in args[1].
            // The response in args[0] may be null, and then only "GAME_MSG" is put in the bundle.
            if (args.length > 1 && CheckUtils.isNotNull(args[1])) {
                MsgRspEntity rspEntity = (MsgRspEntity) args[0];
                GameMsgEntity msgEntity = (GameMsgEntity) args[1];

                Bundle bundle = new Bundle();
                if (CheckUtils.isNotNull(rspEntity)) {
                    bundle.putSerializable("MSG_RSP", rspEntity);
                }

                if (CheckUtils.isNotNull(msgEntity)) {
                    bundle.putSerializable("GAME_MSG", msgEntity);
                }
                sendBizMessage(GameMessengerType.liveSendMsgSucc.value(), bundle);
            }
        } else if (messageType == ConnStateNotifier.RECEIVED_LIVE_MSG) {

            Bundle bundle = new Bundle();
            // args[0] must be a GameMsgEntity. initRoom also goes through this branch when it
            // replays buffered messages.
            bundle.putSerializable("GAME_MSG", (GameMsgEntity) args[0]);
            sendBizMessage(GameMessengerType.receivedLiveMsg.value(), bundle);

        } else if (messageType == ConnStateNotifier.ZEGO_PLAY_STREAM_INFOS) {
            GameLogger.debug("普通连麦zego房间登陆成功");
            Bundle bundle = new Bundle();
            // The three stream branches differ only in the result type they forward. Each sends
            // the ZegoStreamUpdateEvent from args[0] under "ZEGO_EVENT".
            bundle.putSerializable("ZEGO_EVENT", (ZegoStreamUpdateEvent) args[0]);
            sendBizMessage(GameMessengerType.liveZegoPlayStreamInfos.value(), bundle);

        } else if (messageType == ConnStateNotifier.ZEGO_STREAM_ADD) {
            GameLogger.logMessage("onReceiveMsgBroadcast liveZegoStreamAdd");
            Bundle bundle = new Bundle();
            bundle.putSerializable("ZEGO_EVENT", (ZegoStreamUpdateEvent) args[0]);
            sendBizMessage(GameMessengerType.liveZegoStreamAdd.value(), bundle);
        } else if (messageType == ConnStateNotifier.ZEGO_STREAM_DELETE) {
            GameLogger.logMessage("onReceiveMsgBroadcast liveZegoStreamDelete");
            Bundle bundle = new Bundle();
            bundle.putSerializable("ZEGO_EVENT", (ZegoStreamUpdateEvent) args[0]);
            sendBizMessage(GameMessengerType.liveZegoStreamDelete.value(), bundle);
        } else if (messageType == ConnStateNotifier.GAME_MSG_SEND_FAILED) {
            GameLogger.logMessage("onReceiveMsgBroadcast liveSendMsgError");
            // A failed send carries no details; a null bundle is forwarded.
            sendBizMessage(GameMessengerType.liveSendMsgError.value(), (Bundle) null);
        } else if (messageType == ConnStateNotifier.CONNECTION_STATE_EVENT) {
            GameLogger.logMessage("onReceiveMsgBroadcast socketConnectStatusChange");

            // A connection change is forwarded only once both the network and the socket report
            // connected. A change to disconnected produces no message to the client.
            boolean isConnected = NetworkUtils.isNetworkConnected()
                    && ConnectionsManager.getInstance().isConnected();

            if (isConnected) {
                sendBizMessage(GameMessengerType.socketConnectStatusChange.value(), (Bundle) null);
            }
        }
    }

    @Override
    public void onChattingEvent(ChattingEvent chattingEvent) {
        GameLogger.debug("gameRoom chattingEvent:" + chattingEvent);
        // A null event is ignored: there is no recount and nothing is forwarded.
        if (CheckUtils.isNull(chattingEvent))
            return;

        ChattingEventType chattingEventType = chattingEvent.chattingEventType;

        // These three event types change the unread count, so it is read again before the event
        // itself is forwarded.
        if ((ChattingEventType.SET_ZERO == chattingEventType)
                || (ChattingEventType.RECEIVE == chattingEventType)
                || (ChattingEventType.CONV_UPDATE == chattingEventType)) {   //重新查询未读数
            updateUnreadCount(false);
        }

        Bundle bundle = new Bundle();

        // Every non-null event is forwarded under "chatInfo", including the three that also
        // started a recount.
        bundle.putSerializable("chatInfo", chattingEvent);
        sendBizMessage(GameMessengerType.onChattingEvent.value(), bundle);
    }
}
