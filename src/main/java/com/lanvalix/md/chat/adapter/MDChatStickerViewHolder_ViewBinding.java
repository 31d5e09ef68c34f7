/*
 * Binds the two image views of the sticker chat row, both as MicoImageView, on top of the base
 * chat row binding. unbind nulls both, then calls the base unbind.
 */
package com.lanvalix.md.chat.adapter;

import android.view.View;

import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

/**
 * Binds the views and clicks of MDChatStickerViewHolder to its layout (generated-style view binding).
 */
public class MDChatStickerViewHolder_ViewBinding extends MDChatBaseViewHolder_ViewBinding {
  private MDChatStickerViewHolder target;

  public MDChatStickerViewHolder_ViewBinding(final MDChatStickerViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
    // view is not a MicoImageView.
    target.chattingPasterSiv = Utils.findRequiredViewAsType(source, R.id.chatting_item_paster_siv, "field 'chattingPasterSiv'", MicoImageView.class);
    target.chattingPasterGiv = Utils.findRequiredViewAsType(source, R.id.chatting_item_paster_giv, "field 'chattingPasterGiv'", MicoImageView.class);
  }

  @Override
  public void unbind() {
    MDChatStickerViewHolder target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chattingPasterSiv = null;
    target.chattingPasterGiv = null;

    super.unbind();
  }
}
