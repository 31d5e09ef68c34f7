/*
 * Recycler adapter for a list of UserRegion rows. Every row gets the click listener passed in by
 * the owning fragment, and bindData fills in the region name, an optional flag image and a
 * selected marker. The marker shows only when a row's code equals the string given to
 * setSelectedCode. Because setSelectedCode does not refresh any rows, a new value only shows on
 * rows bound afterwards.
 */
package com.lanvalix.md.user.edit.view;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import base.common.util.CheckUtils;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.image.loader.ThumbnailImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.listener.RecyclerClickListener;
import com.lanvalix.md.base.ui.BaseViewHolder;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.model.vo.info.UserRegion;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class MDUserRegionAdapter extends MDBaseRecyclerAdapter {
    private RecyclerClickListener clickListener;
    /**
     * Code of the row to mark as chosen; blank or null marks no row.
     */
    private String selectedCode;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindRegion((RegionViewHolder)holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createRegionViewHolder(parent,viewType);
    }

    public MDUserRegionAdapter(Context context, RecyclerClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    public void setSelectedCode(String selectedCode) {
        this.selectedCode = selectedCode;
    }

    public void bindRegion(RegionViewHolder holder, int position) {
        // All rows share the fragment's listener, and its handleItemClick maps the row back to an
        // item by position.
        holder.itemView.setOnClickListener(clickListener);
        // getItem's result is cast, so the list must hold only UserRegion objects.
        holder.bindData((UserRegion) getItem(position));
    }

    public RegionViewHolder createRegionViewHolder(ViewGroup parent, int viewType) {
        return new RegionViewHolder(inflater.inflate(R.layout.md_item_region, parent, false));
    }

    public class RegionViewHolder extends BaseViewHolder {
        @BindView(R.id.id_item_region_country_tv)
        TextView item_region_country_tv;

        @BindView(R.id.id_item_select_tv)
        TextView item_select_tv;

        @BindView(R.id.id_item_region_icon_iv)
        MicoImageView item_region_icon_iv;

        public RegionViewHolder(View view) {
            super(view);
        }

        public void bindData(UserRegion region) {
            String regionName = region.getName();
            // Right-to-left direction is forced only on right-to-left layouts and on API 17 or
            // later, where setTextDirection exists.
            if (ToolbarHelper.isRtl(item_region_country_tv.getContext()) && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                item_region_country_tv.setTextDirection(View.TEXT_DIRECTION_RTL);
            }
            TextViewUtils.setText(item_region_country_tv, regionName);
            // A blank selected code marks nothing; otherwise a selected code "X" marks only the
            // row whose getCode() is "X".
            ViewVisibleUtils.setVisibleGone(item_select_tv, !CheckUtils.isBlank(selectedCode) && region.getCode().equals(selectedCode));
            // Rows without a flag hide the icon view and skip the image load.
            boolean isShowIcon = !CheckUtils.isBlank(region.getFlag());
            ViewVisibleUtils.setVisibleGone(item_region_icon_iv,isShowIcon);
            if (isShowIcon){
                ThumbnailImageLoader.loadInto(region.getFlag(), item_region_icon_iv);
            }
        }
    }
}
