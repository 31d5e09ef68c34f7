/*
 * Connects MDImageInstagramFragment's view fields to the inflated layout by id, and routes taps on
 * the set-up text to getAutherized. The constructor fills every field at once. unbind clears those
 * fields and the click listener, and it can run only once per binding.
 */
package com.lanvalix.md.image.select.avatar.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.md.view.swiperefresh.RecyclerSwipeLayout;
import widget.ui.textview.MicoTextView;

public class MDImageInstagramFragment_ViewBinding implements Unbinder {
  private MDImageInstagramFragment target;

  /**
   * Keeps the set-up view so that unbind can remove the click listener attached to it.
   */
  private View view2131690582;

  public MDImageInstagramFragment_ViewBinding(final MDImageInstagramFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing id or a wrong view type throws during construction
    // instead of leaving a null field.
    target.recyclerSwipeLayout = Utils.findRequiredViewAsType(source, R.id.id_swipe_recycler_layout, "field 'recyclerSwipeLayout'", RecyclerSwipeLayout.class);
    target.noPermissionView = Utils.findRequiredView(source, R.id.id_no_permission_view, "field 'noPermissionView'");
    target.noAutherizedIv = Utils.findRequiredViewAsType(source, R.id.id_icon_no_autherized_iv, "field 'noAutherizedIv'", MicoImageView.class);
    target.noAutherizedTv = Utils.findRequiredViewAsType(source, R.id.id_icon_no_autherized_tv, "field 'noAutherizedTv'", MicoTextView.class);
    view = Utils.findRequiredView(source, R.id.id_set_up_tv, "field 'setUpTv' and method 'getAutherized'");
    target.setUpTv = Utils.castView(view, R.id.id_set_up_tv, "field 'setUpTv'", MicoTextView.class);
    view2131690582 = view;
    // The debouncing listener drops a repeated tap that arrives before the first one is handled,
    // so getAutherized is not started twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getAutherized();
      }
    });
  }

  @Override
  public void unbind() {
    MDImageInstagramFragment target = this.target;
    // Because target is nulled below, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSwipeLayout = null;
    target.noPermissionView = null;
    target.noAutherizedIv = null;
    target.noAutherizedTv = null;
    target.setUpTv = null;

    view2131690582.setOnClickListener(null);
    view2131690582 = null;
  }
}
