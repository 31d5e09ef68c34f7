/*
 * Adds the feed crop screen's CropImageView to the close and done bindings made by the base
 * binding. The base part runs first in the constructor and last in unbind(), so the subclass field
 * is set after the shared clicks and cleared before them.
 */
package com.lanvalix.md.image.select.ui;

import android.view.View;

import butterknife.internal.Utils;

import com.lanvalix.R;
import widget.ui.cropper.CropImageView;

/**
 * Binds the views and clicks of MDImageCropFeedActivity to its layout (generated-style view binding).
 */
public class MDImageCropFeedActivity_ViewBinding extends MDImageFilterBaseActivity_ViewBinding {
  private MDImageCropFeedActivity target;

  public MDImageCropFeedActivity_ViewBinding(final MDImageCropFeedActivity target, View source) {
    super(target, source);

    this.target = target;

    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.id_image_filter_cropimage, "field 'cropImageView'", CropImageView.class);
  }

  @Override
  public void unbind() {
    MDImageCropFeedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cropImageView = null;

    super.unbind();
  }
}
