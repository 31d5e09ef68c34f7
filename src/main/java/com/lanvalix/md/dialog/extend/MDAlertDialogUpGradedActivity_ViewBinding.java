/*
 * Wires MDAlertDialogUpGradedActivity to its layout. The constructor looks up four required views
 * by id, assigns them to the activity's fields, and attaches a debouncing click listener on
 * view_root that calls onClickViewRoot. unbind clears those fields and the listener, and it may
 * run only once per binding.
 */
package com.lanvalix.md.dialog.extend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

import widget.ui.textview.MicoTextView;

public class MDAlertDialogUpGradedActivity_ViewBinding implements Unbinder {
  private MDAlertDialogUpGradedActivity target;

  /**
   * Kept so unbind can remove the listener this binding installed.
   */
  private View rootView;

  public MDAlertDialogUpGradedActivity_ViewBinding(final MDAlertDialogUpGradedActivity target,
      View source) {
    this.target = target;

    View view;
    target.user_grade_value = Utils.findRequiredViewAsType(source, R.id.upgraded_tv_value, "field 'user_grade_value'", TextView.class);
    target.user_grade_reward = Utils.findRequiredViewAsType(source, R.id.upgraded_tv_reward, "field 'user_grade_reward'", TextView.class);
    target.user_me_grade = Utils.findRequiredViewAsType(source, R.id.upgraded_btn_megrade, "field 'user_me_grade'", MicoTextView.class);
    target.user_iv_cherring = Utils.findRequiredViewAsType(source, R.id.upgraded_iv_cherring, "field 'user_iv_cherring'", ImageView.class);
    // The description string names the method, so a layout lacking view_root reports which handler
    // needed it.
    view = Utils.findRequiredView(source, R.id.view_root, "method 'onClickViewRoot'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickViewRoot();
      }
    });
  }

  @Override
  public void unbind() {
    MDAlertDialogUpGradedActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_grade_value = null;
    target.user_grade_reward = null;
    target.user_me_grade = null;
    target.user_iv_cherring = null;

    // Detaching the listener stops the view from calling back into the released activity.
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
