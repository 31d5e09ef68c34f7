/*
 * Chat row holder that adds only the gift action view to the shared chat-row views.
 */
package com.lanvalix.md.chat.adapter;

import android.view.View;

import butterknife.BindView;

import com.lanvalix.R;

public class ChatSendGiftTipViewHolder extends MDChatBaseViewHolder {

    @BindView(R.id.id_item_chat_send_gift_action_view)
    View chatSendGiftView;

}
