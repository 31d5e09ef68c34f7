/*
 * Wires two views of the tip dialog, the OK view and the root layout, to the dialog's single
 * onViewClick, each through its own debounced listener. unbind detaches and clears both, and it
 * throws if called a second time.
 */
package com.game.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

public class GameRoomVoiceTypeKeepLinkTipDialog_ViewBinding implements Unbinder {
  private GameRoomVoiceTypeKeepLinkTipDialog target;

  private View gameTypeOkView;

  private View rootLayoutView;

  public GameRoomVoiceTypeKeepLinkTipDialog_ViewBinding(
      final GameRoomVoiceTypeKeepLinkTipDialog target, View source) {
    this.target = target;

    View view;
    // Neither view is bound to a field, so these lookups only serve to attach listeners. A missing
    // id throws here.
    view = Utils.findRequiredView(source, R.id.id_game_type_ok_view, "method 'onViewClick'");
    gameTypeOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onViewClick'");
    rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    GameRoomVoiceTypeKeepLinkTipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both stored views must be detached, because each listener captures the dialog.
    gameTypeOkView.setOnClickListener(null);
    gameTypeOkView = null;
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}
