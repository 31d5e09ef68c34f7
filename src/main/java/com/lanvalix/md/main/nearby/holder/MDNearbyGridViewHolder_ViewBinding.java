package com.lanvalix.md.main.nearby.holder;

import android.view.View;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

/**
 * Binds the views and clicks of MDNearbyGridViewHolder to its layout (generated-style view binding).
 */
public class MDNearbyGridViewHolder_ViewBinding implements Unbinder {
  private MDNearbyGridViewHolder target;

  public MDNearbyGridViewHolder_ViewBinding(final MDNearbyGridViewHolder target, View source) {

    this.target = target;

    target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
    target.userAgeTv = Utils.findRequiredViewAsType(source, R.id.id_user_age_tv, "field 'userAgeTv'", TextView.class);
    target.userDistanceTv = Utils.findRequiredViewAsType(source, R.id.id_user_distance_tv, "field 'userDistanceTv'", TextView.class);
    target.userGenderAgeLv = Utils.findRequiredView(source, R.id.id_user_gendar_age_lv, "field 'userGenderAgeLv'");
    target.userVipTv = Utils.findRequiredViewAsType(source, R.id.id_user_vip_iv, "field 'userVipTv'", ImageView.class);
    target.liveIndicatorTV = Utils.findRequiredView(source, R.id.id_live_shimmer_layout, "field 'liveIndicatorTV'");
    target.onlineDirectView = Utils.findRequiredView(source, R.id.id_online_direct_view, "field 'onlineDirectView'");
  }

  @Override
  public void unbind() {
    MDNearbyGridViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatarIv = null;
    target.userAgeTv = null;
    target.userDistanceTv = null;
    target.userGenderAgeLv = null;
    target.userVipTv = null;
    target.liveIndicatorTV = null;
    target.onlineDirectView = null;
  }
}
