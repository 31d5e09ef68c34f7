package com.lanvalix.share.helper;

import base.sys.share.model.ShareModel;
import base.sys.share.model.SharePlatform;
import base.sys.share.model.ShareSource;

import com.lanvalix.constants.FileConstants;

public class ShareModelFactory {

    /**
     * Create Facebook Share model
     *
     * @param uid       user uid
     * @param age       user age
     * @param avatarUrl avatar url
     * @return share model
     */
    public static ShareModel createFacebookShareModel(long uid, String userName, String age, String avatarUrl) {

        // The title is the user name and the text is "name,age", e.g. "name,25". The link is the
        // per-uid share URL, and the image comes from FileConstants.getImageUrl(avatarUrl).
        return base.sys.share.model.ShareModelFactory.createLinkShareModel(
                userName,
                (userName + "," + age),
                SystemShareHelper.getShareUrl(String.valueOf(uid)),
                FileConstants.getImageUrl(avatarUrl),
                ShareSource.PROFILE,
                SharePlatform.FACEBOOK);
    }
}
