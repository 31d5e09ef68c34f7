/*
 * Binds the fragment's swipe-layout field from the inflated view and clears it on unbind. unbind
 * works once; a second call throws IllegalStateException.
 */
package com.lanvalix.md.main.chats.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;

import widget.md.view.swiperefresh.RecyclerSwipeLayout;

public class MDConvBaseFragment_ViewBinding implements Unbinder {
  private MDConvBaseFragment target;

  public MDConvBaseFragment_ViewBinding(MDConvBaseFragment target, View source) {
    this.target = target;

    // The ButterKnife helper throws if no view has this id or if the view is not a
    // RecyclerSwipeLayout.
    target.chatListLayout = Utils.findRequiredViewAsType(source, R.id.id_swipe_recycler_layout, "field 'chatListLayout'", RecyclerSwipeLayout.class);
  }

  @Override
  public void unbind() {
    MDConvBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatListLayout = null;
  }
}
