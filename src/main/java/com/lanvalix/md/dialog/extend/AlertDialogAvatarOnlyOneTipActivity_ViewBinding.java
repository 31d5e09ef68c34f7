/*
 * Connects AlertDialogAvatarOnlyOneTipActivity to its layout. The constructor assigns the left,
 * center and right image fields from the source view and routes clicks on the close and upload
 * views to onCloseEvent and onUploadEvent. The two clickable views are kept so that unbind, which
 * may run only once, can detach their listeners after clearing the image fields.
 */
package com.lanvalix.md.dialog.extend;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

public class AlertDialogAvatarOnlyOneTipActivity_ViewBinding implements Unbinder {
  private AlertDialogAvatarOnlyOneTipActivity target;

  private View closeView;

  private View uploadView;

  public AlertDialogAvatarOnlyOneTipActivity_ViewBinding(
      final AlertDialogAvatarOnlyOneTipActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if an id is missing or its view is not a MicoImageView, so the layout
    // must define all three.
    target.tipLeftIv = Utils.findRequiredViewAsType(source, R.id.id_tip_image_left_iv, "field 'tipLeftIv'", MicoImageView.class);
    target.tipCenterIv = Utils.findRequiredViewAsType(source, R.id.id_tip_image_center_iv, "field 'tipCenterIv'", MicoImageView.class);
    target.tipRightIv = Utils.findRequiredViewAsType(source, R.id.id_tip_image_right_iv, "field 'tipRightIv'", MicoImageView.class);
    view = Utils.findRequiredView(source, R.id.id_close_iv, "method 'onCloseEvent'");
    closeView = view;
    // The debouncing listener drops quick repeat taps. The handler takes no view argument, so none
    // is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseEvent();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_upload_tv, "method 'onUploadEvent'");
    uploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUploadEvent();
      }
    });
  }

  @Override
  public void unbind() {
    AlertDialogAvatarOnlyOneTipActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipLeftIv = null;
    target.tipCenterIv = null;
    target.tipRightIv = null;

    closeView.setOnClickListener(null);
    closeView = null;
    uploadView.setOnClickListener(null);
    uploadView = null;
  }
}
