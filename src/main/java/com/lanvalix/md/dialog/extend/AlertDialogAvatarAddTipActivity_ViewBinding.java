/*
 * Connects AlertDialogAvatarAddTipActivity to its layout. The constructor finds the six tip image
 * views in the given source view and assigns them to the activity's fields, and it sends clicks on
 * the upload and root views to onUploadEvent. It keeps the target and both clickable views so that
 * unbind can later clear the fields and detach the listeners; unbind may run only once.
 */
package com.lanvalix.md.dialog.extend;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

public class AlertDialogAvatarAddTipActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a second unbind uses that to detect it.
   */
  private AlertDialogAvatarAddTipActivity target;

  private View tipRootView;

  private View uploadView;

  public AlertDialogAvatarAddTipActivity_ViewBinding(final AlertDialogAvatarAddTipActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view is not a MicoImageView, so the
    // layout must define all six.
    target.tip1Iv = Utils.findRequiredViewAsType(source, R.id.id_tip_image_1_iv, "field 'tip1Iv'", MicoImageView.class);
    target.tip2Iv = Utils.findRequiredViewAsType(source, R.id.id_tip_image_2_iv, "field 'tip2Iv'", MicoImageView.class);
    target.tip3Iv = Utils.findRequiredViewAsType(source, R.id.id_tip_image_3_iv, "field 'tip3Iv'", MicoImageView.class);
    target.tip4Iv = Utils.findRequiredViewAsType(source, R.id.id_tip_image_4_iv, "field 'tip4Iv'", MicoImageView.class);
    target.tip5Iv = Utils.findRequiredViewAsType(source, R.id.id_tip_image_5_iv, "field 'tip5Iv'", MicoImageView.class);
    target.tip6Iv = Utils.findRequiredViewAsType(source, R.id.id_tip_image_6_iv, "field 'tip6Iv'", MicoImageView.class);
    view = Utils.findRequiredView(source, R.id.id_upload_tv, "method 'onUploadEvent'");
    uploadView = view;
    // DebouncingOnClickListener drops taps that repeat before it resets, so a quick double tap
    // calls onUploadEvent once. The clicked view is passed on so the handler can check its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUploadEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tip_root_view, "method 'onUploadEvent'");
    tipRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUploadEvent(v);
      }
    });
  }

  @Override
  public void unbind() {
    AlertDialogAvatarAddTipActivity target = this.target;
    // A second call throws instead of clearing state that is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tip1Iv = null;
    target.tip2Iv = null;
    target.tip3Iv = null;
    target.tip4Iv = null;
    target.tip5Iv = null;
    target.tip6Iv = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which refer
    // to the activity.
    uploadView.setOnClickListener(null);
    uploadView = null;
    tipRootView.setOnClickListener(null);
    tipRootView = null;
  }
}
