/*
 * Holds the views of one user row in the nearby list: avatar, name, description, gender-age badge,
 * age, VIP and distance texts, a sound hint, a divider line, and live and online markers.
 */
package com.lanvalix.md.main.nearby.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

public class MDNearbyUserViewHolder extends NearbyBaseViewHolder {
    @BindView(R.id.id_user_avatar_iv)
    MicoImageView userAvatarIv;
    /**
     * This may be null. MDNearbyUserViewHolder_ViewBinding looks up this view, the divider and the
     * live and online views with plain findViewById.
     */
    @BindView(R.id.id_user_sound_tips_iv)
    View soundTipsIV;
    @BindView(R.id.id_user_name_tv)
    TextView userNameTv;
    @BindView(R.id.id_user_desc_tv)
    TextView userDescTv;
    @BindView(R.id.id_user_gendar_age_lv)
    View userGenderAgeLv;
    @BindView(R.id.id_user_age_tv)
    TextView userAgeTv;
    @BindView(R.id.id_user_vip_tv)
    TextView userVipTv;
    @BindView(R.id.id_user_distance_tv)
    TextView userDistanceTv;

    @BindView(R.id.id_line_view)
    View lineView;
    @BindView(R.id.id_live_shimmer_layout)
    View liveIndicatorTV;
    @BindView(R.id.id_online_direct_view)
    View onlineDirectView;
}
