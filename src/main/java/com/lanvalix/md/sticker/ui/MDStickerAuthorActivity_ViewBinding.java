/*
 * Looks up the RecyclerSwipeLayout of MDStickerAuthorActivity by id and stores it in
 * stickerAuthorLayout. unbind() nulls it and throws if called twice.
 */
package com.lanvalix.md.sticker.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;
import widget.md.view.swiperefresh.RecyclerSwipeLayout;

/**
 * Binds the views and clicks of MDStickerAuthorActivity to its layout (generated-style view binding).
 */
public class MDStickerAuthorActivity_ViewBinding implements Unbinder {
  private MDStickerAuthorActivity target;

  public MDStickerAuthorActivity_ViewBinding(final MDStickerAuthorActivity target, View source) {

    this.target = target;

    // Fails at bind time if the id is absent or the view is not a RecyclerSwipeLayout.
    target.stickerAuthorLayout = Utils.findRequiredViewAsType(source, R.id.id_swipe_recycler_layout, "field 'stickerAuthorLayout'", RecyclerSwipeLayout.class);
  }

  @Override
  public void unbind() {
    MDStickerAuthorActivity target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stickerAuthorLayout = null;
  }
}
