/*
 * Holder for a video share card with title, image, detail and extra title text, plus a FrameLayout
 * container, all added to the shared chat-row views.
 */
package com.lanvalix.md.chat.adapter;

import android.widget.FrameLayout;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

/**
 * * 视频分享    视频+描述+标题
 */
public class MDChatCard3ViewHolder extends MDChatBaseViewHolder {

    @BindView(R.id.chatting_card_title_tv)
    MicoTextView chattingCardTitleTv;

    @BindView(R.id.chatting_card_image_iv)
    MicoImageView chattingCardImageIv;

    @BindView(R.id.chatting_card_detail_tv)
    MicoTextView chattingCardDetailTv;

    @BindView(R.id.tv_add_title)
    MicoTextView tvAddTitle;

    @BindView(R.id.video_frame_container)
    FrameLayout videoFrameContainer;
}
