/*
 * For the chat image filter screen, binds the PhotoDraweeView that shows the photo, on top of the
 * close and done clicks wired by the base binding. unbind() releases this view and then the base
 * listeners.
 */
package com.lanvalix.md.image.select.ui;

import android.view.View;

import butterknife.internal.Utils;

import com.lanvalix.R;
import widget.photodraweeview.PhotoDraweeView;

/**
 * Binds the views and clicks of MDImageFilterChatActivity to its layout (generated-style view binding).
 */
public class MDImageFilterChatActivity_ViewBinding extends MDImageFilterBaseActivity_ViewBinding {
  private MDImageFilterChatActivity target;

  public MDImageFilterChatActivity_ViewBinding(final MDImageFilterChatActivity target, View source) {
    super(target, source);

    this.target = target;

    // The cast is checked, so a layout with a different view under item_image_photo_iv fails at
    // binding.
    target.imagePhotoIv = Utils.findRequiredViewAsType(source, R.id.item_image_photo_iv, "field 'imagePhotoIv'", PhotoDraweeView.class);
  }

  @Override
  public void unbind() {
    MDImageFilterChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagePhotoIv = null;

    super.unbind();
  }
}
