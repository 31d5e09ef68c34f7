package com.lanvalix.md.image.select.avatar.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

/**
 * Binds the views and clicks of InsWebViewActivity to its layout (generated-style view binding).
 */
public class InsWebViewActivity_ViewBinding implements Unbinder {
  private InsWebViewActivity target;

  private View view0;

  public InsWebViewActivity_ViewBinding(final InsWebViewActivity target, View source) {

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'onWebViewRefresh'");
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWebViewRefresh();
      }
    });
  }

  @Override
  public void unbind() {
    InsWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view0.setOnClickListener(null);
    view0 = null;
  }
}
