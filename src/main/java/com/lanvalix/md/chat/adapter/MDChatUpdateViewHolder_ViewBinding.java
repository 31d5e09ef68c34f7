/*
 * Binds the update chat row's title, image, detail and added-title views on top of the base chat
 * row binding, and nulls the four before the base unbind runs.
 */
package com.lanvalix.md.chat.adapter;

import android.view.View;

import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;
import widget.ui.textview.MicoTextView;

/**
 * Binds the views and clicks of MDChatUpdateViewHolder to its layout (generated-style view binding).
 */
public class MDChatUpdateViewHolder_ViewBinding extends MDChatBaseViewHolder_ViewBinding {
  private MDChatUpdateViewHolder target;

  public MDChatUpdateViewHolder_ViewBinding(final MDChatUpdateViewHolder target, View source) {
    // The base binding runs first, so shared row views are set before these four.
    super(target, source);

    this.target = target;

    // The title, image and detail ids are also used by the card-one row binding; each layout must
    // define them with these classes or the lookup throws IllegalStateException.
    target.chattingCardTitleTv = Utils.findRequiredViewAsType(source, R.id.chatting_card_title_tv, "field 'chattingCardTitleTv'", MicoTextView.class);
    target.chattingCardImageIv = Utils.findRequiredViewAsType(source, R.id.chatting_card_image_iv, "field 'chattingCardImageIv'", MicoImageView.class);
    target.chattingCardDetailTv = Utils.findRequiredViewAsType(source, R.id.chatting_card_detail_tv, "field 'chattingCardDetailTv'", MicoTextView.class);
    target.tvAddTitle = Utils.findRequiredViewAsType(source, R.id.tv_add_title, "field 'tvAddTitle'", MicoTextView.class);
  }

  @Override
  public void unbind() {
    MDChatUpdateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chattingCardTitleTv = null;
    target.chattingCardImageIv = null;
    target.chattingCardDetailTv = null;
    target.tvAddTitle = null;

    super.unbind();
  }
}
