/*
 * Shows a system line announcing a new friendship, formatted from string_game_chat_become_friend.
 * The name prefers the stored display name of the user whose id equals msg.convId and falls back
 * to the message's fromNick. Any exception while building the text is logged instead of breaking
 * the bind.
 */
package com.lanvalix.md.chat.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import butterknife.BindView;

import com.game.ui.chat.room.action.ChatActionSet;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder;
import com.lanvalix.R;
import com.lanvalix.data.store.UserInfoStore;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.user.UserInfo;

import widget.ui.view.utils.TextViewUtils;

public class MDChatBecomeFriendViewHolder extends GameChatBaseViewHolder {
    @BindView(R.id.id_chatting_sys_tv)
    TextView chattingSysTv;

    public MDChatBecomeFriendViewHolder(View itemView, ConvType convType, boolean clickable) {
        super(itemView, convType, clickable);
    }

    @Override
    public void bindContent(Activity activity, MsgEntity msg, String msgId, ChatDirection direction, ChatType chatType,
                            ChatActionSet botAction) {
        try {

            // A null message leaves whatever text the view already had.
            if (CheckUtils.isNotNull(msg)) {
                String msgNick = msg.fromNick;
                String nick = msgNick;
                // Looked up by convId, not fromId, so the name is the conversation partner's even
                // when the message came from the current user.
                UserInfo userInfo = UserInfoStore.getUserInfoFromStore(msg.convId);
                if (CheckUtils.isNotNull(userInfo)) {
                    nick = userInfo.getDisplayName();
                }
                TextViewUtils.setText(chattingSysTv, ResourceUtils.getFormattedString(R.string.string_game_chat_become_friend, nick));
            }
        } catch (Throwable t) {
            TagLogger.logThrowable(t);
        }
    }
}
