/*
 * Connects GameRoomSingleChatFragment to its layout. The constructor finds each required view by
 * id, assigns the fragment's fields, and routes clicks on the send button, the root layout and the
 * close view to onViewClickListener through debounced listeners. unbind nulls those fields and
 * detaches the listeners, and it may run only once.
 */
package com.game.ui.chat.room;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

import widget.md.view.swiperefresh.RecyclerSwipeLayout;

public class GameRoomSingleChatFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call is detected.
   */
  private GameRoomSingleChatFragment target;

  /**
   * These click views are kept so unbind can remove their listeners; the close view has no field
   * on the fragment.
   */
  private View viewChattingKbLv;

  private View viewSendIv;

  private View viewGameChatClose;

  public GameRoomSingleChatFragment_ViewBinding(final GameRoomSingleChatFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method bound to this id, for the error raised
    // when the view is missing.
    view = Utils.findRequiredView(source, R.id.chatting_kb_lv, "field 'rootView' and method 'onViewClickListener'");
    target.rootView = view;
    viewChattingKbLv = view;
    // The listener is debounced, so rapid repeated taps don't call onViewClickListener several
    // times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    target.chatEditText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'chatEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.id_send_iv, "field 'msgSendIv' and method 'onViewClickListener'");
    target.msgSendIv = view;
    viewSendIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    target.recyclerSwipeLayout = Utils.findRequiredViewAsType(source, R.id.id_swipe_recycler_layout, "field 'recyclerSwipeLayout'", RecyclerSwipeLayout.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
    // Bound only for its click; no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.id_game_chat_close_view, "method 'onViewClickListener'");
    viewGameChatClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GameRoomSingleChatFragment target = this.target;
    // A second unbind throws instead of clearing things silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.chatEditText = null;
    target.msgSendIv = null;
    target.recyclerSwipeLayout = null;
    target.userNameTv = null;

    // Detaches the click listeners so the views no longer reference the fragment.
    viewChattingKbLv.setOnClickListener(null);
    viewChattingKbLv = null;
    viewSendIv.setOnClickListener(null);
    viewSendIv = null;
    viewGameChatClose.setOnClickListener(null);
    viewGameChatClose = null;
  }
}
