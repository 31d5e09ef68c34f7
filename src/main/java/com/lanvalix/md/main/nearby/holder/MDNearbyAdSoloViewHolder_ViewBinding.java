package com.lanvalix.md.main.nearby.holder;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;

/**
 * Binds the views and clicks of MDNearbyAdSoloViewHolder to its layout (generated-style view binding).
 */
public class MDNearbyAdSoloViewHolder_ViewBinding implements Unbinder {
  private MDNearbyAdSoloViewHolder target;

  public MDNearbyAdSoloViewHolder_ViewBinding(final MDNearbyAdSoloViewHolder target, View source) {

    this.target = target;

    target.adContainerView = Utils.findRequiredViewAsType(source, R.id.id_solo_container, "field 'adContainerView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    MDNearbyAdSoloViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adContainerView = null;
  }
}
