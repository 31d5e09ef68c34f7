/*
 * Binds MDStickerCenterActivity's RecyclerSwipeLayout and top-setting view. The top-setting view
 * also gets a debounced listener that calls onTopSetting. unbind() nulls both fields, then removes
 * the listener kept in view0.
 */
package com.lanvalix.md.sticker.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;
import widget.md.view.swiperefresh.RecyclerSwipeLayout;

/**
 * Binds the views and clicks of MDStickerCenterActivity to its layout (generated-style view binding).
 */
public class MDStickerCenterActivity_ViewBinding implements Unbinder {
  private MDStickerCenterActivity target;

  private View view0;

  public MDStickerCenterActivity_ViewBinding(final MDStickerCenterActivity target, View source) {

    this.target = target;

    View view;
    target.stickerRSL = Utils.findRequiredViewAsType(source, R.id.id_swipe_recycler_layout, "field 'stickerRSL'", RecyclerSwipeLayout.class);
    // Untyped lookup: the view is stored as a plain View with no class check.
    target.topSettingIV = Utils.findRequiredView(source, R.id.id_top_setting, "field 'topSettingIV'");
    // Same id as the field above, so the listener sits on the topSettingIV view itself.
    view = Utils.findRequiredView(source, R.id.id_top_setting, "method 'onTopSetting'");
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debouncing turns a burst of taps into a single onTopSetting call.
        target.onTopSetting();
      }
    });
  }

  @Override
  public void unbind() {
    MDStickerCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stickerRSL = null;
    target.topSettingIV = null;

    // Detaching releases the anonymous listener that holds the activity.
    view0.setOnClickListener(null);
    view0 = null;
  }
}
