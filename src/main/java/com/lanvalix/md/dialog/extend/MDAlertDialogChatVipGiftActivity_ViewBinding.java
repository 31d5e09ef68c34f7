/*
 * Binds MDAlertDialogChatVipGiftActivity's background, icon, gift image, description and sender
 * views. Both the close text and the icon background close the dialog through closeDialog. unbind
 * clears the five fields and both listeners, and calling it twice throws.
 */
package com.lanvalix.md.dialog.extend;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;
import widget.ui.textview.MicoTextView;

/**
 * Binds the views and clicks of MDAlertDialogChatVipGiftActivity to its layout (generated-style view binding).
 */
public class MDAlertDialogChatVipGiftActivity_ViewBinding implements Unbinder {
  private MDAlertDialogChatVipGiftActivity target;

  private View view0;

  private View view1;

  public MDAlertDialogChatVipGiftActivity_ViewBinding(final MDAlertDialogChatVipGiftActivity target, View source) {

    this.target = target;

    View view;
    target.dialogBackground = Utils.findRequiredViewAsType(source, R.id.id_dialog_background, "field 'dialogBackground'", LinearLayout.class);
    // The icon background is both a field here and, below, a second close target.
    target.iconGround = Utils.findRequiredViewAsType(source, R.id.id_icon_background, "field 'iconGround'", ImageView.class);
    target.giftIv = Utils.findRequiredViewAsType(source, R.id.chat_dialog_gift_iv, "field 'giftIv'", MicoImageView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.chat_dialog_desc_tv, "field 'descTv'", MicoTextView.class);
    target.giftFrom = Utils.findRequiredViewAsType(source, R.id.id_gift_from, "field 'giftFrom'", MicoTextView.class);
    view = Utils.findRequiredView(source, R.id.id_close_tv, "method 'closeDialog'");
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
    // Tapping the icon background closes the dialog too. It gets its own listener, kept in view1
    // so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.id_icon_background, "method 'closeDialog'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  @Override
  public void unbind() {
    MDAlertDialogChatVipGiftActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogBackground = null;
    target.iconGround = null;
    target.giftIv = null;
    target.descTv = null;
    target.giftFrom = null;

    view0.setOnClickListener(null);
    view0 = null;
    // Both listeners capture the activity, so each one is removed.
    view1.setOnClickListener(null);
    view1 = null;
  }
}
