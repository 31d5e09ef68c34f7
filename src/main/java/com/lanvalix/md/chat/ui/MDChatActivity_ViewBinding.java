/*
 * Binds MDChatActivity's views to its fields. The constructor looks up each required view by id,
 * assigns it to the activity, and wires a debounced click on the game-status strip to
 * onGameStatusView. unbind clears those fields and the click listener before calling the base
 * unbind.
 */
package com.lanvalix.md.chat.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.chat.pannel.ChattingKeyBoardBar;

public class MDChatActivity_ViewBinding extends MDChatBaseActivity_ViewBinding {
  private MDChatActivity target;

  /**
   * Kept so that unbind can detach the click listener after the activity's fields are cleared.
   */
  private View gameStatusClickView;

  public MDChatActivity_ViewBinding(MDChatActivity target, View source) {
    super(target, source);

    this.target = target;

    target.chattingKeyBoardBar = Utils.findRequiredViewAsType(source, R.id.chatting_kb_lv, "field 'chattingKeyBoardBar'", ChattingKeyBoardBar.class);
    View view;
    // One lookup serves as both the field and the click source; the message names both in case the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.id_game_status_view, "field 'gameStatusView' and method 'onGameStatusView'");
    target.gameStatusView = Utils.castView(view, R.id.id_game_status_view, "field 'gameStatusView'", FrameLayout.class);
    gameStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGameStatusView(v);
      }
    });
    target.gameIconIv = Utils.findRequiredViewAsType(source, R.id.id_game_icon_iv, "field 'gameIconIv'", MicoImageView.class);
    target.gameStatusTv = Utils.findRequiredViewAsType(source, R.id.id_game_status_tv, "field 'gameStatusTv'", TextView.class);
    target.gameStatusArrowIv = Utils.findRequiredViewAsType(source, R.id.id_game_status_arrow_iv, "field 'gameStatusArrowIv'", ImageView.class);
    target.friendUserLowVersionView = Utils.findRequiredView(source, R.id.id_empty_user_low_version_view, "field 'friendUserLowVersionView'");
    target.userLowVersionTv = Utils.findRequiredViewAsType(source, R.id.id_user_low_version_tv, "field 'userLowVersionTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MDChatActivity target = this.target;
    // Calling unbind a second time throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chattingKeyBoardBar = null;
    target.gameStatusView = null;
    target.gameIconIv = null;
    target.gameStatusTv = null;
    target.gameStatusArrowIv = null;
    target.friendUserLowVersionView = null;
    target.userLowVersionTv = null;

    // Detaching the listener stops later clicks from calling into an unbound activity.
    gameStatusClickView.setOnClickListener(null);
    gameStatusClickView = null;

    super.unbind();
  }
}
