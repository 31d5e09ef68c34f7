/*
 * Enumerates the screens a profile can be opened from, each paired with a text tag that value()
 * and toString() expose in place of the constant name. which() maps an incoming tag back to a
 * constant, and because toString() returns the same tag, string concatenation and logging emit the
 * tag rather than the name.
 */
package com.lanvalix.sys.bigdata;

public enum ProfileSourceType {
    /**
     * 动态相关
     */
    NEARBY_LIST("list_nearby"),
    LIST_MOMENT_RECOMMEND("list_recommend"),
    LIST_NEWUSER("list_newuser"),
    LIST_VISITOR("list_visitor"),
    MOMENT_DETAIL("moment_detail"),
    MOMENT_DETAIL_COMMENT("moment_detail_comment"),
    LIST_LIKE("list_like"),
    /**
     * 搜索相关
     */
    ID_SEARCH("id_search"),
    LOCAL_SEARCH("local_search"),
    /**
     * 群组相关
     */
    GROUP_MEMBER("group_member"),
    /**
     * 直播相关
     */
    LIVE_LIST_RANK("live_list_rank"),
    LIVE_BANNER("live_banner"),
    /**
     * 聊天相关
     */
    CHAT_HEADER("chat_header"),
    CHAT_SETTING("chat_setting"),
    LIVE_END("live_end"),
    LIVE_AVATAR_DIALOG("live_avatar_dialog"),
    QRCODE_SEARCH("qrcode_search"),
    LIST_BLACK("list_black"),
    OPT_LINK("opt_link"),
    OTHER_APP("other_app"),
    GROUP_APPLY_MSG("group_apply_msg"),
    /**
     * The tag of CHAT_AVATAR carries a group_ prefix the constant name lacks, so lookups through
     * which() must use the tag text.
     */
    CHAT_AVATAR("group_chat_avatar"),
    /*
     * Feed流
     */
    FEED_NOTIFY_COMMENT("feed_notify_comment"),
    FEED_NOTIFY_LIKE("feed_notify_like"),
    /*
     * 动态喜欢列表
     */
    FEED_LIKE_LIST_MOMENT_LIST("feed_like_list_moment_list"),
    FEED_LIKE_LIST_MOMENT_DETAIL("feed_like_list_moment_detail"),
    /**
     * 礼物列表
     */
    GIFT_LIST_RECEIVE("gift_list_receive"),
    GIFT_LIST_SEND("gift_list_send"),

    LIST_FEATURE("list_feature_fun"),

    LIST_LABEL_SEARCH("list_label_search"),
    /**
     * 群资料
     */
    GROUP_SETTING_MEMBER("group_setting_member"),
    /**
     * Feed流视频
     */
    FEED_VIDEO("feed_video"),
    /**
     * 国际漫游
     */
    ROAM_RESULT_USER_LIST("roam_result_user_list"),
    ROAM_HOT_CITY_USER_LIST("roam_hot_city_user_list"),
    /**
     * 动态流
     */
    FEED_POPULAR("feed_popular"),
    FEED_NEARBY("feed_nearby"),
    FEED_FOLLOW("feed_follow"),
    /**
     * 关系列表
     */
    LIST_RELATION("list_relation"),
    LIST_RELATION_FRIEND("list_relation_friend"),
    LIST_RELATION_FOLLOWER("list_relation_follower"),
    LIST_RELATION_FOLLOWING("list_relation_following"),
    /**
     * 聊天界面名片分享
     */
    CHAT_CARD_SHARE_USER("chat_card_share_user"),
    CHAT_CARD_NEW_USER_RECOMMEND("chat_card_new_user_recommend"),
    /**
     * 守护头像
     */
    GUARDIAN_HISTORY_AVATAR("guardian_history_avatar"),
    GUARDIAN_CUR_AVATAR("guardian_cur_avatar"),
    GUARDIAN_MYGAURD_AVATAR("guardian_mygaurd_avatar"),
    HOME_HOT_PEOPLE("home_hot_people"),
    HOME_NEARBY_PEOPLE("home_nearby_people"),
    /**
     * This tag uses a hyphen and does not follow the constant name; which() finds it only by that
     * text, with case ignored.
     */
    ENCOUNTER_USER("profile-peidui"),
    /**
     * UNKNOWN is the fallback of which(); its own tag "UNKNOWN" also resolves to it.
     */
    UNKNOWN("UNKNOWN");


    /**
     * Holds the tag, fixed per constant where the constant is declared.
     */
    private final String name;

    private ProfileSourceType(String text) {
        this.name = text;
    }

    public String value() {
        return this.name;
    }

    public static ProfileSourceType which(String type) {
        for (ProfileSourceType membertype : ProfileSourceType.values()) {
            // Matching ignores case and follows declaration order, so which("FEED_VIDEO") returns
            // FEED_VIDEO because its tag is "feed_video"; a null type never matches since
            // equalsIgnoreCase(null) is false.
            if (membertype.value().equalsIgnoreCase(type)) {
                return membertype;
            }
        }
        // Reached for null or unmatched input, so callers never receive null.
        return UNKNOWN;
    }

    @Override
    public String toString() {
        // Because of this override, Enum.valueOf still expects the constant name, while which()
        // expects the tag.
        return this.name;
    }
}
