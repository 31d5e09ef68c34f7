/*
 * Holds the views of a say-hi tip row, bound by id on top of MDChatBaseViewHolder. These are the
 * user's avatar, a like icon, the greeting text, a say-hi area with its label and an upload-avatar
 * text.
 */
package com.lanvalix.md.chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

public class MDChatSysSayHiTipViewHolder extends MDChatBaseViewHolder {

    @BindView(R.id.id_user_avatar_iv)
    MicoImageView userAvatarIv;
    /**
     * Typed as ImageView, so the view at id_like_people must be an ImageView for binding to
     * succeed.
     */
    @BindView(R.id.id_like_people)
    ImageView likePeopleRl;
    @BindView(R.id.id_say_hi_content)
    MicoTextView sayHiContentTv;
    @BindView(R.id.id_say_hi_to_people)
    View sayHiToPeople;
    @BindView(R.id.id_say_hi_tv)
    MicoTextView sayHiTv;
    @BindView(R.id.id_item_chat_upload_avatar_tv)
    TextView uploadAvatarTv;


}
