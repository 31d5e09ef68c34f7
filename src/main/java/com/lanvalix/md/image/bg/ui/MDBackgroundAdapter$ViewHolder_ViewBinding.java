package com.lanvalix.md.image.bg.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

/**
 * Binds the views and clicks of MDBackgroundAdapter.ViewHolder to its layout (generated-style view binding).
 */
public class MDBackgroundAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MDBackgroundAdapter.ViewHolder target;

  public MDBackgroundAdapter$ViewHolder_ViewBinding(final MDBackgroundAdapter.ViewHolder target, View source) {

    this.target = target;

    // Optional: the "add" tile at the end of the list is a plain frame without these views.
    target.downloadIndicatorFL = source.findViewById(R.id.id_bg_download_fl);
    target.bgCoverIV = Utils.findOptionalViewAsType(source, R.id.id_user_avatar_iv, "field 'bgCoverIV'", MicoImageView.class);
  }

  @Override
  public void unbind() {
    MDBackgroundAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.downloadIndicatorFL = null;
    target.bgCoverIV = null;
  }
}
