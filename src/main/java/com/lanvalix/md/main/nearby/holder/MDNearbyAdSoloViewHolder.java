/*
 * Holds one ViewGroup, bound from id_solo_container, that serves as the container of a solo ad
 * row.
 */
package com.lanvalix.md.main.nearby.holder;

import android.view.ViewGroup;

import butterknife.BindView;

import com.lanvalix.R;

public class MDNearbyAdSoloViewHolder extends NearbyBaseViewHolder {

    @BindView(R.id.id_solo_container)
    ViewGroup adContainerView;

}
