/*
 * Fills the card-one chat row's title, description, detail and image fields from its row view
 * after the base chat row binding has bound the shared fields. unbind clears them and then hands
 * over to the base unbind.
 */
package com.lanvalix.md.chat.adapter;

import android.view.View;
import android.view.View;

import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;
import widget.ui.textview.MicoTextView;

/**
 * Binds the views and clicks of MDChatCard1ViewHolder to its layout (generated-style view binding).
 */
public class MDChatCard1ViewHolder_ViewBinding extends MDChatBaseViewHolder_ViewBinding {
  /**
   * Typed as the card-one holder so its own fields can be reached; null once unbind has run.
   */
  private MDChatCard1ViewHolder target;

  public MDChatCard1ViewHolder_ViewBinding(final MDChatCard1ViewHolder target, View source) {
    // The base binding runs first, so shared row views are bound before the card views.
    super(target, source);

    this.target = target;

    target.chattingCardDescTv = Utils.findRequiredViewAsType(source, R.id.chatting_card_desc_tv, "field 'chattingCardDescTv'", MicoTextView.class);
    // Bound as a plain View with no class check, so the layout may use any view type for it.
    target.chattingCardView = Utils.findRequiredView(source, R.id.chatting_card_image_view, "field 'chattingCardView'");
    target.chattingCardTitleTv = Utils.findRequiredViewAsType(source, R.id.chatting_card_title_tv, "field 'chattingCardTitleTv'", MicoTextView.class);
    target.chattingCardDetailTv = Utils.findRequiredViewAsType(source, R.id.chatting_card_detail_tv, "field 'chattingCardDetailTv'", MicoTextView.class);
    target.chattingCardImageIv = Utils.findRequiredViewAsType(source, R.id.chatting_card_image_iv, "field 'chattingCardImageIv'", MicoImageView.class);
  }

  @Override
  public void unbind() {
    MDChatCard1ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chattingCardDescTv = null;
    target.chattingCardView = null;
    target.chattingCardTitleTv = null;
    target.chattingCardDetailTv = null;
    target.chattingCardImageIv = null;

    // Runs after this level's fields are nulled, so clearing goes from this row up to the base.
    super.unbind();
  }
}
