/*
 * Connects AlertDialogChatSendGiftTipActivity to its layout. The constructor fills the price text
 * and gift icon fields from the source view and sends clicks on the send view to onSendGift
 * through a debouncing listener. unbind clears both fields and the listener, and it throws if
 * called a second time.
 */
package com.lanvalix.md.dialog.extend;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

public class AlertDialogChatSendGiftTipActivity_ViewBinding implements Unbinder {
  private AlertDialogChatSendGiftTipActivity target;

  private View giftSendView;

  public AlertDialogChatSendGiftTipActivity_ViewBinding(final AlertDialogChatSendGiftTipActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of the wrong type.
    target.giftPriceTv = Utils.findRequiredViewAsType(source, R.id.id_gift_price_tv, "field 'giftPriceTv'", TextView.class);
    target.giftIconIv = Utils.findRequiredViewAsType(source, R.id.id_gift_icon_iv, "field 'giftIconIv'", MicoImageView.class);
    view = Utils.findRequiredView(source, R.id.id_gift_send_tv, "method 'onSendGift'");
    giftSendView = view;
    // Debouncing keeps a quick double tap from calling onSendGift twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendGift();
      }
    });
  }

  @Override
  public void unbind() {
    AlertDialogChatSendGiftTipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftPriceTv = null;
    target.giftIconIv = null;

    giftSendView.setOnClickListener(null);
    giftSendView = null;
  }
}
