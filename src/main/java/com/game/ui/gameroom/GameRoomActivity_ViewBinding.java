/*
 * Looks up a GameRoomActivity's views in a source view tree, stores them in the activity's fields,
 * and wires click handlers that forward to the activity's methods. Each required lookup throws if
 * the id is missing or the view has the wrong type, so the layout must contain every id used here.
 * Views that get a listener are also kept in this object's own fields so unbind can detach them.
 * unbind clears everything; a second call throws.
 */
package com.game.ui.gameroom;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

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
import com.lanvalix.live.widget.HaveNewMsgTextView;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.NewTipsCountView;

public class GameRoomActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private GameRoomActivity target;

  /**
   * This field and the seven below it hold the uncast views that received click listeners. unbind
   * uses them to remove those listeners, independent of the activity's own fields, which it nulls
   * first.
   */
  private View haveNewMsgView;

  private View gameMicUpView;

  private View sendMsgView;

  private View inputRoomEtView;

  private View seatGuideTipView;

  private View gameViewerView;

  private View drawGuideTipView;

  private View msgDragView;

  public GameRoomActivity_ViewBinding(final GameRoomActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the id and casts it to the given class. The description string
    // only appears in the exception thrown when the view is absent or of another type.
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    target.gameRoomUserLayout = Utils.findRequiredViewAsType(source, R.id.id_game_user_view, "field 'gameRoomUserLayout'", GameRoomUserLayout.class);
    target.gameStatusLayout = Utils.findRequiredViewAsType(source, R.id.id_game_count_down_view, "field 'gameStatusLayout'", GameStatusLayout.class);
    target.liveMessageListView = Utils.findRequiredViewAsType(source, R.id.chatting_messages_lv, "field 'liveMessageListView'", LiveMessageListView.class);
    // For a view with both a field and a click method, the view is found once as a plain View. It
    // is then cast for the field, and the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.have_new_msg, "field 'haveNewMsg' and method 'onNewMsgViewClickListener'");
    target.haveNewMsg = Utils.castView(view, R.id.have_new_msg, "field 'haveNewMsg'", HaveNewMsgTextView.class);
    haveNewMsgView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive while an earlier click is
    // still being debounced, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNewMsgViewClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_game_mic_up_view, "field 'gameMicUpView' and method 'onMicViewClickListener'");
    target.gameMicUpView = Utils.castView(view, R.id.id_game_mic_up_view, "field 'gameMicUpView'", GameMicLayout.class);
    gameMicUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMicViewClickListener();
      }
    });
    // Stored as a plain View with no cast, so any view type with this id is accepted.
    view = Utils.findRequiredView(source, R.id.id_game_room_input_send, "field 'sendMsgView' and method 'onSendText'");
    target.sendMsgView = view;
    sendMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendText(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_game_room_input_et, "field 'inputRoomEt' and method 'onSendFakeTextMsg'");
    target.inputRoomEt = Utils.castView(view, R.id.id_game_room_input_et, "field 'inputRoomEt'", TextView.class);
    inputRoomEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendFakeTextMsg();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_game_room_seat_guide_tip_view, "field 'gameRoomSeatGuideTipView' and method 'onGuideViewClick'");
    target.gameRoomSeatGuideTipView = Utils.castView(view, R.id.id_game_room_seat_guide_tip_view, "field 'gameRoomSeatGuideTipView'", GameRoomSeatGuideTipView.class);
    seatGuideTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGuideViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_game_room_viewer_layout, "field 'gameViewerLayout' and method 'onGameRoomViewerClick'");
    target.gameViewerLayout = Utils.castView(view, R.id.id_game_room_viewer_layout, "field 'gameViewerLayout'", GameViewerLayout.class);
    gameViewerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGameRoomViewerClick();
      }
    });
    // The send button, this guide tip and the message drag layout all call onSendText. Each passes
    // the clicked view, which is the only thing that differs between them.
    view = Utils.findRequiredView(source, R.id.id_game_room_draw_guide_tip_view, "field 'gameRoomDrawGuideTipView' and method 'onSendText'");
    target.gameRoomDrawGuideTipView = view;
    drawGuideTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendText(v);
      }
    });
    // Only assigned to the field, with no listener, so it has no tracked copy to clear in unbind.
    target.gameRoomDrawGuideTipIconView = Utils.findRequiredView(source, R.id.id_game_room_draw_guide_tip_arrow_view, "field 'gameRoomDrawGuideTipIconView'");
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.id_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.id_game_room_msg_drag_layout, "field 'gameMsgDragLayout' and method 'onSendText'");
    target.gameMsgDragLayout = Utils.castView(view, R.id.id_game_room_msg_drag_layout, "field 'gameMsgDragLayout'", GameMsgDragLayout.class);
    msgDragView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendText(v);
      }
    });
    target.gameMsgCountView = Utils.findRequiredViewAsType(source, R.id.game_room_msg_count_view, "field 'gameMsgCountView'", NewTipsCountView.class);
    target.gameRoomSlideMessageLayout = Utils.findRequiredViewAsType(source, R.id.id_game_message_layout, "field 'gameRoomSlideMessageLayout'", GameRoomSlideMessageLayout.class);
    target.gameSizeFrameLayout = Utils.findRequiredViewAsType(source, R.id.id_game_room_view, "field 'gameSizeFrameLayout'", GameSizeFrameLayout.class);
  }

  @Override
  public void unbind() {
    GameRoomActivity target = this.target;
    // Copying target to a local before clearing the field lets the resets below still reach the
    // activity. The null check makes a second unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbar = null;
    target.gameRoomUserLayout = null;
    target.gameStatusLayout = null;
    target.liveMessageListView = null;
    target.haveNewMsg = null;
    target.gameMicUpView = null;
    target.sendMsgView = null;
    target.inputRoomEt = null;
    target.gameRoomSeatGuideTipView = null;
    target.gameViewerLayout = null;
    target.gameRoomDrawGuideTipView = null;
    target.gameRoomDrawGuideTipIconView = null;
    target.drawerLayout = null;
    target.gameMsgDragLayout = null;
    target.gameMsgCountView = null;
    target.gameRoomSlideMessageLayout = null;
    target.gameSizeFrameLayout = null;

    // Each listener is removed before its reference is dropped, so the views stop holding
    // anonymous listeners that point at the activity.
    haveNewMsgView.setOnClickListener(null);
    haveNewMsgView = null;
    gameMicUpView.setOnClickListener(null);
    gameMicUpView = null;
    sendMsgView.setOnClickListener(null);
    sendMsgView = null;
    inputRoomEtView.setOnClickListener(null);
    inputRoomEtView = null;
    seatGuideTipView.setOnClickListener(null);
    seatGuideTipView = null;
    gameViewerView.setOnClickListener(null);
    gameViewerView = null;
    drawGuideTipView.setOnClickListener(null);
    drawGuideTipView = null;
    msgDragView.setOnClickListener(null);
    msgDragView = null;
  }
}
