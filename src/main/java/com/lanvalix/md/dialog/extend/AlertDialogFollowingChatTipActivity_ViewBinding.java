/*
 * Routes clicks on the wait button and on the root view of the following-chat tip screen to one
 * handler, passing the clicked view. No fields are bound, and unbind only detaches both listeners.
 */
package com.lanvalix.md.dialog.extend;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

/**
 * Binds the views and clicks of AlertDialogFollowingChatTipActivity to its layout (generated-style view binding).
 */
public class AlertDialogFollowingChatTipActivity_ViewBinding implements Unbinder {
  private AlertDialogFollowingChatTipActivity target;

  /**
   * view0 holds the wait button and view1 the root view, so unbind can reach them.
   */
  private View view0;

  private View view1;

  public AlertDialogFollowingChatTipActivity_ViewBinding(final AlertDialogFollowingChatTipActivity target, View source) {

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.id_btn_wait, "method 'onViewOnClick'");
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler gets the clicked view, so it can tell the two sources apart by id.
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.root_view, "method 'onViewOnClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AlertDialogFollowingChatTipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching drops the listeners that hold the screen.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
