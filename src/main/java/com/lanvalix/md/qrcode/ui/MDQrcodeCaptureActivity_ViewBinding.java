/*
 * Looks up four views of MDQrcodeCaptureActivity by id inside the given root view and stores them
 * in the activity's fields, and unbind() later clears them. It attaches no click listeners. The
 * layout holding these ids must already be in the source view when the constructor runs, and
 * unbind() may run only once.
 */
package com.lanvalix.md.qrcode.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;

/**
 * Binds the views and clicks of MDQrcodeCaptureActivity to its layout (generated-style view binding).
 */
public class MDQrcodeCaptureActivity_ViewBinding implements Unbinder {
  private MDQrcodeCaptureActivity target;

  public MDQrcodeCaptureActivity_ViewBinding(final MDQrcodeCaptureActivity target, View source) {

    this.target = target;

    // Each required lookup throws if the id is absent. The typed form also throws if the view has
    // another class, and the quoted text names the field in the error.
    target.id_qrcode_surface = Utils.findRequiredViewAsType(source, R.id.id_qrcode_surface, "field 'id_qrcode_surface'", FrameLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.id_content_layout, "field 'contentLayout'", RelativeLayout.class);
    // Untyped lookup: the view is stored as a plain View with no class check.
    target.rootLayout = Utils.findRequiredView(source, R.id.id_root_layout, "field 'rootLayout'");
    target.id_from_dark_to_light = Utils.findRequiredViewAsType(source, R.id.id_from_dark_to_light, "field 'id_from_dark_to_light'", ImageView.class);
  }

  @Override
  public void unbind() {
    MDQrcodeCaptureActivity target = this.target;
    // A second unbind finds target already null and throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_qrcode_surface = null;
    target.contentLayout = null;
    target.rootLayout = null;
    target.id_from_dark_to_light = null;
  }
}
