/*
 * Looks up MDImageBgSelectActivity's swipe-refresh list and root layout into its fields, and
 * clears them in unbind. No click handlers are bound.
 */
package com.lanvalix.md.image.bg.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;
import widget.md.view.swiperefresh.RecyclerSwipeLayout;

/**
 * Binds the views and clicks of MDImageBgSelectActivity to its layout (generated-style view binding).
 */
public class MDImageBgSelectActivity_ViewBinding implements Unbinder {
  private MDImageBgSelectActivity target;

  public MDImageBgSelectActivity_ViewBinding(final MDImageBgSelectActivity target, View source) {

    this.target = target;

    target.bgListLayout = Utils.findRequiredViewAsType(source, R.id.id_swipe_recycler_layout, "field 'bgListLayout'", RecyclerSwipeLayout.class);
    // rootLayout is taken as a plain View, so a view of any type with this id satisfies it.
    target.rootLayout = Utils.findRequiredView(source, R.id.id_root_layout, "field 'rootLayout'");
  }

  @Override
  public void unbind() {
    MDImageBgSelectActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgListLayout = null;
    target.rootLayout = null;
  }
}
