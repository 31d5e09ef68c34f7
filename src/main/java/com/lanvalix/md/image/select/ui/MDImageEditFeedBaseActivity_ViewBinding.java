/*
 * Binds the feed image editor. The photo pager and the confirm button become activity fields, and
 * the rotate, crop and confirm controls call onRotateItem, onCropItem and onConfirm. unbind()
 * nulls the two fields, then removes the three listeners in the order they were set.
 */
package com.lanvalix.md.image.select.ui;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

/**
 * Binds the views and clicks of MDImageEditFeedBaseActivity to its layout (generated-style view binding).
 */
public class MDImageEditFeedBaseActivity_ViewBinding implements Unbinder {
  private MDImageEditFeedBaseActivity target;

  private View view0;

  private View view1;

  private View view2;

  public MDImageEditFeedBaseActivity_ViewBinding(final MDImageEditFeedBaseActivity target, View source) {

    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.id_vp, "field 'viewPager'", ViewPager.class);
    // confirmBtn and the onConfirm click below come from the same id_ok_rl view, found twice. The
    // field lets the activity change the button, while view2 keeps the clickable view for
    // unbind().
    target.confirmBtn = Utils.findRequiredView(source, R.id.id_ok_rl, "field 'confirmBtn'");
    view = Utils.findRequiredView(source, R.id.id_rotate_iv, "method 'onRotateItem'");
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRotateItem();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_crop_iv, "method 'onCropItem'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCropItem();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_ok_rl, "method 'onConfirm'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    MDImageEditFeedBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.confirmBtn = null;

    // The listeners hold the activity through the captured target, so they are removed even though
    // target was already nulled above.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
