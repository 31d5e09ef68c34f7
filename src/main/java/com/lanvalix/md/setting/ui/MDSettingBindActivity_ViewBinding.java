/*
 * Binds seven status views of MDSettingBindActivity (icons, state texts and an email view). It
 * then puts debounced click listeners on four rows: Facebook, phone, registered email and other
 * email. All four rows call the same onSettingFacebook method and pass the clicked view along.
 * unbind() nulls the seven fields, then detaches the four listeners kept in view0 to view3.
 */
package com.lanvalix.md.setting.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

/**
 * Binds the views and clicks of MDSettingBindActivity to its layout (generated-style view binding).
 */
public class MDSettingBindActivity_ViewBinding implements Unbinder {
  private MDSettingBindActivity target;

  private View view0;

  private View view1;

  private View view2;

  private View view3;

  public MDSettingBindActivity_ViewBinding(final MDSettingBindActivity target, View source) {

    this.target = target;

    View view;
    // Typed lookups fail at bind time if a view is missing or is not an ImageView or TextView as
    // required.
    target.bindFacebookIv = Utils.findRequiredViewAsType(source, R.id.id_setting_bind_facebook_iv, "field 'bindFacebookIv'", ImageView.class);
    target.bindFacebookTv = Utils.findRequiredViewAsType(source, R.id.id_setting_bind_facebook_state_tv, "field 'bindFacebookTv'", TextView.class);
    target.bindMobileIv = Utils.findRequiredViewAsType(source, R.id.id_setting_bind_mobile_iv, "field 'bindMobileIv'", ImageView.class);
    target.bindPhoneTv = Utils.findRequiredViewAsType(source, R.id.id_setting_bind_phone_state_tv, "field 'bindPhoneTv'", TextView.class);
    target.bindEmailIv = Utils.findRequiredViewAsType(source, R.id.id_setting_bind_email_iv, "field 'bindEmailIv'", ImageView.class);
    // Untyped lookup: the email view is stored as a plain View with no class check.
    target.bindEmailView = Utils.findRequiredView(source, R.id.id_setting_bind_email_view, "field 'bindEmailView'");
    target.bindOtherEmailIv = Utils.findRequiredViewAsType(source, R.id.id_setting_bind_other_email_iv, "field 'bindOtherEmailIv'", ImageView.class);
    // The row views are bound for clicks only; view0 to view3 are their only references, used to
    // remove the listeners in unbind().
    view = Utils.findRequiredView(source, R.id.id_setting_bind_facebook_lv, "method 'onSettingFacebook'");
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0, the clicked view, is the only way the shared handler can tell which of the
        // four rows was tapped, for example by its id.
        target.onSettingFacebook(p0);
      }
    });
    // Despite the shared handler name, this is the phone row; it goes to the same method, which
    // must branch on the view it receives.
    view = Utils.findRequiredView(source, R.id.id_setting_bind_phone_lv, "method 'onSettingFacebook'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingFacebook(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_setting_bind_register_email_lv, "method 'onSettingFacebook'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingFacebook(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_setting_bind_other_email_lv, "method 'onSettingFacebook'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingFacebook(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MDSettingBindActivity target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bindFacebookIv = null;
    target.bindFacebookTv = null;
    target.bindMobileIv = null;
    target.bindPhoneTv = null;
    target.bindEmailIv = null;
    target.bindEmailView = null;
    target.bindOtherEmailIv = null;

    // All four listeners are removed, because each captures the activity.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
