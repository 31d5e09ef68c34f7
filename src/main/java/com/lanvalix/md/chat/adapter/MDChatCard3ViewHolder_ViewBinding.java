/*
 * Fills the five video-card views on top of the shared chat-row fields set by
 * MDChatBaseViewHolder_ViewBinding, and on unbind clears them before the base clears its own.
 * Every lookup here is required, so unlike the optional base fields, a layout missing any of these
 * ids fails when the binding is created.
 */
package com.lanvalix.md.chat.adapter;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

public class MDChatCard3ViewHolder_ViewBinding extends MDChatBaseViewHolder_ViewBinding {
    private MDChatCard3ViewHolder target;

    public MDChatCard3ViewHolder_ViewBinding(MDChatCard3ViewHolder target, View source) {
        // The base binding runs first and fills the shared fields before the card views are
        // attached.
        super(target, source);
        this.target = target;
        target.chattingCardTitleTv = Utils.findRequiredViewAsType(source, R.id.chatting_card_title_tv, "field 'chattingCardTitleTv'", MicoTextView.class);
        target.chattingCardImageIv = Utils.findRequiredViewAsType(source, R.id.chatting_card_image_iv, "field 'chattingCardImageIv'", MicoImageView.class);
        target.chattingCardDetailTv = Utils.findRequiredViewAsType(source, R.id.chatting_card_detail_tv, "field 'chattingCardDetailTv'", MicoTextView.class);
        target.tvAddTitle = Utils.findRequiredViewAsType(source, R.id.tv_add_title, "field 'tvAddTitle'", MicoTextView.class);
        target.videoFrameContainer = Utils.findRequiredViewAsType(source, R.id.video_frame_container, "field 'videoFrameContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MDChatCard3ViewHolder target = this.target;
        // A second unbind throws here because target was nulled by the first, so the base's own
        // check is never reached on that call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.chattingCardTitleTv = null;
        target.chattingCardImageIv = null;
        target.chattingCardDetailTv = null;
        target.tvAddTitle = null;
        target.videoFrameContainer = null;
        super.unbind();
    }

}
