/*
 * Lists message kinds with the integer codes used to store or send them, and converts a code back
 * to its kind. Codes are not in numeric order: RELATION_OP (100) follows the call codes in the
 * 300s. For that reason, lookups scan every constant rather than indexing by position.
 */
package com.lanvalix.model.vo.message;

public enum ChatType {

    PIC_FILE(1), VOICE(2),VIDEO_FILE(4), SYS(10), TEXT(12),PASTER_IMG(13),UPDATE(14),
    CARD_T1(31),
    CARD_T2(32),
    CARD_T3(33),
    CARD_T4(34),
    FOLLOW_ME(51),
    SHARE_FEED_CARD(52),
    SHARE_USER_CARD(53),
    SAY_HI(54),
    SHARE_FEED_CARD_TEXT(55),
    SHARE_FEED_CARD_PASTER(56),
    SYS_SAY_HI_TIP(57),

    GIFT(59),// gift
    SEND_VIP(60),
    SYS_TEXT_TIP(62),// sysTxt
    LIKE_EACH(63),
    LOCATION(64),
    TAG_RECOMMEND_USER(65),
    TAG_RECOMMEND_USER_REPLY(66),
    SYS_BREAK_ICE_TIP(67),
    RECO_LASTEST_CIRCLE(68),
    RECO_LASTEST_GROUP(69),
    BIRTHDAY_TIP(70),//生日提示
    BIRTHDAY_TEXT(71),//生日祝福消息
    STRANGER_GIFT_TIPS(72),
    // call
    VIDEO_CHAT_SINGLE_INVITE(302),                // 发起视频通话
    VIDEO_CHAT_SINGLE_INVITE_CANCEL(303),        // 取消视频通话
    VIDEO_CHAT_SINGLE_INVITE_RECV(304),            // 接收视频通话
    VIDEO_CHAT_SINGLE_INVITE_TIME_OUT(305),        // 超时未处理
    VIDEO_CHAT_SINGLE_INVITE_REFUSE(306),        // 拒绝
    VIDEO_CHAT_SINGLE_BUSYING(307),                // 对方正在通话中
    RELATION_OP(100),   //关系操作消息

    NEW_GROUP_MEMBER_JOIN_EVENT(402),
    ACTIVE_QUIT_GROUP_EVENT(403),
    GROUP_INFO_SHARE(405),
    PASSIVE_QUIT_GROUP_EVENT(406),
    AUDIT_USER_JOIN_GROUP_EVENT(490),
    GROUP_SYS_RECOMMENDS(491),
    AUDIT_MEMBER_INVITE_OTHER_EVENT(492),
	BECOME_FRIEND(600),
    Passthrough(10000),//透传消息
    /**
     * Code 0 and every unlisted code both resolve to this constant through valueOf.
     */
    UNKNOWN(0),

    ;

    private final int code;

    ChatType(int code) {
        this.code = code;
    }

    public int value() {
        return this.code;
    }

    /**
     * Linear search over values(); for example, 13 returns PASTER_IMG and 11 returns UNKNOWN.
     */
    public static ChatType valueOf(int index) {
        for (ChatType state : ChatType.values()) {
            if (index == state.code) {
                return state;
            }
        }
        return UNKNOWN;
    }

}
