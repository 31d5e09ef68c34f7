/*
 * Loading screen that gets a game room ready and then opens it. After a 100 ms delay it leaves any
 * room stored as current. Once that leave result comes back successful, or when no room is stored,
 * prepareGame maps the game type to a local directory and either extracts a bundled zip or starts
 * a download. joinGameRoom enters the room through the service, registers message handlers and
 * asks to enter as an onlooker. Bus results are filtered by this page's name, and game messages
 * arriving meanwhile are buffered.
 */
package com.game.ui.gameroom;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import base.common.app.AppInfoUtils;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.sys.activity.BaseActivity;
import base.sys.analytics.PageTracker;
import base.sys.download.DownloadEvent;
import base.sys.download.ZipDownloader;
import base.sys.permission.PermissionHelper;
import base.sys.permission.PermissionSource;

import com.squareup.otto.Subscribe;
import com.game.bridge.GameZipHelper;
import com.game.config.GameInfoRepository;
import com.game.model.GameInfo;
import com.game.model.GameRoomIdentity;
import com.game.model.GameRoomInfo;
import com.game.model.GameType;
import com.game.msg.model.GameMsgEntity;
import com.game.net.GameErrorHandler;
import com.game.net.GameRoomApi;
import com.game.net.handler.CommonResultHandler;
import com.game.net.handler.GameRoomChooseHandler;
import com.game.net.handler.GameRoomInHandler;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.pref.GameUidPref;
import com.game.ui.GameRoomStateUtils;
import com.game.ui.gameroom.control.GameRoomCloser;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.support.GameGradeHelper;
import com.game.ui.gameroom.support.GameMsgBuffer;
import com.game.ui.gameroom.support.GameRoomMsgRegistry;
import com.game.ui.util.GameEvent;
import com.game.ui.util.GameEventType;
import com.game.util.GameLogger;
import com.game.util.GameNavigator;
import com.lanvalix.R;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.micosocket.ConnStateNotifier;
import com.lanvalix.model.service.MeService;

import widget.md.view.layout.CommonToolbar;

public class LoadGameActivity extends BaseActivity implements ConnStateNotifier.MessageListener,
        CommonToolbar.ToolbarListener {

    /**
     * Read from the intent, and replaced by the chosen room when a room change succeeds.
     */
    private GameRoomInfo roomInfo;
    private CommonToolbar toolbar;
    /**
     * gameInfo and gameLocalPath are stored by joinGameRoom and read only when the room-entry
     * result opens the game room.
     */
    private GameInfo gameInfo;
    private String gameLocalPath;
    private GameType gameType;
    /**
     * Decides whether toolbar back closes all game-room screens or only this one. It is cleared
     * before switching rooms.
     */
    private boolean gameStarted;
    private boolean extendInfo;
    /**
     * onDestroy removes this handler's callbacks, so the delayed start never runs after the
     * activity is destroyed.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.enableFullScreen(this);
        setContentView(R.layout.activity_game_game_load);

        this.toolbar = (CommonToolbar) findView(R.id.id_common_toolbar);

        // The "tag" extra carries a serialized GameRoomInfo. extendInfo defaults to false and is
        // passed on unchanged when the room opens.
        this.roomInfo = ((GameRoomInfo)getIntent().getSerializableExtra("tag"));
        this.extendInfo = getIntent().getBooleanExtra("extendInfo",false);

        // Exits before any roomInfo field is used when the extra is missing. It also exits when
        // isRoomConfigInvalid returns true for this game type and user count.
        if (CheckUtils.isNull(this.roomInfo) || GameGradeHelper.isRoomConfigInvalid(this.roomInfo.gameType, this.roomInfo.maxUserCount, true)) {
            finish();
            return;
        }

        gameType = this.roomInfo.gameType;

        this.toolbar.setToolbarClickListener(this);

        GameLogger.debug("************************ GameLoad ************************");

        handler.postDelayed(new Runnable() {
            @Override
            public void run()
            {
                Long gameRoomId = GameUidPref.getCurrentGameRoomId();

                GameLogger.debug("getCurrentGameRoomId:" + gameRoomId);

                // A non-zero stored id means an earlier room is still recorded. It is left first,
                // and prepareGame then runs from onCommonResultHandler only if that leave
                // succeeds.
                if (!CheckUtils.isZero(gameRoomId.longValue())) {
                    GameRoomIdentity gameRoomIdentity = new GameRoomIdentity();
                    gameRoomIdentity.uin = MeService.getMeUid();
                    gameRoomIdentity.roomId = gameRoomId;

                    GameRoomApi.leaveRoom(getPageName(), gameRoomIdentity);

                } else {
                    prepareGame();
                }
            }
        },100);

    }

    @Subscribe
    public void onDownloadEvent(DownloadEvent result) {
        // Only downloads started with this page's name are handled; events for other senders are
        // ignored.
        if (result.isSenderEqualTo(this.getPageName())) {
            if (!result.flag) {
                ToastUtil.show("下载失败:" + result.url + "," + "下载设置:" + GameUidPref.getLoadModeText() + "-" + GameUidPref.getUpdateModeText());
                finish();
            } else {
                ToastUtil.show("下载成功:" + result.url + "," + "下载设置:" + GameUidPref.getLoadModeText() + "-" + GameUidPref.getUpdateModeText());

                // On success, the config is fetched again by the room's game type, and a missing
                // entry is treated like a failed download. The downloaded filePath becomes the
                // game's local path.
                GameInfo gameInfo = GameInfoRepository.getGameInfo(this.roomInfo.gameType.value);

                if (!CheckUtils.isNull(gameInfo)) {
                    joinGameRoom(result.filePath, gameInfo);
                } else {
                    ToastUtil.show("下载失败:" + result.url + "," + "下载设置:" + GameUidPref.getLoadModeText() + "-" + GameUidPref.getUpdateModeText());
                    finish();
                }


            }
        }
    }

    @Override
    protected void reLogin(long waitTime) { }



    @Override
    public void onReceiveMsgBroadcast(int id, Object... msg) {
        // Game messages that arrive before the room is loaded are queued. The queue is drained on
        // GAME_ROOM_LOAD_FINISH or in onDestroy.
        if (id == ConnStateNotifier.GAME_MSG_EVENT) {
            // Assumes msg[0] is a GameMsgEntity for this event id; any other type makes the cast
            // throw.
            GameMsgEntity gameTaskMsgEntity = (GameMsgEntity)msg[0];
            GameMsgBuffer.addPendingMessage(gameTaskMsgEntity);
        }
    }

    private void prepareGame() {
        GameInfo gameInfo = GameInfoRepository.getGameInfo(this.roomInfo.gameType.value);
        // A game type with no config ends this screen with an update prompt, the same as a type
        // with no local directory name.
        if (CheckUtils.isNull(gameInfo)) {
            ToastUtil.showStringResToast(R.string.string_app_update_tip);
            finish();
            return;
        }

        String gameLocalPath = "";


        // Only three game types map to a directory name; for example, CandyBoom gives "gameCandy".
        // Any other type leaves the string empty and falls to the update-tip branch below.
        if (GameType.AeroChess == roomInfo.gameType) {
            gameLocalPath = "gameLudo";
        } else if (GameType.CandyBoom == roomInfo.gameType) {
            gameLocalPath = "gameCandy";
        } else if (GameType.MineSweeper == roomInfo.gameType) {
            gameLocalPath = "gameMine";
        }

        if (!CheckUtils.isBlank(gameLocalPath)) {

            // Native load extracts the bundled zip for that directory and joins at once. Otherwise
            // a download starts, and joining waits for onDownloadEvent to deliver the file path.
            if (GameUidPref.isNativeLoad()) {
                joinGameRoom(GameZipHelper.extractAndGetDir(gameLocalPath, true), gameInfo);
            } else {
                ToastUtil.show("下载设置:" + GameUidPref.getLoadModeText() + "-" + GameUidPref.getUpdateModeText());

                // Passing this page's name as the sender is what lets onDownloadEvent recognise
                // the result. The last argument comes from the update setting.
                ZipDownloader.startZipDownload(getPageName(), gameInfo.getUrl(), gameInfo.getGameZipName(), gameInfo.getMd5(), false, GameUidPref.isUpdateEnabled());
            }
        } else {
            ToastUtil.showStringResToast(R.string.string_app_update_tip);
            finish();
        }
    }

    @Subscribe
    public void onGameEvent(GameEvent event) {
        if (CheckUtils.isNotNull(event)) {
            // Once the room reports it has loaded, this screen stops handling room messages and
            // flushes the buffered ones.
            if (GameEventType.GAME_ROOM_LOAD_FINISH == event.gameEventType) {
                GameLogger.debug("LoadGame onGameEvent GAME_ROOM_LOAD_FINISH");

                GameRoomMsgRegistry.unregisterHandlers(this);
                GameMsgBuffer.drainPendingMessages();

            } else if (GameEventType.GAME_ROOM_CLOSE == event.gameEventType) {
                PageTracker.trackPage(PageTracker.getClassName(GameRoomActivity.class), "onUmengPauseActivity");
                GameLogger.debug("LoadGame onGameEvent GAME_ROOM_CLOSE");

                finish();

            } else if (GameEventType.GAME_ROOM_CLOSE_CHANGE_ROOM == event.gameEventType) {
                PageTracker.trackPage(PageTracker.getClassName(GameRoomActivity.class), "onUmengPauseActivity");
                GameLogger.debug("LoadGame onGameEvent GAME_ROOM_CLOSE_CHANGE_ROOM");

                // For a room change, gameStarted is cleared and a new room of the same game type
                // is requested. GameRoomChooseResult then replaces roomInfo and runs prepareGame
                // again.
                this.gameStarted = false;

                GameRoomApi.chooseRoom(this.getPageName(), gameType);

            }
        }
    }

    @Subscribe
    public void GameRoomChooseResult(GameRoomChooseHandler.Result result) {

        if (result.isSenderEqualTo(this.getPageName())) {
            if (result.flag) {
                roomInfo = result.gameRoomInfo;
                prepareGame();
            } else {
                GameErrorHandler.showErrorAndCheckMissing(result.errorCode);
                finish();
            }
        }
    }

    @Subscribe
    public void onCommonResultHandler(CommonResultHandler.Result result) {
        if (result.isSenderEqualTo(this.getPageName())) {
            // Success continues to prepareGame and failure closes the screen. The toasts appear
            // only in debug builds.
            if (result.flag) {
                if (AppInfoUtils.INSTANCE.isDebug())ToastUtil.show("退出上次进入的房间成功");
                prepareGame();
            } else {
                if (AppInfoUtils.INSTANCE.isDebug())ToastUtil.show("退出上次进入的房间失败");
                finish();
            }
        }
    }

    @Subscribe
    public void onGameRoomInResult(GameRoomInHandler.Result result) {
        if (result.isSenderEqualTo(this.getPageName())) {

            // Only results for the room being entered are handled. For example, a result for room
            // 7 while roomInfo names room 9 is ignored.
            if (CheckUtils.isNotNull(roomInfo) && CheckUtils.isNotNull(roomInfo.gameRoomIdentity)
                    && roomInfo.gameRoomIdentity.roomId == result.gameRoomIdentity.roomId) {
                InGameRoomRsp inGameRoomRsp = result.inGameRoomRsp;

                if (result.flag) {

                    GameNavigator.openGameRoom(this, this.gameLocalPath, this.roomInfo, extendInfo, this.gameInfo, inGameRoomRsp);

                    this.markGameStarted();

                } else {
                    // 4101: already in another game room, leave that one first
                    if (4101 == result.errorCode && CheckUtils.isNotNull(inGameRoomRsp) && !CheckUtils.isZero(inGameRoomRsp.inOtherRoomId)) {
                        // The leave result reaches onCommonResultHandler, which calls prepareGame
                        // again and so retries entering roomInfo's room.
                        GameRoomIdentity gameRoomIdentity = new GameRoomIdentity();
                        gameRoomIdentity.uin = MeService.getMeUid();
                        gameRoomIdentity.roomId = inGameRoomRsp.inOtherRoomId;

                        GameLogger.debug("kGameInOtherRoom, inGameRoomRsp.inOtherRoomId:" + inGameRoomRsp.inOtherRoomId);

                        GameRoomApi.leaveRoom(getPageName(), gameRoomIdentity);
                    } else {
                        // Any other failure undoes joinGameRoom: handlers are unregistered and the
                        // service leaves the room before the screen closes.
                        GameRoomMsgRegistry.unregisterHandlers(this);

                        GameRoomService.getInstance().leaveRoom();

                        GameErrorHandler.checkErrorMissing(result.errorCode);

                        finish();
                    }
                }
            }
        }
    }

    @Override
    public void onNavigationClick() {
        // Taps that CheckUtils.isFastClick reports as too quick are ignored.
        if (!CheckUtils.isFastClick()) {

            GameLogger.debug("onPageBack load onNavigationClick finish isGameStart:" + gameStarted);

            // After the game room has opened, back closes every game-room screen through
            // GameRoomCloser; before that, only this loading screen finishes.
            if (gameStarted) {
                GameRoomCloser.closeAll();
            } else {
                finish();
            }

        }

    }

    @Override
    public void finishOnBack() {
    }

    @Override
    public void onExtraFirstOptionClick() {

    }

    @Override
    public void onExtraSecondOptionClick(View v) {
    }

    @Override
    protected void onDestroy() {
        GameLogger.debug("************************ GameFinish onDestroy ************************");

        try {
            // Removes the pending delayed start. An error here is only logged, so the cleanup
            // below still runs.
            handler.removeCallbacksAndMessages(null);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }


        // Unregistering and draining here also cover exits that happen before
        // GAME_ROOM_LOAD_FINISH arrives.
        GameRoomMsgRegistry.unregisterHandlers(this);

        GameMsgBuffer.drainPendingMessages();

        super.onDestroy();
    }

    @Override
    public void finish() {
        // Every finish path, including the early exit in onCreate, resets the shared game-room
        // state first.
        GameRoomStateUtils.INSTANCE.resetGameRoomState();

        GameLogger.debug("************************ GameFinish ************************");
        super.finish();
    }

    private void joinGameRoom(String gameLocalPath, GameInfo gameInfo) {
        this.gameLocalPath = gameLocalPath;
        this.gameInfo = gameInfo;

        // A voice game whose mic permission has not yet been granted sets needLinkMic, which is
        // sent with the onlooker entry request.
        boolean needLinkMic = GameType.isVoiceTypeGame(roomInfo.gameType) && !PermissionHelper.hasPermissions(PermissionSource.GAME_LINK_MIC);

        // The service's room state and the message handlers are set up before the enter request is
        // sent; onGameRoomInResult undoes both when entry fails.
        GameRoomService.getInstance().enterRoom(this.roomInfo.gameRoomIdentity, gameType);

        GameRoomMsgRegistry.registerHandlers(this);

        GameRoomApi.enterRoomAsOnlooker(this.getPageName(), this.roomInfo.gameRoomIdentity, needLinkMic);
    }

    /**
     * Called only after the game room has been opened from onGameRoomInResult.
     */
    private void markGameStarted() {
        gameStarted = true;
    }

}
