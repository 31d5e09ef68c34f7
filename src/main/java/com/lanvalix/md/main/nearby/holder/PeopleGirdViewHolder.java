/*
 * Holds the views of one person cell in a grid: avatar, gender icon, age and distance texts, and
 * living and online indicators. PeopleGirdViewHolder_ViewBinding treats all of them as required.
 */
package com.lanvalix.md.main.nearby.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

public class PeopleGirdViewHolder extends NearbyBaseViewHolder {

    @BindView(R.id.id_user_avatar_iv)
    MicoImageView userAvatarIv;
    @BindView(R.id.id_user_gender_iv)
    View userGenderView;
    @BindView(R.id.id_user_age_tv)
    TextView userAgeTV;
    @BindView(R.id.id_user_distance_tv)
    TextView distanceTV;

    @BindView(R.id.id_living_indicator_ll)
    View livingIndicator;

    @BindView(R.id.id_online_indicator)
    View onlineIndicator;
}
