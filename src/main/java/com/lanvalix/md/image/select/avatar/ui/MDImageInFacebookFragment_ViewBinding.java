/*
 * Binds the views of an MDImageInFacebookFragment layout to its fields and connects two click
 * handlers, then undoes all of it in unbind. The constructor looks up each required view by id in
 * the given source view, cast to the field's type. It attaches debouncing click listeners to the
 * choose-album view, which calls chooseAlbum, and to the set-up view, which calls getAutherized.
 * The binding keeps the target and those two clickable views so that unbind, which may run only
 * once, can clear the fields and detach the listeners.
 */
package com.lanvalix.md.image.select.avatar.ui;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.md.view.swiperefresh.RecyclerSwipeLayout;
import widget.ui.textview.MicoTextView;

public class MDImageInFacebookFragment_ViewBinding implements Unbinder {
  private MDImageInFacebookFragment target;

  /**
   * Kept only so unbind can remove its click listener after the target's own field has been
   * cleared.
   */
  private View chooseAlbumView;

  private View setUpTvView;

  public MDImageInFacebookFragment_ViewBinding(final MDImageInFacebookFragment target, View
      source) {
    this.target = target;

    View view;
    target.recyclerSwipeLayoutFolder = Utils.findRequiredViewAsType(source, R.id.id_swipe_recycler_layout_folder, "field 'recyclerSwipeLayoutFolder'", RecyclerSwipeLayout.class);
    target.recyclerSwipeLayout = Utils.findRequiredViewAsType(source, R.id.id_swipe_recycler_layout, "field 'recyclerSwipeLayout'", RecyclerSwipeLayout.class);
    target.changeAlbumRl = Utils.findRequiredViewAsType(source, R.id.id_change_album_rl, "field 'changeAlbumRl'", RelativeLayout.class);
    target.albumName = Utils.findRequiredViewAsType(source, R.id.id_album_name, "field 'albumName'", MicoTextView.class);
    // This view is both a field and a click source, so it is found once without a type, cast for
    // the field, and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.id_id_choose_album, "field 'chooseAlbum' and method 'chooseAlbum'");
    target.chooseAlbum = Utils.castView(view, R.id.id_id_choose_album, "field 'chooseAlbum'", MicoTextView.class);
    chooseAlbumView = view;
    // The debouncing listener ignores taps that arrive too quickly one after another, so a double
    // tap does not run chooseAlbum twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseAlbum();
      }
    });
    target.noPermissionView = Utils.findRequiredView(source, R.id.id_no_permission_view, "field 'noPermissionView'");
    target.noAutherizedIv = Utils.findRequiredViewAsType(source, R.id.id_icon_no_autherized_iv, "field 'noAutherizedIv'", MicoImageView.class);
    target.noAutherizedTv = Utils.findRequiredViewAsType(source, R.id.id_icon_no_autherized_tv, "field 'noAutherizedTv'", MicoTextView.class);
    view = Utils.findRequiredView(source, R.id.id_set_up_tv, "field 'setUpTv' and method 'getAutherized'");
    target.setUpTv = Utils.castView(view, R.id.id_set_up_tv, "field 'setUpTv'", MicoTextView.class);
    setUpTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getAutherized();
      }
    });
    target.emptyView = Utils.findRequiredView(source, R.id.id_empty_list, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    MDImageInFacebookFragment target = this.target;
    // The target is cleared first, so a second unbind call fails here instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSwipeLayoutFolder = null;
    target.recyclerSwipeLayout = null;
    target.changeAlbumRl = null;
    target.albumName = null;
    target.chooseAlbum = null;
    target.noPermissionView = null;
    target.noAutherizedIv = null;
    target.noAutherizedTv = null;
    target.setUpTv = null;
    target.emptyView = null;

    // Detaching the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer keep it reachable.
    chooseAlbumView.setOnClickListener(null);
    chooseAlbumView = null;
    setUpTvView.setOnClickListener(null);
    setUpTvView = null;
  }
}
