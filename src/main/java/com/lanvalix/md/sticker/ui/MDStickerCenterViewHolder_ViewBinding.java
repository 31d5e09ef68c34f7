/*
 * Extends the parent ViewHolder binding to fill five more fields of MDStickerCenterViewHolder. The
 * parent constructor runs first and binds tvName, then this class binds its own views. unbind()
 * clears this class's fields before calling the parent's unbind(), which then clears tvName using
 * the parent's separate target reference.
 */
package com.lanvalix.md.sticker.ui;

import android.view.View;

import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.main.me.view.StickerDownloadLayout;

/**
 * Binds the views and clicks of MDStickerCenterViewHolder to its layout (generated-style view binding).
 */
public class MDStickerCenterViewHolder_ViewBinding extends MDStickerCenterAdapter$ViewHolder_ViewBinding {
  /**
   * Private to this class and separate from the parent's target field; each class nulls its own in
   * unbind().
   */
  private MDStickerCenterViewHolder target;

  public MDStickerCenterViewHolder_ViewBinding(final MDStickerCenterViewHolder target, View source) {
    // Must come first in the constructor, so tvName is bound before the subclass fields.
    super(target, source);

    this.target = target;

    // Untyped lookups store plain Views; only the cover and download layout are class-checked.
    target.contentLayout = Utils.findRequiredView(source, R.id.id_sticker_content_layout, "field 'contentLayout'");
    target.newVipIndicator = Utils.findRequiredView(source, R.id.iv_sticker_new_vip, "field 'newVipIndicator'");
    target.stickerCover = Utils.findRequiredViewAsType(source, R.id.iv_sticker_cover, "field 'stickerCover'", MicoImageView.class);
    target.gifIndicator = Utils.findRequiredView(source, R.id.id_gif_indicator, "field 'gifIndicator'");
    target.downloadLayout = Utils.findRequiredViewAsType(source, R.id.fl_btn_download, "field 'downloadLayout'", StickerDownloadLayout.class);
  }

  @Override
  public void unbind() {
    MDStickerCenterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLayout = null;
    target.newVipIndicator = null;
    target.stickerCover = null;
    target.gifIndicator = null;
    target.downloadLayout = null;

    // Chains to the parent so tvName is also cleared. The parent's own null check makes a second
    // unbind throw even if this class's check were passed.
    super.unbind();
  }
}
