/*
 * Decides whether an avatar ID counts as a default or otherwise unusable picture, either for a
 * given ID or for the current user from MeService. isDefaultAvatar compares the ID against a fixed
 * set of IDs. The two bad-avatar methods also look the ID up in the no-face photo list held by
 * MeDataCache, log both results, and return true when either one holds.
 */
package com.lanvalix.sys.chatgate;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.sys.utils.MeDataCache;

import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserInfo;

public class AvatarChecker {
    /**
     * Returns false when there is no current user, so a missing profile is treated as not having a
     * default avatar.
     */
    public static boolean isMeDefaultAvatar() {
        UserInfo thisUser = MeService.getThisUser();
        if (!CheckUtils.isNull(thisUser)) {
            return isDefaultAvatar(thisUser.getAvatar());
        }
        return false;
    }

    /**
     * A blank or null ID is never default; otherwise the ID must equal one of seven fixed strings
     * exactly, with no trimming.
     */
    public static boolean isDefaultAvatar(String avatar) {
        //1.默认头像检测
        return !CheckUtils.isBlank(avatar)
                &&
                ("2000000000".equals(avatar)
                        || "1000000000".equals(avatar)
                        || "3000000000".equals(avatar)
                        || "4000000000".equals(avatar)
                        || "5000000000".equals(avatar)
                        || "6000000000".equals(avatar)
                        || "592591707916574728".equals(avatar)
                );
    }

    /**
     * Same test as isBadAvatar, but the avatar comes from the current user; a missing user or a
     * blank avatar gives false before the no-face list is read.
     */
    public static boolean isMeBadAvatar() {
        UserInfo userInfo = MeService.getThisUser();
        if (!CheckUtils.isNull(userInfo)) {
            final String avatar = userInfo.getAvatar();
            if (!CheckUtils.isBlank(avatar)) {
                boolean isDefaultAvatar = isDefaultAvatar(avatar);
                boolean isAvatarNoFace = MeDataCache.getPhotoWallNoFace().contains(avatar);
                TagLogger.logDebug("AvatarDetect uid:" + userInfo.getUserId() +
                        ".isDefaultAvatar:" + isDefaultAvatar +
                        ",isAvatarNoFace:" + isAvatarNoFace);
                return isDefaultAvatar || isAvatarNoFace;
            }
        }
        return false;
    }

    public static boolean isBadAvatar(String avatar) {
        if (!CheckUtils.isBlank(avatar)) {
            boolean isDefaultAvatar = isDefaultAvatar(avatar);
            boolean isAvatarNoFace = MeDataCache.getPhotoWallNoFace().contains(avatar);
            // The logged uid is the current user's, whatever avatar was passed in.
            TagLogger.logDebug("AvatarDetect uid:" + MeService.getMeUid() +
                    ".isDefaultAvatar:" + isDefaultAvatar +
                    ",isAvatarNoFace:" + isAvatarNoFace);
            return isDefaultAvatar || isAvatarNoFace;
        } else {
            return false;
        }
    }
}
