/*
 * Attaches the become-friend holder's system text view after the game chat-row binding and clears
 * it on unbind before delegating upward; the view is required, so a layout lacking it fails when
 * the binding is created.
 */
package com.lanvalix.md.chat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder_ViewBinding;
import com.lanvalix.R;

public class MDChatBecomeFriendViewHolder_ViewBinding extends GameChatBaseViewHolder_ViewBinding {

    private MDChatBecomeFriendViewHolder target;

    public MDChatBecomeFriendViewHolder_ViewBinding(MDChatBecomeFriendViewHolder target, View source) {
        super(target, source);
        this.target = target;
        target.chattingSysTv = Utils.findRequiredViewAsType(source, R.id.id_chatting_sys_tv, "field 'chattingSysTv'", TextView.class);
    }

    @Override
    public void unbind() {
        MDChatBecomeFriendViewHolder target = this.target;
        // Throws on a second unbind because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.chattingSysTv = null;
        super.unbind();
    }

}
