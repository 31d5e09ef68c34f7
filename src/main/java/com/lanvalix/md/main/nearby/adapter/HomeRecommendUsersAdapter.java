/*
 * Recycler adapter listing recommended users held as UserSummary items. onCreateViewHolder
 * inflates one row layout and attaches the base class's clickListener. onBindViewHolder casts to
 * this ViewHolder, then fills name, description, time text, online indicator, gender and age, and
 * avatar. The bound UserSummary is stored as the row's tag, where a listener given the clicked
 * view can read it.
 */
package com.lanvalix.md.main.nearby.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.data.user.model.UserSummary;
import com.lanvalix.image.loader.UserAvatarLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;
import com.lanvalix.md.base.ui.BaseViewHolder;
import com.lanvalix.md.user.profile.UserViewHelper;
import com.lanvalix.model.image.ImageSourceType;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class HomeRecommendUsersAdapter extends BaseRecyclerAdapter {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindHolder((ViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {

        View itemView = inflateItemView(parent, R.layout.item_home_recommend_user);

        // One listener is shared by every row; which user a row shows comes from the tag set in
        // bindHolder.
        itemView.setOnClickListener(clickListener);

        return new ViewHolder(itemView);
    }

    public void bindHolder(ViewHolder holder, int position) {

        // Assumes every item is a UserSummary; any other type throws ClassCastException.
        UserSummary userSummary = (UserSummary) getItem(position);

        holder.itemView.setTag(userSummary);

        TextViewUtils.setText(holder.nameTV, userSummary.getName());
        TextViewUtils.setText(holder.descTV, userSummary.getDescription());
        // distanceTV is filled from getTimeText, not from a distance value.
        TextViewUtils.setText(holder.distanceTV, userSummary.getTimeText());
        ViewVisibleUtils.setVisibleGone(holder.onlineIndicator, userSummary.isOnline());

        // The age goes through String.valueOf, so an age of 0 is shown as "0" rather than left
        // blank.
        UserViewHelper.setGenderAndText(userSummary.getGendar(), holder.genderAgeLL, String.valueOf(userSummary.getAge()), holder.ageTV);

        UserAvatarLoader.loadAvatar(userSummary.getAvatar(), ImageSourceType.AVATAR_MID, holder.avatarIV);
    }

    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.id_user_avatar_iv)
        MicoImageView avatarIV;

        @BindView(R.id.id_user_name_tv)
        TextView nameTV;

        @BindView(R.id.id_online_direct_view)
        View onlineIndicator;

        @BindView(R.id.id_user_distance_tv)
        TextView distanceTV;

        @BindView(R.id.id_user_gendar_age_lv)
        View genderAgeLL;

        @BindView(R.id.id_user_age_tv)
        TextView ageTV;

        @BindView(R.id.id_user_desc_tv)
        TextView descTV;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
