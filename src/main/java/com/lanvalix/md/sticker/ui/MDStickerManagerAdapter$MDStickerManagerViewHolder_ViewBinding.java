/*
 * Binds one sticker-manager row: a cover image, a title, a drag handle and a remove view, looked
 * up in the row view passed as source. It registers no listeners, so unbind() only nulls the four
 * holder fields and throws on a second call.
 */
package com.lanvalix.md.sticker.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

/**
 * Binds the views and clicks of MDStickerManagerAdapter.MDStickerManagerViewHolder to its layout (generated-style view binding).
 */
public class MDStickerManagerAdapter$MDStickerManagerViewHolder_ViewBinding implements Unbinder {
  private MDStickerManagerAdapter.MDStickerManagerViewHolder target;

  public MDStickerManagerAdapter$MDStickerManagerViewHolder_ViewBinding(final MDStickerManagerAdapter.MDStickerManagerViewHolder target, View source) {

    this.target = target;

    // The cover lookup requires a MicoImageView, and the title lookup requires a TextView.
    target.id_sticker_cover_iv = Utils.findRequiredViewAsType(source, R.id.id_sticker_cover_iv, "field 'id_sticker_cover_iv'", MicoImageView.class);
    target.id_sticker_title_tv = Utils.findRequiredViewAsType(source, R.id.id_sticker_title_tv, "field 'id_sticker_title_tv'", TextView.class);
    // Drag and remove views are stored as plain Views with no class check.
    target.id_sticker_drag_iv = Utils.findRequiredView(source, R.id.id_sticker_drag_iv, "field 'id_sticker_drag_iv'");
    target.id_sticker_remove_iv = Utils.findRequiredView(source, R.id.id_sticker_remove_iv, "field 'id_sticker_remove_iv'");
  }

  @Override
  public void unbind() {
    MDStickerManagerAdapter.MDStickerManagerViewHolder target = this.target;
    // Guards against clearing the same holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_sticker_cover_iv = null;
    target.id_sticker_title_tv = null;
    target.id_sticker_drag_iv = null;
    target.id_sticker_remove_iv = null;
  }
}
