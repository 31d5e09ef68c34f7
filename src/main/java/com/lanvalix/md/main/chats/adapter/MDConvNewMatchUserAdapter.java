package com.lanvalix.md.main.chats.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import base.common.util.CheckUtils;

import com.lanvalix.R;
import com.lanvalix.data.model.LikedUserInfo;
import com.lanvalix.image.loader.UserAvatarLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;
import com.lanvalix.model.image.ImageSourceType;
import com.lanvalix.model.vo.user.UserInfo;

import widget.ui.view.utils.TextViewUtils;

/**
 * 适配器 - 会话列表顶部的新配对用户 (a horizontal row of avatars with names). A tap goes to the
 * click handler given to the constructor, with the user under R.id.info_tag.
 */
public class MDConvNewMatchUserAdapter extends MDBaseRecyclerAdapter<MDConvNewMatchUserAdapter.ViewHolder, LikedUserInfo> {

    private View.OnClickListener clickListener;

    public MDConvNewMatchUserAdapter(Context context, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(inflateView(R.layout.md_item_conv_new_match_user, parent));
        holder.itemView.setOnClickListener(clickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LikedUserInfo likedUserInfo = getItem(position);
        holder.itemView.setTag(R.id.info_tag, likedUserInfo);
        UserInfo userInfo = likedUserInfo.getUserInfo();
        if (CheckUtils.isNotNull(userInfo)) {
            TextViewUtils.setText(holder.userNameTV, userInfo.getDisplayName());
            UserAvatarLoader.loadUserAvatar(userInfo.getAvatar(), userInfo.getGendar(), userInfo.getStatus(),
                    ImageSourceType.AVATAR_MID, holder.userAvatarIV);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        MicoImageView userAvatarIV;
        TextView userNameTV;

        ViewHolder(View itemView) {
            super(itemView);
            userAvatarIV = (MicoImageView) itemView.findViewById(R.id.id_user_avatar_iv);
            userNameTV = (TextView) itemView.findViewById(R.id.id_user_name_tv);
        }
    }
}
