/*
 * Extends the base filter bindings with the avatar screen's CropImageView from
 * id_image_filter_cropview. The super constructor wires close and done first, and unbind() clears
 * the crop view before the base removes those listeners.
 */
package com.lanvalix.md.image.select.ui;

import android.view.View;

import butterknife.internal.Utils;

import com.lanvalix.R;
import widget.ui.cropper.CropImageView;

/**
 * Binds the views and clicks of MDImageFilterAvatarActivity to its layout (generated-style view binding).
 */
public class MDImageFilterAvatarActivity_ViewBinding extends MDImageFilterBaseActivity_ViewBinding {
  private MDImageFilterAvatarActivity target;

  public MDImageFilterAvatarActivity_ViewBinding(final MDImageFilterAvatarActivity target, View source) {
    super(target, source);

    this.target = target;

    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.id_image_filter_cropview, "field 'cropImageView'", CropImageView.class);
  }

  @Override
  public void unbind() {
    MDImageFilterAvatarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This class keeps its own target, separate from the base's, so each level checks and clears
    // its own.
    this.target = null;

    target.cropImageView = null;

    super.unbind();
  }
}
