/*
 * Holder for a rich-text share card, adding only a title text view to the shared chat-row views.
 */
package com.lanvalix.md.chat.adapter;

import butterknife.BindView;

import com.lanvalix.R;

import widget.ui.textview.MicoTextView;

/**
 * 富文本分享
 */
public class MDChatCard4ViewHolder extends MDChatBaseViewHolder {

    @BindView(R.id.chatting_card_title_tv)
    MicoTextView chattingCardTitleTv;           // 消息内容

}
