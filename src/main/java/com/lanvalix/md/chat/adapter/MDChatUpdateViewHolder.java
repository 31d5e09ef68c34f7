/*
 * Holds the views of an upgrade card row: a title, an image, a detail text and one more title
 * view, all bound by id on top of MDChatBaseViewHolder.
 */
package com.lanvalix.md.chat.adapter;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

/**
 *  升级消息
 */
public class MDChatUpdateViewHolder extends MDChatBaseViewHolder {

    @BindView(R.id.chatting_card_title_tv)
    MicoTextView chattingCardTitleTv;
    @BindView(R.id.chatting_card_image_iv)
    MicoImageView chattingCardImageIv;
    @BindView(R.id.chatting_card_detail_tv)
    MicoTextView chattingCardDetailTv;
    @BindView(R.id.tv_add_title)
    MicoTextView tvAddTitle;

}
