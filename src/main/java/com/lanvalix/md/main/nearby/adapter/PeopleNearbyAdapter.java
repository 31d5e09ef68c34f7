/*
 * Recycler adapter for nearby people that shows an avatar and display name. createHolder attaches
 * params.clickListener to each row. bindHolder stores the user's uid and a source value under
 * separate tag keys on the row view, where code given the view can read them. Items with no user
 * or no user info leave the row unchanged.
 */
package com.lanvalix.md.main.nearby.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import base.common.util.CheckUtils;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.data.user.model.MDNearbyUser;
import com.lanvalix.image.loader.UserAvatarLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;
import com.lanvalix.md.user.avatar.AvatarBaseHandler;
import com.lanvalix.model.image.ImageSourceType;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.sys.bigdata.ProfileSourceType;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class PeopleNearbyAdapter extends MDBaseRecyclerAdapter {
    /**
     * Must be set before the first holder is created, since createHolder reads its clickListener.
     */
    private AvatarBaseHandler params;

    protected PeopleNearbyAdapter() {
        super(null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindHolder((ViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        final ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.item_nearby_nearby_people_item, parent, false));
        ViewUtil.setOnClickListener(params.clickListener, holder.itemView);
        return holder;
    }

    public void bindHolder(ViewHolder viewHolder, int i) {
        MDNearbyUser user = (MDNearbyUser) getItem(i);
        // If the item or its user info is null, nothing is updated, so a recycled row keeps the
        // previous user's tags, name and avatar.
        if (CheckUtils.isNotNull(user) && CheckUtils.isNotNull(user.getUserInfo())) {
            UserInfo userInfo = user.getUserInfo();
            // Keyed tags let the uid and the source value live on the same view without
            // overwriting each other.
            viewHolder.itemView.setTag(R.id.id_tag_uid, userInfo.getUid());
            viewHolder.itemView.setTag(R.id.tag_source, ProfileSourceType.HOME_NEARBY_PEOPLE.value());

            TextViewUtils.setText(viewHolder.nameTV, userInfo.getDisplayName());

            UserAvatarLoader.loadUserAvatar(
                    userInfo.getAvatar(),
                    userInfo.getGendar(),
                    userInfo.getStatus(),
                    ImageSourceType.AVATAR_MID,
                    viewHolder.avatarIV
            );
        }
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.id_avatar_iv)
        MicoImageView avatarIV;

        @BindView(R.id.id_name_tv)
        TextView nameTV;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
