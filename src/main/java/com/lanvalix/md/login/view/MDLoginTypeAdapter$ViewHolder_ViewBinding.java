/*
 * Stores the login type icon of one list row on the holder and binds no clicks. unbind() nulls the
 * icon and the target, so a repeat call throws IllegalStateException.
 */
package com.lanvalix.md.login.view;

import android.view.View;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;

/**
 * Binds the views and clicks of MDLoginTypeAdapter.ViewHolder to its layout (generated-style view binding).
 */
public class MDLoginTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MDLoginTypeAdapter.ViewHolder target;

  public MDLoginTypeAdapter$ViewHolder_ViewBinding(final MDLoginTypeAdapter.ViewHolder target, View source) {

    this.target = target;

    // The icon must be an ImageView under id_login_type_iv, or creating the row throws.
    target.loginTypeView = Utils.findRequiredViewAsType(source, R.id.id_login_type_iv, "field 'loginTypeView'", ImageView.class);
  }

  @Override
  public void unbind() {
    MDLoginTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginTypeView = null;
  }
}
