/*
 * Holds two image views for a sticker row, bound by the ids chatting_item_paster_siv and
 * chatting_item_paster_giv on top of MDChatBaseViewHolder.
 */
package com.lanvalix.md.chat.adapter;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

public class MDChatStickerViewHolder extends MDChatBaseViewHolder {

    @BindView(R.id.chatting_item_paster_siv)
    MicoImageView chattingPasterSiv;
    @BindView(R.id.chatting_item_paster_giv)
    MicoImageView chattingPasterGiv;

}
