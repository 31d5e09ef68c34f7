/*
 * Holds the views of one native ad row in the nearby list: root view, cover and icon images, a
 * frame meant for an ad-choices view, and title, description and action texts. ButterKnife fills
 * each of them.
 */
package com.lanvalix.md.main.nearby.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

public class MDNearbyAdCommonViewHolder extends NearbyBaseViewHolder{

    @BindView(R.id.id_ad_common_view)
    View adRootView;
    @BindView(R.id.id_ad_cover_iv)
    MicoImageView adCoverIv;
    @BindView(R.id.id_ad_icon_iv)
    MicoImageView adIconIv;
    @BindView(R.id.id_ad_choice_view)
    FrameLayout adChoicesViewParent;
    @BindView(R.id.id_ad_title_tv)
    TextView adTitleTv;
    @BindView(R.id.id_ad_desc_tv)
    TextView adDescTv;
    @BindView(R.id.id_ad_act_tv)
    TextView adActTv;
}
