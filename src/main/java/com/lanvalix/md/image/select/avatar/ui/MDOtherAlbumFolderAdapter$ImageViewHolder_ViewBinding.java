/*
 * Looks up the four views of a folder row in the other-source folder list and stores them on the
 * holder. It uses the same four ids as the phone folder row's binding. unbind() nulls them once
 * and throws on any repeat call.
 */
package com.lanvalix.md.image.select.avatar.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

/**
 * Binds the views and clicks of MDOtherAlbumFolderAdapter.ImageViewHolder to its layout (generated-style view binding).
 */
public class MDOtherAlbumFolderAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private MDOtherAlbumFolderAdapter.ImageViewHolder target;

  public MDOtherAlbumFolderAdapter$ImageViewHolder_ViewBinding(final MDOtherAlbumFolderAdapter.ImageViewHolder target, View source) {

    this.target = target;

    // Each lookup throws if its id is missing from the row or holds a different view class. The
    // row layout must therefore contain all four ids for the holder to be created.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.id_root_view, "field 'rootView'", LinearLayout.class);
    target.albumCover = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'albumCover'", MicoImageView.class);
    target.albumNameTv = Utils.findRequiredViewAsType(source, R.id.id_folder_name_tv, "field 'albumNameTv'", TextView.class);
    target.photoNumTv = Utils.findRequiredViewAsType(source, R.id.id_folder_photos_num_tv, "field 'photoNumTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MDOtherAlbumFolderAdapter.ImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.albumCover = null;
    target.albumNameTv = null;
    target.photoNumTv = null;
  }
}
