/*
 * Binds six views of MDStickerInfoActivity, among them text and image views and a
 * StickerDownloadLayout. It wires two debounced clicks: the download layout calls
 * onStickerInfoShow and the menu button calls onStickerInfo. unbind() nulls the six fields, then
 * detaches the two listeners kept in view0 and view1.
 */
package com.lanvalix.md.sticker.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.main.me.view.StickerDownloadLayout;
import widget.ui.textview.MicoTextView;

/**
 * Binds the views and clicks of MDStickerInfoActivity to its layout (generated-style view binding).
 */
public class MDStickerInfoActivity_ViewBinding implements Unbinder {
  private MDStickerInfoActivity target;

  private View view0;

  private View view1;

  public MDStickerInfoActivity_ViewBinding(final MDStickerInfoActivity target, View source) {

    this.target = target;

    View view;
    // Typed lookups require the exact widget classes, so changing a view type in the layout breaks
    // binding at startup.
    target.sticker_info_tv = Utils.findRequiredViewAsType(source, R.id.sticker_info_tv, "field 'sticker_info_tv'", MicoTextView.class);
    target.sticker_info_iv = Utils.findRequiredViewAsType(source, R.id.sticker_info_iv, "field 'sticker_info_iv'", MicoImageView.class);
    target.sticker_center_tip_iv = Utils.findRequiredViewAsType(source, R.id.sticker_center_tip_iv, "field 'sticker_center_tip_iv'", ImageView.class);
    target.chatting_item_paster_giv = Utils.findRequiredViewAsType(source, R.id.chatting_item_paster_giv, "field 'chatting_item_paster_giv'", MicoImageView.class);
    target.chatting_item_paster_siv = Utils.findRequiredViewAsType(source, R.id.chatting_item_paster_siv, "field 'chatting_item_paster_siv'", MicoImageView.class);
    // fl_btn_download is both a field and, just below, the click source for onStickerInfoShow, so
    // both refer to one view.
    target.fl_btn_download = Utils.findRequiredViewAsType(source, R.id.fl_btn_download, "field 'fl_btn_download'", StickerDownloadLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_btn_download, "method 'onStickerInfoShow'");
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStickerInfoShow();
      }
    });
    // The menu button is bound for clicks only; view1 is the sole reference used to detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.id_sticker_menu_btn, "method 'onStickerInfo'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStickerInfo();
      }
    });
  }

  @Override
  public void unbind() {
    MDStickerInfoActivity target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sticker_info_tv = null;
    target.sticker_info_iv = null;
    target.sticker_center_tip_iv = null;
    target.chatting_item_paster_giv = null;
    target.chatting_item_paster_siv = null;
    target.fl_btn_download = null;

    // Each anonymous listener captures the activity, so both are removed.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
