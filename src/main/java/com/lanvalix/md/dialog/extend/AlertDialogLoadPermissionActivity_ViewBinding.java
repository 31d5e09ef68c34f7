/*
 * Wires AlertDialogLoadPermissionActivity to its inflated layout. The constructor looks up the
 * storage and phone permission icons and rows into the activity's fields, and sends clicks on the
 * OK text to onNextStep. unbind undoes all of this and may run at most once after construction.
 */
package com.lanvalix.md.dialog.extend;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

/**
 * Binds the views and clicks of AlertDialogLoadPermissionActivity to its layout (generated-style view binding).
 */
public class AlertDialogLoadPermissionActivity_ViewBinding implements Unbinder {
  private AlertDialogLoadPermissionActivity target;

  private View view0;

  public AlertDialogLoadPermissionActivity_ViewBinding(final AlertDialogLoadPermissionActivity target, View source) {

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not an ImageView, so a
    // layout change that drops or retypes these views fails at bind time, not later.
    target.permission_iv_storage = Utils.findRequiredViewAsType(source, R.id.permission_iv_storage, "field 'permission_iv_storage'", ImageView.class);
    target.permission_iv_phone = Utils.findRequiredViewAsType(source, R.id.permission_iv_phone, "field 'permission_iv_phone'", ImageView.class);
    target.permission_ll_storage = Utils.findRequiredView(source, R.id.permission_ll_storage, "field 'permission_ll_storage'");
    target.permission_ll_phone = Utils.findRequiredView(source, R.id.permission_ll_phone, "field 'permission_ll_phone'");
    view = Utils.findRequiredView(source, R.id.id_ok_tv, "method 'onNextStep'");
    view0 = view;
    // The debouncing listener drops further clicks until the main thread has run again, so a fast
    // double tap does not run onNextStep twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextStep();
      }
    });
  }

  @Override
  public void unbind() {
    AlertDialogLoadPermissionActivity target = this.target;
    // A second unbind fails here, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.permission_iv_storage = null;
    target.permission_iv_phone = null;
    target.permission_ll_storage = null;
    target.permission_ll_phone = null;

    // The anonymous listener captures the activity, so removing it drops the view's reference to
    // that activity.
    view0.setOnClickListener(null);
    view0 = null;
  }
}
