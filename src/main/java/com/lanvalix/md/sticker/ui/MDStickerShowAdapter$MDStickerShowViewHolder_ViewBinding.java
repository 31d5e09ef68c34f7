/*
 * Binds the single cover image of one sticker-show row, and unbind() nulls it. It has no
 * listeners, and a second unbind throws.
 */
package com.lanvalix.md.sticker.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

/**
 * Binds the views and clicks of MDStickerShowAdapter.MDStickerShowViewHolder to its layout (generated-style view binding).
 */
public class MDStickerShowAdapter$MDStickerShowViewHolder_ViewBinding implements Unbinder {
  private MDStickerShowAdapter.MDStickerShowViewHolder target;

  public MDStickerShowAdapter$MDStickerShowViewHolder_ViewBinding(final MDStickerShowAdapter.MDStickerShowViewHolder target, View source) {

    this.target = target;

    // Fails at bind time if the id is absent or the view is not a MicoImageView.
    target.id_sticker_show_cover_iv = Utils.findRequiredViewAsType(source, R.id.id_sticker_show_cover_iv, "field 'id_sticker_show_cover_iv'", MicoImageView.class);
  }

  @Override
  public void unbind() {
    MDStickerShowAdapter.MDStickerShowViewHolder target = this.target;
    // Repeat unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_sticker_show_cover_iv = null;
  }
}
