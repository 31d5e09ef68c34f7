/*
 * Connects the GameChatBaseViewHolder view fields to views found in the row, and clears them again
 * on unbind. Required views cause the library helper to throw if they are absent. Optional views
 * are simply left null. unbind may be called once. A second call throws because the target has
 * already been cleared.
 */
package com.game.ui.chat.room.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.widget.MsgStatusView;
import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameChatBaseViewHolder_ViewBinding implements Unbinder {
  private GameChatBaseViewHolder target;

  public GameChatBaseViewHolder_ViewBinding(GameChatBaseViewHolder target, View source) {
    this.target = target;

    // These three time-header views are required, so a row layout must contain them.
    target.chattingTimeLv = Utils.findRequiredView(source, R.id.id_chatting_time_rl, "field 'chattingTimeLv'");
    target.cahttingTimeTv = Utils.findRequiredViewAsType(source, R.id.id_chatting_time_tv, "field 'cahttingTimeTv'", TextView.class);
    target.chattingTimeLocTv = Utils.findRequiredViewAsType(source, R.id.id_chatting_time_loc_tv, "field 'chattingTimeLocTv'", TextView.class);
    // Optional lookups leave the field null when the layout lacks the view. bindAvatar, bindStatus
    // and bindGroupName check for that.
    target.chattingAvatarIv = Utils.findOptionalViewAsType(source, R.id.id_user_avatar_iv, "field 'chattingAvatarIv'", MicoImageView.class);
    target.chattingNotFriendTipTv = Utils.findOptionalViewAsType(source, R.id.id_chatting_not_friend_tip_tv, "field 'chattingNotFriendTipTv'", TextView.class);
    // A plain findViewById gives null, not an error, when the view is missing.
    target.chatVoiceUnReadTip = source.findViewById(R.id.id_chat_voice_unread_tip_view);
    target.msgStatusView = Utils.findOptionalViewAsType(source, R.id.chatting_state_iv, "field 'msgStatusView'", MsgStatusView.class);
    target.chattingCardContent = source.findViewById(R.id.chatting_card_content);
    target.groupChatUserNameTv = Utils.findOptionalViewAsType(source, R.id.md_item_chat_user_name, "field 'groupChatUserNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GameChatBaseViewHolder target = this.target;
    // Clearing target first makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chattingTimeLv = null;
    target.cahttingTimeTv = null;
    target.chattingTimeLocTv = null;
    target.chattingAvatarIv = null;
    target.chattingNotFriendTipTv = null;
    target.chatVoiceUnReadTip = null;
    target.msgStatusView = null;
    target.chattingCardContent = null;
    target.groupChatUserNameTv = null;
  }
}
