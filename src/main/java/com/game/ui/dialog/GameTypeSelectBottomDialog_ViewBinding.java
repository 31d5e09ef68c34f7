/*
 * Connects GameTypeSelectBottomDialog to its layout. The constructor stores the guide tip view,
 * the guide tip close view, the guide click area, the pull-refresh list and the close view on the
 * dialog. Four views get debounced click listeners: the guide close view, the guide click area,
 * the close view and the root layout. All four forward the tapped view to onSelectGame, which
 * tells them apart by id. The binding keeps its own references to those four clickable views so
 * that unbind can remove their listeners, and unbind also nulls every field it set.
 */
package com.game.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

public class GameTypeSelectBottomDialog_ViewBinding implements Unbinder {
  private GameTypeSelectBottomDialog target;

  private View viewGuideTipClose;

  private View viewSelectGuideClick;

  private View viewSelectClose;

  private View viewRootLayout;

  public GameTypeSelectBottomDialog_ViewBinding(final GameTypeSelectBottomDialog target,
      View source) {
    this.target = target;

    View view;
    // The guide tip view is only stored, not clickable, because updateGuideTip merely toggles its
    // visibility.
    target.gameGuideTipView = Utils.findRequiredView(source, R.id.id_game_guide_tip_view, "field 'gameGuideTipView'");
    view = Utils.findRequiredView(source, R.id.id_game_guide_tip_close_view, "field 'gameGuideTipCloseView' and method 'onSelectGame'");
    target.gameGuideTipCloseView = view;
    viewGuideTipClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectGame(p0);
      }
    });
    // The dialog's field really is named getGuideTipClickView, and the error message quotes that
    // name.
    view = Utils.findRequiredView(source, R.id.id_select_guide_click_view, "field 'getGuideTipClickView' and method 'onSelectGame'");
    target.getGuideTipClickView = view;
    viewSelectGuideClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectGame(p0);
      }
    });
    // The typed lookup fails if this id is bound to a view that is not a PullRefreshLayout.
    target.gameSelectRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_game_select_recycler_view, "field 'gameSelectRecyclerView'", PullRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.id_game_select_close_view, "field 'dialogCloseView' and method 'onSelectGame'");
    target.dialogCloseView = view;
    viewSelectClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectGame(p0);
      }
    });
    // The root layout gets only a click listener and no dialog field.
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onSelectGame'");
    viewRootLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectGame(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GameTypeSelectBottomDialog target = this.target;
    // Calling unbind twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameGuideTipView = null;
    target.gameGuideTipCloseView = null;
    target.getGuideTipClickView = null;
    target.gameSelectRecyclerView = null;
    target.dialogCloseView = null;

    // Removing the listeners stops a debounced click from reaching the dialog after unbinding.
    viewGuideTipClose.setOnClickListener(null);
    viewGuideTipClose = null;
    viewSelectGuideClick.setOnClickListener(null);
    viewSelectGuideClick = null;
    viewSelectClose.setOnClickListener(null);
    viewSelectClose = null;
    viewRootLayout.setOnClickListener(null);
    viewRootLayout = null;
  }
}
