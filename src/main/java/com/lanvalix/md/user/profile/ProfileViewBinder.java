/*
 * Binds user fields to profile views: image visibility, name with VIP selection, distance or
 * invisibility text, relationship label and online badge. It extends UserViewHelper, so its static
 * avatar, name and gender helpers are reachable through this class too, and bindVipName delegates
 * to setNameWithVip.
 */
package com.lanvalix.md.user.profile;

import android.view.View;
import android.widget.TextView;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import com.lanvalix.R;
import com.lanvalix.data.model.MDExtendUser;
import com.lanvalix.image.loader.ThumbnailImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.pref.basic.OnlineSwitchPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.model.vo.user.UserRelationShip;
import com.lanvalix.sys.chatgate.VipLevelUtils;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * <p>
 * view data bind tools
 */
public class ProfileViewBinder extends UserViewHelper {


    /**
     * Set the image. If the address is empty, it does not display.
     */
    public static void setImageOrGone(MicoImageView imageView, String fileId) {
        // A null view returns at once; a blank id hides the view, any other id shows it and loads
        // the thumbnail.
        if (!CheckUtils.allNotNull(imageView)) {
            return;
        }

        if (!CheckUtils.isBlank(fileId)) {
            ViewVisibleUtils.setVisibleGone(imageView, true);
            ThumbnailImageLoader.loadInto(fileId, imageView);
        } else {
            ViewVisibleUtils.setVisibleGone(imageView, false);
        }
    }

    public static boolean bindVipName(UserInfo userInfo, TextView tvName, int vipLevel){
        // The VIP state comes from the user's own level, read inside setNameWithVip.
        return setNameWithVip(userInfo, tvName);
    }

    public static boolean setTextAndSelected(String text, int vipLevel, TextView view) {
        boolean isVip = true;
        // Null text or view returns false and leaves the view untouched; otherwise the selected
        // state marks an eligible VIP level.
        if (!CheckUtils.allNotNull(text, view)) {
            return isVip = false;
        }

        TextViewUtils.setText(view, text);
        isVip = VipLevelUtils.isVipLevelEligible(vipLevel);
        view.setSelected(isVip);
        return isVip;
    }

    public static void setDistanceText(MDExtendUser extendUser, boolean distanceType, TextView view) {
        if (!CheckUtils.allNotNull(extendUser, view)) {
            return;
        }
        if (!CheckUtils.allNotNull(extendUser.getUserInfo())) {
            return;
        }
        try {
            // On my own profile no distance is shown: the text is the invisible label when that
            // switch is on, else it is cleared.
            boolean isMe = MeService.isMe(extendUser.getUserInfo().getUid());
            if (isMe) {
                boolean offLineState = OnlineSwitchPref.isSwitchOpen("SWITCH_INVISIBLE");
                TextViewUtils.setText(view, offLineState ? ResourceUtils.getStringSafe(R.string.nearby_invisible) : "");
            } else {
                TextViewUtils.setText(view, extendUser.getDistance(distanceType));
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    public static String relationshipText(UserRelationShip userRelationShip) {
        // Same mapping as ProfileInfoHelper.relationshipText; unset or unknown statuses give an
        // empty string.
        if (!CheckUtils.isNull(userRelationShip)) {

            if(UserRelationShip.SECRET == userRelationShip){
                return ResourceUtils.getStringSafe(R.string.profile_my_emotion_status_secrecy);
            }else if(UserRelationShip.SINGLE == userRelationShip){
                return ResourceUtils.getStringSafe(R.string.profile_my_emotion_status_single);
            }else if(UserRelationShip.IN_RELATIONSHIP == userRelationShip){
                return ResourceUtils.getStringSafe(R.string.profile_my_emotion_status_loving);
            }else if(UserRelationShip.MARRIED == userRelationShip){
                return ResourceUtils.getStringSafe(R.string.profile_my_emotion_status_married);
            }
        }
        return "";
    }

    public static void setOnlineVisible(View view, UserInfo userInfo) {
        boolean isOnline = false;
        // A null user hides the online badge.
        if (userInfo != null) {
            isOnline = userInfo.isOnline();
        }
        ViewVisibleUtils.setVisibleGone(view, isOnline);
    }


}
