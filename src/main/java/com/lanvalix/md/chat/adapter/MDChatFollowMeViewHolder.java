/*
 * Holder for a row with a relation text and a content text, both added to the shared chat-row
 * views.
 */
package com.lanvalix.md.chat.adapter;

import butterknife.BindView;

import com.lanvalix.R;

import widget.ui.textview.MicoTextView;

public class MDChatFollowMeViewHolder extends MDChatBaseViewHolder {

    @BindView(R.id.chatting_user_relation)
    MicoTextView userRelation;
    @BindView(R.id.chatting_content_tv)
    MicoTextView chattingContent;

    public MDChatFollowMeViewHolder() {

    }
}
