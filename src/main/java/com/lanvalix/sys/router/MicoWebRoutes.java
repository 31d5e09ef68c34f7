package com.lanvalix.sys.router;

import base.sys.link.WebLinkChecker;

/**
 * Mico WebLink 地址
 */
public class MicoWebRoutes extends WebLinkChecker {
    /**
     * Host part of every built URL; it has no trailing slash because each path supplies its own
     * leading one.
     */
    protected static String HOST = "com.lanvalix";

    protected static String USER_NEARBY = "/user/nearby";
    protected static String USER_FEATURE = "/user/feature";
    protected static String USER_FRESH = "/user/fresh";

    protected static String MOMENTS_FOLLOW = "/moments/follow";
    protected static String MOMENTS_HOT = "/moments/hot";
    protected static String MOMENTS_NEARBY = "/moments/nearby";

    protected static String MSG_CONV = "/msg/conv";
    protected static String MSG_GREETING = "/msg/greeting";

    protected static String MEPAGE = "/mepage";

    protected static String USER_VISITOR = "/user/visitor";

    protected static String STICKER_CENTER = "/sticker/center";
    protected static String STICKER_SHOW = "/sticker/show";

    protected static String MOMENTS_COMMENTS = "/moments/comments";
    protected static String MOMENTS_LIKES = "/moments/likes";


    protected static String MOMENTS_POST = "/moments/post";

    protected static String MOMENTS_ME = "/moments/me";
    protected static String MOMENTS_USER = "/moments/user";

    /**
     * These extend MOMENTS_POST by one segment; each is a complete path on its own, not a suffix
     * to append.
     */
    protected static String MOMENTS_POST_CARD = "/moments/post/card";
    protected static String MOMENTS_POST_VIDEO = "/moments/post/video";

    protected static String USER_PROFILE = "/user/profile";
    protected static String USER_PROFILE_ME = "/user/profile/me";
    protected static String USER_PHOTOWALL_EDIT = "/user/photowall/edit";
    protected static String USER_BASIC_EDIT = "/user/basic/edit";
    protected static String USER_TAG_EDIT = "/user/tag/edit";

    protected static String ROAM_GLOBAL = "/roam/global";

    /**
     * Public, like LIVE_PUB, GROUP_DISCOVER and GROUP_FANS_SETTING, so code outside the package
     * and its subclasses can build these URLs.
     */
    public static String SETTING_FEEDBACK = "/setting/feedback";
    protected static String SETTING_ABOUT = "/setting/about";

    protected static String RATE = "/rate";
    protected static String MICO_RATE = "/mico/rate";

    protected static String GIFT_CENTER = "/gift/center";
    protected static String MICO_COIN = "/mico/coin";
    protected static String GIFT_ME = "/gift/me";

    protected static String DISCOVER_SAYHI_PLAZA = "/dis/sayhiplaza";

    protected static String VIP = "/vip";
    protected static String VIP_CENTER = "/vip/center";
    protected static String VIP_PAY = "/vip/pay";
    /**
     * VIP_PAY_ME nests under VIP_PAY, which nests under VIP; each constant holds the full path.
     */
    protected static String VIP_PAY_ME = "/vip/pay/me";


    protected static String WEBLINK = "/weblink";

    protected static String MOMENTS_TAG_SHOW = "/moments/tag/show";
    protected static String MOMENTS_POST_TAG = "/moments/post/tag";

    public static String LIVE_PUB = "/live/pub";
    protected static String LIVE_START = "/live/start";

    /**
     * The mixed case in hotCity is kept as written, since the path is appended verbatim.
     */
    protected static String ROAM_HOT_CITY = "/roam/hotCity";

    public static String GROUP_DISCOVER = "/group/discover";

    protected static String GROUP_CREATE = "/group/create";
    protected static String GROUP_PROFILE = "/group/profile";

    public static String GROUP_FANS_SETTING = "/group/fans/setting";

    protected static String PAY_BILL = "/pay/bill";

    protected static String LIVE_MILLION_START = "/live/million/start";
    protected static String USER_ENCOUNTER = "/user/encounter";

    protected static String USER_LIKE_EACH = "/user/likeeach";
    protected static String USER_LIKE_ME = "/user/likeme";

    protected static String LIVE_GAME_HOME = "/live/gamehome";

    public static String buildMicoWebUrl(String path) {
        // Nothing is escaped or checked: a path without a leading slash fuses with the host, and a
        // null path is appended as the text "null".
        StringBuilder builder = new StringBuilder("micoweb://").append(HOST).append(path);
        return builder.toString();
    }
}
