/*
 * Wires the two controls the filter screens share: the close icon calls onCloseFilter and the done
 * icon calls onConfirm. It sets no activity fields, so unbind() only drops the listeners. The
 * crop, chat, cover, avatar and background subclasses call this constructor first and this
 * unbind() last.
 */
package com.lanvalix.md.image.select.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

/**
 * Binds the views and clicks of MDImageFilterBaseActivity to its layout (generated-style view binding).
 */
public class MDImageFilterBaseActivity_ViewBinding implements Unbinder {
  private MDImageFilterBaseActivity target;

  private View view0;

  private View view1;

  public MDImageFilterBaseActivity_ViewBinding(final MDImageFilterBaseActivity target, View source) {

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.id_close_iv, "method 'onCloseFilter'");
    view0 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap on close reaches onCloseFilter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_done_iv, "method 'onConfirm'");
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
    MDImageFilterBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
