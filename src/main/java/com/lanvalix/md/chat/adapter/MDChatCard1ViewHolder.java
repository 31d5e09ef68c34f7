/*
 * Holder for a share card with one image, a title, a description and a detail line, added to the
 * shared chat-row views; the image has both a plain View field and a MicoImageView field.
 */
package com.lanvalix.md.chat.adapter;

import android.view.View;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

/**
 * 1张图+描述+标题
 */
public class MDChatCard1ViewHolder extends MDChatBaseViewHolder {

    @BindView(R.id.chatting_card_desc_tv)
    MicoTextView chattingCardDescTv;           // 消息内容

    @BindView(R.id.chatting_card_image_view)
    View chattingCardView;

    @BindView(R.id.chatting_card_title_tv)
    MicoTextView chattingCardTitleTv;           // 消息内容

    @BindView(R.id.chatting_card_detail_tv)
    MicoTextView chattingCardDetailTv;

    @BindView(R.id.chatting_card_image_iv)
    MicoImageView chattingCardImageIv;
}
