/*
 * Enumerates chat view kinds, each with an integer code, and derives the view for a message from
 * its ChatType and direction. Most message kinds split into a receive view and a send view, while
 * system and group events share one view whatever the direction. valueOf turns a stored code back
 * into a constant, and getChattingViewType maps message data to a view; both fall back to UNKNOWN
 * rather than null. Besides the enums, the only outside input is AppSettings.isId50000, which is
 * consulted for one received card kind.
 */
package com.lanvalix.model.vo.message;

import com.lanvalix.constants.AppSettings;

public enum ChatViewType {
    /**
     * Codes are not contiguous: 2, 11, 12, 30, 35 to 37, 43 and 64 to 98 are unused, so valueOf
     * maps them to UNKNOWN.
     */
    RECV_TEXT(0), 
    SEND_TEXT(1),//文本消息  0 1
    RECV_VOICE(3), 
    SEND_VOICE(4),
    RECV_PIC(5), 
    SEND_PIC(6),
    RECV_PASTER(7), 
    SEND_PASTER(8),

    RECV_VIDEO(9),
    SEND_VIDEO(10),
    CARD_T1(13),
    CARD_T2(14),
    RECV_CARD_T3(15),
    SEND_CARD_T3(16),
    RECV_CARD_T4(17),
    SEND_CARD_T4(18),
    
    RECV_FOLLOW_ME(19), 
    SEND_FOLLOW_ME(20),//follow me 19 20
    
    RECV_SHARE_FEED_CARD(21), 
    SEND_SHARE_FEED_CARD(22),
    RECV_SHARE_USER_CARD(23), 
    SEND_SHARE_USER_CARD(24),
    
    RECV_WANT_TO_CHAT(25), 
    SEND_WANT_TO_CHAT(26),
    SEND_SHARE_FEED_CARD_TEXT(27), 
    SEND_SHARE_FEED_CARD_PASTER(28),
    SYS_BREAK_ICE_TIP(29),
    
    RECV_GIFT(31), 
    SEND_GIFT(32),//gift  31 32
    /**
     * This pair lists send before receive, the reverse of the other pairs, so SEND_SEND_VIP has
     * the lower code, 33.
     */
    SEND_SEND_VIP(33), 
    RECV_SEND_VIP(34),// VIP sendvip  33 34
    
    SYS_TEXT_TIP(38),//sys
    RECV_SHARE_USER_CARD_RECOMMEND(39),
    RECV_SHARE_GROUP(40),
    SEND_SHARE_GROUP(41),
    GROUP_NEW_JOINED(42),
    GROUP_JOIN_APPLY(44),
    GROUP_ACTIVE_QUIT(45),
    GROUP_PASSIVE_QUIT(46),
    PROFILE_LIKE_EACH(47),
    RECV_LOCATION(48), // 定位
    SEND_LOCATION(49), // 定位
    RECV_GROUP_INFO_SHARE(50), // 群信息分享
    SEND_GROUP_INFO_SHARE(51), // 群信息分享
    GROUP_SYS_RECOMMEND(52), // 群推荐
    INVITE_JOIN_GROUP(53), // 邀请加群;
    RECV_TAG_RECO_USER(54), // 推荐标签消息
    SEND_TAG_RECO_USER(55), // 推荐标签消息

    SEND_TAG_RECO_USER_REPLY(56), // 推荐标签消息reply
    SYS_RECO_LASTEST_CIRCLE(57), // 推荐最新一个圈子
    SYS_RECO_LASTEST_GROUP(58), // 推荐最新一个群
    SYS_BIRTHDAY_TIP(59),//生日头信息
    SEND_BIRTHDAY_TEXT(60),//生日祝福消息 send
    RECV_BIRTHDAY_TEXT(61),//生日祝福消息 recv

    FAKE_SEND_GIFT_TIP(62), //陌生人送礼提示
    BECOME_FRIEND_TIP(63),  //你们已经成为好友提示
    /**
     * Code 99 is also what the mapping method returns for any combination it does not handle.
     */
    UNKNOWN(99);//unknown

    /**
     * Fixed per constant; value() exposes it for storage and valueOf reverses it.
     */
    private final int code;

    ChatViewType(int code) {
        this.code = code;
    }

    public int value() {
        return this.code;
    }

    /**
     * Scans values() in declaration order; for example, 47 gives PROFILE_LIKE_EACH and 2 gives
     * UNKNOWN.
     */
    public static ChatViewType valueOf(int index) {
        for (ChatViewType state : ChatViewType.values()) {
            if (index == state.code) {
                return state;
            }
        }
        return UNKNOWN;
    }

    /**接收的消息和发送的消息返回不同的值，包含自己的消息
     */
    public static ChatViewType getChattingViewType(long uid,ChatDirection chatDirection, ChatType type) {
        // Starting at UNKNOWN means any direction or type not matched below, including a null
        // direction or type, returns UNKNOWN instead of null.
        ChatViewType viewType = ChatViewType.UNKNOWN;

        // Checked before the direction, so GROUP_SYS_RECOMMENDS maps to GROUP_SYS_RECOMMEND for
        // receive, send, system or any other direction.
        if (ChatType.GROUP_SYS_RECOMMENDS == type) {
            viewType = GROUP_SYS_RECOMMEND;
        } else if (ChatDirection.RECV == chatDirection) {//接收到消息
            // Within each direction, the branches compare by identity and stop at the first match.
            // A type missing from the chain, such as SYS, or SHARE_FEED_CARD_TEXT when received,
            // leaves UNKNOWN.
            if (ChatType.TEXT == type) {
                viewType = ChatViewType.RECV_TEXT;
            } else if (ChatType.VOICE == type) {
                viewType = ChatViewType.RECV_VOICE;
            } else if (ChatType.PIC_FILE == type) {
                viewType = ChatViewType.RECV_PIC;
            } else if (ChatType.PASTER_IMG == type) {
                viewType = ChatViewType.RECV_PASTER;
            } else if (ChatType.VIDEO_FILE == type) {
                viewType = ChatViewType.RECV_VIDEO;
            } else if (ChatType.CARD_T1 == type) {
                // CARD_T1 and CARD_T2 use one view for both directions, unlike CARD_T3 and
                // CARD_T4.
                viewType = ChatViewType.CARD_T1;
            } else if (ChatType.CARD_T2 == type) {
                viewType = ChatViewType.CARD_T2;
            } else if (ChatType.CARD_T3 == type) {
                viewType = ChatViewType.RECV_CARD_T3;
            } else if (ChatType.CARD_T4 == type) {
                viewType = ChatViewType.RECV_CARD_T4;
            } else if (ChatType.UPDATE == type) {
                viewType = ChatViewType.RECV_CARD_T3;
            } else if (ChatType.SAY_HI == type) {
                viewType = ChatViewType.RECV_WANT_TO_CHAT;
            } else if (ChatType.FOLLOW_ME == type) {
                viewType = ChatViewType.RECV_FOLLOW_ME;
            } else if (ChatType.SHARE_FEED_CARD == type) {
                viewType = ChatViewType.RECV_SHARE_FEED_CARD;
            } else if (ChatType.SHARE_USER_CARD == type) {
                // uid is read only here. Received SHARE_USER_CARD messages get
                // RECV_SHARE_USER_CARD_RECOMMEND (39) when AppSettings.isId50000(uid) is true,
                // otherwise RECV_SHARE_USER_CARD (23); sent ones ignore uid.
                if (AppSettings.isId50000(uid)) {
                    viewType = ChatViewType.RECV_SHARE_USER_CARD_RECOMMEND;
                } else {
                    viewType = ChatViewType.RECV_SHARE_USER_CARD;
                }
            } else if (ChatType.GIFT == type) {
                viewType = RECV_GIFT;
            } else if (ChatType.SEND_VIP == type) {
                viewType = RECV_SEND_VIP;
            } else if (ChatType.VIDEO_CHAT_SINGLE_INVITE == type
                    || ChatType.VIDEO_CHAT_SINGLE_INVITE_CANCEL == type
                    || ChatType.VIDEO_CHAT_SINGLE_INVITE_RECV == type
                    || ChatType.VIDEO_CHAT_SINGLE_INVITE_TIME_OUT == type
                    || ChatType.VIDEO_CHAT_SINGLE_INVITE_REFUSE == type
                    || ChatType.VIDEO_CHAT_SINGLE_BUSYING == type) {
                viewType = SYS_TEXT_TIP;
            } else if (ChatType.AUDIT_USER_JOIN_GROUP_EVENT == type) {
                viewType = GROUP_JOIN_APPLY;
            } else if (ChatType.NEW_GROUP_MEMBER_JOIN_EVENT == type) {
                viewType = GROUP_NEW_JOINED;
            } else if (ChatType.ACTIVE_QUIT_GROUP_EVENT == type) {
                viewType = GROUP_ACTIVE_QUIT;
            } else if (ChatType.PASSIVE_QUIT_GROUP_EVENT == type) {
                viewType = GROUP_PASSIVE_QUIT;
            } else if (ChatType.LOCATION == type) {
                viewType = RECV_LOCATION;
            } else if(ChatType.GROUP_INFO_SHARE == type){
                viewType = RECV_GROUP_INFO_SHARE;
            } else if(ChatType.AUDIT_MEMBER_INVITE_OTHER_EVENT==type){
                viewType = INVITE_JOIN_GROUP;
            } else if(ChatType.TAG_RECOMMEND_USER == type){
                viewType = RECV_TAG_RECO_USER;
            } else if(ChatType.BIRTHDAY_TEXT == type){
                viewType = RECV_BIRTHDAY_TEXT;
            }

        } else if (ChatDirection.SEND == chatDirection) {//发送消息
            if (ChatType.TEXT == type) {
                viewType = ChatViewType.SEND_TEXT;
            } else if (ChatType.VOICE == type) {
                viewType = ChatViewType.SEND_VOICE;
            } else if (ChatType.PIC_FILE == type) {
                viewType = ChatViewType.SEND_PIC;
            } else if (ChatType.PASTER_IMG == type) {
                viewType = ChatViewType.SEND_PASTER;
            } else if (ChatType.VIDEO_FILE == type) {
                viewType = ChatViewType.SEND_VIDEO;
            } else if (ChatType.CARD_T1 == type) {
                viewType = ChatViewType.CARD_T1;
            } else if (ChatType.CARD_T2 == type) {
                viewType = ChatViewType.CARD_T2;
            } else if (ChatType.CARD_T3 == type) {
                viewType = ChatViewType.SEND_CARD_T3;
            } else if (ChatType.CARD_T4 == type) {
                viewType = ChatViewType.SEND_CARD_T4;
            } else if (ChatType.UPDATE == type) {
                viewType = ChatViewType.SEND_CARD_T3;
            } else if (ChatType.SAY_HI == type) {
                viewType = ChatViewType.SEND_WANT_TO_CHAT;
            } else if (ChatType.FOLLOW_ME == type) {
                viewType = ChatViewType.SEND_FOLLOW_ME;
            } else if (ChatType.SHARE_FEED_CARD == type) {
                viewType = ChatViewType.SEND_SHARE_FEED_CARD;
            } else if (ChatType.SHARE_USER_CARD == type) {
                viewType = ChatViewType.SEND_SHARE_USER_CARD;
            } else if (ChatType.SHARE_FEED_CARD_TEXT == type) {
                viewType = ChatViewType.SEND_SHARE_FEED_CARD_TEXT;
            } else if (ChatType.SHARE_FEED_CARD_PASTER == type) {
                viewType = ChatViewType.SEND_SHARE_FEED_CARD_PASTER;
            } else if (ChatType.GIFT == type) {
                viewType = SEND_GIFT;
            } else if (ChatType.SEND_VIP == type) {
                viewType = SEND_SEND_VIP;
            } else if (ChatType.VIDEO_CHAT_SINGLE_INVITE == type
                    || ChatType.VIDEO_CHAT_SINGLE_INVITE_CANCEL == type
                    || ChatType.VIDEO_CHAT_SINGLE_INVITE_RECV == type
                    || ChatType.VIDEO_CHAT_SINGLE_INVITE_TIME_OUT == type
                    || ChatType.VIDEO_CHAT_SINGLE_INVITE_REFUSE == type
                    || ChatType.VIDEO_CHAT_SINGLE_BUSYING == type) {
                viewType = SYS_TEXT_TIP;
            } else if (ChatType.NEW_GROUP_MEMBER_JOIN_EVENT == type) {
                viewType = GROUP_NEW_JOINED;
            } else if (ChatType.ACTIVE_QUIT_GROUP_EVENT == type) {
                viewType = GROUP_ACTIVE_QUIT;
            } else if (ChatType.PASSIVE_QUIT_GROUP_EVENT == type) {
                viewType = GROUP_PASSIVE_QUIT;
            } else if (ChatType.LOCATION == type) {
                viewType = SEND_LOCATION;
            } else if(ChatType.GROUP_INFO_SHARE == type){
                viewType = SEND_GROUP_INFO_SHARE;
            } else if(ChatType.TAG_RECOMMEND_USER == type){
                viewType = SEND_TAG_RECO_USER;
            } else if(ChatType.TAG_RECOMMEND_USER_REPLY == type){
                viewType = SEND_TAG_RECO_USER_REPLY;
            } else if(ChatType.BIRTHDAY_TEXT == type){
                viewType = SEND_BIRTHDAY_TEXT;
            }

        } else if (ChatDirection.SYS == chatDirection) {//系统提示
            // The system direction covers tips and events only, so a user message kind such as
            // TEXT with this direction returns UNKNOWN. SYS_TEXT_TIP and SYS_BREAK_ICE_TIP map
            // only here.
            if (ChatType.SYS_BREAK_ICE_TIP == type) {
                viewType = ChatViewType.SYS_BREAK_ICE_TIP;
            } else if (ChatType.SYS_TEXT_TIP == type) {
                viewType = ChatViewType.SYS_TEXT_TIP;
            } else if (ChatType.NEW_GROUP_MEMBER_JOIN_EVENT == type) {
                viewType = GROUP_NEW_JOINED;
            } else if (ChatType.ACTIVE_QUIT_GROUP_EVENT == type) {
                viewType = GROUP_ACTIVE_QUIT;
            } else if (ChatType.PASSIVE_QUIT_GROUP_EVENT == type) {
                viewType = GROUP_PASSIVE_QUIT;
            }else if(ChatType.LIKE_EACH == type){
            	viewType = PROFILE_LIKE_EACH;
            }else if(ChatType.RECO_LASTEST_CIRCLE == type){
                viewType = SYS_RECO_LASTEST_CIRCLE;
            }else if(ChatType.RECO_LASTEST_GROUP == type){
                viewType = SYS_RECO_LASTEST_GROUP;
            }else if(ChatType.BIRTHDAY_TIP == type){
                viewType = SYS_BIRTHDAY_TIP;
            }else if(ChatType.STRANGER_GIFT_TIPS == type){
                viewType = FAKE_SEND_GIFT_TIP;
            }else if (ChatType.BECOME_FRIEND == type) {
                viewType = BECOME_FRIEND_TIP;
            }
        }


        return viewType;
    }
}
