/*
 * Binds the views of an MDImageInPhotoFragment layout to its fields and connects two click
 * handlers, then clears them in unbind. The constructor finds each required view by id in the
 * source view and casts it to the field's type. It gives the choose-album view a debouncing
 * listener that calls onChooseAlbum. The set-up view gets only a listener that calls
 * onHandlePermission; it has no field. unbind may run only once, and it nulls the fields and
 * detaches both listeners.
 */
package com.lanvalix.md.image.select.avatar.ui;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

import widget.md.view.swiperefresh.FastRecyclerView;
import widget.ui.textview.MicoTextView;

public class MDImageInPhotoFragment_ViewBinding implements Unbinder {
  private MDImageInPhotoFragment target;

  private View chooseAlbumView;

  /**
   * The set-up view has no field on the fragment, so this reference is the only way unbind can
   * detach its listener.
   */
  private View setUpView;

  public MDImageInPhotoFragment_ViewBinding(final MDImageInPhotoFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'recyclerView'", FastRecyclerView.class);
    target.listViewFolder = Utils.findRequiredViewAsType(source, R.id.id_listView_folder, "field 'listViewFolder'", FastRecyclerView.class);
    target.chooseFolder = Utils.findRequiredViewAsType(source, R.id.id_choose_folder, "field 'chooseFolder'", RelativeLayout.class);
    target.noPermissionView = Utils.findRequiredView(source, R.id.id_no_permission_view, "field 'noPermissionView'");
    target.albumName = Utils.findRequiredViewAsType(source, R.id.id_album_name, "field 'albumName'", MicoTextView.class);
    // Found once without a type and then cast, because the same view is both the chooseAlbum field
    // and the click source.
    view = Utils.findRequiredView(source, R.id.id_choose_album, "field 'chooseAlbum' and method 'onChooseAlbum'");
    target.chooseAlbum = Utils.castView(view, R.id.id_choose_album, "field 'chooseAlbum'", MicoTextView.class);
    chooseAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooseAlbum();
      }
    });
    target.nopermissionTv = Utils.findRequiredViewAsType(source, R.id.nopermission_tv, "field 'nopermissionTv'", MicoTextView.class);
    // This lookup still fails if the set-up view is missing from the layout, even though only its
    // click is bound.
    view = Utils.findRequiredView(source, R.id.id_set_up_tv, "method 'onHandlePermission'");
    setUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHandlePermission();
      }
    });
  }

  @Override
  public void unbind() {
    MDImageInPhotoFragment target = this.target;
    // The target is cleared first, so a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.listViewFolder = null;
    target.chooseFolder = null;
    target.noPermissionView = null;
    target.albumName = null;
    target.chooseAlbum = null;
    target.nopermissionTv = null;

    // Detaching the listeners drops their references to the fragment.
    chooseAlbumView.setOnClickListener(null);
    chooseAlbumView = null;
    setUpView.setOnClickListener(null);
    setUpView = null;
  }
}
