/*
 * Binds the reset password screen. The email input and the done text become activity fields; the
 * done text calls onResetPwd, and the view with id id_reset_password_email_tl calls the activity
 * method of that same name. unbind() nulls the two fields and both listeners.
 */
package com.lanvalix.md.login.ui;

import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;
import widget.ui.textview.MicoTextView;

/**
 * Binds the views and clicks of MDResetPasswordActivity to its layout (generated-style view binding).
 */
public class MDResetPasswordActivity_ViewBinding implements Unbinder {
  private MDResetPasswordActivity target;

  private View view0;

  private View view1;

  public MDResetPasswordActivity_ViewBinding(final MDResetPasswordActivity target, View source) {

    this.target = target;

    View view;
    target.id_reset_password_email_act = Utils.findRequiredViewAsType(source, R.id.id_reset_password_email_act, "field 'id_reset_password_email_act'", AutoCompleteTextView.class);
    target.id_enter_email_done = Utils.findRequiredViewAsType(source, R.id.id_enter_email_done, "field 'id_enter_email_done'", MicoTextView.class);
    // The done text is looked up twice by one id: once typed for the field, and once as a plain
    // View that view0 keeps so its listener can be removed in unbind().
    view = Utils.findRequiredView(source, R.id.id_enter_email_done, "method 'onResetPwd'");
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetPwd();
      }
    });
    // This view has no field on the activity; view1 is its only reference here.
    view = Utils.findRequiredView(source, R.id.id_reset_password_email_tl, "method 'id_reset_password_email_tl'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.id_reset_password_email_tl();
      }
    });
  }

  @Override
  public void unbind() {
    MDResetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_reset_password_email_act = null;
    target.id_enter_email_done = null;

    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
