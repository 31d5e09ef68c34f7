/*
 * Renders a text message bubble. bindContent first styles the bubble for the direction, the sender
 * and the type, then picks the text. That text is the MsgTextEntity content for ChatType.TEXT, a
 * stranger tip on sent STRANGER_TIPS messages, or a not-supported string for any other type. After
 * the debug id is shown, ChatUtils.setLinkText writes the final text with the @-me name taken from
 * the text entity.
 */
package com.lanvalix.md.chat.adapter;

import android.app.Activity;
import android.view.View;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import butterknife.BindView;

import com.game.ui.chat.room.action.ChatActionSet;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder;
import com.lanvalix.R;
import com.lanvalix.md.chat.utils.ChatUtils;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;

import widget.ui.textview.MicoTextView;

/**
 * <pre>
 *     msg : 聊天文本类型消息展示
 * </pre>
 */
public class MDChatTextViewHolder extends GameChatBaseViewHolder {

    @BindView(R.id.chatting_content_tv)
    MicoTextView chattingContent;

    public MDChatTextViewHolder(View itemView, ConvType convType) {
        super(itemView, convType, false);
    }

    /**
     * Lets a caller pass the base class flag that the two-argument constructor fixes to false.
     */
    public MDChatTextViewHolder(View itemView, ConvType convType, boolean replace) {
        super(itemView, convType, replace);
    }

    @Override
    public void bindContent(Activity activity,
                            MsgEntity entity,
                            String debugId,
                            ChatDirection direction,
                            ChatType type,
                            ChatActionSet actionSet) {

        setBubbleBackground(chattingCardContent, direction, entity.fromId, type);

        String tipText;
        // Stays null for non-TEXT types, which also leaves myChatName null below.
        MsgTextEntity msgTextEntity = null;

        if (ChatType.TEXT == type) {
            msgTextEntity = (MsgTextEntity) entity.extensionData;
            //得到文本内容
            tipText = msgTextEntity.content;
            if (ChatDirection.SEND == direction) {

                //发送消息时处理陌生人显示
                if (CheckUtils.allNotNull(msgTextEntity.msgTextType)
                        && MsgTextEntity.MsgTextType.STRANGER_TIPS == msgTextEntity.msgTextType
                        && !CheckUtils.isBlank(msgTextEntity.strangerTipContent)) {
                    tipText = msgTextEntity.strangerTipContent;
                }
            }
        } else {
            tipText = ResourceUtils.getStringSafe(R.string.string_game_chat_type_not_support);
        }
        showDebugId(chattingContent, debugId, actionSet);

        //游戏房文本消息是否需要@
        String myChatName = null;
        if (CheckUtils.allNotNull(msgTextEntity)) {
            myChatName = msgTextEntity.getAtMeName();
        }
        ChatUtils.setLinkText(activity, chattingContent, debugId, tipText, myChatName);
    }

}
