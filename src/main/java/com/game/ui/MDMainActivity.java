/*
 * Hosts the game module's single-tab main screen and acts as the entry point for deep links and
 * notification intents. `onCreate` records link data and redirects users who are not logged in to
 * login, then adds the home fragment and routes the intent through `MainLinkViewUtils`. Room
 * requests sent while the socket was down are resumed when the connection-state broadcast reports
 * a connection. That broadcast posts a `GameEvent` that `onGameEvent` handles through
 * `PostLoginActions`. Room query and room choose replies tagged with this page's name open the
 * load-game screen.
 */
package com.game.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;
import android.view.View;

import base.common.util.CheckUtils;

import butterknife.BindView;

import com.squareup.otto.Subscribe;
import com.game.net.GameUserApi;
import com.game.net.handler.GameRoomChooseHandler;
import com.game.net.handler.GameRoomQueryByIdHandler;
import com.game.net.GameErrorHandler;
import com.game.pref.GameTipPointPref;
import com.game.ui.util.GameEvent;
import com.game.util.GameLogger;
import com.game.util.GameNavigator;
import com.game.util.GameRoomSource;
import com.game.util.task.GameTaskService;
import com.lanvalix.R;
import com.lanvalix.library.pay.google.utils.GooglePayService;
import com.lanvalix.md.base.event.MDMainTabEvent;
import com.lanvalix.md.base.imageedit.LoginNavigator;
import com.lanvalix.md.base.imageedit.MainNavigator;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.BaseFragment;
import com.lanvalix.md.chat.event.ChattingEvent;
import com.lanvalix.md.chat.event.ChattingEventBroadcaster;
import com.lanvalix.md.chat.event.ChattingEventHandler;
import com.lanvalix.md.chat.event.ChattingEventListener;
import com.lanvalix.md.chat.event.ChattingEventReceiver;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.dialog.ConfirmDialogs;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.md.main.utils.MainTipsUtils;
import com.lanvalix.micosocket.ConnStateNotifier;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.sys.firebase.FirebaseRemoteConfigSetup;
import com.lanvalix.sys.fcm.FcmTools;
import com.lanvalix.sys.log.GAUtils;
import com.lanvalix.sys.notify.NotifyResetHelper;
import com.lanvalix.sys.outpage.AppLinkLogger;
import com.lanvalix.sys.outpage.PostLoginActions;

import java.util.Iterator;

import ixdevik.micosocket.ConnectionsManager;

/**
 * Game module main activity
 */
public class MDMainActivity extends MDBaseActivity implements ChattingEventListener,
        ConnStateNotifier.MessageListener {

    /**
     * Maps a tab id to its fragment. Only the game tab is ever stored.
     */
    SparseArray<Fragment> tabFragments = new SparseArray<>(1);

    private   ChattingEventHandler   chattingEventListener;
    private ChattingEventReceiver chattingEventReceiver;

    @BindView(R.id.id_main_root_content)
    View contentRootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the login check, so pending-link flags are set even when the user is then
        // sent to login.
        handleMainLinkOnCreate(getIntent());
        // Registered before the early return, and `onDestroy` removes it whether or not setup
        // finished.
        ConnStateNotifier.getInstance().addListener(this, ConnStateNotifier.CONNECTION_STATE_EVENT);
        // When this returns false the activity has already called `finish()`, so the layout and
        // fragments are skipped.
        if (!checkLoginAndHandleTag(getIntent())) {
            return;
        }
        setContentView(R.layout.md_activity_main);
        // 恢复Fragment
        restoreMainFragment(savedInstanceState);
        GAUtils.initTracker(this);
        dispatchMainIntent(getIntent(), true);

        GameTaskService.getInstance();
        GameUserApi.refreshForbidConfig(false);

        chattingEventListener = new ChattingEventHandler(this);
        chattingEventReceiver = ChattingEventBroadcaster.registerReceiver(this, chattingEventListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clears the room state each time this screen starts, so `isGaming()` reads false while
        // the lobby is showing.
        GameRoomStateUtils.INSTANCE.resetGameRoomState();
        GAUtils.startScreenTracking(this);
        FirebaseRemoteConfigSetup.fetchRemoteConfig();
        NotifyResetHelper.resetCounts(37);
        NotifyResetHelper.resetCounts(34);
        FcmTools.logFcmStatus();
    }

    @Override
    protected void onStop() {
        super.onStop();
        GAUtils.stopScreenTracking(this);
    }

    @Override
    protected void onDestroy() {
        ConnStateNotifier.getInstance().removeListener(this, ConnStateNotifier.CONNECTION_STATE_EVENT);
        ChattingEventBroadcaster.unregisterReceiver(this, chattingEventReceiver);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A `mainTag` of 1 or 2 finishes the activity inside the check, so only tag-0 intents
        // reach dispatch.
        if (checkLoginAndHandleTag(intent)) {
            dispatchMainIntent(intent, false);
        }
    }

    /**
     * Returns true only when the user is logged in and the intent should be processed here.
     * `mainTag` 1 finishes this activity and reopens the main home, while `mainTag` 2 opens login
     * and then finishes. A null intent for a logged-in user returns true.
     */
    private boolean checkLoginAndHandleTag(Intent intent) {
        if (UserPref.isLogined()) {
            if (!CheckUtils.isNull(intent)) {
                // 处理Main Intent
                int mainTag = intent.getIntExtra("mainTag", 0);
                AppLinkLogger.logAppLink("MainLinkViewUtils onNewIntent:" + mainTag);
                if (1 == mainTag) {
                    finish();
                    MainNavigator.openMainHome(MDMainActivity.this);
                    return false;
                } else if (2 == mainTag) {
                    LoginNavigator.openLogin(MDMainActivity.this);
                    finish();
                    return false;
                }

                // 重置状态
                intent.putExtra("mainTag", 0);
            }
            return true;
        }

        LoginNavigator.openLogin(MDMainActivity.this);
        finish();
        return false;
    }

    /**
     * Only intents whose `mainTag` is 0 reach link handling. `isFromCreate` is used only in the
     * log line.
     */
    private void dispatchMainIntent(Intent intent, boolean isFromCreate) {
        if (!CheckUtils.isNull(intent)) {
            // 处理Main Intent
            AppLinkLogger.logAppLink("MainLinkViewUtils onMainIntentLink isFromCreate:" + isFromCreate);
            int mainTag = intent.getIntExtra("mainTag", 0);
            if (0 == mainTag) {
                MainLinkViewUtils.handleMainLink(intent, this, getPageName());
            }
        }
    }


    /**
     * Sets pending-link flags from the intent without navigating. The actual navigation happens
     * later in `dispatchMainIntent`.
     */
    private void handleMainLinkOnCreate(Intent intent) {
        if (!CheckUtils.isNull(intent)) {
            // 处理Main Intent
            int mainTag = intent.getIntExtra("mainTag", 0);
            if (0 == mainTag) {
                MainLinkViewUtils.onMainLinkData(intent, this);
            }
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
    }

    /**
     * After recreation, the fragment manager already holds the home fragment under the tab id
     * string. Reusing it avoids adding a second copy.
     */
    private void restoreMainFragment(Bundle savedInstanceState) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment homeFragment = null;
        if (!CheckUtils.isNull(savedInstanceState)) {
            homeFragment = fragmentManager.findFragmentByTag(String.valueOf(R.id.id_game_app_main_tab_game));
        }
        if (null == homeFragment) {
            homeFragment = new MainGameFragment();
        }
        tabFragments.clear();
        tabFragments.put(R.id.id_game_app_main_tab_game, homeFragment);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A restored fragment is already added, so it is only shown. A new one is added under the
        // same tag that the restore lookup uses.
        if (!homeFragment.isAdded()) {
            transaction.add(R.id.id_frag_content, homeFragment, String.valueOf(R.id.id_game_app_main_tab_game));
        }
        transaction.show(homeFragment).commit();
    }


    /**
     * 先交给已添加的 Fragment 处理，没有 Fragment 处理时弹出对话框
     */
    @Override
    public void finishOnBack() {
        // The first BaseFragment whose interceptBackPressed() returns true consumes the back press. An
        // exception while asking is logged and falls through to the exit dialog.
        try {
            Iterator<Fragment> iterator = getSupportFragmentManager().getFragments().iterator();
            while (iterator.hasNext()) {
                Fragment fragment = iterator.next();
                if (fragment instanceof BaseFragment) {
                    if (((BaseFragment) fragment).interceptBackPressed()) {
                        return;
                    }
                }
            }
        } catch (Throwable throwable) {
            GameLogger.error(throwable);
        }
        ConfirmDialogs.showExitConfirm(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Payment results are offered to `GooglePayService` first. The activity's default handling
        // runs only when that service declines them.
        if (!GooglePayService.INSTANCE.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDialogClick(int requestCode, DialogWhich which, String tag) {
        super.onDialogClick(requestCode, which, tag);
        // A positive click on the dialog with request code 348 launches the home screen in a new
        // task. This moves the app to the background instead of finishing it.
        if (348 == requestCode && DialogWhich.DIALOG_POSITIVE == which) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        }
    }

    @Override
    public void onReceiveMsgBroadcast(int id, Object... args) {
        if (id == ConnStateNotifier.CONNECTION_STATE_EVENT) {
            // A connection state of 0 is handled as connected, so only successful connections post
            // the socket event.
            if (ConnectionsManager.getInstance().getConnectionState() == 0) {
                // 已经连接上接口
                GameLogger.debug("msg 长连接建立起链接");
                AppLinkLogger.logAppLink("MainLinkViewUtils onReceiveMsgBroadcast");
                GameEvent.postSocketConnected();
            }
        }
    }

    private Fragment getTabFragment() {
        return tabFragments.get(R.id.id_game_app_main_tab_game);
    }

    /**
     * Focus changes are forwarded only when the game tab fragment implements
     * `WindowFocusListener`.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Fragment fragmentBase = getTabFragment();
        if (fragmentBase != null && fragmentBase instanceof WindowFocusListener) {
            ((WindowFocusListener) fragmentBase).onFocusChanged(hasFocus);
        }
    }


    @Subscribe
    public void onGameEvent(GameEvent gameEvent) {
        if (CheckUtils.isNotNull(gameEvent)) {
            if (gameEvent.isSocketConnected) {
                // A pending game-type request takes precedence. The pending room-and-invite action
                // runs only when no game-type wait was started.
                if (PostLoginActions.startWaitGameType(getPageName())) {
                    return;
                }
                PostLoginActions.startWaitRoomAndInvite(getPageName());
            }
        }
    }

    /**
     * 监听聊天事件
     */
    @Override
    public void onChattingEvent(ChattingEvent chattingEvent) {
        final ChattingEventType eventType = chattingEvent.chattingEventType;
        // Each of these three event types updates the chat tab indicator. Other chat events are
        // ignored.
        if (ChattingEventType.SET_ZERO == eventType
                || ChattingEventType.RECEIVE == eventType
                || ChattingEventType.CONV_UPDATE == eventType) {
            MainTipsUtils.postTabEvent(MDMainTabEvent.MAIN_TAB_CHAT);
        }
    }

    @Subscribe
    public void onGameRoomInfoQueryByIdRsp(GameRoomQueryByIdHandler.Result result) {
        // Replies to requests sent by other pages are ignored, so only queries issued under this
        // page's name open a room here.
        if (result.isSenderEqualTo(getPageName())) {
            AppLinkLogger.logAppLink("onGameRoomInfoQueryByIdRsp result.flag：" + result.flag);
            if (result.flag) {
                // On success the pending-link flag stays true and the lobby's go-guide tip is
                // hidden before the room loads. On failure the flag is cleared and the error is
                // shown.
                PostLoginActions.hasPendingUrl = true;
                GameTipPointPref.hideTipPoint("GAME_GUIDE_TIP_GO");
                GameNavigator.openLoadGame(this, result.gameRoomQueryByIdRsp.gameRoomInfo, GameRoomSource.OUT_PAGE_LINK);
            } else {
                PostLoginActions.hasPendingUrl = false;
                GameErrorHandler.showErrorAndCheckMissing(result.errorCode);
            }
        }
    }

    /**
     * The room a game-type link asked for under this page's name (MainLinkViewUtils,
     * PostLoginActions.startWaitGameType) opens; the lobby list handles only its own requests.
     */
    @Subscribe
    public void onGameRoomChooseResult(GameRoomChooseHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                GameNavigator.openLoadGame(this, result.gameRoomInfo, GameRoomSource.OUT_PAGE_LINK);
            } else {
                GameErrorHandler.showErrorAndCheckMissing(result.errorCode);
            }
        }
    }

    public interface WindowFocusListener {
        void onFocusChanged(boolean hasFocus);
    }
}
