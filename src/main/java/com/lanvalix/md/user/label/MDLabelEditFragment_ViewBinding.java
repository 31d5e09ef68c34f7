/*
 * Binds and releases the view fields of MDLabelEditFragment. The constructor looks up the swipe
 * layout by id and stores it in the fragment. unbind clears it and can be called only once.
 */
package com.lanvalix.md.user.label;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;

import widget.md.view.swiperefresh.RecyclerSwipeLayout;

public class MDLabelEditFragment_ViewBinding implements Unbinder {
  private MDLabelEditFragment target;

  public MDLabelEditFragment_ViewBinding(MDLabelEditFragment target, View source) {
    this.target = target;

    // A required lookup: if the layout lacks this id or the view has another type, binding fails
    // at once instead of leaving the field null.
    target.recyclerSwipeLayout = Utils.findRequiredViewAsType(source, R.id.id_swipe_recycler_layout, "field 'recyclerSwipeLayout'", RecyclerSwipeLayout.class);
  }

  @Override
  public void unbind() {
    MDLabelEditFragment target = this.target;
    // A second unbind throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSwipeLayout = null;
  }
}
