/*
 * Holds the views common to chat message rows, filled in by MDChatBaseViewHolder_ViewBinding and
 * cleared by its unbind. Only the time header views are required; the others are looked up
 * optionally or with findViewById and stay null when a row layout lacks them, so subclasses have
 * to check them before use.
 */
package com.lanvalix.md.chat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.game.widget.MsgStatusView;
import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder;

public abstract class MDChatBaseViewHolder extends BaseViewHolder {


    @BindView(R.id.id_chat_voice_unread_tip_view)
    View chatVoiceUnReadTip;

    @BindView(R.id.id_chatting_time_rl)
    View chattingTimeLv;                   // 时间控件

    @BindView(R.id.id_chatting_time_tv)
    TextView cahttingTimeTv;               // 主要时间控件

    @BindView(R.id.id_chatting_time_loc_tv)
    TextView chattingTimeLocTv;            // 地点、时间控件

    @BindView(R.id.id_user_avatar_iv)
    MicoImageView chattingAvatarIv;               // 头像控件

    @BindView(R.id.id_chatting_not_friend_tip_tv)
    TextView chattingNotFriendTipTv;   // 不是朋友

    @BindView(R.id.chatting_state_iv)
    MsgStatusView msgStatusView;        // 消息状态

    /**
     * Bound with plain findViewById, so it is null when the layout has no such view.
     */
    @BindView(R.id.chatting_card_content)
    View chattingCardContent;           // 消息内容

    @BindView(R.id.md_item_chat_user_name)
    TextView groupChatUserNameTv;

    protected MDChatBaseViewHolder() {
        super(null);
    }
}
