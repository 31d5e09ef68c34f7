/*
 * Connects GameRoomVoiceTypeTipDialog to its inflated layout. The constructor stores the game-name
 * TextView on the dialog and gives both buttons and the root layout debounced click listeners. The
 * two buttons call onViewClick with the tapped view, so the dialog can switch on its id, and the
 * root calls onDialogRootViewClick. unbind reverses all of this once.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

public class GameRoomVoiceTypeTipDialog_ViewBinding implements Unbinder {
  private GameRoomVoiceTypeTipDialog target;

  private View viewIKnow;

  private View viewNoLongerPrompt;

  private View viewRootLayout;

  public GameRoomVoiceTypeTipDialog_ViewBinding(final GameRoomVoiceTypeTipDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequired lookups fail at bind time when the layout lacks one of these ids.
    target.gameTypeNameTv = Utils.findRequiredViewAsType(source, R.id.id_game_type_name_tv, "field 'gameTypeNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_game_type_i_know_view, "method 'onViewClick'");
    viewIKnow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_game_type_no_longer_prompt_view, "method 'onViewClick'");
    viewNoLongerPrompt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The root layout has no field on the dialog, so only this binding keeps a reference to it,
    // which unbind uses to remove its listener.
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onDialogRootViewClick'");
    viewRootLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDialogRootViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    GameRoomVoiceTypeTipDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameTypeNameTv = null;

    viewIKnow.setOnClickListener(null);
    viewIKnow = null;
    viewNoLongerPrompt.setOnClickListener(null);
    viewNoLongerPrompt = null;
    viewRootLayout.setOnClickListener(null);
    viewRootLayout = null;
  }
}
