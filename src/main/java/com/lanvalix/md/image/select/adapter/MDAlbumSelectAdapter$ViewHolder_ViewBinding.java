/*
 * Binds the single takePhotoLayout view of MDAlbumSelectAdapter.ViewHolder and clears it in
 * unbind. The image holder binding extends this class.
 */
package com.lanvalix.md.image.select.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;

/**
 * Binds the views and clicks of MDAlbumSelectAdapter.ViewHolder to its layout (generated-style view binding).
 */
public class MDAlbumSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MDAlbumSelectAdapter.ViewHolder target;

  public MDAlbumSelectAdapter$ViewHolder_ViewBinding(final MDAlbumSelectAdapter.ViewHolder target, View source) {

    this.target = target;

    // The view is required, so every layout bound through this holder, including image cells, must
    // contain id_content_lv.
    target.takePhotoLayout = Utils.findRequiredView(source, R.id.id_content_lv, "field 'takePhotoLayout'");
  }

  @Override
  public void unbind() {
    MDAlbumSelectAdapter.ViewHolder target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.takePhotoLayout = null;
  }
}
