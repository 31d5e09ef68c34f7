/*
 * Runs one multiplayer game room screen: it hosts the Cocos game view, shows the seats, mic state
 * and viewers, and carries the room chat. Requests go to a bound messenger service through
 * sendBizMessage, and replies come back as Message objects that onMessage sorts by
 * GameMessengerType. Stream and child-screen events arrive through ConnStateNotifier in
 * onReceiveMsgBroadcast. The calls run in order: onCreate reads the intent extras and builds the
 * views and the stream manager, then onServiceReady applies the room snapshot and starts the
 * heartbeat, and onDestroy releases streams, the timer and the registered handlers. Most handlers
 * share gameRoomInfo, the seat layout and streamService, and status changes go through
 * setGameStatus.
 */
package com.game.ui.gameroom;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.TextView;

import base.common.app.AppInfoUtils;
import base.common.device.NetworkUtils;
import base.common.json.JsonBuilder;
import base.common.logger.LogInterceptor;
import base.common.logger.LogOutput;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.common.util.StringUtils;
import base.ipc.service.MessengerLog;
import base.sys.permission.PermissionHelper;
import base.sys.permission.PermissionSource;
import base.sys.permission.utils.ActivityPermissionCallback;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.bridge.CocosBizHandler;
import com.game.bridge.CocosGameService;
import com.game.dialog.GameDialogCallback;
import com.game.dialog.GameDialogs;
import com.game.model.GameInfo;
import com.game.model.GameRank;
import com.game.model.GameRoomInfo;
import com.game.model.GameSeatInfo;
import com.game.model.GameStatus;
import com.game.model.GameType;
import com.game.model.GameUpgradeInfo;
import com.game.model.GameUserInfo;
import com.game.msg.GameMsgType;
import com.game.msg.GameRoomMsgNtyType;
import com.game.msg.model.GameMsgBeginNty;
import com.game.msg.model.GameMsgEndNty;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.GameMsgMicOnOffNty;
import com.game.msg.model.GameMsgSeatOnOffNty;
import com.game.msg.model.GameMsgTextEntity;
import com.game.msg.model.GameMsgUserLeaveRoomNty;
import com.game.msg.model.GameMsgUserNewComingNty;
import com.game.net.GameErrorHandler;
import com.game.net.codec.UserInfoConverter;
import com.game.net.handler.GameRoomInHandler;
import com.game.net.handler.GameRoomMicOnOffHandler;
import com.game.net.handler.GameRoomSeatOnOffHandler;
import com.game.net.handler.GameRoomViewerListHandler;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.pref.GameTipPointPref;
import com.game.ui.adapter.GameRoomMsgAdapter;
import com.game.ui.chat.room.GameRoomSingleChatFragment;
import com.game.ui.dialog.GameAlertDialog;
import com.game.ui.dialog.GameResultDialog;
import com.game.ui.dialog.GameRoomVoiceTypeKeepLinkTipDialog;
import com.game.ui.dialog.GameRoomVoiceTypeTipDialog;
import com.game.ui.dialog.GameUpgradeDialogFragment;
import com.game.ui.dialog.GameUserInfoBaseDialog;
import com.game.ui.dialog.GameUserInfoInRoomDialog;
import com.game.ui.gameroom.keyboard.GameMsgKeyBoardBarFragment;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.service.GameStreamManager;
import com.game.ui.gameroom.service.ZegoStreamUpdateEvent;
import com.game.ui.gameroom.support.GameGradeHelper;
import com.game.ui.gameroom.support.GameRoomMsgRegistry;
import com.game.ui.gameroom.support.GameUserInfoCache;
import com.game.ui.util.GameRoomShareHelper;
import com.game.util.GameLogger;
import com.game.util.GameZegoLogger;
import com.game.widget.ChatMsgScrollListener;
import com.game.widget.GameMicLayout;
import com.game.widget.GameMsgDragLayout;
import com.game.widget.GameRoomSeatGuideTipView;
import com.game.widget.GameRoomSlideMessageLayout;
import com.game.widget.GameRoomUserLayout;
import com.game.widget.GameSizeFrameLayout;
import com.game.widget.GameStatusLayout;
import com.game.widget.GameViewerLayout;
import com.game.widget.LiveMessageListView;
import com.lanvalix.R;
import com.lanvalix.data.event.EventBus;
import com.lanvalix.data.model.GameRoomConvInfo;
import com.lanvalix.data.store.UserInfoStore;
import com.lanvalix.event.model.LinkVoiceEvent;
import com.lanvalix.live.utils.ZegoSdkVersion;
import com.lanvalix.live.widget.HaveNewMsgTextView;
import com.lanvalix.md.base.listener.AppCompatRecyclerClickListener;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.md.chat.event.ChattingEvent;
import com.lanvalix.md.chat.event.GameRoomSingleChatMsgInfo;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.md.sso.GameNotifyMsg;
import com.lanvalix.micosocket.ConnStateNotifier;
import com.lanvalix.model.pref.user.HashSetPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgRspEntity;
import com.lanvalix.model.vo.newmsg.RspHeadEntity;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.javascript.CocosGameApi;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.NewTipsCountView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Is the single implementation of many callback interfaces (dialogs, seats, keyboard input, chat
 * list scrolling, toolbar, ConnStateNotifier, LogOutput). Each callback ends either in a view
 * update or in a sendBizMessage call to the messenger service.
 */
public class GameRoomActivity extends GameRoomBaseActivity implements LogOutput, GameDialogCallback,
        GameRoomSingleChatFragment.SendListener, GameRoomVoiceTypeTipDialog.OnTipResultListener,
        GameUserInfoBaseDialog.UserIdCallback, GameMsgKeyBoardBarFragment.InputCallback,
        GameRoomUserLayout.OnSeatClickListener, ChatMsgScrollListener, ConnStateNotifier.MessageListener,
        CommonToolbar.ToolbarListener {

    /**
     * Most seat and mic decisions in this class ask this layout, through getMySeatUser,
     * isMeOnSeat, indexOfUid and isAllSeatsFull, whether the local user is seated. It is the
     * client-side copy of the seats that room notices and results keep up to date.
     */
    @BindView(R.id.id_game_user_view)
    GameRoomUserLayout gameRoomUserLayout;//用户布局
    @BindView(R.id.id_game_room_view)
    GameSizeFrameLayout gameSizeFrameLayout;//游戏布局
    @BindView(R.id.id_game_mic_up_view)
    GameMicLayout gameMicUpView;
    /**
     * The send button. initViews disables it, updateSendButton enables it for non-blank text and
     * disables it while a send is in flight, and GameGradeHelper.updateInputState resets it after
     * a send result.
     */
    @BindView(R.id.id_game_room_input_send)
    View sendMsgView;
    /**
     * Shows the pending text but is not typed into directly. A tap opens
     * GameMsgKeyBoardBarFragment, and the typed text comes back through onInputSubmitted.
     */
    @BindView(R.id.id_game_room_input_et)
    TextView inputRoomEt;
    @BindView(R.id.id_game_room_viewer_layout)
    GameViewerLayout gameViewerLayout;
    /**
     * Hidden when tapped in onSendText and again on every GAME_END notice.
     */
    @BindView(R.id.id_game_room_draw_guide_tip_view)
    View gameRoomDrawGuideTipView;
    @BindView(R.id.id_game_room_draw_guide_tip_arrow_view)
    View gameRoomDrawGuideTipIconView;
    @BindView(R.id.id_game_room_seat_guide_tip_view)
    GameRoomSeatGuideTipView gameRoomSeatGuideTipView;
    /**
     * Passed to setGameStatus callers as the place where the countdown lives. Its
     * getCurrentCountDownTime value drives the seat-up, leave and countdown-dialog decisions.
     */
    @BindView(R.id.id_game_count_down_view)//游戏状态布局，包含倒计时
    GameStatusLayout gameStatusLayout;
    /**
     * Shown by addMessage while auto-scroll is off. Hidden by onScrollStateChanged once the list
     * settles on its last row, or reached by tapping it.
     */
    @BindView(R.id.have_new_msg)
    HaveNewMsgTextView haveNewMsg;
    @BindView(R.id.chatting_messages_lv)
    LiveMessageListView liveMessageListView;
    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_game_room_msg_drag_layout)
    GameMsgDragLayout gameMsgDragLayout;
    /**
     * Shows the single-chat unread total set in onUnReadCountUpdate. It is visible only while that
     * total is above zero.
     */
    @BindView(R.id.game_room_msg_count_view)
    NewTipsCountView gameMsgCountView;
    @BindView(R.id.id_game_message_layout)
    GameRoomSlideMessageLayout gameRoomSlideMessageLayout;
    /**
     * The start drawer is locked closed in initViews. The end drawer holds the message pager and
     * onUnReadCountUpdate locks or unlocks it.
     */
    @BindView(R.id.id_drawer_layout)
    DrawerLayout drawerLayout;

    /**
     * Created lazily by ensureTimer and kept across startHeartbeat calls. Only onDestroy cancels
     * it and clears it.
     */
    private Timer heartbeatTimer;
    /**
     * Replaced on each startHeartbeat. Cancelling the task stops the beats but leaves the Timer
     * thread alive for the next task.
     */
    private TimerTask heartbeatTask;
    /**
     * Comes from the intent and must be non-null after onCreate. Its game status changes only
     * through setGameStatus, and applyRoomInfo overwrites its session.
     */
    private GameRoomInfo gameRoomInfo;
    private GameInfo gameInfo;
    /**
     * Starts as the intent snapshot and is replaced by every applyRoomInfo call. The Cocos init
     * callbacks read its session to log into the game.
     */
    private InGameRoomRsp inGameRoomRsp;
    /**
     * Holds whichever prompt dialog was shown last: seat-up, leave, change-room or countdown.
     * updateCountDown restarts its countdown and dismissAlertDialog closes it, so a new prompt
     * replaces the reference to an older one.
     */
    private GameAlertDialog alertDialog; // 离开提示dialog
    /**
     * Holds either the upgrade fragment or the result dialog shown on GAME_END. GAME_BEGIN and
     * GAME_CHANGE_ROOM_NTY close it.
     */
    private FullScreenDialogFragment upgradeDialog;//游戏结算提示
    /**
     * Null until the end of onCreate and again after onDestroy. Most users check it before
     * calling, so late callbacks become no-ops.
     */
    private GameStreamManager streamService;
    private GameRoomMsgAdapter chatAdapter;
    /**
     * A new fragment is made on each tap of the input. addMessage mirrors room messages into it
     * while it exists, and dismissKeyBoardBar cancels it before a result dialog appears.
     */
    private GameMsgKeyBoardBarFragment keyBoardBarFragment;
    private GameRoomSingleChatFragment singleChatFragment;
    /**
     * Counts successful stand-ups in the current round. onSeatClick refuses a stand-up once it
     * reaches 2, and GAME_BEGIN (countdown 0) and GAME_END reset it to 0.
     */
    private int seatUpCount = 0;

    /**
     * Comes from the "extendInfo" extra. When true, onCreate hides three guide tips, and the flag
     * is passed on to every seat-guide showGuide call.
     */
    private boolean isExtendInfo = false;
    /**
     * Set once onServiceReady runs. It keeps onResume from sending the resume message before the
     * service link exists.
     */
    private boolean isServerConnected = false;
    /**
     * Set only when Android restores saved state. It makes onServiceReady send a reconnect entry
     * request after applying the intent snapshot.
     */
    private boolean isRestoredState = false;
    /**
     * Comes from the "flag" extra and is passed unchanged to CocosGameService.sendLogin.
     */
    private boolean isFlagged;

    @Override
    public void onMessage(Message msg) {
        // Converts the raw what code into the enum, and the switch below branches on that enum.
        // Most payloads travel as a Serializable under the "data" key.
        GameMessengerType rspModel = GameMessengerType.valueOf(msg.what);
        MessengerLog.log("GameRoomActivity onRecvMessage：" + rspModel);
        Bundle bundle = msg.getData();
        switch (rspModel) {
            case onGameRoomInResult:
                // The room-in, mic and seat results are handled locally. Each handler first checks
                // that the result belongs to this room.
                GameRoomInHandler.Result rsp0 = (GameRoomInHandler.Result) bundle.getSerializable("data");
                onGameRoomInResult(rsp0);
                break;

            case onGameRoomMicOnOffResult:
                GameRoomMicOnOffHandler.Result rsp1 = (GameRoomMicOnOffHandler.Result) bundle.getSerializable("data");
                onGameRoomMicOnOffResult(rsp1);
                break;

            case onGameRoomSeatOnOffResult:
                GameRoomSeatOnOffHandler.Result rsp2 = (GameRoomSeatOnOffHandler.Result) bundle.getSerializable("data");
                onGameRoomSeatOnOffResult(rsp2);
                break;

            // Checks run in a fixed order: the sensitive-word code first, then whether a text
            // entity is present, then any other failure code, and only then success. A message
            // that fails any check is not added to the list.
            case liveSendMsgSucc:
                // 普通房间聊天消息发送成功
                MsgRspEntity msgEntity = null;
                GameMsgEntity gameMsgEntity = null;
                // Both reads sit in one try block, so a failed cast leaves one or both values
                // null. The null checks below then end the case.
                try {
                    msgEntity = (MsgRspEntity) bundle.getSerializable("MSG_RSP");
                    gameMsgEntity = (GameMsgEntity) bundle.getSerializable("GAME_MSG");
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
                //如果发送消息显示敏感词
                if (CheckUtils.isNotNull(msgEntity) && msgEntity.rspHeadEntity.code == RspHeadEntity.RetCode.kTextSensive.code) {
                    // This branch runs before the content check, so a sensitive reply ends the
                    // case even when the echoed message is missing. The input is updated with
                    // false and a toast is shown.
                    GameGradeHelper.updateInputState(sendMsgView, inputRoomEt, false);
                    ToastUtil.show(ResourceUtils.getResources().getString(R.string.string_content_sensitive_tips));
                    break;
                }

                // Only text messages continue from here. A missing entity, missing content or a
                // non-text payload ends the case with no feedback.
                if (CheckUtils.isNull(gameMsgEntity) || gameMsgEntity.content == null || !(gameMsgEntity.content instanceof GameMsgTextEntity)) {
                    break;
                }

                // A failed reply header stops here. rspHeadIsFailed reacts only to the banned
                // code, so other failure codes end without a toast.
                if (!CheckUtils.isNull(msgEntity) && !msgEntity.rspHeadEntity.isSuccess()) {
                    rspHeadIsFailed(msgEntity);
                    break;
                }
                // Success path: the input controls are updated with true, then the echoed message
                // is added with auto-scroll forced on.
                GameGradeHelper.updateInputState(sendMsgView, inputRoomEt, true);

                addMessage(gameMsgEntity, true);
                GameMsgTextEntity textMsgEntity = (GameMsgTextEntity) gameMsgEntity.content;
                handleTextEntity(textMsgEntity);
                break;
            case receivedLiveMsg:
                // 接收到普通房间消息
                gameMsgEntity = (GameMsgEntity) bundle.getSerializable("GAME_MSG");
                processRoomMsg(gameMsgEntity);
                break;

            case liveSendMsgError:
                // 发送消息失败
                GameGradeHelper.updateInputState(sendMsgView, inputRoomEt, false);
                // The input is updated with false before the toast, the same as in the sensitive
                // branch above.
                ToastUtil.showStringResToast(R.string.string_world_message_send_failed);
                break;
            case socketConnectStatusChange:
                // Without a stream manager or valid room info the screen closes. If the network is
                // connected, the room is re-entered with the reconnect flag and its stream is
                // played again with true. If the network is down, nothing happens until a later
                // change event.
                if (CheckUtils.isNull(streamService) || !GameGradeHelper.isRoomInfoValid(gameRoomInfo)) {
                    finish();
                } else if (NetworkUtils.isNetworkConnected()) {
                    sendBizMessage(GameMessengerType.sendGameRoomInReq.value(), GameRoomBundles.forReconnect(gameRoomInfo.gameRoomIdentity, true));
                    streamService.playUrl(String.valueOf(gameRoomInfo.gameRoomIdentity.roomId), true);
                }
                break;
            case loadPageBackEvent:
                // The service asks the page to go back, and the screen closes without any leave
                // prompt.
                GameLogger.debug("onPageBack onRecvMessage loadPageBackEvent");
                finish();
                break;

            case onGameViewersResult:
                // The viewer list result updates the toolbar count and the viewer panel in
                // onGameViewersResult.
                GameRoomViewerListHandler.Result rsp5 = (GameRoomViewerListHandler.Result) bundle.getSerializable("data");
                onGameViewersResult(rsp5);
                break;
            case onFriendsListResult:
                // This case and the relay cases below pass the payload, unread, to whatever
                // ConnStateNotifier listeners are registered. The matching requests came from
                // onReceiveMsgBroadcast.
                ConnStateNotifier.getInstance().notifyListeners(ConnStateNotifier.MSG_GAME_FRIENDS_LIST_RESULT, bundle.getSerializable("data"));
                break;
            case onUserRelationResult:
                ConnStateNotifier.getInstance().notifyListeners(ConnStateNotifier.EVENT_RELATION_GET_RESULT, bundle.getSerializable("data"));
                break;
            case onUserInfoResult:
                ConnStateNotifier.getInstance().notifyListeners(ConnStateNotifier.EVENT_USER_PROFILE_RESULT, bundle.getSerializable("data"));
                break;
            case onUserRelationModifyResult:
                ConnStateNotifier.getInstance().notifyListeners(ConnStateNotifier.EVENT_RELATION_MODIFY_RESULT, bundle.getSerializable("data"));
                break;
            case onMsgCheckSensitiveResult:
                // Re-reads the same data bundle that bundle already holds and shows it in the
                // sensitive-content prompt.
                Bundle bundle1 = msg.getData();
                showAlertWithBundle(bundle1);
                break;
            case onChattingEvent:
                // The chat event goes to the message pager, and also to the single-chat dialog
                // when it is showing.
                ChattingEvent chatEvent = (ChattingEvent) bundle.getSerializable("chatInfo");
                onChattingEvent(chatEvent);
                break;
            case loadConvListResult:
                GameRoomConvInfo gameRoomConvInfo = (GameRoomConvInfo) bundle.getSerializable("data");
                onConvInfoLoaded(gameRoomConvInfo);
                break;
            case gameRoomSingleChatLoadMsgResult:
                ConnStateNotifier.getInstance().notifyListeners(ConnStateNotifier.GAME_ROOM_SINGLE_CHAT_LOAD_MSG_RESULT, bundle.getSerializable("data"));
                break;
            case gameRoomSingleChatLoadHistoryMsgResult:
                ConnStateNotifier.getInstance().notifyListeners(ConnStateNotifier.GAME_ROOM_SINGLE_CHAT_LOAD_HISTORY_MSG_RESULT, bundle.getSerializable("data"));
                break;
            case gameRoomSingleChatMsgRefreshResult:
                ConnStateNotifier.getInstance().notifyListeners(ConnStateNotifier.GAME_ROOM_SINGLE_CHAT_MSG_REFRESH_RESULT, bundle.getSerializable("data"));
                break;
            case gameRoomSingleUnReadMsgCountUpdate:
                // Unread totals drive the badge, the animation and the drawer lock in
                // onUnReadCountUpdate.
                GameRoomSingleChatMsgInfo gameRoomSingleChatMsgInfo = (GameRoomSingleChatMsgInfo) bundle.getSerializable("data");
                onUnReadCountUpdate(gameRoomSingleChatMsgInfo);
                break;
            case gameRoomSingleChatMsgCheckHasSensitive:
                ConnStateNotifier.getInstance().notifyListeners(ConnStateNotifier.GAME_ROOM_SINGLE_CHAT_RECV_SENSITIVE, bundle.getSerializable("data"));
                break;
            case gameRoomSingChatCheckMsgHasSensitive:
                // Asks the user whether to send a flagged single-chat message. Confirming sends
                // the bundle back with user_select set.
                checkSensitiveMsg(msg.getData());
                break;
            case gameRoomSingleChatUpdateUser:
                // Refreshes the stored user, then tells chat listeners to redraw.
                GameRoomSingleChatMsgInfo info = (GameRoomSingleChatMsgInfo) msg.getData().getSerializable("data");
                updateChatUser(info);
                break;
            default:
                break;
        }
    }

    @Override
    public Class<? extends Service> getServiceClass() {
        // Names the messenger service that the base activity binds. onServiceReady runs once that
        // link is up.
        return GameMessengerService.class;
    }

    private boolean rspHeadIsFailed(MsgRspEntity entity) {
        // Returns true and disables the input only for the banned code. Every other code returns
        // false with no side effect.
        if (entity.rspHeadEntity.code == RspHeadEntity.RetCode.kBanned.code) {
            // 被封
            GameGradeHelper.updateInputState(sendMsgView, inputRoomEt, false);
            ToastUtil.showStringResToast(R.string.you_banned);
            return true;
        }
        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the three objects under the same keys as the intent extras read in onCreate.
        super.onSaveInstanceState(outState);

        GameLogger.debug("GameRoomActivity onSaveInstanceState");
        outState.putSerializable("tag", gameRoomInfo);
        outState.putSerializable("GAMEINFO", gameInfo);
        outState.putSerializable("INGAMEROOMRSP", inGameRoomRsp);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Android calls this after onStart, and only for a screen re-created from saved state. The
        // flag is read later in onServiceReady.
        super.onRestoreInstanceState(savedInstanceState);
        GameLogger.debug("GameRoomActivity onRestoreInstanceState");
        isRestoredState = true;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered before the validity check, so an early finish still pairs with the unregister
        // in onDestroy.
        EventBus.register(this);

        // All five extras are read before any view exists. Only the three objects and the room
        // config are validated below.
        gameRoomInfo = (GameRoomInfo) getIntent().getSerializableExtra("tag");
        gameInfo = (GameInfo) getIntent().getSerializableExtra("GAMEINFO");
        isExtendInfo = getIntent().getBooleanExtra("extendInfo", false);
        boolean isIgnoreVoiceTypeGameTip = getIntent().getBooleanExtra("VOICE_GAME_TYPE_TIP_IS_IGNORE", false);
        inGameRoomRsp = (InGameRoomRsp) getIntent().getSerializableExtra("INGAMEROOMRSP");
        isFlagged = getIntent().getBooleanExtra("flag", false);

        // The screen closes before setContentView when the room info, entry response or game info
        // is missing, or when the game type and seat count are rejected by isRoomConfigInvalid.
        // onDestroy null-checks the views and streamService for this case.
        if (CheckUtils.isNull(gameRoomInfo) || CheckUtils.isNull(inGameRoomRsp) || CheckUtils.isNull(gameInfo) || GameGradeHelper.isRoomConfigInvalid(gameRoomInfo.gameType, gameRoomInfo.maxUserCount, true)) {
            GameLogger.debug("intent info is null");
            finish();
            return;
        }

        //隐藏小贴士
        if (isExtendInfo) {
            // These are the seat, mic-up and viewer guide tip keys. They are hidden only when the
            // extra is true and are otherwise left as stored.
            GameTipPointPref.hideTipPoint("GAME_GUIDE_TIP_ROOM_SEAT");
            GameTipPointPref.hideTipPoint("GAME_GUIDE_TIP_ROOM_MIC_UP");
            GameTipPointPref.hideTipPoint("GAME_GUIDE_TIP_ROOM_LOOKER");
        }
        if (isIgnoreVoiceTypeGameTip) {
            // The voice-game tip is explicitly hidden or re-shown on every entry, depending on the
            // extra.
            GameTipPointPref.hideTipPoint("GAME_VOICE_TIP_ROOM_TIP");
        } else {
            GameTipPointPref.showTipPoint("GAME_VOICE_TIP_ROOM_TIP");
        }

        // Keeps the display awake while the room is open. finish() later changes the window flags
        // again.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        setContentView(R.layout.activity_game_game_room_layout);

        // The Cocos bridge reports two stages. Both callbacks push the room's current status to
        // the status layout through runOnUiThread, so the view update runs on the main thread
        // whichever thread delivers the callback.
        CocosGameApi.initCocos(new CocosBizHandler() {
            @Override
            public void onCocosInitFinish() {
                if (!CheckUtils.isNull(inGameRoomRsp)) {
                    GameLogger.debug("GameEvent onCocosInitFinish login game session:" + inGameRoomRsp.session);
                    // Logs the game engine into the room with the entry session as soon as the
                    // engine is up. onGameRoomInResult logs in again after each later entry.
                    loginGameSession(inGameRoomRsp.session);

                    // For game types with a pre-event, the status is pushed only after
                    // onGameInitFinish. Other types get it at both stages.
                    if (!GameType.isHasPreEvent(gameInfo.getGameType())) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (CheckUtils.isNotNull(gameRoomInfo) && CheckUtils.isNotNull(gameStatusLayout)) {
                                    gameStatusLayout.updateGameStatus(gameRoomInfo.getGameStatus());
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onGameInitFinish() {
                if (!CheckUtils.isNull(inGameRoomRsp)) {
                    GameLogger.debug("GameEvent onGameInitFinish");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (CheckUtils.isNotNull(gameRoomInfo) && CheckUtils.isNotNull(gameStatusLayout)) {
                                gameStatusLayout.updateGameStatus(gameRoomInfo.getGameStatus());
                            }
                        }
                    });
                }
            }
        });


        // Paired with unregisterExtraHandlers in onDestroy.
        GameRoomMsgRegistry.registerExtraHandlers(this);


        Cocos2dxGLSurfaceView mGLSurfaceView = (Cocos2dxGLSurfaceView) findViewById(R.id.cocos2dxGLSurfaceView);
        // Hands the engine's GL surface to the base activity.
        setmGLSurfaceView(mGLSurfaceView);

        initViews();

        // Created last, after the views, so it is still null if onCreate returned early.
        streamService = new GameStreamManager(this, gameRoomInfo.gameType);
    }

    @Override
    protected void onServiceReady() {

        // From here on, every line the log interceptor emits reaches write(), which forwards it to
        // the service.
        LogInterceptor.setListener(GameRoomActivity.this);

        UserInfo userInfo = MeService.getThisUser();
        // The user lookup only feeds the debug log line below.
        if (CheckUtils.isNotNull(userInfo)) {
            String userName = userInfo.getDisplayName();
            GameLogger.debug("zego sdk setUser, uid:" + userInfo.getUid() + ",name:" + userName);
        }
        GameZegoLogger.debug("zego sdk version：" + ZegoSdkVersion.getVersion());
        GameZegoLogger.debug("zego sdk version2：" + ZegoSdkVersion.getVersionAlt());

        // The service is told the page is resumed, because the onResume that came before the link
        // existed skipped this message.
        sendBizMessage(GameMessengerType.GameRoomActivityOnResume.value(), null);
        isServerConnected = true;
        // Starts the game from the "path" extra with an empty second argument.
        startGamePath(getIntent().getStringExtra("path"), "");

        Bundle bundle = new Bundle();
        bundle.putSerializable("room_identity", gameRoomInfo.gameRoomIdentity);
        bundle.putInt("type", gameRoomInfo.gameType.value);
        // Tells the service which room and which game type value this page shows.
        sendBizMessage(GameMessengerType.ONCREATE_CODE.value(), bundle);

        // Reads the same entry response extra that onCreate stored in inGameRoomRsp.
        InGameRoomRsp rsp = (InGameRoomRsp) getIntent().getSerializableExtra("INGAMEROOMRSP");

        // 应用房间信息
        applyRoomInfo(rsp, true, false);

        // The message pager needs the fragment manager, so it is set up only once the service is
        // ready.
        gameRoomSlideMessageLayout.setupPager(getSupportFragmentManager());

        GameLogger.debug("GameRoomActivity onServerConnect isRestoreInstanceState:" + isRestoredState);
        if (isRestoredState) {
            // After a process restore, the room is entered again with the reconnect flag. The
            // result reaches onGameRoomInResult.
            sendBizMessage(GameMessengerType.sendGameRoomInReq.value(), GameRoomBundles.forReconnect(gameRoomInfo.gameRoomIdentity, true));
        }
    }

    private void initViews() {

        // Only the start drawer is locked here. The end drawer stays as the layout defines it
        // until onUnReadCountUpdate changes it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.START);


        commonToolbar.setThemeToDark();
        commonToolbar.setTitle(gameRoomInfo.roomName);
        commonToolbar.setToolbarClickListener(this);


        // The status layout gets the game info and the game frame before its background is chosen
        // from the game type.
        gameStatusLayout.initGameInfo(gameInfo);
        gameStatusLayout.setGameSizeFrameLayout(gameSizeFrameLayout);
        //游戏背景设置
        gameStatusLayout.setGamingBgView(gameInfo.getGameType());
        gameStatusLayout.setInvitationClickListener(new AppCompatRecyclerClickListener(this) {
            @Override
            protected void onItemViewClick(View view, AppCompatActivity activity) {
                // The invitation button in the status layout shares the same path as the toolbar's
                // first extra option.
                GameRoomActivity.this.onExtraFirstOptionClick();
            }
        });

        // Sets the number of seats and registers this activity for onSeatClick.
        gameRoomUserLayout.setMaxUserLimit(gameRoomInfo.maxUserCount, this);

        liveMessageListView.setOnChatMsgScrollListener(this);
        // Tapping a message avatar opens the sender's card. Before that, a friend-apply notice
        // with view type 1 first asks the service to remove that uid's pending apply count.
        chatAdapter = new GameRoomMsgAdapter(this, liveMessageListView, new AppCompatRecyclerClickListener(this) {
            @Override
            protected void onItemViewClick(View view, AppCompatActivity activity) {
                GameMsgEntity gameMsg = ViewUtil.getTag(view, R.id.info_tag);
                if (CheckUtils.isNotNull(gameMsg)) {
                    if (gameMsg.getViewType() == 1) {
                        if (GameMsgType.GAME_FRIENDS_APPLY == gameMsg.msgType && (gameMsg.content instanceof GameNotifyMsg)) {
                            GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) gameMsg.content;
                            if (CheckUtils.isNotNull(gameNotifyMsg)) {
                                Bundle bundle = new Bundle();
                                bundle.putLong("uid", gameNotifyMsg.uid);
                                sendBizMessage(GameMessengerType.onRemoveFriendApplyCount.value(), bundle);
                            }
                        }
                    }
                    // Runs for every tagged message, not only friend applies. showUserInfoDialog
                    // ignores the local user and null senders.
                    showUserInfoDialog(UserInfoConverter.fromMsgEntity(gameMsg));
                }
            }
        });
        chatAdapter.setItemClickListener(new AppCompatRecyclerClickListener(GameRoomActivity.this) {
            @Override
            protected void onItemViewClick(View view, AppCompatActivity activity) {
                // Records the sender's uid with GameRoomService and then calls onUserSelected.
                // That method reads the same uid set to choose between the shield-add and
                // shield-remove paths.
                GameMsgEntity gameMsgEntity = ViewUtil.getTag(view, R.id.info_tag);
                if (CheckUtils.isNotNull(gameMsgEntity)) {
                    GameRoomService.getInstance().addUid(gameMsgEntity.fromId);
                    onUserSelected(gameMsgEntity.fromId);
                }
            }
        });
        liveMessageListView.setAdapter(chatAdapter);

        // The button starts disabled. It is enabled only after non-blank text arrives without an
        // immediate send.
        ViewUtil.setEnabled(sendMsgView, false);


        gameViewerLayout.setViewerListClickListener(new AppCompatRecyclerClickListener(this) {
            @Override
            protected void onItemClick(RecyclerView parent, View view, int position, AppCompatActivity activity) {
                GameUserInfo item = ViewUtil.getTag(view, R.id.info_tag);
                showUserInfoDialog(item);
            }
        });

        // Puts the draggable message entry back at its default place.
        gameMsgDragLayout.resetPosition();

    }

    @OnClick(R.id.id_game_room_input_et)
    public void onSendFakeTextMsg() {
        GameLogger.debug("onSendFakeTextMsg GameMsgKeyBoardBarFragment");
        // A fresh input fragment is built on every tap. It starts with the current draft, the
        // list's messages and the list height, and it replies through onInputSubmitted.
        keyBoardBarFragment = GameMsgKeyBoardBarFragment.newInstance(gameInfo);
        keyBoardBarFragment.setPendingText(inputRoomEt.getText());
        keyBoardBarFragment.setMessages(chatAdapter.getMessages(), liveMessageListView.getHeight());
        keyBoardBarFragment.showWithCallback(getSupportFragmentManager(), this);
    }

    @OnClick(R.id.id_game_room_seat_guide_tip_view)
    public void onGuideViewClick() {
        // Moves the guide from the seat tip to the mic-up tip. The voice flag picks the tip
        // variant.
        gameRoomSeatGuideTipView.hide();
        gameMicUpView.showUpGuideTip(isVoiceTypeGame());
    }

    @OnClick(R.id.id_game_room_viewer_layout)
    public void onGameRoomViewerClick() {
        // Tapping the viewer panel closes it.
        ViewVisibleUtils.setVisibleGone(gameViewerLayout, false);
    }

    @OnClick({R.id.id_game_room_input_send, R.id.id_game_room_draw_guide_tip_view, R.id.id_game_room_msg_drag_layout})
    public void onSendText(View view) {
        switch (view.getId()) {
            case R.id.id_game_room_input_send: {
                // The send button reuses updateSendButton(true), so whatever text inputRoomEt
                // shows is sent.
                updateSendButton(true);
            }
            break;
            case R.id.id_game_room_draw_guide_tip_view: {
                ViewVisibleUtils.setVisibleGone(gameRoomDrawGuideTipView, false);
            }
            break;
            case R.id.id_game_room_msg_drag_layout:
                // The drag layout opens the end drawer that holds the message pager.
                drawerLayout.openDrawer(Gravity.END);
                break;
        }
    }

    @Override
    public void onInputSubmitted(CharSequence sequence, boolean send) {
        // Copies the typed text into the display field first, so that updateSendButton reads it.
        // With send true the text is sent at once; with false only the button is enabled.
        TextViewUtils.setText(inputRoomEt, sequence);
        updateSendButton(send);
    }

    private void updateSendButton(boolean send) {
        // Blank or missing text does nothing in either mode. With send true the button is disabled
        // until a send result re-enables it. Example: text "hi", send true and no seat of mine
        // gives forLookersMessage(identity, "hi", true).
        if (CheckUtils.isNotNull(inputRoomEt) && CheckUtils.isNotNull(inputRoomEt.getText())) {
            String text = inputRoomEt.getText().toString();
            if (CheckUtils.isNotBlank(text)) {
                if (send) {
                    ViewUtil.setEnabled(sendMsgView, false);
                    sendBizMessage(GameMessengerType.sendMsg.value(),
                            GameRoomBundles.forLookersMessage(gameRoomInfo.gameRoomIdentity, text, CheckUtils.isNull(gameRoomUserLayout.getMySeatUser())));
                } else {
                    ViewUtil.setEnabled(sendMsgView, true);
                }
            }
        }
    }

    @Override
    public void onVoiceRoomConfirmed(GameRoomInfo gameRoomInfo, int index, boolean isIgnore, GameInfo gameInfo) {
        // Index 0 is ignored. For other seats an "ignore" choice is reported to the service first,
        // then the voice seat request runs with mic linking.
        if (index != 0) {
            if (isIgnore) {
                sendBizMessage(GameMessengerType.ignoreVoiceTip.value(), null);
            }
            requestLinkMicSeat(index);
        }
    }

    /**
     * 座位按钮的点击事件
     */
    @Override
    public void onSeatClick(GameSeatInfo seatInfo, int index) {
        // Rooms without info ignore taps. The rest of the method picks an action from the game
        // status, whether the seat is empty and whether it is mine.
        if (CheckUtils.isNull(gameRoomInfo)) {
            return;
        }

        // During a round a tap only opens the occupant's card. Empty seats do nothing.
        if (GameStatus.Ongoing == gameRoomInfo.getGameStatus()) {
            // 游戏中，展示用户信息
            if (CheckUtils.isNotNull(seatInfo)) {
                showUserInfoDialog(seatInfo.gameUserInfo);
            }
        } else {
            if (CheckUtils.isNull(seatInfo)) {
                //没人，想坐下
                if (!gameRoomUserLayout.isMeOnSeat()
                        && !GameRoomVoiceTypeTipDialog.show(getSupportFragmentManager(), gameRoomInfo, null, index, true, this)) {
                    // This line is reached only when the voice-type tip dialog was not shown. When
                    // the dialog is shown, the seat request is made later from
                    // onVoiceRoomConfirmed.
                    if (isVoiceTypeGame()) {
                        requestLinkMicSeat(index);
                    } else {
                        sendSeatOnOffReq(index, true, false, true);
                    }
                }
            } else {
                //有人

                if (MeService.isMe(seatInfo.gameUserInfo.uid)) {
                    //自己，想站起
                    if (seatUpCount >= 2) {
                        // Stand-up choices for my own seat are checked in order: the round limit,
                        // a running Ready countdown (prompt with the remaining time), Init or End
                        // (plain prompt), and otherwise an immediate stand-up request. Example:
                        // after two stand-ups this round the third tap only shows the toast.
                        ToastUtil.showStringResToast(R.string.string_game_room_seat_up_limit);
                    } else if (GameStatus.Ready == gameRoomInfo.getGameStatus() && gameStatusLayout.getCurrentCountDownTime() > 0) {
                        alertDialog = GameDialogs.showSeatUpTimeTip(this, this, gameStatusLayout.getCurrentCountDownTime());
                    } else if (GameStatus.Init == gameRoomInfo.getGameStatus() || GameStatus.End == gameRoomInfo.getGameStatus()) {
                        alertDialog = GameDialogs.showSeatUpTip(this, this);
                    } else {
                        sendSeatOnOffReq(index, false, false, true);
                    }
                } else {
                    // Another user's seat opens their card.
                    showUserInfoDialog(seatInfo.gameUserInfo);
                }
            }
        }
    }

    private void showUserInfoDialog(GameUserInfo gameUserInfo) {
        // Null users and the local user get no card.
        if (!CheckUtils.isNotNull(gameUserInfo) || MeService.isMe(gameUserInfo.uid)) {
            return;
        }
        // The card dialog reports back through setCallback, which is how onUserSelected is reached
        // from the card.
        GameUserInfoBaseDialog dialog = GameUserInfoInRoomDialog.createDialog(gameUserInfo, true, gameInfo, getSupportFragmentManager());
        ((GameUserInfoInRoomDialog) dialog).setCallback(this);
    }

    @Override
    public void onUserSelected(long uid) {

        // Both the seat and viewer views re-read the shield state for this uid.
        if (CheckUtils.isNotNull(gameRoomUserLayout)) {
            gameRoomUserLayout.updateShieldedStatus(uid);
        }

        if (CheckUtils.isNotNull(gameViewerLayout)) {
            gameViewerLayout.refreshViewer(uid);
        }

        // The shield notice appears only for users found through the seat layout. A user who is
        // not found gets no chat line but still has their stream handled below.
        GameUserInfo gameUserInfo = GameGradeHelper.findUserInfo(uid, gameRoomUserLayout);

        if (CheckUtils.isNotNull(gameUserInfo)) {
            GameMsgEntity gameMsgEntity = new GameMsgEntity();
            gameMsgEntity.fromName = gameUserInfo.userName;
            gameMsgEntity.fromId = gameUserInfo.uid;

            // The notice type follows the current GameRoomService set: membership posts an add
            // notice, absence posts a remove notice.
            if (GameRoomService.getInstance().containsUid(uid)) {
                gameMsgEntity.msgType = GameMsgType.GAME_ROOM_SHIELDED_ADD;
            } else {
                gameMsgEntity.msgType = GameMsgType.GAME_ROOM_SHIELDED_REMOVE;
            }
            addMessage(gameMsgEntity, true);
        }

        if (CheckUtils.isNotNull(streamService)) {
            // Streams are touched only when a stream id was recorded for this uid by
            // playStreamInfo. Shielded users are stopped, and unshielded users are played again
            // with the same id.
            String streamId = streamService.getStreamId(uid);
            if (CheckUtils.isNotBlank(streamId)) {
                if (GameRoomService.getInstance().containsUid(uid)) {
                    GameLogger.debug("屏蔽用户uid:" + uid + ", 停止拉流:" + streamId);
                    streamService.stopStream(streamId);

                } else {
                    GameLogger.debug("取消屏蔽用户uid:" + uid + ", 开始拉流:" + streamId);
                    streamService.playView(streamId, null, false);
                }
            }
        }
    }

    private void requestLinkMicSeat(final int seatNo) {
        // Both branches apply the same checks: an occupied seat shows the late toast only when
        // every seat is full, and an empty seat is requested with mic linking unless a round is
        // ongoing. Changes must be made in both branches.
        if (PermissionHelper.hasPermissions(PermissionSource.GAME_LINK_MIC)) {
            GameLogger.debug("语音房间想坐下 已经有了权限");
            if (CheckUtils.isNotNull(gameRoomUserLayout.getSeatUserAt(seatNo))) {
                if (gameRoomUserLayout.isAllSeatsFull()) {
                    ToastUtil.showStringResToast(R.string.string_game_voice_room_late);
                }
            } else {
                if (GameStatus.Ongoing != gameRoomInfo.getGameStatus()) {
                    //空的 想坐下
                    sendSeatOnOffReq(seatNo, true, true, true);
                }
            }
        } else {
            GameLogger.debug("语音房间想坐下 请求权限");
            // Without the mic permission the request waits for the permission dialog. A denial
            // shows the no-permission toast and sends nothing.
            PermissionHelper.showPermissionDialog(this, PermissionSource.GAME_LINK_MIC, new ActivityPermissionCallback(this) {
                @Override
                public void handleResult(Activity activityContext, boolean isGaintSuccess, boolean shouldRepeatRequest, final PermissionSource source) {
                    GameLogger.debug("语音房间想坐下 请求权限 onResult isGaintSuccess:" + isGaintSuccess);
                    if (isGaintSuccess) {
                        if (CheckUtils.isNotNull(gameRoomUserLayout.getSeatUserAt(seatNo))) {
                            if (gameRoomUserLayout.isAllSeatsFull()) {
                                ToastUtil.showStringResToast(R.string.string_game_voice_room_late);
                            }
                        } else {
                            if (GameStatus.Ongoing != gameRoomInfo.getGameStatus()) {
                                //空的 想坐下
                                sendSeatOnOffReq(seatNo, true, true, true);
                            }
                        }
                    } else {
                        ToastUtil.showStringResToast(R.string.string_game_voice_room_no_permission);
                    }
                }
            });
        }
    }

    /**
     * 发送请求:用户上下座
     */
    private void sendSeatOnOffReq(int seatNo, boolean isSeat, boolean isRequestMic, boolean needRequestPermission) {
        // isSeat picks sit down or stand up, isRequestMic asks to link the mic with the seat, and
        // the last flag is passed through to the service unchanged. The reply arrives as
        // onGameRoomSeatOnOffResult.
        sendBizMessage(GameMessengerType.sendGameSeatOnOffReq.value(), GameRoomBundles.forRoomWithMicFlags(gameRoomInfo.gameRoomIdentity, seatNo, isSeat, isRequestMic, needRequestPermission));
    }

    @OnClick(R.id.id_game_mic_up_view)
    public void onMicViewClickListener() {
        GameLogger.debug("上下麦");
        // Repeated fast taps are dropped before the guide tip is hidden.
        if (CheckUtils.isFastClick()) {
            return;
        }
        //点击之后屏蔽提示
        gameMicUpView.hideUpGuideTip(true);
        GameSeatInfo gameSeatInfo = gameRoomUserLayout.getMySeatUser();
        if (isVoiceTypeGame() && gameMicUpView.isMicUp()) {
            GameRoomVoiceTypeKeepLinkTipDialog.show(getSupportFragmentManager());
        } else {
            if (CheckUtils.isNotNull(gameSeatInfo)) {
                GameLogger.debug("上下麦 gameSeatInfo:" + gameSeatInfo.toString());
                if (PermissionHelper.hasPermissions(PermissionSource.GAME_LINK_MIC)) {
                    GameLogger.debug("上下麦 已经有了权限");
                    requestLinkMic();
                } else {
                    GameLogger.debug("上下麦 请求权限");
                    // When the permission is refused nothing is sent and the button stays as it
                    // was.
                    PermissionHelper.showPermissionDialog(this, PermissionSource.GAME_LINK_MIC, new ActivityPermissionCallback(this) {
                        @Override
                        public void handleResult(Activity activityContext, boolean isGaintSuccess, boolean shouldRepeatRequest, final PermissionSource source) {
                            GameLogger.debug("上下麦 请求权限 onResult isGaintSuccess:" + isGaintSuccess);
                            if (isGaintSuccess) {
                                requestLinkMic();
                            }
                        }
                    });
                }
            } else {
                GameLogger.debug("上下麦 gameSeatInfo is null");
            }
        }
    }

    @OnClick(R.id.have_new_msg)
    public void onNewMsgViewClickListener() {
        // Scrolls to the adapter's item count, the end of the list.
        liveMessageListView.smoothScrollToPosition(chatAdapter.getCount());
    }

    /**
     * 上下麦
     */
    private void requestLinkMic() {
        // Asks for the opposite of the current mic state, so each call toggles it. The loading
        // state stays until onGameRoomMicOnOffResult calls setMicUp or refreshMicState.
        GameSeatInfo gameSeatInfo = gameRoomUserLayout.getMySeatUser();
        if (CheckUtils.isNotNull(gameSeatInfo)) {
            GameLogger.debug("上下麦 requestLinkMic");
            gameMicUpView.showLoading();
            sendBizMessage(GameMessengerType.sendGameRoomMicOnOffReq.value(), GameRoomBundles.forRoomPosition(gameRoomInfo.gameRoomIdentity, gameSeatInfo.seatNum, !gameMicUpView.isMicUp()));
        } else {
            GameLogger.debug("上下麦 requestLinkMic gameSeatInfo is null");
        }
    }

    public void onGameRoomSeatOnOffResult(GameRoomSeatOnOffHandler.Result rsp) {
        // Results for another room are ignored.
        if (!GameGradeHelper.isSameRoom(gameRoomInfo, rsp.gameRoomIdentity)) {
            return;
        }
        if (rsp.flag) {
            /*上下座请求成功*/
            if (rsp.isSeat) {
                // A successful sit fills the seat with a seat object built from the seat number. A
                // successful stand clears the seat and counts toward the per-round limit.
                gameRoomUserLayout.showSeatUser(GameGradeHelper.createSeatInfo(rsp.seatNum));
            } else {
                seatUpCount++;
                gameRoomUserLayout.clearSeat(rsp.seatNum);
            }
            boolean showGuide = false;
            // Sitting down in a voice game with the mic permission chains straight into
            // requestLinkMic, and the guide is asked to show its voice variant.
            if (rsp.isSeat) {
                // 坐下时候
                if (isVoiceTypeGame() && hasLinkMicPermission()) {
                    // 语音 直接上麦
                    showGuide = true;
                    requestLinkMic();
                }
            } else {
                // 站起来时候
                if (gameMicUpView.isMicUp()) {
                    // Standing up with the mic open closes it locally and stops the local preview,
                    // so that no preview survives the seat change.
                    gameMicUpView.setMicUp(false);
                    if (CheckUtils.isNotNull(streamService)) {
                        streamService.stopPreview();
                    }
                }
            }
            gameMicUpView.setIsSeated(rsp.isSeat);
            // The seat guide is updated for every successful sit or stand. The last argument is
            // always false here.
            gameRoomSeatGuideTipView.showGuide(gameRoomInfo.maxUserCount, rsp.isSeat, gameMicUpView, isExtendInfo, showGuide, false);

        } else {
            /*上下座请求失败*/
            String errorMsg = rsp.isSeat ? ResourceUtils.getStringSafe(R.string.string_game_seat_down_failed) :
                    ResourceUtils.getStringSafe(R.string.string_game_seat_up_failed);
            // A failure shows the sit or stand message. The screen closes when
            // checkErrorMissingWithMessage returns true.
            if (GameErrorHandler.checkErrorMissingWithMessage(rsp.errorCode, errorMsg)) {
                finish();
            }
        }
    }

    public void onGameRoomMicOnOffResult(GameRoomMicOnOffHandler.Result rsp) {
        // Results for another room are ignored, and so are results when the seat view is missing.
        if (!GameGradeHelper.isSameRoom(gameRoomInfo, rsp.gameRoomIdentity)) {
            return;
        }

        if (!CheckUtils.isNotNull(gameRoomUserLayout)) {
            return;
        }

        if (rsp.flag) {

            long uid = MeService.getMeUid();
            if (!CheckUtils.isZero(uid)) {

                // The seat index and seat object are both looked up by my uid. The index becomes
                // the "number" value in the publish extra info below.
                int seatIndex = gameRoomUserLayout.indexOfUid(uid);
                GameSeatInfo seatInfo = gameRoomUserLayout.getSeatUserByUid(uid);
                if (CheckUtils.isNotNull(seatInfo)) {

                    // Stores the new stream id and mic flag on my seat object before the layout is
                    // told, so later reconnect handling can reuse streamId.
                    seatInfo.streamId = rsp.gameMicOnOffRsp.streamId;
                    seatInfo.isMic = rsp.isUpMic;
                    gameRoomUserLayout.setMicStatus(MeService.getMeUid(), rsp.isUpMic);
                    if (rsp.isUpMic) {
                        JsonBuilder jsonBuilder = new JsonBuilder();
                        // Example: my seat at index 2 publishes with extra info holding number 2.
                        jsonBuilder.putInt("number", seatIndex);
                        streamService.startPlay(seatInfo.streamId, jsonBuilder.toString());
                    }
                } else {
                    GameLogger.debug("没在座位上");
                }
            } else {
                GameLogger.debug("没找到本地用户UID");
            }

            // Going off the mic stops the preview even when my seat was not found above.
            if (!rsp.isUpMic) {
                streamService.stopPreview();
            }

            gameMicUpView.setMicUp(rsp.isUpMic);
        } else {
            // A failure restores the mic button from its own state. The screen closes when
            // checkErrorMissing returns true.
            gameMicUpView.refreshMicState();
            if (GameErrorHandler.checkErrorMissing(rsp.errorCode)) {
                finish();
            }
        }
    }

    private void onLinkVoiceEvent(LinkVoiceEvent event) {
        // Events without a target view are dropped.
        if (!CheckUtils.isNotNull(event) || !CheckUtils.isNotNull(gameRoomUserLayout)) {
            return;
        }
        if (CheckUtils.isZero(event.uid)) {
            // Events without a uid get one from the stream-to-uid map kept by streamService.
            event.uid = streamService.getUidByStreamId(event.streamId);
        }
        gameRoomUserLayout.onLinkVoiceEvent(event);
        // Only in voice games is my own voice level also passed to the game engine.
        if (GameType.isVoiceTypeGame(gameRoomInfo.gameType) && MeService.isMe(event.uid)) {
            CocosGameService.sendVoiceLevel(event.voiceLevel);
        }
    }

    /**
     * 维持心跳
     */
    private void startHeartbeat() {
        // Cancels any earlier task first, so at most one heartbeat task is scheduled. The first
        // beat fires immediately (delay 0) and then repeats. The task runs on the Timer's own
        // thread, not the main thread.
        cancelHeartbeat();
        heartbeatTask = new TimerTask() {
            @Override
            public void run() {
                sendBizMessage(GameMessengerType.HEART.value(), null);
            }
        };
        ensureTimer();
        // applyRoomInfo calls startHeartbeat for each applied entry snapshot, so every entry or
        // reconnect restarts the cycle.
        heartbeatTimer.schedule(heartbeatTask, 0, 20 * 1000/* 20s */);
    }

    private void ensureTimer() {
        // Reuses one Timer for the whole screen's life. A new one is made only when none exists.
        if (CheckUtils.isNull(heartbeatTimer)) {
            heartbeatTimer = new Timer();
        }
    }

    protected void cancelHeartbeat() {
        // Cancels only the task. The Timer stays until onDestroy.
        if (CheckUtils.isNotNull(heartbeatTask)) {
            heartbeatTask.cancel();
            heartbeatTask = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (GameGradeHelper.isMeOnMic(gameRoomUserLayout) && CheckUtils.isNotNull(streamService)) {
            boolean isPublish = streamService.isPublishing();
            if (isPublish) {
                streamService.stopPublish();
            }
        }

        // The resume message is skipped until the service link exists. onServiceReady sends it the
        // first time.
        if (isServerConnected) {
            sendBizMessage(GameMessengerType.GameRoomActivityOnResume.value(), null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The service is told about every pause, with no connection check.
        sendBizMessage(GameMessengerType.GameRoomActivityOnPause.value(), null);
    }

    @Override
    protected void onStop() {
        try {
            // The stop message and super.onStop share one try block, so a failure in either is
            // logged and the publish step below still runs.
            sendBizMessage(GameMessengerType.GameRoomActivityOnStop.value(), null);
            super.onStop();
        } catch (Throwable e) {
            GameLogger.error(e);
        }

        if (GameGradeHelper.isMeOnMic(gameRoomUserLayout) && CheckUtils.isNotNull(streamService)) {
            streamService.startPublish();
        }
    }

    @Override
    public void onNavigationClick() {
        GameLogger.logMessage("onNavigationClick back finish 0");
        // A seated user in Ready with a countdown of zero or more gets the leave prompt with the
        // remaining time. A seated user in a running round gets the in-game leave prompt, and any
        // other seated user gets the plain leave prompt. Viewers leave at once.
        if (gameRoomUserLayout.isMeOnSeat() && GameStatus.Ready == gameRoomInfo.getGameStatus() && gameStatusLayout.getCurrentCountDownTime() >= 0) {
            GameLogger.logMessage("onNavigationClick back finish 1");
            // ready状态退出的时候提示
            alertDialog = GameDialogs.showGetOutTimeTip(this, this, gameStatusLayout.getCurrentCountDownTime());
        } else if (gameRoomUserLayout.isMeOnSeat()) {
            if (GameStatus.Ongoing == gameRoomInfo.getGameStatus()) {
                //游戏进行中退出提示
                GameLogger.logMessage("onNavigationClick back finish 2");
                alertDialog = GameDialogs.showGoingGetOutTip(this, this);
            } else {
                GameLogger.logMessage("onNavigationClick back finish 3");
                alertDialog = GameDialogs.showGetOutTip(this, this);
            }
        } else {
            GameLogger.logMessage("onNavigationClick back finish 4 finish");
            finish();
        }
    }

    @Override
    public void closeActivity() {
        // Only closes the end drawer when it is open and does not end the activity. The real close
        // in onDialogResult calls super.closeActivity.
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
        }
    }

    @Override
    public void onExtraFirstOptionClick() {
        // Shares the room link with a fast-tap guard. The status layout's invitation button also
        // ends here.
        if (!CheckUtils.isFastClick()) {
            GameRoomShareHelper.shareGameRoom(this, gameRoomInfo, gameInfo);
        }
    }

    @Override
    public void onExtraSecondOptionClick(View view) {
        // Points the viewer panel's arrow at the tapped toolbar view before asking for the list.
        // The list is filled in onGameViewersResult.
        gameViewerLayout.alignArrowTo(view);
        sendBizMessage(GameMessengerType.sendGameViewersReq.value(), GameRoomBundles.forRoom(gameRoomInfo.gameRoomIdentity));
    }

    protected void playStreamInfo(ZegoStreamUpdateEvent event) {
        // Handles stream-delete broadcasts. Events for another room, or arriving after release,
        // are ignored.
        if (streamService == null || !event.isSameRoom(gameRoomInfo)) {
            return;
        }
        if (CheckUtils.isNull(event.listStream)) {
            return;
        }
        ZegoStreamInfo[] listStream = event.listStream;
        // For each stream with a numeric user id, stops playback and then drops the uid's stream
        // id mapping. Entries whose user id does not convert to a non-zero number are skipped.
        for (ZegoStreamInfo stream : listStream) {
            long uid = StringUtils.toLong(stream.userID);
            if (!CheckUtils.isZero(uid)) {
                playStreamForUid(uid, stream.streamID);
                streamService.removeStreamId(uid);
            }
        }
    }

    // 停止单个流
    protected void playStreamForUid(long uid, String streamId) {
        // Does nothing for a zero uid, a blank id or a released manager. Otherwise it stops
        // playback of that stream id.
        if (CheckUtils.isZero(uid) || CheckUtils.isBlank(streamId) || CheckUtils.isNull(streamService)) {
            return;
        }
        streamService.stopStream(streamId);
    }

    protected void onZegoStreamAdd(ZegoStreamUpdateEvent event) {
        // Same room and release guard as the delete path. Each added stream is recorded and played
        // by playStreamInfo(ZegoStreamInfo).
        if (streamService == null || !event.isSameRoom(gameRoomInfo)) {
            return;
        }
        if (CheckUtils.isNull(event.listStream)) {
            return;
        }

        ZegoStreamInfo[] listStream = event.listStream;
        for (ZegoStreamInfo stream : listStream) {
            playStreamInfo(stream);
        }
    }

    /**
     * 根据正式地址播放流
     */
    private void onZegoStreamPlay(ZegoStreamUpdateEvent event) {
        // Runs when the stream server reports the room's current streams. Each stream goes through
        // the same record-then-play steps as an added stream.
        if (CheckUtils.isNull(event.listStream)) {
            return;
        }

        for (ZegoStreamInfo info : event.listStream) {
            GameLogger.debug("正式播放流地址 普通连麦 handleZegoPlayStreamInfo:" + info);
            playStreamInfo(info);
        }
    }

    protected void playStreamInfo(ZegoStreamInfo stream) {
        // Streams without an object, a numeric user id or a stream id are skipped.
        if (CheckUtils.isNull(stream)) {
            return;
        }

        long uid = StringUtils.toLong(stream.userID);
        if (CheckUtils.isZero(uid)) {
            return;
        }

        if (CheckUtils.isBlank(stream.streamID)) {
            return;
        }

        // The uid-to-stream mapping is recorded before the shield check. That lets onUserSelected
        // later find the stream id and play it once the user is unshielded.
        streamService.putStreamId(uid, stream.streamID);

        // Shielded users' streams are recorded but not played.
        if (GameRoomService.getInstance().containsUid(uid)) {
            // 被屏蔽用户
            GameLogger.debug("被屏蔽用户上麦, userUin:" + uid);
            return;
        }

        GameLogger.debugWithDetail("linkMic", "handleStreamPlay：连麦者：uin=" + uid
                + ",streamID=" + stream.streamID + ",name=" + stream.userName);
        streamService.playView(stream.streamID, null, false);
    }

    public void addMessage(GameMsgEntity gameMsgEntity, boolean isScroll) {
        // isScroll forces auto-scroll on, so the badge below appears only for messages added
        // without forced scrolling while the user has scrolled away.
        if (isScroll) {
            liveMessageListView.setAutoScrollBottom(true);
        }

        if (!liveMessageListView.isAutoScrollEnabled()) {
            haveNewMsg.show();
        }

        // The open input fragment keeps its own message list in step with the room list.
        if (CheckUtils.isNotNull(keyBoardBarFragment)) {
            keyBoardBarFragment.addMessage(gameMsgEntity);
        }

        chatAdapter.addMessage(gameMsgEntity, isScroll);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Checks only when scrolling stops. Example: 30 rows with the last visible position 29
        // meets 29 >= 29, so the badge hides.
        if (!CheckUtils.isNull(liveMessageListView) && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            if (liveMessageListView.getLastVisiblePosition() >= liveMessageListView.getCount() - 1) {
                haveNewMsg.hide();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onTouchReleased() {
    }

    protected void processRoomMsg(GameMsgEntity gameMsgEntity) {
        // Messages that GameRoomMsgRegistry rejects never reach the switch. Each case below checks
        // the content's class before casting it.
        if (GameRoomMsgRegistry.shouldIgnoreMsg(gameMsgEntity)) {
            return;
        }

        GameLogger.logMessage("processLiveRoomMsg, gameMsgEntity.msgType:" + gameMsgEntity.msgType.name());

        switch (gameMsgEntity.msgType) {
            case LIVE_PLAIN_TEXT:
                // Room text from shielded senders is logged and dropped. Only text that passes is
                // added, without forced scrolling.
                GameMsgTextEntity gameMsgTextEntity = (GameMsgTextEntity) gameMsgEntity.content;
                if (CheckUtils.isNotNull(gameMsgTextEntity)) {
                    if (GameRoomService.getInstance().containsUid(gameMsgEntity.fromId)) {
                        GameLogger.logMessage("被屏蔽用户发来消息, uid:" + gameMsgEntity.fromId + ",gameMsgTextEntity.content" + gameMsgTextEntity.content);
                        break;
                    }

                    if (AppInfoUtils.INSTANCE.isDebug()) {
                        // Debug builds append the sender uid to the displayed text.
                        gameMsgTextEntity.content = gameMsgTextEntity.content + ",uid:" + gameMsgEntity.fromId;
                    }
                    addMessage(gameMsgEntity, false);
                }
                break;

            case GAME_MIC_ON_OFF:
                if (gameMsgEntity.content instanceof GameMsgMicOnOffNty) {
                    GameMsgMicOnOffNty gameMsgMicOnOffNty = (GameMsgMicOnOffNty) gameMsgEntity.content;

                    // The mic change is applied to the seat layout. Debug builds also post it as a
                    // plain text line.
                    GameRoomMsgRegistry.applyMicChange(gameMsgMicOnOffNty, gameRoomUserLayout);

                    if (AppInfoUtils.INSTANCE.isDebug()) {
                        String content = "上下麦:uid" + gameMsgMicOnOffNty.uid + ",isUp:" + gameMsgMicOnOffNty.isUp + ",RoomId:" + gameRoomInfo.gameRoomIdentity.roomId;
                        gameMsgEntity.msgType = GameMsgType.TEXT;
                        gameMsgEntity.content = content;

                        addMessage(gameMsgEntity, true);
                    }
                }
                break;

            case GAME_SEAT_ON_OFF:
                if (gameMsgEntity.content instanceof GameMsgSeatOnOffNty) {

                    GameMsgSeatOnOffNty gameMsgSeatOnOffNty = (GameMsgSeatOnOffNty) gameMsgEntity.content;
                    // The seat layout is updated first. The steps after it decide what to show,
                    // update the viewers and correct the status.
                    GameRoomMsgRegistry.applySeatChange(gameMsgSeatOnOffNty, gameRoomUserLayout);

                    GameLogger.logMessage("用户坐下或者站起: gameMsgSeatOnOffNty:" + gameMsgSeatOnOffNty.toString() + ",gameStatus:" + gameRoomInfo.getGameStatus());

                    if (!gameMsgSeatOnOffNty.isSeat && GameStatus.Ongoing == gameRoomInfo.getGameStatus()) {
                        //游戏中有用户站起，显示
                        gameMsgSeatOnOffNty.gameRoomMsgNtyType = GameRoomMsgNtyType.PlayerLeaveInPlaying;
                        // Standing up during a round is shown as a leave-in-play notice, whatever
                        // type the notice carried.
                        addMessage(gameMsgEntity, true);
                    } else if (GameRoomMsgNtyType.UNKNOWN != gameMsgSeatOnOffNty.gameRoomMsgNtyType) {
                        // Other seat notices are shown only when they carry a known notice type.
                        // In debug builds, unknown ones become a text line.
                        addMessage(gameMsgEntity, true);
                    } else if (AppInfoUtils.INSTANCE.isDebug()) {
                        String content = "用户坐下或者站起:uid:" + gameMsgSeatOnOffNty.gameSeatInfo.gameUserInfo.uid + ",isSeat:" + gameMsgSeatOnOffNty.isSeat + ",countDown:" + gameMsgSeatOnOffNty.countDown + ",RoomId:" + gameRoomInfo.gameRoomIdentity.roomId;
                        gameMsgEntity.msgType = GameMsgType.TEXT;
                        gameMsgEntity.content = content;
                        addMessage(gameMsgEntity, true);
                    }

                    //无论如何，刷新观众人数
                    if (gameMsgSeatOnOffNty.isSeat) {
                        //坐下，减观众
                        commonToolbar.setGameRoomViewerNum(gameMsgSeatOnOffNty.viewerNum);
                        // A sit-down updates the toolbar count from the notice and removes that
                        // uid from the viewer panel.
                        gameViewerLayout.removeViewer(gameMsgSeatOnOffNty.uid);
                        //防止倒计时出错
                        if (gameMsgSeatOnOffNty.countDown > 1000 * 10) {
                            // A countdown above 10000 ms is reset to 0 and the room goes back to
                            // Init. Anything else counts as Ready. Example: 15000 gives Init and
                            // 0, and 8000 gives Ready with 8000 shown.
                            gameMsgSeatOnOffNty.countDown = 0;
                            setGameStatus(GameStatus.Init);
                        } else {
                            setGameStatus(GameStatus.Ready);
                        }

                        gameStatusLayout.updateCountDownTime(gameMsgSeatOnOffNty.countDown, gameRoomInfo.getGameStatus());

                    } else {
                        // A user who left the room entirely is not added back as a viewer. Only a
                        // plain stand-up moves them to the viewer panel.
                        if (!gameMsgSeatOnOffNty.isLeaveRoom) {
                            //站起,加观众
                            commonToolbar.setGameRoomViewerNum(gameMsgSeatOnOffNty.viewerNum);
                            gameViewerLayout.addViewer(gameMsgSeatOnOffNty.gameSeatInfo.gameUserInfo);
                        }


                        //倒计时超过10s时重置为初始状态
                        if (GameStatus.Ongoing != gameRoomInfo.getGameStatus() && gameMsgSeatOnOffNty.countDown > 1000 * 10) {
                            // During a round a long countdown is left alone. Outside a round it
                            // resets to Init and 0, as for sit-downs.
                            gameMsgSeatOnOffNty.countDown = 0;
                            setGameStatus(GameStatus.Init);
                            gameStatusLayout.updateCountDownTime(gameMsgSeatOnOffNty.countDown, gameRoomInfo.getGameStatus());
                        }
                    }

                    // Once the room is back in Init, any prompt that shows a countdown is closed,
                    // because its countdown no longer applies.
                    if (GameStatus.Init == gameRoomInfo.getGameStatus() && CheckUtils.isNotNull(alertDialog) && alertDialog.isCountingDown()) {
                        //初始状态，取消倒计时提示
                        dismissAlertDialog();
                    }

                    if (MeService.isMe(gameMsgSeatOnOffNty.uid)) {
                        // Any seat change that concerns me closes an open mic and stops the
                        // preview. The seated flag is then read back from the updated layout.
                        if (gameMicUpView.isMicUp()) {
                            gameMicUpView.setMicUp(false);
                            if (CheckUtils.isNotNull(streamService)) {
                                streamService.stopPreview();
                            }
                        }
                        gameMicUpView.setIsSeated(gameRoomUserLayout.isMeOnSeat());
                    }
                }
                break;

            case GAME_BEGIN:
                if (gameMsgEntity.content instanceof GameMsgBeginNty) {

                    GameMsgBeginNty gameGameMsgBeginNty = (GameMsgBeginNty) gameMsgEntity.content;
                    GameLogger.logMessage("游戏开始通知:" + gameGameMsgBeginNty.toString());


                    // A positive countdown only means Ready. Only a zero or negative countdown
                    // starts the round.
                    if (gameGameMsgBeginNty.countDown > 0) {
                        setGameStatus(GameStatus.Ready);
                    } else {

                        gameRoomSeatGuideTipView.hideSeatTip();

                        ViewVisibleUtils.setVisibleGone(gameViewerLayout, false);

                        //游戏开始通知尝试关闭结算弹框
                        dismissUpgradeDialog();

                        //游戏开始通知尝试关闭提示弹框
                        dismissAlertDialog();

                        //重置站起次数
                        seatUpCount = 0;
                        // Starting a round hides the guides and the viewer panel, closes both
                        // dialogs, resets the stand-up limit and only then sets Ongoing. The seat
                        // list is read only for the log.
                        List<?> players = gameRoomUserLayout.getSeatUsers();
                        GameLogger.logMessage("游戏开始通知,当前座位上的人 人数：" + players.size() + ",人：" + players);

                        setGameStatus(GameStatus.Ongoing);
                    }

                    // The status layout takes the notice countdown first. The open countdown
                    // prompt is then restarted from the layout's value, so both show the same
                    // time.
                    gameStatusLayout.updateCountDownTime(gameGameMsgBeginNty.countDown, gameRoomInfo.getGameStatus());

                    //防止错误倒计时
                    updateCountDown(gameStatusLayout.getCurrentCountDownTime());


                    // The notice is shown only when it carries a known type. In debug builds,
                    // unknown ones become a text line that differs between countdown and start.
                    if (GameRoomMsgNtyType.UNKNOWN != gameGameMsgBeginNty.gameRoomMsgNtyType) {
                        addMessage(gameMsgEntity, true);
                    } else if (AppInfoUtils.INSTANCE.isDebug()) {
                        String content = "";
                        if (gameGameMsgBeginNty.countDown > 0) {
                            content = "游戏倒计时,倒计时:" + gameGameMsgBeginNty.countDown + ",RoomId:" + gameRoomInfo.gameRoomIdentity.roomId;
                        } else {
                            content = "游戏开始,倒计时：" + gameGameMsgBeginNty.countDown + "，局ID:" + gameGameMsgBeginNty.roundId + ",RoomId:" + gameRoomInfo.gameRoomIdentity.roomId;
                        }

                        gameMsgEntity.msgType = GameMsgType.TEXT;
                        gameMsgEntity.content = content;
                        addMessage(gameMsgEntity, true);
                    }
                }
                break;

            case GAME_END:
                if (gameMsgEntity.content instanceof GameMsgEndNty) {

                    GameMsgEndNty gameMsgEndNty = (GameMsgEndNty) gameMsgEntity.content;
                    //重置站起次数
                    seatUpCount = 0;

                    // A round end clears the stand-up limit, hides the draw guide and the viewer
                    // panel, and closes the prompt dialog. A positive countdown then means Ready,
                    // otherwise End.
                    ViewVisibleUtils.setVisibleGone(gameRoomDrawGuideTipView, false);
                    ViewVisibleUtils.setVisibleGone(gameViewerLayout, false);

                    dismissAlertDialog();

                    if (gameMsgEndNty.countDown > 0) {
                        setGameStatus(GameStatus.Ready);
                    } else {
                        setGameStatus(GameStatus.End);
                    }

                    gameRoomUserLayout.hideDrawStatus();

                    gameStatusLayout.updateCountDownTime(gameMsgEndNty.countDown, gameRoomInfo.getGameStatus());


                    // Rank entries are completed with user info from the seat layout before any
                    // dialog is built.
                    List<GameRank> gameRankList = GameGradeHelper.fillRankUsers(gameMsgEndNty.gameRankList, gameRoomUserLayout);

                    //显示结果页面

                    if (gameRoomSeatGuideTipView.getVisibility() != View.VISIBLE) {
                        // A result dialog appears only when the seat guide is not showing, the
                        // engine's activity is visible and no single chat is open. Otherwise the
                        // round ends without a dialog.
                        if (Cocos2dxHelper.isActivityVisible() && !isSingleChatShowing()) {
                            //END状态尝试弹弹框
                            if (CheckUtils.isNotNull(gameMsgEndNty.meGameUpgradeInfo)) {
                                // My own upgrade info takes priority over the rank dialog. Either
                                // way the input fragment is closed first, so the dialog is not
                                // drawn under it.
                                upgradeDialog = GameUpgradeDialogFragment.newInstance(gameMsgEndNty.meGameUpgradeInfo);
                                dismissKeyBoardBar();
                                upgradeDialog.showSafely(getSupportFragmentManager());
                            } else {
                                upgradeDialog = GameResultDialog.createResultDialog(gameRankList, gameInfo.getGameType());
                                if (CheckUtils.isNotNull(upgradeDialog)) {
                                    dismissKeyBoardBar();
                                    upgradeDialog.showSafely(getSupportFragmentManager());
                                } else {
                                    // When no rank dialog can be built, the seat users are logged
                                    // instead.
                                    gameRoomUserLayout.logSeatUsers();
                                }
                            }

                        }
                    }

                    GameLogger.logMessage("游戏结束通知:" + gameMsgEndNty.toString());

                    //显示升级通知
                    if (CheckUtils.isNotNull(gameMsgEndNty.gameUpgradeInfos)) {
                        // Each upgrade entry becomes its own grade-up chat line, with user info
                        // looked up from the seats. Example: two entries post two lines.
                        for (GameUpgradeInfo gameUpgradeInfo : gameMsgEndNty.gameUpgradeInfos) {

                            gameUpgradeInfo.gameUserInfo = GameGradeHelper.findUserInfo(gameUpgradeInfo.uid, gameRoomUserLayout);

                            GameMsgEntity rankMsgEntity = new GameMsgEntity();
                            rankMsgEntity.msgType = GameMsgType.GAME_ROOM_GRADE_UP;
                            rankMsgEntity.fromId = gameUpgradeInfo.uid;
                            rankMsgEntity.content = gameUpgradeInfo;

                            GameLogger.logMessage("游戏结束通知, 升级称号:" + rankMsgEntity);
                            addMessage(rankMsgEntity, true);
                        }
                    }

                    // The end notice itself is shown only when the first rank has user info. In
                    // debug builds it becomes a text line instead.
                    if (CheckUtils.isNotNull(gameMsgEndNty) &&
                            CheckUtils.isNotNull(gameMsgEndNty.gameRankList) &&
                            !gameMsgEndNty.gameRankList.isEmpty() &&
                            CheckUtils.isNotNull(gameMsgEndNty.gameRankList.get(0)) &&
                            CheckUtils.isNotNull(gameMsgEndNty.gameRankList.get(0).gameUserInfo)) {
                        addMessage(gameMsgEntity, true);
                    } else if (AppInfoUtils.INSTANCE.isDebug()) {
                        String content = "游戏结束,倒计时" + gameMsgEndNty.countDown + ",RoomId:" + gameRoomInfo.gameRoomIdentity.roomId;
                        gameMsgEntity.msgType = GameMsgType.TEXT;
                        gameMsgEntity.content = content;
                        addMessage(gameMsgEntity, true);
                    }
                }
                break;

            case GAME_USER_LEAVE_ROOM:
                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof GameMsgUserLeaveRoomNty) {
                    GameMsgUserLeaveRoomNty gameMsgUserLeaveRoomNty = (GameMsgUserLeaveRoomNty) gameMsgEntity.content;
                    GameLogger.logMessage("用户离开,观众人数：gameMsgUserLeaveRoomNty:" + gameMsgUserLeaveRoomNty.toString());

                    // The toolbar takes the viewer count from the notice, and the leaving uid is
                    // dropped from the viewer panel.
                    commonToolbar.setGameRoomViewerNum(gameMsgUserLeaveRoomNty.viewerNum);
                    gameViewerLayout.removeViewer(gameMsgEntity.fromId);

                    if (AppInfoUtils.INSTANCE.isDebug()) {
                        //调试模式
                        String content = "用户离开,观众人数：" + gameMsgUserLeaveRoomNty.viewerNum + ",RoomId:" + gameRoomInfo.gameRoomIdentity.roomId;
                        gameMsgEntity.msgType = GameMsgType.TEXT;
                        gameMsgEntity.content = content;
                        addMessage(gameMsgEntity, true);
                    }
                }
                break;

            case GAME_USER_NEW_COMING:
                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof GameMsgUserNewComingNty) {
                    GameMsgUserNewComingNty gameMsgUserNewComingNty = (GameMsgUserNewComingNty) gameMsgEntity.content;
                    GameLogger.logMessage("用户进来,gameMsgUserNewComingNty：" + gameMsgUserNewComingNty.toString());

                    // The new user is added to the viewer panel only when the notice's count
                    // differs from the toolbar's. Example: toolbar 5 and notice 6 adds the user,
                    // while notice 5 skips the add. The toolbar then takes the notice count.
                    if (gameMsgUserNewComingNty.viewerNum != commonToolbar.getGameRoomViewerNum()) {
                        gameViewerLayout.addViewer(gameMsgUserNewComingNty.gameUserInfo);
                    }
                    commonToolbar.setGameRoomViewerNum(gameMsgUserNewComingNty.viewerNum);

                    // Arrival notices are shown only for known types. In debug builds, unknown
                    // ones become a text line.
                    if (GameRoomMsgNtyType.UNKNOWN != gameMsgUserNewComingNty.gameRoomMsgNtyType) {
                        addMessage(gameMsgEntity, true);
                    } else if (AppInfoUtils.INSTANCE.isDebug()) {
                        String content = "用户进来,观众人数：" + gameMsgUserNewComingNty.viewerNum + ",RoomId:" + gameRoomInfo.gameRoomIdentity.roomId;
                        gameMsgEntity.msgType = GameMsgType.TEXT;
                        gameMsgEntity.content = content;
                        addMessage(gameMsgEntity, true);
                    }
                }
                break;

            case GAME_CHANGE_ROOM_NTY:
                //换房间
                GameLogger.logMessage("换房间通知");
                // Both dialogs are closed first. The change-room prompt is shown only when no
                // single chat is open, and its confirm button is handled in onDialogResult.
                dismissAlertDialog();
                dismissUpgradeDialog();
                if (!isSingleChatShowing()) {
                    //尝试弹出换房提示弹框
                    alertDialog = GameDialogs.showChangeRoomTip(this, this);
                }
                break;

            case GAME_FRIENDS_APPLY:
            case GAME_FRIENDS_AGREE:
                // 收到请求、接受请求
                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof GameNotifyMsg) {
                    // Friend apply and agree notices are added to the chat only when their content
                    // is a GameNotifyMsg.
                    GameLogger.logMessage("GameNotifyMsg:" + gameMsgEntity.content);
                    addMessage(gameMsgEntity, true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 更新时间
     */
    private void updateCountDown(long countDown) {
        // Restarts the prompt's countdown only when the prompt is attached, counting down and not
        // hidden. Any error from the fragment state is logged, not thrown.
        try {
            if (CheckUtils.isNotNull(alertDialog) && alertDialog.isAdded() && alertDialog.isCountingDown()) {
                if (!alertDialog.isHidden()) {
                    alertDialog.restartCountdown(countDown);
                }
            }
        } catch (Throwable e) {
            GameLogger.error(e);
        }
    }

    private void dismissAlertDialog() {
        try {
            // The reference is cleared only after a dismiss. A prompt that is not yet attached
            // keeps its reference.
            if (CheckUtils.isNotNull(alertDialog) && alertDialog.isAdded()) {
                alertDialog.dismiss();
                alertDialog = null;
            }
        } catch (Throwable e) {
            GameLogger.error(e);
        }
    }

    private void dismissKeyBoardBar() {
        try {
            // Cancels the input fragment and drops it, so addMessage stops mirroring into it.
            if (CheckUtils.isNotNull(keyBoardBarFragment) && keyBoardBarFragment.isAdded()) {
                keyBoardBarFragment.cancelInput();
                keyBoardBarFragment = null;
            }
        } catch (Throwable e) {
            GameLogger.error(e);
        }
    }

    private void dismissUpgradeDialog() {
        try {
            // Closes the GAME_END dialog only when it is attached, and logs any error from the
            // fragment state.
            if (CheckUtils.isNotNull(upgradeDialog) && upgradeDialog.isAdded()) {
                upgradeDialog.dismiss();
                upgradeDialog = null;
            }
        } catch (Throwable e) {
            GameLogger.error(e);
        }

    }

    private void setGameStatus(GameStatus status) {
        // Keeps the room info and the seat layout on the same status. The status changes in this
        // class all go through here.
        gameRoomInfo.setGameStatus(status);
        gameRoomUserLayout.updateGameStatus(status);
    }

    /**
     * 进入房间结果
     */
    public void onGameRoomInResult(GameRoomInHandler.Result rsp) {

        // Results are ignored when the views or room identity are missing, or when the room ids
        // differ.
        if (!CheckUtils.isNotNull(gameRoomUserLayout) || !CheckUtils.isNotNull(gameRoomInfo)
                || !CheckUtils.isNotNull(gameRoomInfo.gameRoomIdentity) || gameRoomInfo.gameRoomIdentity.roomId != rsp.gameRoomIdentity.roomId) {
            return;
        }

        if (rsp.flag) {

            // A successful entry applies the snapshot without the tip, in recover mode for a
            // reconnect. The game engine is then logged in with the new session.
            applyRoomInfo(rsp.inGameRoomRsp, false, rsp.isReConnectRoom);
            loginGameSession(rsp.inGameRoomRsp.session);

        } else {

            // A failed first entry always closes the screen after checkErrorMissing. A failed
            // reconnect closes it only when checkErrorMissing returns true.
            if (!rsp.isReConnectRoom) {
                GameErrorHandler.checkErrorMissing(rsp.errorCode);
                finish();
            } else {
                if (GameErrorHandler.checkErrorMissing(rsp.errorCode)) {
                    finish();
                }
            }
        }
    }

    private void showAlertWithBundle(Bundle bundle){
        // Shows the sensitive-content prompt with this activity as its dialog callback and the
        // bundle as data.
        GameDialogs.showSensitiveTip(this, this, bundle);
    }

    /**
     * 获取观众列表结果回调
     */
    public void onGameViewersResult(GameRoomViewerListHandler.Result rsp) {

        // The toolbar count is overwritten with the list size when a list arrives. Without a list,
        // the panel is hidden.
        if (!CheckUtils.isNotNull(gameViewerLayout)) {
            return;
        }

        if (CheckUtils.isNotNull(rsp.gameRoomViewerListRsp)) {
            commonToolbar.setGameRoomViewerNum(rsp.gameRoomViewerListRsp.gameUserInfoList.size());
            gameViewerLayout.setViewers(rsp.gameRoomViewerListRsp.gameUserInfoList);
        } else {
            ViewVisibleUtils.setVisibleGone(gameViewerLayout, false);
        }
    }

    private void applyRoomInfo(InGameRoomRsp rsp, boolean showTip, boolean isRecoverStatus) {
        // Applies an entry snapshot. It is called from onServiceReady (tip shown, first entry) and
        // from onGameRoomInResult (tip off, recover flag from the result). A null snapshot changes
        // nothing.
        if (CheckUtils.isNull(rsp)) return;

        this.inGameRoomRsp = rsp;

        // Every applied snapshot also refreshes the viewer list.
        sendBizMessage(GameMessengerType.sendGameViewersReq.value(), GameRoomBundles.forRoom(gameRoomInfo.gameRoomIdentity));

        // Seats are replaced before the mic-up seated flag is read from them.
        gameRoomUserLayout.updateSeatUsers(rsp.gameSeatInfoList);
        gameMicUpView.setIsSeated(gameRoomUserLayout.isMeOnSeat());
        //请求成功后，启动心跳
        startHeartbeat();

        // The status goes through setGameStatus so both views follow it, and the room session is
        // replaced by the snapshot's session.
        setGameStatus(rsp.gameStatus);
        gameRoomInfo.session = rsp.session;
        commonToolbar.setGameRoomViewerNum(rsp.viewerNum);

        // Countdowns above 10000 ms are stored as 0. Example: 12000 becomes 0, and 9000 is kept.
        if (rsp.countDown > 1000 * 10) {
            rsp.countDown = 0;
        }
        gameStatusLayout.updateCountDownTime(rsp.countDown, rsp.gameStatus);


        // A first entry shows the seat guide and starts playing the room stream with false. A
        // viewer then gets a toast for a running round or full seats, and the late-voice wording
        // applies only with the mic permission.
        if (!isRecoverStatus) {
            gameRoomSeatGuideTipView.showGuide(gameRoomInfo.maxUserCount, gameRoomUserLayout.isMeOnSeat(), gameMicUpView, isExtendInfo, isVoiceTypeGame(), showTip);

            if (CheckUtils.isNotNull(streamService)) {
                streamService.playUrl(String.valueOf(gameRoomInfo.gameRoomIdentity.roomId), false);
            }

            if (!gameRoomUserLayout.isMeOnSeat()) {
                if (GameStatus.Ongoing == gameRoomInfo.getGameStatus()) {
                    ToastUtil.showStringResToast(R.string.string_game_in_room_game_going);
                } else if (gameRoomUserLayout.isAllSeatsFull()) {
                    if (isVoiceTypeGame() && hasLinkMicPermission()) {
                        ToastUtil.showStringResToast(R.string.string_game_voice_room_late);
                    } else {
                        ToastUtil.showStringResToast(R.string.string_game_in_room_seat_all_seated);
                    }
                }
            } else {
                if (isVoiceTypeGame() && hasLinkMicPermission()) {
                    // 自动上麦
                    GameLogger.debug("语音房间 自动上麦 已经有了权限");
                    // Entering a voice room already seated, with the permission, turns the mic on
                    // at once.
                    requestLinkMic();
                }
            }
        } else {
            // On a recovered entry only the local preview is stopped, and only for a user who
            // holds no seat.
            if (!gameRoomUserLayout.isMeOnSeat()) {
                streamService.stopPreview();
            }
        }
    }

    private boolean isVoiceTypeGame() {
        // Voice games differ in seat taps, mic handling, guides and voice levels.
        return GameType.isVoiceTypeGame(gameRoomInfo.gameType);
    }

    private boolean hasLinkMicPermission() {
        // Checked before every automatic mic request, so no permission dialog appears unprompted.
        return PermissionHelper.hasPermissions(PermissionSource.GAME_LINK_MIC);
    }

    private void loginGameSession(String session) {
        // Sends the room id, my uid, the session, the game info and the "flag" extra to the game
        // engine.
        CocosGameService.sendLogin(gameRoomInfo.gameRoomIdentity.roomId, MeService.getMeUid(), session, gameInfo, isFlagged);
    }

    private void handleTextEntity(GameMsgTextEntity gameMsgTextEntity) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown runs after super.onDestroy and undoes the setup in reverse groups: bus, caches,
        // registered handlers, views, streams, heartbeat and log forwarding.
        EventBus.unregister(this);
        GameLogger.logMessage("GameRoom onDestroy");
        GameUserInfoCache.clearCache();
        GameRoomMsgRegistry.unregisterExtraHandlers(this);

        if (CheckUtils.isNotNull(gameStatusLayout)) {
            gameStatusLayout.reset();
        }

        if (CheckUtils.isNotNull(streamService)) {
            // The stream manager stops the preview, resets the player and releases, in that order.
            // The field is then nulled so that later broadcasts take their null-guard exits.
            streamService.stopPreview();
            streamService.resetPlayer();
            streamService.release();
            streamService = null;
        }

        // The task is cancelled before the Timer. Clearing the Timer lets a later ensureTimer
        // build a new one.
        cancelHeartbeat();
        if (CheckUtils.isNotNull(heartbeatTimer)) {
            heartbeatTimer.cancel();
            heartbeatTimer = null;
        }
        // Stops write() from receiving further log lines.
        LogInterceptor.clearListener();

    }

    @Override
    public void onDialogResult(int requestCode, DialogWhich which, Object userTag) {

        // Request 10005 is handled for both buttons: confirm sends the tagged bundle as a room
        // message, and any other button restores the input with true.
        if (10005 == requestCode) {
            if (DialogWhich.DIALOG_POSITIVE == which) {
                if (userTag instanceof Bundle) {
                    sendBizMessage(GameMessengerType.sendMsg.value(), (Bundle) userTag);
                }
            } else {
                GameGradeHelper.updateInputState(sendMsgView, inputRoomEt, true);
            }
            return;
        }

        // The remaining codes act only on the confirm button.
        if (DialogWhich.DIALOG_POSITIVE == which) {
            if (10001 == requestCode) {
                // My seat index comes from the layout, and only a positive index sends the
                // stand-up request.
                int seatNo = gameRoomUserLayout.indexOfUid(MeService.getMeUid());
                if (seatNo > 0) {
                    sendSeatOnOffReq(seatNo, false, false, true);
                }
            } else if (10002 == requestCode) {
                // Calls the base activity's closeActivity, not this class's override, which only
                // closes the drawer.
                super.closeActivity();
            } else if (10003 == requestCode) {
                // Tells the service the room change is done before closing the screen.
                sendBizMessage(GameMessengerType.gameChangeRoomFinish.value(), null);
                finish();
            }
        }
    }

    @Override
    protected boolean hasLayout() {
        // Tells the base activity that this page supplies its own layout.
        return true;
    }

    @Override
    public void onReceiveMsgBroadcast(int msgId, Object... args) {
        //普通房间连麦推流拉流的信息
        if (msgId == ConnStateNotifier.ZEGO_PLAY_STREAM_INFOS) {
            // The first group of branches handles stream and voice events locally. The later
            // branches turn child-screen requests into messenger calls. args is cast by msgId, so
            // each sender must supply the matching types.
            GameLogger.debug("普通连麦zego房间登陆成功");
            onZegoStreamPlay((ZegoStreamUpdateEvent) args[0]);
        } else if (msgId == ConnStateNotifier.ZEGO_STREAM_ADD) {
            GameLogger.logMessage("onReceiveMsgBroadcast liveZegoStreamAdd");
            onZegoStreamAdd((ZegoStreamUpdateEvent) args[0]);
        } else if (msgId == ConnStateNotifier.ZEGO_STREAM_DELETE) {
            GameLogger.logMessage("onReceiveMsgBroadcast liveZegoStreamDelete");
            playStreamInfo((ZegoStreamUpdateEvent) args[0]);
        } else if (msgId == ConnStateNotifier.LIVE_LINK_VOICE_EVENT) {
            onLinkVoiceEvent((LinkVoiceEvent) args[0]);
        } else if (msgId == ConnStateNotifier.LIVE_PUSH_MIC_RECORD_FAIL) {
            GameLogger.logMessage("onReceiveMsgBroadcast livePushMicRecordFail");
            // When mic recording fails while the mic is open, a voice game shows the permission
            // toast and stands me up without a permission request. Other games call
            // requestLinkMic, which asks for the mic to be turned off because it is up.
            if (CheckUtils.isNotNull(gameMicUpView) && CheckUtils.isNotNull(gameRoomUserLayout) && gameMicUpView.isMicUp()) {
                GameSeatInfo gameSeatInfo = gameRoomUserLayout.getMySeatUser();
                if (CheckUtils.isNotNull(gameSeatInfo)) {

                    if (isVoiceTypeGame()) {
                        ToastUtil.showStringResToast(R.string.string_game_voice_room_no_permission);
                        sendSeatOnOffReq(gameSeatInfo.seatNum, false, false, false);
                    } else {
                        requestLinkMic();
                    }
                }
            }
        } else if (msgId == ConnStateNotifier.LIVE_ZEGO_RECONNECT_LOGIN_SUCCESS) {
            GameLogger.logMessage("onReceiveMsgBroadcast liveZegoReConnectLoginSuccess");
            // 重连直播服务器，如果应该推流的话重新推流
            if (GameGradeHelper.isMeOnMic(gameRoomUserLayout) && CheckUtils.isNotNull(streamService)) {
                long meUin = MeService.getMeUid();
                int seatNo = gameRoomUserLayout.indexOfUid(meUin);
                GameSeatInfo meSeat = gameRoomUserLayout.getSeatUserByUid(meUin);
                if (CheckUtils.isNotNull(meSeat)) {
                    String pushStreamId = meSeat.streamId;
                    if (CheckUtils.isNotBlank(pushStreamId)) {
                        GameLogger.logMessage("onReceiveMsgBroadcast liveZegoReConnectLoginSuccess 重新推流 pushStreamId:" + pushStreamId);
                        JsonBuilder jsonBuilder = new JsonBuilder();
                        jsonBuilder.putInt("number", seatNo);
                        streamService.startPlay(pushStreamId, jsonBuilder.toString());
                    }
                }
            }
        } else if (msgId == ConnStateNotifier.MSG_GAME_INVITE) {//发起对战游戏邀请
            // args[0] is the invited friend's uid. The request also carries the game id and room
            // id.
            GameLogger.logMessage("onReceiveMsgBroadcast gameFriendGameInviteRequest");
            if (CheckUtils.isNotNull(gameInfo)&&CheckUtils.isNotNull(gameRoomInfo)) {
                long fuid = (long) args[0];
                Bundle bundle =GameRoomBundles.forGameUser(fuid,gameInfo.getId(),gameRoomInfo.gameRoomIdentity.roomId);
                sendBizMessage(GameMessengerType.sendFriendsGameInviteRequest.value(),bundle);
            }
        } else if (msgId == ConnStateNotifier.MSG_GAME_FRIENDS_LIST_REQUEST) {//发起获取好友列表
            GameLogger.logMessage("onReceiveMsgBroadcast gameFriendListRequest");
            // Each request branch below is answered by a matching result case in onMessage, which
            // relays it back through ConnStateNotifier.
            sendBizMessage(GameMessengerType.sendFriendsListRequest.value(), null);
        } else if (msgId == ConnStateNotifier.EVENT_USER_PROFILE_REQUEST) {//发送获取用户信息
            GameLogger.logMessage("onReceiveMsgBroadcast gameUserInfoRequest");
            sendBizMessage(GameMessengerType.sendUserInfoRequest.value(), GameRoomBundles.forUid((long) args[0]));
        } else if (msgId == ConnStateNotifier.EVENT_RELATION_GET_REQUEST) {//发送获取用户关系
            GameLogger.logMessage("onReceiveMsgBroadcast gameUserRelationRequest");
            sendBizMessage(GameMessengerType.sendUserRelationRequest.value(), GameRoomBundles.forUid((long) args[0]));
        } else if (msgId == ConnStateNotifier.EVENT_RELATION_MODIFY_REQUEST) {//发送修改用户关系
            GameLogger.logMessage("onReceiveMsgBroadcast gameUserRelationModifyRequest");
            // args[1] is the int option passed along with the uid.
            sendBizMessage(GameMessengerType.sendUserRelationModifyRequest.value(), GameRoomBundles.forUidWithOptions((long) args[0], (int) args[1]));
        } else if (msgId == ConnStateNotifier.MSG_LOAD_CONVERSATIONS) {//游戏房间加载列表信息
            GameLogger.logMessage("onReceiveMsgBroadcast gameRoomLoadConvList");
            sendBizMessage(GameMessengerType.loadConvList.value(), null);
        } else if (msgId == ConnStateNotifier.GAME_ROOM_SINGLE_CHAT_ON_PAUSE) {//游戏房间单聊页面关闭
            GameLogger.logMessage("onReceiveMsgBroadcast gameRoomSingleChatOnPause");
            sendBizMessage(GameMessengerType.gameRoomSingleChatOnPause.value(), null);
        } else if (msgId == ConnStateNotifier.GAME_ROOM_SINGLE_CHAT_ON_RESUME) {//游戏房间单聊页面显示
            GameLogger.logMessage("onReceiveMsgBroadcast gameRoomSingleChatOnResume");
            // The single-chat branches each wrap the GameRoomSingleChatMsgInfo from args[0] in a
            // bundle for the service.
            sendBizMessage(GameMessengerType.gameRoomSingleChatOnResume.value(), GameRoomBundles.forSingleChatMsg((GameRoomSingleChatMsgInfo) args[0]));
        } else if (msgId == ConnStateNotifier.GAME_ROOM_SINGLE_CHAT_LOAD_MSG) {//游戏房间加载单聊消息
            GameLogger.logMessage("onReceiveMsgBroadcast gameRoomSingleChatLoadMsg");
            sendBizMessage(GameMessengerType.gameRoomSingleChatLoadMsg.value(), GameRoomBundles.forSingleChatMsg((GameRoomSingleChatMsgInfo) args[0]));
        } else if (msgId == ConnStateNotifier.GAME_ROOM_SINGLE_CHAT_LOAD_HISTORY_MSG) {//游戏房间加载历史单聊消息
            GameLogger.logMessage("onReceiveMsgBroadcast gameRoomSingleChatLoadHistoryMsg");
            sendBizMessage(GameMessengerType.gameRoomSingleChatLoadHistoryMsg.value(), GameRoomBundles.forSingleChatMsg((GameRoomSingleChatMsgInfo) args[0]));
        } else if (msgId == ConnStateNotifier.GAME_ROOM_SINGLE_CHAT_MSG_REFRESH) {//游戏房间单聊消息刷新
            GameLogger.logMessage("onReceiveMsgBroadcast gameRoomSingleChatMsgRefresh");
            sendBizMessage(GameMessengerType.gameRoomSingleChatMsgRefresh.value(), GameRoomBundles.forSingleChatMsg((GameRoomSingleChatMsgInfo) args[0]));
        } else if (msgId == ConnStateNotifier.MSG_SINGLE_CHAT_MSG_ACTION) {//游戏房间单聊消息重发
            GameLogger.logMessage("onReceiveMsgBroadcast gameRoomSingleChatMsgResend");
            sendBizMessage(GameMessengerType.gameRoomSingleChatMsgResend.value(), GameRoomBundles.forSingleChatMsg((GameRoomSingleChatMsgInfo) args[0]));
        } else if (msgId == ConnStateNotifier.GAME_ROOM_SINGLE_CHAT_RECV_SENSITIVE_RESULT) {//游戏房间单聊检查敏感消息
            GameLogger.logMessage("onReceiveMsgBroadcast gameRoomSingleChatMsgCheckHasSensitiveOpt");
            sendBizMessage(GameMessengerType.gameRoomSingleChatMsgCheckHasSensitiveOpt.value(), GameRoomBundles.forSingleChatMsg((GameRoomSingleChatMsgInfo) args[0]));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The volume keys change the music stream, with the system UI and a sound, and consume the
        // key. Other keys, and any error, fall through to the default handling.
        try {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            switch (keyCode) {
                case KeyEvent.KEYCODE_VOLUME_UP:
                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                    return true;
                case KeyEvent.KEYCODE_VOLUME_DOWN:
                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                    return true;

                default:
                    break;
            }
        } catch (Throwable e) {
        }
        return super.onKeyDown(keyCode, event);
    }

    public void openSingleChat(long fuid, ConvType convType, TalkType talkType) {
        // Users marked as unable to chat get a toast instead of a chat. It uses the female or
        // default wording and their display name, or an empty name when the store has no entry.
        if (HashSetPref.isNotSupportChat(fuid)) {
            UserInfo userInfo = UserInfoStore.getUserInfoFromStore(fuid);
            String name = "";
            Gendar gendar = Gendar.Male;
            if (CheckUtils.isNotNull(userInfo)) {
                gendar = userInfo.getGendar();
                name = userInfo.getDisplayName();
            }
            String toast = ResourceUtils.getFormattedString(Gendar.Female == gendar ? R.string.string_game_chat_low_version_female : R.string.string_game_chat_low_version, name);
            ToastUtil.show(toast);
        } else {
            // All drawers are closed before the single-chat dialog opens, and the dialog sends its
            // text back through send().
            drawerLayout.closeDrawers();
            singleChatFragment = GameRoomSingleChatFragment.newInstance(fuid, convType, talkType, getSupportFragmentManager());
            singleChatFragment.setSendListener(this);
        }
    }

    private boolean isSingleChatShowing() {
        // True only while a single-chat dialog exists and reports that it is showing. This blocks
        // the result and change-room dialogs.
        return CheckUtils.isNotNull(singleChatFragment) && singleChatFragment.isDialogShowing();
    }

    /**
     * @param text  内容
     * @param uid   用户id
     * @param cType 消息类型
     * @param tType 聊天类型
     */
    @Override
    public void send(String text, long uid, ConvType cType, TalkType tType) {
        // Packs the single-chat text, target uid and both chat types into a send request.
        sendBizMessage(GameMessengerType.sendTextMsg.value(), GameRoomBundles.forChatMessage(text, uid, cType, tType));
    }

    /**
     * 加载会话成功
     */
    public void onConvInfoLoaded(GameRoomConvInfo gameRoomConvInfo) {
        // Passes the loaded conversations to the message pager.
        if (!CheckUtils.isNull(gameRoomSlideMessageLayout)) {
            gameRoomSlideMessageLayout.updateConvInfo(gameRoomConvInfo);
        }
    }

    //消息推送过来的消息
    public void onChattingEvent(ChattingEvent event) {
        // Events always go to the pager first. The single-chat dialog gets them only while it is
        // showing.
        if (!CheckUtils.isNull(gameRoomSlideMessageLayout)) {
            gameRoomSlideMessageLayout.onChattingEvent(event);
            if (isSingleChatShowing()) {
                //传递给单聊界面
                singleChatFragment.onChattingEvent(event);
            }
        }
    }

    public void onUnReadCountUpdate(GameRoomSingleChatMsgInfo gameRoomSingleChatMsgInfo) {
        // The list of users who cannot chat is saved first. The drag entry animates only when an
        // existing conversation's unread total rises. Example: badge 2 and new total 5 animates,
        // while a creation update does not.
        if (CheckUtils.isNotNull(gameRoomSingleChatMsgInfo) && CheckUtils.isNotNull(gameMsgCountView)) {
            HashSetPref.saveNotSupportChatUsers(gameRoomSingleChatMsgInfo.notSupportUserChat);
            int current = gameMsgCountView.getTipCount();
            if (!gameRoomSingleChatMsgInfo.isCreate && gameRoomSingleChatMsgInfo.unReadCount > current) {
                //未读消息数增加时的动画
                GameGradeHelper.createUnreadAnimator(gameMsgDragLayout).start();
            }

            // The badge is shown only for a positive total.
            gameMsgCountView.setTipsCount(gameRoomSingleChatMsgInfo.unReadCount);
            ViewVisibleUtils.setVisibleGone(gameMsgCountView, gameRoomSingleChatMsgInfo.unReadCount > 0);
            // With no unread messages and no conversation list, the drag entry hides and all
            // drawers lock. Otherwise the entry shows and the end drawer unlocks.
            if (gameRoomSingleChatMsgInfo.unReadCount <= 0 && !CheckUtils.isNotNull(gameRoomSingleChatMsgInfo.mdConvInfos)) {
                ViewVisibleUtils.setVisibleGone(gameMsgDragLayout, false);
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            } else {
                ViewVisibleUtils.setVisibleGone(gameMsgDragLayout, true);
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END);
            }
        }
    }

    public void checkSensitiveMsg(final Bundle bundle) {
        // Only the confirm button answers the prompt: it marks the same bundle with user_select 1
        // and returns it to the service. Other buttons send nothing.
        GameDialogs.showChatSensitiveTip(this,
                new GameDialogCallback() {
                    @Override
                    public void onDialogResult(int i, DialogWhich dialogWhich, Object o) {
                        if (DialogWhich.DIALOG_POSITIVE == dialogWhich) {
                            bundle.putInt("user_select", 1);
                            sendBizMessage(GameMessengerType.gameRoomSingChatCheckMsgHasSensitiveOpt.value(), bundle);
                        }
                    }
                }, null);
    }

    /**
     * 更新单聊玩家
     */
    public void updateChatUser(GameRoomSingleChatMsgInfo gameRoomSingleChatMsgInfo) {
        // The stored user is refreshed only when the info carries one. The two notices below are
        // sent in every case.
        if (CheckUtils.isNotNull(gameRoomSingleChatMsgInfo) && CheckUtils.isNotNull(gameRoomSingleChatMsgInfo.userInfo)) {
            GameLogger.debug("gameRoomSingleChat gameRoomSingleChatUpdateUser");
            UserInfoStore.getUserInfo(gameRoomSingleChatMsgInfo.userInfo, false);
        }
        //通知刷新子界面
        ConnStateNotifier.getInstance().notifyListeners(ConnStateNotifier.MSG_GAME_CHAT_USER_UPDATE);
        // Both listener groups are told to redraw.
        ConnStateNotifier.getInstance().notifyListeners(ConnStateNotifier.GAME_ROOM_SINGLE_CHAT_NOTIFY_ADAPTER);
    }


    @Override
    public void finish() {
        // The window flag change runs after super.finish, so a failure in it is logged without
        // affecting the close.
        super.finish();
        try {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        } catch (Throwable throwable) {
            TagLogger.logThrowable(throwable);
        }
    }

    @Override
    public void write(String line) {
        // Forwards each intercepted log line to the service as a silent message.
        sendSilentMessage(GameMessengerType.sendLog.value(), GameRoomBundles.forContent(line));
    }

}
