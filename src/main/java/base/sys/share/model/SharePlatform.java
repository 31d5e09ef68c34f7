/*
 * Lists share targets, each with a numeric code, a share name and the Android package that
 * ShareLauncher uses to aim its intent. An entry with an empty package leads to the unfiltered
 * chooser. The static getters return "" for a null platform, so callers need no null check.
 */
package base.sys.share.model;

import base.common.util.CheckUtils;

import java.io.Serializable;

public enum SharePlatform implements Serializable {

    /**
     * 本地
     */
    MICO_MOMENT(0, "mico_feed", ""),
    MICO_CONTACT(1, "mico_friend", ""),
    MICO_GROUP(2, "mico_group", ""),

    /**
     * facebook
     */
    FACEBOOK(3, "facebook", "com.facebook.katana"),

    /**
     * instagram
     */
    INSTAGRAM(4, "instagram", "com.instagram.android"),

    /**
     * twitter
     */
    TWITTER(5, "twitter", "com.twitter.android"),

    /**
     * WeChat
     */
    WECHAT(6, "wechat", "com.tencent.mm"),

    /**
     * Copy URL
     */
    COPY_URL(7, "copy_link", ""),

    /**
     * More
     */
    MORE(8, "other", ""),

    /**
     * Line
     */
    LINE(9, "line", "jp.naver.line.android"),

    /**
     * MESSENGER
     */
    MESSENGER(11, "message", "com.facebook.orca"),

    /**
     * whatsapp
     */
    WHATSAPP(12, "whatsapp", "com.whatsapp"),

    /**
     * qq
     */
    QQ(15, "qq", "com.tencent.mobileqq"),

    /**
     * qzone
     */
    QZONE(16, "qzone", "com.tencent.mobileqq"),

    /**
     * weibo
     */
    WEIBO(17, "weibo", "com.sina.weibo"),

    /**
     * wxmoments
     */
    WX_MOMENTS(18, "wxmoments", "com.tencent.mm"),

    /**
     * TopTopFriends
     */
    TopTop_Friends(19, "TopTopFriends", ""),

    /**
     * none
     */
    NONE(14, "", "");

    /**
     * The codes are not contiguous (there is no 10 or 13, and NONE is 14 though declared last), so
     * ordinal() cannot stand in for value.
     */
    public final int value;
    /**
     * Two entries may share one package: QZONE uses QQ's and WX_MOMENTS uses WECHAT's, so each
     * pair opens the same app.
     */
    public final String packName;
    public final String shareName;

    /**
     * The parameter order is shareName before packName, unlike the order in which the fields are
     * declared.
     */
    SharePlatform(int value, String shareName, String packName) {
        this.value = value;
        this.packName = packName;
        this.shareName = shareName;
    }

    public static String getPackName(SharePlatform sharePlatform) {
        return !CheckUtils.isNull(sharePlatform) ? sharePlatform.packName : "";
    }

    public static String getShareName(SharePlatform sharePlatform) {
        return !CheckUtils.isNull(sharePlatform) ? sharePlatform.shareName : "";
    }
}
