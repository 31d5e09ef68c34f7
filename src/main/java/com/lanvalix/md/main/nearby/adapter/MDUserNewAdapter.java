/*
 * Recycler adapter for a list that mixes nearby users and visitors. bindHolder checks each item's
 * runtime type and routes it to the matching ViewHolder bind method. That method fills the avatar,
 * name, gender icon, distance or visit time, a badge, and an online dot drawn after the name. When
 * userType is the visitor type, createHolder gives each new holder's badge a different background.
 * Row clicks are bound through ViewTagUtils with listParams.clickListener and a profile source
 * that differs per item type.
 */
package com.lanvalix.md.main.nearby.adapter;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import butterknife.BindView;

import com.lanvalix.R;
import com.lanvalix.data.model.MDBaseUser;
import com.lanvalix.data.model.MDVisitorUser;
import com.lanvalix.data.store.MDDataUserType;
import com.lanvalix.data.user.model.MDNearbyUser;
import com.lanvalix.image.loader.UserAvatarLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.listener.ViewTagUtils;
import com.lanvalix.md.base.ui.BaseUserRecyclerAdapter;
import com.lanvalix.md.base.ui.BaseViewHolder;
import com.lanvalix.md.user.avatar.AvatarBaseHandler;
import com.lanvalix.md.user.profile.ProfileViewBinder;
import com.lanvalix.md.user.profile.UserViewHelper;
import com.lanvalix.model.image.ImageSourceType;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.sys.bigdata.ProfileSourceType;
import com.lanvalix.sys.chatgate.VipLevelUtils;
import com.lanvalix.tools.LayoutDimens;

import widget.ui.view.utils.TextViewUtils;

/**
 * 新用户列表
 */
public class MDUserNewAdapter<T extends MDBaseUser> extends BaseUserRecyclerAdapter {

    /**
     * Provides the click listener for every row's profile click binding; it has to be set before
     * binding any item with user info, or reading clickListener throws NullPointerException.
     */
    private AvatarBaseHandler listParams;
    /**
     * Read only in createHolder, so changing it after holders exist affects only holders created
     * later.
     */
    private MDDataUserType userType;

    protected MDUserNewAdapter() {
        super(null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindHolder((ViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(inflater.inflate(R.layout.md_item_user_new, parent, false));
        // The badge background is set once per holder rather than per bind, so recycled holders
        // keep it for whatever item they show next.
        if (MDDataUserType.DATA_VISITOR_UIDS == userType) {
            viewHolder.userVipTv.setBackgroundResource(R.drawable.bg_recent_visitor_tip);
        }
        return viewHolder;
    }

    public void bindHolder(ViewHolder holder, int position) {
        // Unchecked cast to T. Items that are neither MDNearbyUser nor MDVisitorUser fall through
        // both branches, and the row keeps whatever its previous bind left.
        final T userObj = (T) getUserItem(position);

        if (userObj instanceof MDNearbyUser) {
            MDNearbyUser nearbyUser = (MDNearbyUser) userObj;
            UserInfo info = nearbyUser.getUserInfo();
            // Without user info the click binding is skipped, and the bind method below also
            // returns early, leaving the row's views as they were.
            if (CheckUtils.allNotNull(info)) {
                ViewTagUtils.bindProfileClick(holder.itemView, info.getUid(), listParams.clickListener, ProfileSourceType.LIST_NEWUSER);
            }

            holder.bindNearbyUser(nearbyUser);
        } else if (userObj instanceof MDVisitorUser) {
            MDVisitorUser visitorUser = (MDVisitorUser) userObj;
            UserInfo info = visitorUser.getUserInfo();
            if (CheckUtils.allNotNull(info)) {
                ViewTagUtils.bindProfileClickLite(holder.itemView, info.getUid(), listParams.clickListener, ProfileSourceType.LIST_VISITOR);
            }

            holder.bindVisitorUser(visitorUser);
        }
    }

    static class ViewHolder extends BaseViewHolder {
        //头像, 性别, 会员标签, 最近来访标签
        @BindView(R.id.id_user_avatar_iv)
        MicoImageView userAvatarIv;
        @BindView(R.id.id_user_gendar_iv)
        ImageView userGenderIv;
        @BindView(R.id.id_user_vip_tv)
        TextView userVipTv;
        //用户名
        @BindView(R.id.id_user_name_tv)
        TextView userNameTv;
        //距离，最近来访
        @BindView(R.id.id_user_distance_tv)
        TextView userDistanceTv;
        //背景
        @BindView(R.id.id_avatar_bg)
        FrameLayout avatarBg;

        /**
         * Cached per holder: created the first time an online user is bound and reused afterwards.
         */
        Drawable onlineDrawable;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Returns true whether or not userInfo is present; bindHolder ignores the result.
         */
        boolean bindNearbyUser(MDNearbyUser nearbyUser) {

            UserInfo userInfo = nearbyUser.getUserInfo();
            if (CheckUtils.isNull(userInfo)) {
                return true;
            }

            ProfileViewBinder.setAvatar(userInfo, userAvatarIv, ImageSourceType.AVATAR_LARGE);
            ProfileViewBinder.setNameWithVip(userInfo, userNameTv);

            ProfileViewBinder.setDistanceText(nearbyUser, false, userDistanceTv);

            UserViewHelper.setGenderIcon(userInfo.getGendar(), userGenderIv);

            ProfileViewBinder.setVipVisible(userInfo.getVipLevel(), userVipTv);

            updateOnlineState(userInfo.isOnline());

            return true;
        }

        private void updateOnlineState(boolean isOnLine) {
            if (isOnLine) {
                if (onlineDrawable == null) {
                    onlineDrawable = ResourceUtils.getDrawable(R.drawable.bg_user_online_state);
                    // setCompoundDrawables draws using the drawable's own bounds, so an explicit
                    // 8dp square is required or the dot would not be sized.
                    onlineDrawable.setBounds(0, 0, LayoutDimens.dimen8dp, LayoutDimens.dimen8dp);
                }
                userNameTv.setCompoundDrawables(null, null, onlineDrawable, null);
            } else {
                // Clearing is needed because holders are recycled; an offline user on a reused row
                // would otherwise keep the previous user's dot.
                userNameTv.setCompoundDrawables(null, null, null, null);
            }
        }


        public void bindVisitorUser(MDVisitorUser visitorUser) {
            UserInfo userInfo = visitorUser.getUserInfo();
            if (CheckUtils.isNull(userInfo)) {
                return;
            }

            userNameTv.setVisibility(View.VISIBLE);
            TextViewUtils.setText(userNameTv, userInfo.getDisplayName());
            UserAvatarLoader.loadUserAvatar(userInfo.getAvatar(), userInfo.getGendar(), userInfo.getStatus(), ImageSourceType.AVATAR_MID, userAvatarIv);
            TextViewUtils.setText(userDistanceTv, visitorUser.getVisitorTime());
            UserViewHelper.setGenderIcon(userInfo.getGendar(), userGenderIv);
            // Visitor rows use their own badge rules from updateVipBadge; nearby rows use
            // ProfileViewBinder.setVipVisible instead.
            updateVipBadge(userInfo.getVipLevel(), visitorUser.isVisitorIsNew());
            updateOnlineState(userInfo.isOnline());
        }

        /**
         * A new visitor always gets the new-visitor label with badge and avatar background
         * unselected, even when the level is VIP-eligible. Otherwise an eligible VIP level shows
         * the VIP label with both selected, and anything else hides the badge. Each branch sets
         * visibility, text and avatarBg selection, so a recycled row never keeps a previous user's
         * badge.
         */
        private void updateVipBadge(int vipLever, boolean isNewUserVisitor) {
            if (CheckUtils.isNull(userVipTv)) {
                return;
            }

            if (isNewUserVisitor) {
                userVipTv.setVisibility(View.VISIBLE);
                userVipTv.setText(R.string.string_new_visitor);
                //背景恢复默认
                userVipTv.setSelected(false);
                avatarBg.setSelected(false);
            } else if (VipLevelUtils.isVipLevelEligible(vipLever)) {
                userVipTv.setSelected(true);
                userVipTv.setText(R.string.string_vip);
                userVipTv.setVisibility(View.VISIBLE);

                avatarBg.setSelected(true);
            } else {
                userVipTv.setText("");
                userVipTv.setVisibility(View.GONE);

                avatarBg.setSelected(false);
            }

        }
    }
}
