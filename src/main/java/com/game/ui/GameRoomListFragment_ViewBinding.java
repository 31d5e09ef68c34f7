/*
 * Binds the views of a game-lobby fragment layout to that fragment's fields and wires its click
 * handlers, then releases all of it on unbind. The constructor resolves every view from the
 * inflated `source` root. Six of those views also get a debounced click listener that calls a
 * handler on the fragment, and the binding keeps those six views in its own fields. `unbind()`
 * nulls the fragment's view fields and removes those listeners. It can run only once.
 */
package com.game.ui;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.widget.GameGoLayout;
import com.game.widget.GameSlideMeLayout;
import com.game.widget.GameSlideMessageLayout;
import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.md.view.layout.VzonePullRefreshLayout;
import widget.ui.view.NewTipsCountView;

/**
 * Created with a fragment and its root view. The fragment's fields stay populated until `unbind()`
 * is called.
 */
public class GameRoomListFragment_ViewBinding implements Unbinder {
  private GameRoomListFragment target;

  /**
   * Each `view*` field holds a view that received a click listener, so that `unbind()` can detach
   * that listener later.
   */
  private View viewGameGo;

  private View viewGameTest;

  private View viewUserAvatar;

  private View viewGameAdd;

  private View viewGuideTipClose;

  private View viewAppIconNotice;

  public GameRoomListFragment_ViewBinding(final GameRoomListFragment target, View source) {
    this.target = target;

    View view;
    // Each `findRequiredView*` call throws if the id is absent from `source` or, for the typed
    // variants, has the wrong class. The quoted text names the field or method in that error.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.id_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.gameMainLayout = Utils.findRequiredView(source, R.id.id_game_main_layout, "field 'gameMainLayout'");
    target.gameSlideMessageLayoutRootView = Utils.findRequiredView(source, R.id.id_game_slide_layout, "field 'gameSlideMessageLayoutRootView'");
    target.gameSlideMeRootView = Utils.findRequiredView(source, R.id.id_game_slide_me_root_view, "field 'gameSlideMeRootView'");
    target.gameSlideMessageLayout = Utils.findRequiredViewAsType(source, R.id.id_game_message_layout, "field 'gameSlideMessageLayout'", GameSlideMessageLayout.class);
    target.gameSlideMeLayout = Utils.findRequiredViewAsType(source, R.id.id_game_slide_me_layout, "field 'gameSlideMeLayout'", GameSlideMeLayout.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'pullRefreshLayout'", VzonePullRefreshLayout.class);
    // This view backs both a field and a click handler, so it is looked up once and then cast with
    // `castView` for the typed field.
    view = Utils.findRequiredView(source, R.id.id_game_go_view, "field 'gameGoLayout' and method 'onQuickStartGame'");
    target.gameGoLayout = Utils.castView(view, R.id.id_game_go_view, "field 'gameGoLayout'", GameGoLayout.class);
    viewGameGo = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive in quick succession, so a
    // double tap starts quick play only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuickStartGame(p0);
      }
    });
    target.userPushRedView = Utils.findRequiredView(source, R.id.id_user_push_red_view, "field 'userPushRedView'");
    target.gameGoTipTv = Utils.findRequiredViewAsType(source, R.id.id_game_go_tip_tv, "field 'gameGoTipTv'", TextView.class);
    target.gameGuideTipView = Utils.findRequiredView(source, R.id.id_game_guide_tip_view, "field 'gameGuideTipView'");
    target.gameGuideTipContentView = Utils.findRequiredView(source, R.id.id_game_guide_tip_content_view, "field 'gameGuideTipContentView'");
    target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
    target.appIconIv = Utils.findRequiredViewAsType(source, R.id.id_app_icon_iv, "field 'appIconIv'", ImageView.class);
    target.noticeCountTv = Utils.findRequiredViewAsType(source, R.id.id_app_notice_count_tv, "field 'noticeCountTv'", NewTipsCountView.class);
    target.newFriendsTipView = Utils.findRequiredView(source, R.id.id_new_friends_tip_view, "field 'newFriendsTipView'");
    view = Utils.findRequiredView(source, R.id.game_test_iv, "field 'gameTestIv' and method 'onGameTest'");
    target.gameTestIv = Utils.castView(view, R.id.game_test_iv, "field 'gameTestIv'", TextView.class);
    viewGameTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGameTest();
      }
    });
    // The avatar container only routes clicks and has no fragment field, so only the listener is
    // kept.
    view = Utils.findRequiredView(source, R.id.id_user_avatar_view, "method 'onAvatarClick'");
    viewUserAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick(p0);
      }
    });
    // The add view reuses `onAvatarClick`. The clicked view is passed through so the handler can
    // tell the two apart.
    view = Utils.findRequiredView(source, R.id.id_game_add_view, "method 'onAvatarClick'");
    viewGameAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_game_guide_tip_close_view, "method 'closeGuideTipView'");
    viewGuideTipClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeGuideTipView();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_app_icon_notice_view, "method 'onNoticeIvClick'");
    viewAppIconNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoticeIvClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying and clearing `this.target` first makes a second `unbind()` throw instead of nulling
    // the fields twice.
    GameRoomListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from holding views after its view hierarchy is gone.
    target.drawerLayout = null;
    target.gameMainLayout = null;
    target.gameSlideMessageLayoutRootView = null;
    target.gameSlideMeRootView = null;
    target.gameSlideMessageLayout = null;
    target.gameSlideMeLayout = null;
    target.pullRefreshLayout = null;
    target.gameGoLayout = null;
    target.userPushRedView = null;
    target.gameGoTipTv = null;
    target.gameGuideTipView = null;
    target.gameGuideTipContentView = null;
    target.userAvatarIv = null;
    target.appIconIv = null;
    target.noticeCountTv = null;
    target.newFriendsTipView = null;
    target.gameTestIv = null;

    // The anonymous listeners capture `target`, so each one is detached before its view reference
    // is dropped.
    viewGameGo.setOnClickListener(null);
    viewGameGo = null;
    viewGameTest.setOnClickListener(null);
    viewGameTest = null;
    viewUserAvatar.setOnClickListener(null);
    viewUserAvatar = null;
    viewGameAdd.setOnClickListener(null);
    viewGameAdd = null;
    viewGuideTipClose.setOnClickListener(null);
    viewGuideTipClose = null;
    viewAppIconNotice.setOnClickListener(null);
    viewAppIconNotice = null;
  }
}
