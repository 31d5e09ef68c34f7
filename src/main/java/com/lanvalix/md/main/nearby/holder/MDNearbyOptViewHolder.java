/*
 * Holds the views of an ad row that has a title, a description and four cover images: one main
 * cover plus three numbered ones bound from id_ad_cover_iv_1 to id_ad_cover_iv_3.
 */
package com.lanvalix.md.main.nearby.holder;

import android.widget.TextView;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.image.widget.MicoImageView;

public class MDNearbyOptViewHolder extends NearbyBaseViewHolder{
    @BindView(R.id.id_ad_cover_iv)
    MicoImageView adCoverIv;
    @BindView(R.id.id_ad_title_tv)
    TextView adTitleTv;
    @BindView(R.id.id_ad_desc_tv)
    TextView adDescTv;
    @BindView(R.id.id_ad_cover_iv_1)
    MicoImageView adConver1;
    @BindView(R.id.id_ad_cover_iv_2)
    MicoImageView adConver2;
    @BindView(R.id.id_ad_cover_iv_3)
    MicoImageView adConver3;
}
