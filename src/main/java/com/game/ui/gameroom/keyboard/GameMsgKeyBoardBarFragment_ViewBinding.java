/*
 * Binds GameMsgKeyBoardBarFragment's annotated fields to views found by id in the inflated layout,
 * and routes clicks on the send and empty views to onSelectGame; unbind reverses both. Each
 * findRequired call throws if its id is missing, and its string argument names the field in that
 * error. The two click views are kept here so unbind can detach their listeners after the
 * fragment's fields are nulled.
 */
package com.game.ui.gameroom.keyboard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.widget.LiveMessageListView;
import com.lanvalix.R;

public class GameMsgKeyBoardBarFragment_ViewBinding implements Unbinder {
  private GameMsgKeyBoardBarFragment target;

  private View sendMsgClickView;
  private View emptyClickView;

  public GameMsgKeyBoardBarFragment_ViewBinding(final GameMsgKeyBoardBarFragment target,
      View source) {
    this.target = target;

    target.inputEt = Utils.findRequiredViewAsType(source, R.id.id_game_room_input_et, "field 'inputEt'", EditText.class);
    View sendView = Utils.findRequiredView(source, R.id.id_game_room_input_send, "field 'sendMsgView' and method 'onSelectGame'");
    target.sendMsgView = sendView;
    sendMsgClickView = sendView;
    // DebouncingOnClickListener ignores further clicks until a runnable it posts after the first
    // click has run.
    sendView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectGame(v);
      }
    });
    target.inputPrentView = Utils.findRequiredViewAsType(source, R.id.id_game_room_input_prent_view, "field 'inputPrentView'", ViewGroup.class);
    View emptyView = Utils.findRequiredView(source, R.id.id_empty_view, "field 'emptyView' and method 'onSelectGame'");
    target.emptyView = emptyView;
    emptyClickView = emptyView;
    emptyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectGame(v);
      }
    });
    target.liveMessageListView = Utils.findRequiredViewAsType(source, R.id.chatting_messages_lv, "field 'liveMessageListView'", LiveMessageListView.class);
  }

  @Override
  public void unbind() {
    GameMsgKeyBoardBarFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputEt = null;
    target.sendMsgView = null;
    target.inputPrentView = null;
    target.emptyView = null;
    target.liveMessageListView = null;

    sendMsgClickView.setOnClickListener(null);
    sendMsgClickView = null;
    emptyClickView.setOnClickListener(null);
    emptyClickView = null;
  }
}
