/*
 * Binds eleven views of MDPasswordUpdateActivity: TextInputLayout and EditText pairs for the
 * email, the old password, the new password and its confirmation, plus a tips view, an update row
 * and an icon. Only the update row gets a click listener, which calls onPasswordUpdateConfirm
 * through a debounced listener. unbind() clears all eleven fields, then removes that listener, and
 * throws on a second call.
 */
package com.lanvalix.md.setting.account.ui;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

/**
 * Binds the views and clicks of MDPasswordUpdateActivity to its layout (generated-style view binding).
 */
public class MDPasswordUpdateActivity_ViewBinding implements Unbinder {
  private MDPasswordUpdateActivity target;

  private View view0;

  public MDPasswordUpdateActivity_ViewBinding(final MDPasswordUpdateActivity target, View source) {

    this.target = target;

    View view;
    // Each TextInputLayout is bound next to the EditText it wraps, and both lookups require the
    // exact class, so the layout must keep these widget types.
    target.passwordEmailTlv = Utils.findRequiredViewAsType(source, R.id.id_password_email_tlv, "field 'passwordEmailTlv'", TextInputLayout.class);
    target.passwordEmailEt = Utils.findRequiredViewAsType(source, R.id.id_password_email_et, "field 'passwordEmailEt'", EditText.class);
    target.passwordOldPwdTlv = Utils.findRequiredViewAsType(source, R.id.id_password_old_pwd_tlv, "field 'passwordOldPwdTlv'", TextInputLayout.class);
    target.passwordOldPwdEt = Utils.findRequiredViewAsType(source, R.id.id_password_old_pwd_et, "field 'passwordOldPwdEt'", EditText.class);
    target.passwordUpdatePwdTlv = Utils.findRequiredViewAsType(source, R.id.id_password_update_pwd_tlv, "field 'passwordUpdatePwdTlv'", TextInputLayout.class);
    target.passwordUpdatePwdEt = Utils.findRequiredViewAsType(source, R.id.id_password_update_pwd_et, "field 'passwordUpdatePwdEt'", EditText.class);
    target.passwordUpdatePwdConfirmTlv = Utils.findRequiredViewAsType(source, R.id.id_password_update_pwd_confirm_tlv, "field 'passwordUpdatePwdConfirmTlv'", TextInputLayout.class);
    target.passwordUpdatePwdConfirmEt = Utils.findRequiredViewAsType(source, R.id.id_password_update_pwd_confirm_et, "field 'passwordUpdatePwdConfirmEt'", EditText.class);
    // Untyped lookups for the tips and update rows store plain Views with no class check.
    target.passwordSettingTipsRlv = Utils.findRequiredView(source, R.id.id_password_setting_tips_rlv, "field 'passwordSettingTipsRlv'");
    target.passwordUpdateRlv = Utils.findRequiredView(source, R.id.id_password_update_rlv, "field 'passwordUpdateRlv'");
    target.passwordUpdateIv = Utils.findRequiredViewAsType(source, R.id.id_password_update_iv, "field 'passwordUpdateIv'", ImageView.class);
    // The update row is fetched again by the same id so the click listener sits on the same view
    // as the passwordUpdateRlv field.
    view = Utils.findRequiredView(source, R.id.id_password_update_rlv, "method 'onPasswordUpdateConfirm'");
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debouncing keeps rapid taps from calling the confirm method repeatedly.
        target.onPasswordUpdateConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    MDPasswordUpdateActivity target = this.target;
    // Fails on a repeated unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordEmailTlv = null;
    target.passwordEmailEt = null;
    target.passwordOldPwdTlv = null;
    target.passwordOldPwdEt = null;
    target.passwordUpdatePwdTlv = null;
    target.passwordUpdatePwdEt = null;
    target.passwordUpdatePwdConfirmTlv = null;
    target.passwordUpdatePwdConfirmEt = null;
    target.passwordSettingTipsRlv = null;
    target.passwordUpdateRlv = null;
    target.passwordUpdateIv = null;

    // Detaching the listener releases the anonymous class that captures the activity.
    view0.setOnClickListener(null);
    view0 = null;
  }
}
