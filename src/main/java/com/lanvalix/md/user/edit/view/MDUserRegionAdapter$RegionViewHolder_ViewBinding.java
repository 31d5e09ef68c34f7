/*
 * Stores the country name, selection text and region icon of a region row on its holder, and
 * clears them in unbind, which can run only once. All three lookups are typed, so each id must
 * exist and have the named class or construction fails.
 */
package com.lanvalix.md.user.edit.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

/**
 * Binds the views and clicks of MDUserRegionAdapter.RegionViewHolder to its layout (generated-style view binding).
 */
public class MDUserRegionAdapter$RegionViewHolder_ViewBinding implements Unbinder {
  private MDUserRegionAdapter.RegionViewHolder target;

  public MDUserRegionAdapter$RegionViewHolder_ViewBinding(final MDUserRegionAdapter.RegionViewHolder target, View source) {

    this.target = target;

    target.item_region_country_tv = Utils.findRequiredViewAsType(source, R.id.id_item_region_country_tv, "field 'item_region_country_tv'", TextView.class);
    target.item_select_tv = Utils.findRequiredViewAsType(source, R.id.id_item_select_tv, "field 'item_select_tv'", TextView.class);
    target.item_region_icon_iv = Utils.findRequiredViewAsType(source, R.id.id_item_region_icon_iv, "field 'item_region_icon_iv'", MicoImageView.class);
  }

  @Override
  public void unbind() {
    MDUserRegionAdapter.RegionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeated call is caught by the null check
    // above.
    this.target = null;

    target.item_region_country_tv = null;
    target.item_select_tv = null;
    target.item_region_icon_iv = null;
  }
}
