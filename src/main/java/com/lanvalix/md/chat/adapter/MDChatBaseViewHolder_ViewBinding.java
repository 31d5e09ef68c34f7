/*
 * Looks up the shared chat-row views in a row's root view, stores them on the holder, and nulls
 * them all on unbind. The three time header views are required, so a layout without them fails at
 * bind time. Avatar, not-friend tip, status view and user name are optional and left null when
 * absent; the voice-unread tip and the content card use findViewById, which also yields null.
 * Subclass bindings run this constructor first and this unbind last.
 */
package com.lanvalix.md.chat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.widget.MsgStatusView;
import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

public class MDChatBaseViewHolder_ViewBinding implements Unbinder {
    private MDChatBaseViewHolder target;

    public MDChatBaseViewHolder_ViewBinding(MDChatBaseViewHolder target, View source) {
        this.target = target;
        target.chattingTimeLv = Utils.findRequiredView(source, R.id.id_chatting_time_rl, "field 'chattingTimeLv'");
        target.cahttingTimeTv = Utils.findRequiredViewAsType(source, R.id.id_chatting_time_tv, "field 'cahttingTimeTv'", TextView.class);
        target.chattingTimeLocTv = Utils.findRequiredViewAsType(source, R.id.id_chatting_time_loc_tv, "field 'chattingTimeLocTv'", TextView.class);
        target.chattingAvatarIv = Utils.findOptionalViewAsType(source, R.id.id_user_avatar_iv, "field 'chattingAvatarIv'", MicoImageView.class);
        target.chattingNotFriendTipTv = Utils.findOptionalViewAsType(source, R.id.id_chatting_not_friend_tip_tv, "field 'chattingNotFriendTipTv'", TextView.class);
        target.chatVoiceUnReadTip = source.findViewById(R.id.id_chat_voice_unread_tip_view);
        target.msgStatusView = Utils.findOptionalViewAsType(source, R.id.chatting_state_iv, "field 'msgStatusView'", MsgStatusView.class);
        target.chattingCardContent = source.findViewById(R.id.chatting_card_content);
        target.groupChatUserNameTv = Utils.findOptionalViewAsType(source, R.id.md_item_chat_user_name, "field 'groupChatUserNameTv'", TextView.class);
    }

    @Override
    public void unbind() {
        MDChatBaseViewHolder target = this.target;
        // Checking target makes a repeated unbind throw instead of nulling fields a second time.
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
