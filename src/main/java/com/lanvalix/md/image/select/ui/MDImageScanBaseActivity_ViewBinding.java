/*
 * Binds the image preview screen. The pager, confirm button, selection number and choose area
 * become activity fields; the choose area calls onChoose and the confirm button calls onConfirm.
 * unbind() clears the four fields and then both listeners.
 */
package com.lanvalix.md.image.select.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

/**
 * Binds the views and clicks of MDImageScanBaseActivity to its layout (generated-style view binding).
 */
public class MDImageScanBaseActivity_ViewBinding implements Unbinder {
  private MDImageScanBaseActivity target;

  private View view0;

  private View view1;

  public MDImageScanBaseActivity_ViewBinding(final MDImageScanBaseActivity target, View source) {

    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.id_vp, "field 'viewPager'", ViewPager.class);
    target.confirmBtn = Utils.findRequiredView(source, R.id.id_ok_rl, "field 'confirmBtn'");
    target.selectIndexTV = Utils.findRequiredViewAsType(source, R.id.id_select_index_tv, "field 'selectIndexTV'", TextView.class);
    // chooseLv and the onChoose listener use the same id_choose_lv view, just as confirmBtn and
    // onConfirm share id_ok_rl. view0 and view1 keep the clickable views only for unbind().
    target.chooseLv = Utils.findRequiredView(source, R.id.id_choose_lv, "field 'chooseLv'");
    view = Utils.findRequiredView(source, R.id.id_choose_lv, "method 'onChoose'");
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoose();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_ok_rl, "method 'onConfirm'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    MDImageScanBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.confirmBtn = null;
    target.selectIndexTV = null;
    target.chooseLv = null;

    // Removing each listener drops the captured activity reference from a view that may outlive
    // the activity. Both views were found in the constructor, so neither is null here on the first
    // call.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
