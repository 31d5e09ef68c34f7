/*
 * Attaches the gift tip holder's action view after the base binding has filled the shared row
 * fields, and clears it on unbind before the base clears its own.
 */
package com.lanvalix.md.chat.adapter;

import android.view.View;

import butterknife.internal.Utils;

import com.lanvalix.R;

public class ChatSendGiftTipViewHolder_ViewBinding extends MDChatBaseViewHolder_ViewBinding {

    private ChatSendGiftTipViewHolder target;

    public ChatSendGiftTipViewHolder_ViewBinding(ChatSendGiftTipViewHolder target, View source) {
        super(target, source);
        this.target = target;
        target.chatSendGiftView = Utils.findRequiredView(source, R.id.id_item_chat_send_gift_action_view, "field 'chatSendGiftView'");
    }

    @Override
    public void unbind() {
        ChatSendGiftTipViewHolder target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.chatSendGiftView = null;
        super.unbind();
    }

}
