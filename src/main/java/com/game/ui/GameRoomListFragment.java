/*
 * Shows the main game lobby: a two-column, pull-to-refresh grid of game rooms between a START "me"
 * drawer and an END message drawer, with a floating Go button and a first-run guide overlay.
 * Loading goes through startRefresh, which pulls only when the socket connection state is 0 and
 * otherwise asks the service to log in; the SOCKET_CONNECTED event then calls startRefresh again.
 * Room lists, room choices, config and tip updates arrive as Otto @Subscribe events, and each
 * result handler acts only on requests sent under this fragment's tag name. A self-rescheduling
 * task repeats the list and config requests every 15 seconds and is removed in onPause. Guide
 * visibility, drawer state and the activity dialog together decide whether any automatic dialog
 * may pop up.
 */
package com.game.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.auth.model.RegisterStep;
import base.common.app.AppInfoUtils;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.activity.BaseActivity;
import base.sys.link.LinkOpener;
import base.sys.permission.PermissionHelper;
import base.sys.permission.PermissionSource;
import base.sys.permission.utils.ActivityPermissionCallback;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.game.config.GameInfoRepository;
import com.game.image.GameImageSource;
import com.game.image.display.GameImageLoader;
import com.game.model.GameInfo;
import com.game.model.GameRoomInfo;
import com.game.model.GameType;
import com.game.net.GameErrorHandler;
import com.game.net.GameRoomApi;
import com.game.net.GameTaskApi;
import com.game.net.GameUserApi;
import com.game.net.RelationApi;
import com.game.net.apihandler.GameConfigHandler;
import com.game.net.handler.GameRoomChooseHandler;
import com.game.net.handler.GameRoomListHandler;
import com.game.pref.GameTimePref;
import com.game.pref.GameTipPointPref;
import com.game.pref.GameUidPref;
import com.game.sys.ApkUpdateHelper;
import com.game.test.GameDowloadActivity;
import com.game.ui.adapter.GameRoomAdapter;
import com.game.ui.dialog.GameActivityDialog;
import com.game.ui.dialog.GameActivityResultDialog;
import com.game.ui.dialog.GameRoomVoiceTypeTipDialog;
import com.game.ui.dialog.GameTypeSelectBottomDialog;
import com.game.ui.util.AppShareHelper;
import com.game.ui.util.EmptyDrawerListener;
import com.game.ui.util.GameEvent;
import com.game.ui.util.GameEventType;
import com.game.util.GameLogger;
import com.game.util.GameNavigator;
import com.game.util.GameRoomSource;
import com.game.widget.GameGoLayout;
import com.game.widget.GameSlideMeLayout;
import com.game.widget.GameSlideMessageLayout;
import com.lanvalix.R;
import com.lanvalix.common.logger.EventLog;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.event.model.MDUpdateUserType;
import com.lanvalix.event.model.TipUpdateEvent;
import com.lanvalix.event.model.UserUpdateEvent;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.event.MDMainTabEvent;
import com.lanvalix.md.base.listener.AppCompatRecyclerClickListener;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.main.ui.LazyFragment;
import com.lanvalix.md.main.widget.GridSpacingDecoration;
import com.lanvalix.model.pref.data.NoticePref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.net.api.UserProfileApi;
import com.lanvalix.sys.outpage.AppLinkLogger;
import com.lanvalix.sys.outpage.PostLoginActions;
import com.lanvalix.statusbar.StatusBarUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import ixdevik.micosocket.ConnectionsManager;
import ixdevik.service.control.ServiceControl;

import widget.md.view.layout.VzonePullRefreshLayout;
import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.NewTipsCountView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 游戏房间主列表
 */
public class GameRoomListFragment extends LazyFragment implements
        GameRoomVoiceTypeTipDialog.OnTipResultListener,
        GameTypeSelectBottomDialog.OnGameSelectListener,
        NiceSwipeRefreshLayout.NiceRefreshListener {

    /**
     * Delay between automatic list refreshes, 15 × 1000 = 15000 ms, used by scheduleAutoRefresh.
     */
    private final long autoRefreshIntervalMs = 15 * 1000;
    /**
     * True only until the first onResume, so showGuideTip logs its "guide shown" stat once per
     * fragment instance, not on every resume.
     */
    private boolean firstResume = true;

    /**
     * Debug-only entry to the download test screen; initView hides it outside debug builds, and
     * onResume sets its text to the current game mode.
     */
    @BindView(R.id.game_test_iv)
    TextView gameTestIv;
    /**
     * Floating Go button: collapsed while the list scrolls with dy > 0, expanded otherwise, and
     * its click opens the game type picker.
     */
    @BindView(R.id.id_game_go_view)
    GameGoLayout gameGoLayout;
    @BindView(R.id.id_app_icon_iv)
    ImageView appIconIv;

    @BindView(R.id.id_user_avatar_iv)
    MicoImageView userAvatarIv;
    @BindView(R.id.id_new_friends_tip_view)
    View newFriendsTipView;
    @BindView(R.id.id_user_push_red_view)
    View userPushRedView;
    @BindView(R.id.id_app_notice_count_tv)
    NewTipsCountView noticeCountTv;
    @BindView(R.id.id_game_main_layout)
    View gameMainLayout;

    /**
     * Root of the END drawer; its left padding is shrunk while that drawer slides open.
     */
    @BindView(R.id.id_game_slide_layout)
    View gameSlideMessageLayoutRootView;
    @BindView(R.id.id_game_slide_me_root_view)
    View gameSlideMeRootView;
    @BindView(R.id.id_drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.id_game_slide_me_layout)
    GameSlideMeLayout gameSlideMeLayout;
    @BindView(R.id.id_game_message_layout)
    GameSlideMessageLayout gameSlideMessageLayout;

    //引导层
    @BindView(R.id.id_game_guide_tip_view)
    View gameGuideTipView;
    /**
     * Guide headline, filled in by showGuideTip with the current user's name.
     */
    @BindView(R.id.id_game_go_tip_tv)
    TextView gameGoTipTv;
    /**
     * Inner content of the guide. Tapping Go hides only this part, so gameGuideTipView can still
     * report that the guide was up.
     */
    @BindView(R.id.id_game_guide_tip_content_view)
    View gameGuideTipContentView;

    @BindView(R.id.id_refresh_layout)
    VzonePullRefreshLayout pullRefreshLayout;
    /**
     * Created in initView; the room list result handler both reads its emptiness and replaces its
     * items.
     */
    private GameRoomAdapter adapter;

    /**
     * Game type picker, created on the first Go tap and kept for reuse; dismissTypeSelectDialog
     * closes it once a choice is acted on.
     */
    private GameTypeSelectBottomDialog typeSelectDialog;
    /**
     * Activity popup currently in use, replaced by whatever showNew or showIfChanged returns;
     * isActivityDialogShowing and isAnyPanelOpen read it to block other UI.
     */
    private GameActivityDialog activityDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.game_room_list_layout;
    }

    @Override
    protected void onLazyLoad() {
        // The room list is only loaded here when showForceUpdateIfNeeded returns false.
        if(!ApkUpdateHelper.showForceUpdateIfNeeded(getActivity())) {
            // initView and onResume also call startRefresh, so the first load does not depend on
            // this lazy hook alone.
            startRefresh();
        }
    }

    @Override
    protected void initView(View rootView, LayoutInflater inflater, Bundle savedInstanceState) {

        //app icon
        ImageViewHelper.setImageRes(appIconIv, R.drawable.logo_toptop_home);
        //抽屉
        refreshUserAvatar();
        // Both drawer contents host their pages through the same fragment manager that this
        // fragment uses for its dialogs.
        gameSlideMeLayout.setupAdapter(getFragmentManager());
        gameSlideMessageLayout.setupViewPager(getFragmentManager());
        // Moving to the message tab unlocks the END drawer. On any other tab it is locked open,
        // but only when drawerLayout.getDrawerLockMode(END) returns 0.
        gameSlideMessageLayout.setOnDrawerPageChangeListener(new GameSlideMessageLayout.DrawerPageChangeListener() {
            @Override
            public void onPageChanged(boolean isMessageTab) {
                if (isMessageTab) {
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, GravityCompat.END);
                } else {
                    // DrawerLayout.LOCK_MODE_UNLOCKED is 0, so a LOCKED_CLOSED state on END, which
                    // onDrawerOpened sets while the START drawer is open, is not overridden by a
                    // tab switch.
                    if (drawerLayout.getDrawerLockMode(GravityCompat.END) == 0) {
                        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN, GravityCompat.END);
                    }
                }
            }
        });

        // Any ACTION_DOWN on the drawer layout closes both drawers. Returning false leaves the
        // touch unconsumed, so normal touch handling still runs.
        drawerLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        drawerLayout.closeDrawers();
                        break;
                }

                return false;
            }
        });

        // The drawer tagged "LEFT" is the START panel. Any other drawer, including one with no
        // tag, takes the END branch.
        drawerLayout.addDrawerListener(new EmptyDrawerListener() {
                           @Override
                           public void onDrawerSlide(View drawerView, float slideOffset) {

                               if (CheckUtils.isNotNull(drawerView.getTag()) && drawerView.getTag().equals("LEFT")) {
                                   // The main content is shifted by the drawer's visible width so
                                   // the two move together; RTL flips the sign. Example: width 300
                                   // px at offset 0.5 gives +150 px in LTR and −150 px in RTL.
                                   int drawerViewWidth = drawerView.getWidth();
                                   if (ToolbarHelper.isRtl(drawerView.getContext())) {
                                       gameMainLayout.setTranslationX(-drawerViewWidth * slideOffset);
                                   } else {
                                       gameMainLayout.setTranslationX(drawerViewWidth * slideOffset);
                                   }
                                   // Right padding shrinks from 38.2% of the drawer width to 0 as
                                   // it opens. Example: width 300 at offset 0 gives 114.6, cast to
                                   // 114 px; offset 0.5 gives 57 px; offset 1 gives 0.
                                   double translateAmount = drawerViewWidth * 0.382 * (1 - slideOffset);
                                   gameSlideMeLayout.setPadding(0, 0, (int) translateAmount, 0);
                               } else {
                                   // Mirror of the left branch: the main content moves the other
                                   // way, and the message root's left padding shrinks from 38.2%
                                   // of the width to 0.
                                   int drawerViewWidth = drawerView.getWidth();
                                   if (ToolbarHelper.isRtl(drawerView.getContext())) {
                                       gameMainLayout.setTranslationX(drawerViewWidth * slideOffset);
                                   } else {
                                       gameMainLayout.setTranslationX(-drawerViewWidth * slideOffset);
                                   }
                                   double translateAmount = drawerViewWidth * 0.382 * (1 - slideOffset);
                                   gameSlideMessageLayoutRootView.setPadding((int) translateAmount, 0, 0, 0);
                               }
                           }

                           @Override
                           public void onDrawerOpened(View drawerView) {
                               // Posted for either drawer before the side-specific handling.
                               GameEvent.postGameEvent(GameEventType.GAME_DRAWER_EVENT_OPEN);
                               if (CheckUtils.isNotNull(drawerView.getTag()) && drawerView.getTag().equals("LEFT")) {
                                   // Opening the START drawer reloads the current user's profile
                                   // and locks END closed so it cannot be swiped in on top.
                                   // Opening END locks START instead and tells the message layout
                                   // its tab is now showing.
                                   UserProfileApi.getUserProfile(getTagName(), MeService.getMeUid());
                                   drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.END);
                               } else {
                                   drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.START);
                                   gameSlideMessageLayout.notifyDrawerTabSelected();
                               }
                           }

                           @Override
                           public void onDrawerClosed(View drawerView) {
                               // Any close resets the message drawer to tab 0 and unlocks both
                               // sides. This undoes the locks set in onDrawerOpened and any
                               // LOCKED_OPEN set by the page listener.
                               gameSlideMessageLayout.setSelectTab(0);
                               GameEvent.postGameEvent(GameEventType.GAME_DRAWER_EVENT_CLOSE);
                               drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, GravityCompat.END);
                               drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, GravityCompat.START);
                           }
                       }
        );

        //房间列表
        pullRefreshLayout.setNiceRefreshListener(this);
        final NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
        recyclerView.setPreloadCount(0);
        recyclerView.setClickToLoad(false);

        // Item spacing values are given in dp and converted to rounded pixels; the grid itself is
        // set to two columns a few lines below.
        GridSpacingDecoration spacingDecor = new GridSpacingDecoration(getContext(), 2, base.common.util.ResourceUtils.dipToPxRounded(8));
        spacingDecor.setFirstRowSpacing(base.common.util.ResourceUtils.dipToPxRounded(12));
        spacingDecor.setRowSpacing(base.common.util.ResourceUtils.dipToPxRounded(4));
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setPreloadCount(-1).addDecoration(spacingDecor).setGridLayoutManager(2);

        // Clicks on a whole item and clicks on a child view both end in onRoomClick, which reads
        // the room from the view's info_tag.
        adapter = new GameRoomAdapter(getActivity(), new AppCompatRecyclerClickListener((BaseActivity) getActivity()) {
            @Override
            protected void onItemClick(RecyclerView parent, View itemView, int itemPosition, AppCompatActivity appActivity) {
                onRoomClick(itemView, appActivity);
            }

            @Override
            protected void onItemViewClick(View viewHolder, AppCompatActivity appActivity) {
                onRoomClick(viewHolder, appActivity);
            }
        });

        recyclerView.setAdapter(adapter);
        // The Failed view's retry button calls the layout's startRefresh directly, so it skips
        // this fragment's connection-state check.
        ViewUtil.setOnClickListener(pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Failed).findViewById(R.id.id_load_refresh), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pullRefreshLayout.startRefresh();
            }
        });
        View emptyView = pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Empty);
        ImageView emptyIcon = (ImageView) emptyView.findViewById(R.id.ic_empty);
        ImageViewHelper.setImageRes(emptyIcon, R.drawable.ic_home_empty);
        TextView emptyTv = (TextView) emptyView.findViewById(R.id.tv_empty);
        TextViewUtils.setText(emptyTv, null);

        pullRefreshLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Scrolling with dy > 0 collapses the Go button. Any other dy, including 0,
                // expands it.
                if (dy > 0) {
                    gameGoLayout.collapse();
                } else {
                    gameGoLayout.expand();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Every scroll state change pushes the next automatic refresh to 15 s after the
                // most recent change.
                scheduleAutoRefresh();
            }
        });

        startRefresh();

        // Visible only when AppInfoUtils reports a debug build.
        ViewVisibleUtils.setVisibleGone(gameTestIv, AppInfoUtils.INSTANCE.isDebug());

        // Both badges are set once here; afterwards they update from TipUpdateEvent and, for the
        // notice count, the chat tab event.
        refreshNoticeCount();
        refreshRewardTip();
    }

    /**
     * Items without an info_tag are ignored. viewType 0 opens a game room, viewType 1 opens the
     * attached activity link when there is one, and any other viewType does nothing.
     */
    private void onRoomClick(View itemView, AppCompatActivity appActivity) {
        Object o = ViewUtil.getTag(itemView, R.id.info_tag);
        GameRoomInfo gameRoomInfo;
        if (CheckUtils.isNotNull(o)) {
            gameRoomInfo = (GameRoomInfo) o;
            if (gameRoomInfo.viewType == 0) {
                // Voice games first offer the tip dialog. Its last argument is true when the
                // avatar list is non-empty and its size equals maxUserCount, for example 4 avatars
                // in a room of 4. When show returns false, the room is confirmed at once with
                // position 0; otherwise the dialog reports back through this listener.
                if (GameType.isVoiceTypeGame(gameRoomInfo.gameType)) {
                    //检测是否引导框
                    if (!GameRoomVoiceTypeTipDialog.show(getFragmentManager(), gameRoomInfo, null, 0, false, this,
                            (CheckUtils.isNotEmpty(gameRoomInfo.userAvatarList) && gameRoomInfo.maxUserCount == gameRoomInfo.userAvatarList.size()))) {
                        onVoiceRoomConfirmed(gameRoomInfo, 0, false, null);
                    }
                } else {
                    GameNavigator.openLoadGame(appActivity, gameRoomInfo, GameRoomSource.ON_ONCLICK_MAIN_ROOM_LIST);
                }
            } else if (gameRoomInfo.viewType == 1) {
                if (CheckUtils.isNotNull(gameRoomInfo.gameActivityMainInfo)) {
                    LinkOpener.openLink(appActivity, gameRoomInfo.gameActivityMainInfo.link);
                }
            }
        }
    }


    /**
     * A connection state of 0 is treated as ready, and the layout's own refresh runs. Any other
     * state starts the SDK login instead, and the SOCKET_CONNECTED handler calls this method
     * again.
     */
    private void startRefresh() {
        AppLinkLogger.logAppLink("MainLinkViewUtils GameRoomListFragment startRefresh");
        if (ConnectionsManager.getInstance().getConnectionState() == 0) {
            AppLinkLogger.logAppLink("MainLinkViewUtils GameRoomListFragment pullRefreshLayout.startRefresh");
            pullRefreshLayout.startRefresh();
        } else {
            ServiceControl.loginSdkService(getActivity());
        }
    }

    @Subscribe
    public void onUserUpdateUserEvent(UserUpdateEvent event) {
        // Only avatar changes of the current user redraw the header avatar.
        if (UserUpdateEvent.matches(event, MeService.getMeUid(), MDUpdateUserType.USER_AVATAR_UPDATE)) {
            refreshUserAvatar();
        }
    }

    private void refreshNoticeCount() {
        // The counts are read on an IO thread, and the result is applied on the main thread.
        rx.Observable.just(0)
                .observeOn(Schedulers.io())
                .map(new Func1<Object, Integer>() {
                    @Override
                    public Integer call(Object o) {
                        int unreadCount = NewMessageService.getInstance().getConvHasUnread();
                        int newApplyFriendCount = NoticePref.getNoticeWithUidCount(MDUpdateTipType.TIP_NEW_APPLY_FRIEND);
                        EventLog.eventD("buildNoticeCount unreadCount:" + unreadCount + ",newApplyFriendCount:" + newApplyFriendCount);
                        // Badge total is unread conversations plus pending friend requests.
                        // Example: 3 unread and 2 requests show 5.
                        return unreadCount + newApplyFriendCount;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer value) {
                        // The view is null-checked because this result can arrive after the bound
                        // views are gone.
                        if (CheckUtils.isNotNull(noticeCountTv)) {
                            EventLog.eventD("buildNoticeCount setTipsCount:" + value);
                            ViewVisibleUtils.setVisibleGone(noticeCountTv, value.intValue() > 0);
                            noticeCountTv.setTipsCount(value);
                            // The request count is read again on the main thread. The friend dot
                            // needs both a count above 0 and the tip-point flag, which
                            // onNoticeIvClick clears.
                            int newApplyFriendCount = NoticePref.getNoticeWithUidCount(MDUpdateTipType.TIP_NEW_APPLY_FRIEND);
                            ViewVisibleUtils.setVisibleGone(newFriendsTipView, newApplyFriendCount > 0 && GameTipPointPref.isTipPoint("GAME_NEW_FRIENDS_REQUEST_MAIN_TIP"));
                            AppLinkLogger.logAppLink("TIP_NEW_APPLY_FRIEND:" + value);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures are only logged, so the badges keep their previous state.
                        TagLogger.logThrowable(throwable);
                    }
                });
    }

    private void refreshRewardTip() {
        // Read synchronously on the calling thread. The dot shows only for a count above 0.
        int noticeCount = NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_REWARD);
        ViewVisibleUtils.setVisibleGone(userPushRedView, noticeCount > 0);
    }

    private void refreshUserAvatar() {
        GameImageLoader.displaySourceWithDefault(MeService.getMeAvatar(), GameImageSource.SMALL, userAvatarIv);
    }

    /**
     * Removing before posting keeps at most one pending auto-refresh, whether this is called by a
     * scroll, onLoadMore or the task itself.
     */
    private void scheduleAutoRefresh() {
        pullRefreshLayout.removeCallbacks(autoRefreshTask);
        pullRefreshLayout.postDelayed(autoRefreshTask, autoRefreshIntervalMs);
    }

    /**
     * Only the guide content is hidden here. gameGuideTipView itself stays visible, so the dialog
     * and onGameSelect can still tell the guide was showing. The dialog is created once and
     * reused.
     */
    @OnClick(R.id.id_game_go_view)
    public void onQuickStartGame(View v) {
        //引导层点击Go的埋点统计
        if (gameGuideTipView.getVisibility() == View.VISIBLE) {
            RegisterStep.statGoButton(RegisterStep.GO_BUTTON_GUIDE_CLICK);
        }
        ViewVisibleUtils.setVisibleGone(gameGuideTipContentView, false);
        if (CheckUtils.isNull(typeSelectDialog)) {
            typeSelectDialog = GameTypeSelectBottomDialog.newInstance();
        }
        // The third argument is true while the guide overlay is still visible.
        typeSelectDialog.showSelectDialog(getFragmentManager(), this, gameGuideTipView.getVisibility() == View.VISIBLE);
    }

    @OnClick({R.id.id_user_avatar_view, R.id.id_game_add_view})
    public void onAvatarClick(View v) {
        // Rapid repeated taps are dropped before either action runs.
        if (CheckUtils.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.id_user_avatar_view:
                // The START drawer stays shut while the activity dialog is showing.
                if (!isActivityDialogShowing()) {
                    if (!drawerLayout.isDrawerOpen(GravityCompat.START)) {
                        drawerLayout.openDrawer(GravityCompat.START);
                    }
                }
                break;

            case R.id.id_game_add_view:
                GameNavigator.openFriendsSearch(getActivity());
                break;
        }
    }


    @OnClick(R.id.game_test_iv)
    public void onGameTest() {
        //test
        GameNavigator.startActivity(getActivity(), GameDowloadActivity.class);
    }


    @OnClick(R.id.id_game_guide_tip_view)
    public void closeGuideTipView() {
        // Undoes the status bar color set by showGuideTip. onGameSelect also calls this after
        // logging its stat.
        StatusBarUtils.setStatusBarColor(getActivity(), base.common.util.ResourceUtils.getColor(R.color.white));
        ViewVisibleUtils.setVisibleGone(gameGuideTipView, false);
    }

    @OnClick(R.id.id_game_main_notice_view)
    public void onNoticeIvClick() {
        // The END drawer opens only when the activity dialog is not showing. Clearing the pref
        // stops later refreshNoticeCount runs from showing the friend dot again.
        if (!isActivityDialogShowing()) {
            if (newFriendsTipView.getVisibility() == View.VISIBLE) {
                ViewVisibleUtils.setVisibleGone(newFriendsTipView, false);
                GameTipPointPref.hideTipPoint("GAME_NEW_FRIENDS_REQUEST_MAIN_TIP");
            }
            if (!drawerLayout.isDrawerOpen(GravityCompat.END)) {
                drawerLayout.openDrawer(GravityCompat.END);
            }
        }
    }

    /**
     * While the layout exists, the task requests config and the room list, then reschedules
     * itself. It repeats every 15 s until onPause removes it.
     */
    private Runnable autoRefreshTask = new Runnable() {
        @Override
        public void run() {
            if (CheckUtils.isNotNull(pullRefreshLayout)) {
                GameUserApi.refreshMainConfig(getTagName());
                GameRoomApi.getRoomList(getTagName(), true);
                scheduleAutoRefresh();
            }
        }
    };

    @Subscribe
    public void onGameEvent(GameEvent event) {
        if (CheckUtils.isNotNull(event)) {
            GameEventType gameEventType = event.gameEventType;
            if (GameEventType.SOCKET_CONNECTED == gameEventType) {
                //本页
                if (event.isSocketConnected && CheckUtils.isNotNull(pullRefreshLayout)) {
                    GameLogger.debug("msg GameRoomListFragment 长连接建立起链接 开始刷新");
                    startRefresh();
                    //查询好友请求通知
                    if (ConnectionsManager.getInstance().getConnectionState() == 0) {
                        // The friend request list is fetched only when the stored request count is
                        // 0 or less.
                        if (GameUidPref.getFriendsApplyCount() <= 0) {
                            RelationApi.getFriendsApplyList("");
                        }
                        //2小时更新好友列表
                        if (GameTimePref.isTimeout("GameFriendsListUpdateTime", 60 * 60 * 2 * 1000)) {
                            RelationApi.getFriendsList(getTagName(), false);
                        }
                    }
                }
            } else if (GameEventType.NOTIFY_ACTIVITY_REWARD == gameEventType) {
                GameLogger.debug("GameRoomListFragment GameEventType NOTIFY_ACTIVITY_REWARD");
                // The reward result dialog shows only when the guide is hidden, no APK update is
                // due and the fragment is visible.
                if (CheckUtils.isNotNull(gameGuideTipView) && gameGuideTipView.getVisibility() != View.VISIBLE && !ApkUpdateHelper.shouldShowApkUpdate() && isVisible()) {
                    GameActivityResultDialog.show(getFragmentManager());
                }
            } else if (GameEventType.GAME_CLOSE_GAME_LIST_DRAWER == gameEventType) {
                if (CheckUtils.isNotNull(drawerLayout)) {
                    //确保抽屉关闭后静止状态
                    drawerLayout.closeDrawers();
                }
            } else if (GameEventType.GAME_MAIN_DRAW_SLIDE_OPEN == gameEventType) {
                GameLogger.debug("GameRoomListFragment GameEventType GAME_MAIN_DRAW_SLIDE_OPEN");
                if (CheckUtils.isNotNull(drawerLayout)) {
                    //确保抽屉关闭后静止状态
                    drawerLayout.closeDrawers();
                    // Waits 200 ms before drawerLayout.openDrawer(END). drawerLayout is checked for null
                    // again when the delayed task runs.
                    drawerLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // drawerLayout is checked again because the fragment state may change
                            // during the 200 ms wait.
                            if (CheckUtils.isNotNull(drawerLayout)) {
                                //确保抽屉关闭后静止状态
                                drawerLayout.closeDrawers();
                                drawerLayout.openDrawer(GravityCompat.END);
                            }
                        }
                    }, 200);
                }
            } else if (GameEventType.GAME_MAIN_SHOW_APP_SHARE == gameEventType) {
                if (CheckUtils.isNotNull(drawerLayout)) {
                    //确保抽屉关闭后静止状态
                    drawerLayout.closeDrawers();
                }
                // Sharing runs even when drawerLayout is null; only the drawer closing depends on
                // it.
                AppShareHelper.shareApp((AppCompatActivity) getActivity());
            }
        }
    }

    @Override
    public void onGameSelect(GameType gameType) {

        //引导层点击Go的埋点统计
        if (gameGuideTipView.getVisibility() == View.VISIBLE) {
            // gameType.value is sent with the stat only while the guide is still showing. The
            // guide is closed right after.
            RegisterStep.statGoButton(RegisterStep.GO_BUTTON_GUIDE_SELECT_GAME, gameType.value);
        }

        closeGuideTipView();

        GameInfo gameInfo = GameInfoRepository.getGameInfo(gameType.value);

        // An unsupported type, or a type with no GameInfo in the repository, stops here. The type
        // picker is then left open.
        if (GameType.NotSupport == gameType || !CheckUtils.isNotNull(gameInfo)) {
            return;
        }
        //检测是否引导框
        if (!GameRoomVoiceTypeTipDialog.show(getFragmentManager(), null, gameInfo, 0, false, this)) {
            if (GameType.isVoiceTypeGame(gameType)) {
                onVoiceRoomConfirmed(null, 0, false, gameInfo);
            } else {
                dismissTypeSelectDialog();
                GameRoomApi.chooseRoom(getTagName(), gameType);
            }
        }
    }

    private void dismissTypeSelectDialog() {

        // Any Throwable from dismissing is logged and swallowed, and the dialog is dismissed only
        // while it is added.
        try {
            if (CheckUtils.isNotNull(typeSelectDialog) && typeSelectDialog.isAdded()) {
                typeSelectDialog.dismiss();
            }
        } catch (Throwable e) {
            GameLogger.error(e);
        }
    }

    /**
     * 纯语音类游戏
     *
     * @param position
     * @param gameInfo 如果过来的是房间对象则为null
     */
    @Override
    public void onVoiceRoomConfirmed(final GameRoomInfo gameRoomInfo, int position, boolean isLeader, final GameInfo gameInfo) {
        // The picker is dismissed first on every path, including the early return when both
        // arguments are null.
        dismissTypeSelectDialog();

        if (CheckUtils.isNull(gameRoomInfo) && CheckUtils.isNull(gameInfo)) {
            return;
        }

        // A room object wins when both are given. If the microphone permission is already held,
        // the game opens at once.
        if (CheckUtils.isNotNull(gameRoomInfo)) {
            if (PermissionHelper.hasPermissions(PermissionSource.GAME_LINK_MIC)) {
                GameLogger.debug("GameRoomListFragment gameRoomInfo 麦克风权限-已经拥有");
                GameNavigator.openLoadGame(getActivity(), gameRoomInfo, GameRoomSource.ON_ONCLICK_MAIN_ROOM_LIST);
                return;
            } else {
                GameLogger.debug("GameRoomListFragment gameRoomInfo 麦克风权限-没有");
            }
            // The callback opens the game whether or not the permission was granted;
            // isGaintSuccess is only logged.
            PermissionHelper.showPermissionDialog(getActivity(), PermissionSource.GAME_LINK_MIC, new ActivityPermissionCallback(getActivity()) {
                @Override
                public void handleResult(Activity activity, boolean isGaintSuccess, boolean isOpenSetting, PermissionSource permissionSource) {
                    GameLogger.debug("GameRoomListFragment gameRoomInfo 麦克风权限 onResult isGaintSuccess:" + isGaintSuccess);
                    GameNavigator.openLoadGame(GameRoomListFragment.this.getActivity(), gameRoomInfo, GameRoomSource.ON_ONCLICK_MAIN_ROOM_LIST);
                }
            });

        } else if (CheckUtils.isNotNull(gameInfo)) {
            // Without a room, the server is asked to choose one for gameInfo's type. The
            // permission dialog's callback does the same whatever the result.
            if (PermissionHelper.hasPermissions(PermissionSource.GAME_LINK_MIC)) {
                GameLogger.debug("GameRoomListFragment GameType 麦克风权限-已经拥有");
                GameRoomApi.chooseRoom(getTagName(), gameInfo.getGameType());
                return;
            } else {
                GameLogger.debug("GameRoomListFragment GameType 麦克风权限-没有");
            }
            PermissionHelper.showPermissionDialog(getActivity(), PermissionSource.GAME_LINK_MIC, new ActivityPermissionCallback(getActivity()) {
                /*
                 * 是否获取到权限确定(Allow/Deny)
                 * 是否同时打开设置界面
                 * */
                @Override
                public void handleResult(Activity activity, boolean isGaintSuccess, boolean isOpenSetting, PermissionSource permissionSource) {
                    GameLogger.debug("GameRoomListFragment GameType 麦克风权限 onResult isGaintSuccess:" + isGaintSuccess);
                    GameRoomApi.chooseRoom(GameRoomListFragment.this.getTagName(), gameInfo.getGameType());
                }
            });
        }
    }

    @Subscribe
    public void onGameConfigHandler(GameConfigHandler handler) {
        // userPushRedView is used as a sign that the views are still bound.
        if (CheckUtils.isNotNull(handler) && CheckUtils.isNotNull(userPushRedView)) {

            // A changed activity dialog shows only with the guide hidden, no pending link or
            // invite, a non-empty list, no APK update due and no drawer or dialog open.
            if (gameGuideTipView.getVisibility() != View.VISIBLE
                    && !PostLoginActions.hasPendingUrl
                    && !PostLoginActions.isWaitingInvite
                    && !adapter.isEmpty()
                    && !ApkUpdateHelper.shouldShowApkUpdate()
                    && !isAnyPanelOpen()) {
                activityDialog = GameActivityDialog.showIfChanged(getFragmentManager(), activityDialog);
            }
        }
    }


    @Subscribe
    public void onGameRoomListResult(GameRoomListHandler.Result result) {

        // Results for other senders are ignored, so list requests made elsewhere do not touch this
        // grid.
        if (result.isSenderEqualTo(getTagName())) {

            if (result.flag && CheckUtils.isNotNull(adapter)) {
                //检测房间任务
                GameTaskApi.checkTaskRefresh(getTagName());

                // The emptiness check runs before setItems, so it reflects the list shown before
                // this result. On the first load the empty branch runs, which offers an APK update
                // and then, if none was shown, a new activity dialog.
                if (adapter.isEmpty()) {
                    boolean isUpdate = ApkUpdateHelper.showApkUpdateIfNeeded(getActivity());

                    GameLogger.logMessage("GameRoomListHandler isUpdate:" + isUpdate + ", result.isAutoRefresh:" + result.isAutoRefresh);

                    if (!isUpdate && gameGuideTipView.getVisibility() != View.VISIBLE && !PostLoginActions.hasPendingUrl && !PostLoginActions.isWaitingInvite
                            && !isAnyPanelOpen()) {
                        //没有引导框且列表为空时
                        activityDialog = GameActivityDialog.showNew(getFragmentManager(), activityDialog);
                    }
                } else {
                    // On a non-empty list, showIfChanged runs only for a non-automatic refresh
                    // with no guide or panel open. GameActivityResultDialog.show is called only
                    // when those checks pass, and its result must be null.
                    if (!result.isAutoRefresh && gameGuideTipView.getVisibility() != View.VISIBLE && !isAnyPanelOpen()
                            && CheckUtils.isNull(GameActivityResultDialog.show(getFragmentManager()))) {
                        activityDialog = GameActivityDialog.showIfChanged(getFragmentManager(), activityDialog);
                    }
                }
            }

            // On success the items are replaced and the status becomes Empty or Normal.
            if (result.flag) {
                if (CheckUtils.allNotNull(adapter, pullRefreshLayout)) {
                    pullRefreshLayout.stopRefresh();
                    adapter.setItems(result.gameRoomInfoList);
                    if (adapter.isEmpty()) {
                        pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Empty);
                    } else {
                        pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                    }
                }
            } else {
                // On failure only finishLoadMore runs, and the Failed status is set only when
                // nothing is displayed, so an older list stays on screen.
                pullRefreshLayout.finishLoadMore();
                if (adapter.isEmpty()) {
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
                }
            }
        }
    }

    @Override
    public void onLoadMore() {
        // Restarts the 15 s timer, then requests the list with false where the automatic task
        // passes true.
        scheduleAutoRefresh();
        GameRoomApi.getRoomList(getTagName(), false);
        GameUserApi.refreshMainConfig(getTagName());
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The guide is checked on every resume, but firstResume makes its stat fire only the first
        // time.
        showGuideTip(firstResume);
        firstResume = false;
        startRefresh();
        TextViewUtils.setText(gameTestIv, GameUidPref.getGameModeText());
    }

    @Override
    public void onPause() {
        GameLogger.debug("onPause");
        if (CheckUtils.isNotNull(pullRefreshLayout)) {
            // Stops the repeating refresh in the background. A later scroll state change or
            // onLoadMore posts it again.
            pullRefreshLayout.removeCallbacks(autoRefreshTask);
        }

        super.onPause();
    }


    @Subscribe
    public void GameRoomChooseResult(GameRoomChooseHandler.Result result) {
        // Only this list's own requests; the result is ignored when gameGoLayout is null.
        if (result.isSenderEqualTo(getTagName()) && CheckUtils.isNotNull(gameGoLayout)) {
            if (result.flag) {
                // A successful choice opens the game with SELECT_GAME_TYPE as its source. A
                // failure shows the error for its code.
                GameNavigator.openLoadGame(getActivity(), result.gameRoomInfo, GameRoomSource.SELECT_GAME_TYPE);
            } else {
                GameErrorHandler.showErrorAndCheckMissing(result.errorCode);
            }
        }
    }

    private void showGuideTip(boolean isFirstGuide) {
        // The guide is skipped when a post-login link is pending or its tip point is already
        // cleared. A pending link also clears the tip point, so the guide stays off afterwards.
        if (PostLoginActions.hasPendingUrl || !GameTipPointPref.isTipPoint("GAME_GUIDE_TIP_GO")) {

            if (PostLoginActions.hasPendingUrl) {
                GameTipPointPref.hideTipPoint("GAME_GUIDE_TIP_GO");
            }
            ViewVisibleUtils.setVisibleGone(gameGuideTipView, false);
            StatusBarUtils.setStatusBarColor(getActivity(), ResourceUtils.getColor(com.lanvalix.R.color.white));
            return;
        }

        if (isFirstGuide) {
            RegisterStep.statGoButton(RegisterStep.GO_BUTTON_GUIDE_SHOW);
        }
        // The guide is made visible, including the inner content a Go tap may have hidden, and the
        // status bar takes the overlay color until closeGuideTipView resets it.
        TextViewUtils.setText(gameGoTipTv, ResourceUtils.getFormattedString(R.string.string_game_guide_tip_go, MeService.getMeUserName()));
        ViewVisibleUtils.setVisibleGone(gameGuideTipView, true);
        ViewVisibleUtils.setVisibleGone(gameGuideTipContentView, true);
        StatusBarUtils.setStatusBarColor(getActivity(), Color.parseColor("#191919"));
    }


    private boolean isActivityDialogShowing() {
        // False when no activity dialog has been created yet.
        if (CheckUtils.isNotNull(activityDialog) && activityDialog.isDialogShowing()) {
            return true;
        }
        return false;
    }

    private boolean isAnyPanelOpen() {
        // True while the activity dialog shows or either drawer is open. The automatic dialog
        // paths check this so nothing pops over an open panel.
        return (CheckUtils.isNotNull(activityDialog) && activityDialog.isDialogShowing()) || drawerLayout.isDrawerOpen(GravityCompat.END) || drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    @Subscribe
    public void onUpdateTipEvent(TipUpdateEvent event) {
        // Each tip type carried by the event refreshes its own view.
        if (event.contains(MDUpdateTipType.TIP_NEW_APPLY_FRIEND)) {
            refreshNoticeCount();
        }
        if (event.contains(MDUpdateTipType.TIP_NEW_REWARD)) {
            refreshRewardTip();
        }
    }

    @Subscribe
    public void onMainTabEvent(MDMainTabEvent tabEvent) {
        // Switching to the chat tab recounts unread conversations and friend requests.
        if (MDMainTabEvent.MAIN_TAB_CHAT == tabEvent) {
            refreshNoticeCount();
        }
    }

    @Override
    public boolean interceptBackPressed() {
        // Back closes the END drawer first, then the START drawer, and consumes the press. Only
        // with both drawers closed does it fall through to the parent.
        if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END);
            return true;
        } else if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return true;
        }
        return super.interceptBackPressed();
    }
}
