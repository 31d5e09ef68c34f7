/*
 * Fills one region row with its flag icon, name and text direction, and wires the row view to the
 * shared click listener. bind stores the row's position under info_tag, so the listener in
 * UserRegionSearchActivity can look up the item.
 */
package com.lanvalix.md.user.edit.ui.search;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import base.common.util.CheckUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvalix.R;
import com.lanvalix.image.loader.ThumbnailImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.model.vo.info.UserRegion;

import widget.ui.view.utils.TextViewUtils;

public class UserRegionViewHolder {
    @BindView(R.id.id_item_region_icon_iv)
    MicoImageView item_region_icon_iv;
    @BindView(R.id.id_item_select_tv)
    TextView item_select_tv;
    @BindView(R.id.id_item_region_country_tv)
    TextView item_region_country_tv;
    @BindView(R.id.id_region_item_view)
    View id_region_item_view;

    public UserRegionViewHolder(View convertView) {
        ButterKnife.bind(this, convertView);
    }

    public void bind(UserRegionSearchItem searchItem, View.OnClickListener itemClickListener, int position) {
        // Returns before touching any view when the item or its region is null, so the recycled
        // view keeps its previous content and listener.
        if(!CheckUtils.allNotNull(searchItem)|| !CheckUtils.allNotNull(searchItem.userRegion)) {
            return;
        }

        id_region_item_view.setOnClickListener(itemClickListener);
        id_region_item_view.setTag(R.id.info_tag, position);

        UserRegion region = searchItem.userRegion;
        String text = region.getName();
        Context context = item_region_country_tv.getContext();
        //设置文本方向
        if(ToolbarHelper.isRtl(context) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            item_region_country_tv.setTextDirection(View.TEXT_DIRECTION_RTL);
        }
        TextViewUtils.setText(item_region_country_tv, text);

        // The selection mark is always hidden in this list.
        item_select_tv.setVisibility(View.GONE);
        // Without a flag, the icon is hidden instead of left showing a recycled row's image.
        if(!CheckUtils.isBlank(region.getFlag())) {
            item_region_icon_iv.setVisibility(View.VISIBLE);
            ThumbnailImageLoader.loadInto(region.getFlag(), item_region_icon_iv);
        }else {
            item_region_icon_iv.setVisibility(View.GONE);
        }
    }
}
