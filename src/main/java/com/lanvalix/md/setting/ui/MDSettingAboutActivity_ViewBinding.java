/*
 * Connects MDSettingAboutActivity's annotated fields and click handlers to views found under a
 * layout root, and undoes that in unbind. The constructor looks up each required view, casts it to
 * its field's type and assigns it directly, and wraps five click handlers in
 * DebouncingOnClickListener. It keeps its own references to those five clickable views so unbind
 * can detach their listeners after clearing the target's fields. unbind may run once; a second
 * call throws.
 */
package com.lanvalix.md.setting.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

import widget.ui.view.NewTipsCountView;

public class MDSettingAboutActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a repeated unbind is detected.
   */
  private MDSettingAboutActivity target;

  private View viewMicoLogo;

  private View viewTestLog;

  private View viewFacebook;

  private View viewRule;

  private View viewLinkMic;

  public MDSettingAboutActivity_ViewBinding(final MDSettingAboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent from source or the view has a different
    // type; the quoted text names the field in that error.
    target.app_version = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'app_version'", TextView.class);
    target.new_version_tips = Utils.findRequiredViewAsType(source, R.id.new_version_tips, "field 'new_version_tips'", NewTipsCountView.class);
    target.setting_apk_update_check = Utils.findRequiredViewAsType(source, R.id.id_setting_apk_update_check, "field 'setting_apk_update_check'", RelativeLayout.class);
    // For a view with both a field and a handler, the view is found once, cast for the field, kept
    // for unbind, then given its listener.
    view = Utils.findRequiredView(source, R.id.mico_logo, "field 'mico_logo' and method 'onMicoLogoClick'");
    target.mico_logo = Utils.castView(view, R.id.mico_logo, "field 'mico_logo'", ImageView.class);
    viewMicoLogo = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so the
    // activity's own 2000 ms double-tap check only sees taps it lets through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMicoLogoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_setting_testlog_rlv, "field 'setting_testlog_rlv' and method 'onWriteLog'");
    target.setting_testlog_rlv = Utils.castView(view, R.id.id_setting_testlog_rlv, "field 'setting_testlog_rlv'", RelativeLayout.class);
    viewTestLog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWriteLog();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_setting_about_facebook_rlv, "field 'id_setting_about_facebook_rlv' and method 'onLikeFacebook'");
    // This field is a plain View, so the found view is assigned without a cast.
    target.id_setting_about_facebook_rlv = view;
    viewFacebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLikeFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_setting_rule_rlv, "field 'id_setting_rule_rlv' and method 'onActionRuleWeb'");
    target.id_setting_rule_rlv = view;
    viewRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActionRuleWeb();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_setting_link_mic_rlv, "field 'id_setting_link_mic_rlv' and method 'onUpaloadZegoLogClick'");
    target.id_setting_link_mic_rlv = view;
    viewLinkMic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpaloadZegoLogClick();
      }
    });
    target.id_setting_about_copyright_rlv = Utils.findRequiredView(source, R.id.id_setting_about_copyright_rlv, "field 'id_setting_about_copyright_rlv'");
    target.id_setting_app_rate_tv = Utils.findRequiredViewAsType(source, R.id.id_setting_app_rate_tv, "field 'id_setting_app_rate_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    MDSettingAboutActivity target = this.target;
    // Copying target to a local first lets its fields be cleared after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.app_version = null;
    target.new_version_tips = null;
    target.setting_apk_update_check = null;
    target.mico_logo = null;
    target.setting_testlog_rlv = null;
    target.id_setting_about_facebook_rlv = null;
    target.id_setting_rule_rlv = null;
    target.id_setting_link_mic_rlv = null;
    target.id_setting_about_copyright_rlv = null;
    target.id_setting_app_rate_tv = null;

    // Listeners are removed through the saved views rather than the target's fields, which are
    // already null at this point.
    viewMicoLogo.setOnClickListener(null);
    viewMicoLogo = null;
    viewTestLog.setOnClickListener(null);
    viewTestLog = null;
    viewFacebook.setOnClickListener(null);
    viewFacebook = null;
    viewRule.setOnClickListener(null);
    viewRule = null;
    viewLinkMic.setOnClickListener(null);
    viewLinkMic = null;
  }
}
