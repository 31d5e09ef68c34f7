/*
 * Holder for a share card with two to four images, per its doc comment. Its fields form four
 * numbered slots, t21 to t24, each with a layout view, an image and a caption text. Only the t23
 * and t24 slots also carry a line view.
 */
package com.lanvalix.md.chat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

/**
 *
 * 多图分享（2-4张图）
 */
public class MDChatCard2ViewHolder extends MDChatBaseViewHolder {

    @BindView(R.id.chatting_card_t21_tv)
    TextView chattingCardT21Tv;
    @BindView(R.id.chatting_card_t22_tv)
    TextView chattingCardT22Tv;

    @BindView(R.id.chatting_card_t23_tv)
    TextView chattingCardT23Tv;
    @BindView(R.id.chatting_card_t23_line)
    View chattingCardT23Line;

    @BindView(R.id.chatting_card_t24_tv)
    TextView chattingCardT24Tv;
    @BindView(R.id.chatting_card_t24_line)
    View chattingCardT24Line;


   @BindView(R.id.chatting_card_t21_lv)
   View chattingCardT21Lv;
    @BindView(R.id.chatting_card_t21_iv)
    MicoImageView chattingCardT21Iv;

    @BindView(R.id.chatting_card_t22_lv)
    View chattingCardT22Lv;
    @BindView(R.id.chatting_card_t22_iv)
    MicoImageView chattingCardT22Iv;

    @BindView(R.id.chatting_card_t23_lv)
    View chattingCardT23Lv;
    @BindView(R.id.chatting_card_t23_iv)
    MicoImageView chattingCardT23Iv;

    @BindView(R.id.chatting_card_t24_lv)
    View chattingCardT24Lv;
    @BindView(R.id.chatting_card_t24_iv)
    MicoImageView chattingCardT24Iv;


}
