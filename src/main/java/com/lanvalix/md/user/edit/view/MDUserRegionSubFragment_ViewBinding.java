/*
 * Attaches and releases MDUserRegionSubFragment's swipe layout. The constructor finds the view by
 * id and stores it in the fragment, and unbind sets it back to null.
 */
package com.lanvalix.md.user.edit.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;

import widget.md.view.swiperefresh.RecyclerSwipeLayout;

public class MDUserRegionSubFragment_ViewBinding implements Unbinder {
  private MDUserRegionSubFragment target;

  public MDUserRegionSubFragment_ViewBinding(MDUserRegionSubFragment target, View source) {
    this.target = target;

    target.swipeRecyclerLayout = Utils.findRequiredViewAsType(source, R.id.id_swipe_recycler_layout, "field 'swipeRecyclerLayout'", RecyclerSwipeLayout.class);
  }

  @Override
  public void unbind() {
    MDUserRegionSubFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRecyclerLayout = null;
  }
}
