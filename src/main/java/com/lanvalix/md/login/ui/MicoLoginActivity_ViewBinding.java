/*
 * Connects MicoLoginActivity's fields and click handling to its inflated layout. The constructor
 * looks up each required view, and Butter Knife's lookup throws if an id is missing. Four
 * clickable views get debouncing listeners that all forward to onViewClick. unbind clears the
 * activity's fields and removes those listeners, and a second call throws.
 */
package com.lanvalix.md.login.ui;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

public class MicoLoginActivity_ViewBinding implements Unbinder {
  private MicoLoginActivity target;

  /**
   * The binding keeps its own references to the clickable views, so unbind can remove their
   * listeners after the activity's fields are nulled. The copy-log view exists only here because
   * the activity has no field for it.
   */
  private View changeIpView;
  private View facebookView;
  private View mobileView;
  private View copyLogView;

  public MicoLoginActivity_ViewBinding(final MicoLoginActivity target, View source) {
    this.target = target;

    View view;
    target.textureView =
        Utils.findRequiredViewAsType(source, R.id.id_login_videoview, "field 'textureView'", TextureView.class);
    target.logoIv =
        Utils.findRequiredViewAsType(source, R.id.id_loading_mico_logo_iv, "field 'logoIv'", ImageView.class);
    target.textIv =
        Utils.findRequiredViewAsType(source, R.id.id_loading_mico_text_iv, "field 'textIv'", ImageView.class);
    // The description string is only used in the error message when the view is missing.
    view =
        Utils.findRequiredView(source, R.id.id_login_change_ip_tv, "field 'id_login_change_ip_tv' and method " +
            "'onViewClick'");
    target.id_login_change_ip_tv = view;
    changeIpView = view;
    // A debouncing listener ignores repeated rapid taps before forwarding the click to onViewClick
    // with the tapped view, which the activity then switches on by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });

    target.bgImgIv = Utils.findRequiredViewAsType(source, R.id.id_bg_img_iv, "field 'bgImgIv'", ImageView.class);
    target.bgContentView = Utils.findRequiredView(source, R.id.id_bg_content_view, "field 'bgContentView'");
    view = Utils.findRequiredView(source, R.id.id_login_via_facebook, "field 'fbView' and method " +
        "'onViewClick'");
    target.fbView = view;
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_login_via_mobile, "field 'mobileView' and method " +
        "'onViewClick'");
    target.mobileView = view;
    mobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.termsTv =
        Utils.findRequiredViewAsType(source, R.id.id_login_terms_tv, "field 'termsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_copy_log, "method " +
        "'onViewClick'");
    copyLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MicoLoginActivity target = this.target;
    // Nulling target first makes any later unbind call fail with this exception instead of
    // touching the cleared fields.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.textureView = null;
    target.logoIv = null;
    target.textIv = null;
    target.id_login_change_ip_tv = null;
    target.bgImgIv = null;
    target.bgContentView = null;
    target.fbView = null;
    target.mobileView = null;
    target.termsTv = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which reference
    // the activity.
    changeIpView.setOnClickListener(null);
   changeIpView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
    mobileView.setOnClickListener(null);
    mobileView = null;
    copyLogView.setOnClickListener(null);
    copyLogView = null;

  }
}
