/*
 * Looks up the four views of a region search row in an item view: icon, selection text, country
 * name and row container. It stores them on the holder, and unbind clears them once. The lookups
 * run in order, and the first missing id stops the constructor with an exception.
 */
package com.lanvalix.md.user.edit.ui.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

/**
 * Binds the views and clicks of UserRegionViewHolder to its layout (generated-style view binding).
 */
public class UserRegionViewHolder_ViewBinding implements Unbinder {
  private UserRegionViewHolder target;

  public UserRegionViewHolder_ViewBinding(final UserRegionViewHolder target, View source) {

    this.target = target;

    target.item_region_icon_iv = Utils.findRequiredViewAsType(source, R.id.id_item_region_icon_iv, "field 'item_region_icon_iv'", MicoImageView.class);
    target.item_select_tv = Utils.findRequiredViewAsType(source, R.id.id_item_select_tv, "field 'item_select_tv'", TextView.class);
    target.item_region_country_tv = Utils.findRequiredViewAsType(source, R.id.id_item_region_country_tv, "field 'item_region_country_tv'", TextView.class);
    // The row container is stored as a plain View, so any view class under that id is accepted.
    target.id_region_item_view = Utils.findRequiredView(source, R.id.id_region_item_view, "field 'id_region_item_view'");
  }

  @Override
  public void unbind() {
    UserRegionViewHolder target = this.target;
    // Throws if unbind already ran, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_region_icon_iv = null;
    target.item_select_tv = null;
    target.item_region_country_tv = null;
    target.id_region_item_view = null;
  }
}
