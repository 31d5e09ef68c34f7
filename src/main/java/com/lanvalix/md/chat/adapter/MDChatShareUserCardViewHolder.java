/*
 * Holds the views of a shared user card row, bound by id on top of MDChatBaseViewHolder. These are
 * the card image, the detail text, the user's name, age and VIP labels, a region image and a
 * gender/age view.
 */
package com.lanvalix.md.chat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

/**
 * <pre>
 *     msg : 用于展示名片信息
 * </pre>
 */
public class MDChatShareUserCardViewHolder extends MDChatBaseViewHolder {

    @BindView(R.id.chatting_share_user_card_iv)
    MicoImageView chattingShareUserCardIv;
    @BindView(R.id.chatting_share_user_card_detail_tv)
    MicoTextView chattingShareUserCardDetailTv;
    @BindView(R.id.id_user_age_tv)
    TextView userAgeTv;
    @BindView(R.id.id_user_name_tv)
    MicoTextView userNameTv;
    /**
     * Declared as plain View, so the view at this id binds whatever its type.
     */
    @BindView(R.id.id_user_gendar_age_lv)
    View userGenderAgeLv;
    @BindView(R.id.chatting_share_user_card_region)
    MicoImageView chattingShareUserCardRegion;
    @BindView(R.id.id_user_vip_tv)
    TextView userVipTv;
}
