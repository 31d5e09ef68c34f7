/*
 * Extends the base holder binding. The superclass constructor binds takePhotoLayout first, then
 * this class adds the selection index, image and video length views of an image cell. unbind
 * clears its own three fields before calling the superclass unbind.
 */
package com.lanvalix.md.image.select.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

/**
 * Binds the views and clicks of MDAlbumSelectAdapter.ImageViewHolder to its layout (generated-style view binding).
 */
public class MDAlbumSelectAdapter$ImageViewHolder_ViewBinding extends MDAlbumSelectAdapter$ViewHolder_ViewBinding {
  /**
   * This is kept apart from the superclass's private target so each level can check and clear its
   * own.
   */
  private MDAlbumSelectAdapter.ImageViewHolder target;

  public MDAlbumSelectAdapter$ImageViewHolder_ViewBinding(final MDAlbumSelectAdapter.ImageViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.selectIndexTV = Utils.findRequiredViewAsType(source, R.id.id_select_index_tv, "field 'selectIndexTV'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.id_image_iv, "field 'imageView'", MicoImageView.class);
    target.videoTimeTv = Utils.findRequiredViewAsType(source, R.id.id_video_time_tv, "field 'videoTimeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MDAlbumSelectAdapter.ImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectIndexTV = null;
    target.imageView = null;
    target.videoTimeTv = null;

    // The superclass unbind runs last so the base field is cleared too. A second unbind throws at
    // this class's check before it reaches the superclass.
    super.unbind();
  }
}
