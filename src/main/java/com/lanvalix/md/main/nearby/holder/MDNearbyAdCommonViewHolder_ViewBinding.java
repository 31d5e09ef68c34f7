package com.lanvalix.md.main.nearby.holder;

import android.view.View;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

/**
 * Binds the views and clicks of MDNearbyAdCommonViewHolder to its layout (generated-style view binding).
 */
public class MDNearbyAdCommonViewHolder_ViewBinding implements Unbinder {
  private MDNearbyAdCommonViewHolder target;

  public MDNearbyAdCommonViewHolder_ViewBinding(final MDNearbyAdCommonViewHolder target, View source) {

    this.target = target;

    target.adRootView = Utils.findRequiredView(source, R.id.id_ad_common_view, "field 'adRootView'");
    target.adCoverIv = Utils.findRequiredViewAsType(source, R.id.id_ad_cover_iv, "field 'adCoverIv'", MicoImageView.class);
    target.adIconIv = Utils.findRequiredViewAsType(source, R.id.id_ad_icon_iv, "field 'adIconIv'", MicoImageView.class);
    target.adChoicesViewParent = Utils.findRequiredViewAsType(source, R.id.id_ad_choice_view, "field 'adChoicesViewParent'", FrameLayout.class);
    target.adTitleTv = Utils.findRequiredViewAsType(source, R.id.id_ad_title_tv, "field 'adTitleTv'", TextView.class);
    target.adDescTv = Utils.findRequiredViewAsType(source, R.id.id_ad_desc_tv, "field 'adDescTv'", TextView.class);
    target.adActTv = Utils.findRequiredViewAsType(source, R.id.id_ad_act_tv, "field 'adActTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MDNearbyAdCommonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adRootView = null;
    target.adCoverIv = null;
    target.adIconIv = null;
    target.adChoicesViewParent = null;
    target.adTitleTv = null;
    target.adDescTv = null;
    target.adActTv = null;
  }
}
