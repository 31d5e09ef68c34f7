/*
 * Shows one line of system tip text in a chat row. For the four single video chat invite states
 * (invite, cancel, time out, refuse) the text is a string resource chosen by whether the message
 * was received. For any other chat type the text is the content of the entity's MsgSysTipEntity
 * extension data. Whatever is chosen is written into chattingSysTv through TextViewUtils.
 */
package com.lanvalix.md.chat.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import base.common.logger.TagLogger;
import base.common.util.ResourceUtils;

import butterknife.BindView;

import com.game.ui.chat.room.action.ChatActionSet;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder;
import com.lanvalix.R;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgSysTipEntity;

import widget.ui.view.utils.TextViewUtils;

/**
 * <pre>
 *     游戏聊天室中显示的系统级别的tips
 *     不做其它特殊功能
 * </pre>
 */
public class MDChatSysTipViewHolder extends GameChatBaseViewHolder {

    @BindView(R.id.id_chatting_sys_tv)
    TextView chattingSysTv;

    public MDChatSysTipViewHolder(View itemView, ConvType convType, boolean onlyShowContent) {
        super(itemView, convType, onlyShowContent);
    }

    @Override
    public void bindContent(Activity activity, MsgEntity entity, String debugId, ChatDirection direction, ChatType type, ChatActionSet actionSet) {
        // Stays null if the extension data cast or read fails, and in that case null is what gets
        // passed to setText at the end.
        String tipText = null;

        if (ChatType.VIDEO_CHAT_SINGLE_INVITE == type) {
            // Any direction other than RECV, not only SEND, takes the sender-side text.
            if (ChatDirection.RECV == direction) {
                tipText = ResourceUtils.getStringSafe(R.string.string_chat_video_msg_get_invite);
            } else {
                tipText = ResourceUtils.getStringSafe(R.string.string_chat_start_video_chat);
            }
        } else if (ChatType.VIDEO_CHAT_SINGLE_INVITE_CANCEL == type) {
            if (ChatDirection.RECV == direction) {
                tipText = ResourceUtils.getStringSafe(R.string.string_chat_video_msg_other_end_invite);
            } else {
                tipText = ResourceUtils.getStringSafe(R.string.string_chat_video_cancel_invite_myself);
            }
        } else if (ChatType.VIDEO_CHAT_SINGLE_INVITE_TIME_OUT == type) {
            if (ChatDirection.RECV == direction) {
                tipText = ResourceUtils.getStringSafe(R.string.string_chat_video_msg_out_time_send);
            } else {
                tipText = ResourceUtils.getStringSafe(R.string.string_chat_video_msg_no_response);
            }
        } else if (ChatType.VIDEO_CHAT_SINGLE_INVITE_REFUSE == type) {
            if (ChatDirection.RECV == direction) {
                tipText = ResourceUtils.getStringSafe(R.string.string_chat_video_msg_refuse_send);
            } else {
                tipText = ResourceUtils.getStringSafe(R.string.string_chat_video_msg_refuse_receive);
            }
        } else {
            // A failed cast, or a null extensionData when reading content, is caught and logged so
            // binding goes on; tipText then keeps its null.
            try {
                tipText = ((MsgSysTipEntity) entity.extensionData).content;
                TextViewUtils.setText(chattingSysTv, tipText);
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
        }
        // Runs after every branch, so the video tips and the extension-data text both reach the
        // view here.
        TextViewUtils.setText(chattingSysTv, tipText);
    }
}
