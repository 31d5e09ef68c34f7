/*
 * Connects MDStickerShowActivity's annotated fields and click handlers to views found under a
 * source view, in the form ButterKnife's generated bindings take. The constructor looks up each
 * required view, casts it to the field's type and assigns it on the target. It also attaches
 * debounced click listeners to the download button and the author row. unbind reverses this by
 * clearing every field and listener, and it can run only once.
 */
package com.lanvalix.md.sticker.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.main.me.view.StickerDownloadLayout;
import com.lanvalix.md.sticker.view.StickerAuthorLayout;

import widget.md.view.layout.MDNestScrollView;
import widget.ui.view.PopupGridView;

public class MDStickerShowActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; unbind nulls it to mark the bindings as
   * cleared.
   */
  private MDStickerShowActivity target;

  /**
   * The two views that received click listeners, kept so unbind can detach those listeners.
   */
  private View downloadView;
  private View authorView;

  public MDStickerShowActivity_ViewBinding(final MDStickerShowActivity target, View source) {
    this.target = target;

    View view;
    target.id_sticker_show_cover_iv = Utils.findRequiredViewAsType(source, R.id.id_sticker_show_cover_iv, "field 'id_sticker_show_cover_iv'", MicoImageView.class);
    target.id_sticker_show_title_tv = Utils.findRequiredViewAsType(source, R.id.id_sticker_show_title_tv, "field 'id_sticker_show_title_tv'", TextView.class);
    // One lookup serves both the field and the click listener; if the id is missing, the failure
    // message is built from this description naming both uses.
    view = Utils.findRequiredView(source, R.id.fl_btn_download, "field 'fl_btn_download' and method 'onStartLoading'");
    target.fl_btn_download = Utils.castView(view, R.id.fl_btn_download, "field 'fl_btn_download'", StickerDownloadLayout.class);
    downloadView = view;
    // The debouncing listener ignores repeated clicks that arrive before it re-enables itself on
    // the main thread, so a quick double tap calls onStartLoading once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStartLoading();
      }
    });
    target.popupGridView = Utils.findRequiredViewAsType(source, R.id.id_sticker_show_grid, "field 'popupGridView'", PopupGridView.class);
    target.id_sticker_show_scrollview = Utils.findRequiredViewAsType(source, R.id.id_sticker_show_scrollview, "field 'id_sticker_show_scrollview'", MDNestScrollView.class);
    target.common_progress_rl = Utils.findRequiredViewAsType(source, R.id.common_progress_rl, "field 'common_progress_rl'", RelativeLayout.class);
    target.id_sticker_show_description = Utils.findRequiredViewAsType(source, R.id.id_sticker_show_description, "field 'id_sticker_show_description'", TextView.class);
    target.id_sticker_show_copyright = Utils.findRequiredViewAsType(source, R.id.id_sticker_show_copyright, "field 'id_sticker_show_copyright'", TextView.class);
    target.stickerVipTag = Utils.findRequiredView(source, R.id.id_sticker_vip_tag_tv, "field 'stickerVipTag'");
    target.stickerGifTag = Utils.findRequiredView(source, R.id.id_sticker_gif_tag_tv, "field 'stickerGifTag'");
    target.stickerAuthorLayout = Utils.findRequiredViewAsType(source, R.id.id_author_container_fl, "field 'stickerAuthorLayout'", StickerAuthorLayout.class);
    // The author row has no field; it is looked up only to bind its onAuthorShow click.
    view = Utils.findRequiredView(source, R.id.id_sticker_author_ll, "method 'onAuthorShow'");
    authorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAuthorShow();
      }
    });
  }

  @Override
  public void unbind() {
    MDStickerShowActivity target = this.target;
    // A second unbind fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_sticker_show_cover_iv = null;
    target.id_sticker_show_title_tv = null;
    target.fl_btn_download = null;
    target.popupGridView = null;
    target.id_sticker_show_scrollview = null;
    target.common_progress_rl = null;
    target.id_sticker_show_description = null;
    target.id_sticker_show_copyright = null;
    target.stickerVipTag = null;
    target.stickerGifTag = null;
    target.stickerAuthorLayout = null;

    // Removing the listeners stops these views from holding the anonymous listeners that reference
    // the activity.
    downloadView.setOnClickListener(null);
    downloadView = null;
    authorView.setOnClickListener(null);
    authorView = null;
  }
}
