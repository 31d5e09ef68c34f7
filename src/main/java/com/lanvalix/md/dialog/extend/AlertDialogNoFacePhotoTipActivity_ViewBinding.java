/*
 * Routes clicks on the set-up and later views of AlertDialogNoFacePhotoTipActivity to
 * onViewClickListener, and detaches both listeners in unbind. No fields of the activity are
 * filled.
 */
package com.lanvalix.md.dialog.extend;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

/**
 * Binds the views and clicks of AlertDialogNoFacePhotoTipActivity to its layout (generated-style view binding).
 */
public class AlertDialogNoFacePhotoTipActivity_ViewBinding implements Unbinder {
  private AlertDialogNoFacePhotoTipActivity target;

  private View view0;

  private View view1;

  public AlertDialogNoFacePhotoTipActivity_ViewBinding(final AlertDialogNoFacePhotoTipActivity target, View source) {

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.id_set_up_view, "method 'onViewClickListener'");
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same handler with the clicked view, and that view is the only
        // thing that tells set-up from later.
        target.onViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_later_view, "method 'onViewClickListener'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AlertDialogNoFacePhotoTipActivity target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener holds the activity, so both are cleared to stop the views from referencing it.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
