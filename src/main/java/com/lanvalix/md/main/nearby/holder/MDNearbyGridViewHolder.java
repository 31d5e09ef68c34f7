/*
 * Holds the views of one user cell in the nearby grid: avatar, age and distance texts, gender-age
 * badge, VIP image, and live and online markers.
 */
package com.lanvalix.md.main.nearby.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

public class MDNearbyGridViewHolder extends NearbyBaseViewHolder {

    @BindView(R.id.id_user_avatar_iv)
    MicoImageView userAvatarIv;
    @BindView(R.id.id_user_age_tv)
    TextView userAgeTv;
    @BindView(R.id.id_user_distance_tv)
    TextView userDistanceTv;
    @BindView(R.id.id_user_gendar_age_lv)
    View userGenderAgeLv;
    /**
     * This is an ImageView bound to id_user_vip_iv, while MDNearbyUserViewHolder's userVipTv is a
     * TextView.
     */
    @BindView(R.id.id_user_vip_iv)
    ImageView userVipTv;

    @BindView(R.id.id_live_shimmer_layout)
    View liveIndicatorTV;
    @BindView(R.id.id_online_direct_view)
    View onlineDirectView;
}
