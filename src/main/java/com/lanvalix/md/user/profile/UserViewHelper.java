/*
 * Static helpers that put a user's avatar, display name, VIP state and gender onto views, each
 * returning quietly when its target view is null. VIP state is shown through the view's selected
 * flag or visibility, decided by VipLevelUtils.isVipLevelEligible.
 */
package com.lanvalix.md.user.profile;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import com.lanvalix.constants.AppSettings;
import com.lanvalix.image.loader.UserAvatarLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.image.ImageSourceType;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.sys.chatgate.VipLevelUtils;

import lib.basement.R;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * <p>
 * view data bind tools
 */
public class UserViewHelper {


    public static void setAvatar(UserInfo userInfo, MicoImageView imageView, ImageSourceType defaultType) {
        if (!CheckUtils.allNotNull(imageView)) {
            return;
        }

        // Without a user the loader is still called, with a null avatar and the caller's type,
        // instead of leaving the view untouched.
        if (!CheckUtils.allNotNull(userInfo)) {
            UserAvatarLoader.loadAvatar(null, defaultType, imageView);
            return;
        }
        // Users on the origin-avatar list load the original image whatever type the caller asked
        // for.
        if (AppSettings.isOriginAvatarUid(userInfo.getUid())) {
            UserAvatarLoader.loadUserAvatar(userInfo.getAvatar(),
                    userInfo.getGendar(),
                    userInfo.getStatus(),
                    ImageSourceType.ORIGIN_IMAGE,
                    imageView);
            return;
        }
        UserAvatarLoader.loadUserAvatar(userInfo.getAvatar(),
                userInfo.getGendar(),
                userInfo.getStatus(),
                defaultType,
                imageView);
    }

    public static boolean setNameWithVip(UserInfo userInfo, TextView vTextView) {
        boolean isVip = false;
        // Returns false when either argument is null; otherwise sets the display name and marks
        // the view selected for an eligible VIP level.
        if (CheckUtils.allNotNull(userInfo, vTextView)) {
            int vipLevel = userInfo.getVipLevel();
            TextViewUtils.setText(vTextView, userInfo.getDisplayName());
            isVip = VipLevelUtils.isVipLevelEligible(vipLevel);
            vTextView.setSelected(isVip);
        }
        return isVip;
    }

    public static void setVipVisible(int vipLevel, TextView vTextView) {
        // vipLevel is boxed, so only a null text view stops this check.
        if (CheckUtils.allNotNull(vipLevel, vTextView)) {
            ViewVisibleUtils.setVisibleGone(vTextView, VipLevelUtils.isVipLevelEligible(vipLevel));
        }
    }

    public static void setGenderIcon(Gendar gendar, ImageView iconImageView) {
        if (!CheckUtils.allNotNull(gendar, iconImageView)) {
            return;
        }

        Drawable drawable = null;

        if (Gendar.Male == gendar) {
            drawable = ResourceUtils.getResources().getDrawable(R.drawable.ic_gender_male_color_24);
        } else if (Gendar.Female == gendar) {
            drawable = ResourceUtils.getResources().getDrawable(R.drawable.ic_gender_female_color_24);
        }else{
            iconImageView.setVisibility(View.GONE);
        }

        if (drawable != null) {
            iconImageView.setImageDrawable(drawable);
            iconImageView.setVisibility(View.VISIBLE);
        }
    }

    public static void setGenderAndText(Gendar gendar, View genderWrapper, String text, TextView ageValueTextView) {
        if (CheckUtils.allNotNull(genderWrapper, gendar, ageValueTextView)) {
            // Female deselects the wrapper; male, unknown and any other value select it.
            genderWrapper.setSelected(Gendar.Female == gendar ?  false: true);
            TextViewUtils.setText(ageValueTextView, text);
        }
    }

}
