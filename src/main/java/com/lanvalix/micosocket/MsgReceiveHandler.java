/*
 * Filters and stores a batch of incoming chat messages. handleReceivedMessages uses the batch's
 * last message to decide whether to go on and refreshes that conversation's user info. It then
 * strips types that must not be shown and hands the rest to dispatchToConversation. That method
 * stores the batch through NewMessageService, counts it and notifies the MsgCallbackDispatcher
 * listener. MsgNotifier also uses the sender rules in isAllowedSender and isGiftOrVip, through
 * shouldDropMessage, to pick a conversation type.
 */
package com.lanvalix.micosocket;

import base.common.app.AppInfoUtils;
import base.common.util.CheckUtils;

import com.lanvalix.common.logger.SocketLog;
import com.lanvalix.common.util.PackProviderUtils;
import com.lanvalix.md.user.cache.UserInfoCache;
import com.lanvalix.model.cache.SayHelloService;
import com.lanvalix.model.pref.user.BirthdayPref;
import com.lanvalix.model.pref.user.SwitchPref;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.LikeEachService;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.MsgCountService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.message.ConvVO;
import com.lanvalix.model.vo.message.ShareFeedType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgShareFeedEntity;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.sys.chatgate.VipLevelUtils;
import com.lanvalix.ixdevik.MessagePreview;

import java.util.ArrayList;
import java.util.List;

import ixdevik.micosocket.UMengMsgNewSocketLog;

/**
 * 消息处理 - 接收消息
 */

public class MsgReceiveHandler {

    /**
     * 消息过滤&消息接收
     *
     * @param list 消息列表
     */
    public static void handleReceivedMessages(List<MsgEntity> list) {
        // Every logging, filtering and storing step below assumes at least one element.
        if (CheckUtils.isNull(list) || list.isEmpty()) {
            return;
        }

        // The whole batch is logged before filtering, so messages dropped later are still counted.
        logMsgRecv(list);

        // The last element stands for the batch: its conv id and talk type decide whether any of
        // it is handled.
        MsgEntity msg = list.get(list.size() - 1);
        if (!CheckUtils.isNull(msg)) {
            long convId = msg.convId;

            // Group talk ends here. requestRelationStatus returns false in every case, so for
            // other talk types it only starts a relation query for one-to-one talk.
            if ((msg.talkType == TalkType.C2GTalk)
                    || requestRelationStatus(msg.talkType, convId)) {
                return;
            }

            // 保证用户信息一定存在
            UserInfoCache.refreshUserInfo(convId);

            // 过滤特殊消息
            filterSpecialMessages(list);

            // filterSpecialMessages may have emptied the list; dispatchToConversation returns
            // early in that case.
            dispatchToConversation(list);
        }
    }

    /**
     * 分发到会话
     */
    static void dispatchToConversation(List<MsgEntity> list) {
        if (CheckUtils.isEmpty(list)) {
            return;
        }
        MsgEntity msgEntity = list.get(list.size() - 1);
        ConvVO conversation = getConversationOf(msgEntity);
        // In non-kitty builds this runs the sender checks and refreshes the current user's info
        // when the batch holds a SEND_VIP message.
        checkSpecialMessages(list);
        // 未知会话按单聊处理
        if (CheckUtils.isNull(conversation)) {
            // An unknown conversation is stored as SINGLE. A conversation that exists with any
            // type other than SINGLE is neither stored nor passed on.
            storeAndDispatch(ConvType.SINGLE, list);
        } else if (conversation.getConvType() == ConvType.SINGLE) {
            storeAndDispatch(ConvType.SINGLE, list);
        }
    }

    /**
     * Stores the whole batch with a preview of its last message and adds the batch to the receive
     * counters. Only that last message goes to the registered listener.
     */
    private static void storeAndDispatch(ConvType convType, List<MsgEntity> list) {
        MsgEntity last = list.get(list.size() - 1);
        String preview = MessagePreview.getSummaryWithSender(last);
        NewMessageService.getInstance().recveChatMessages(convType, list, preview);
        MsgCountService.addRecvMsgList(list);
        MsgCallbackDispatcher.notifyListener(last);
    }

    private static void logMsgRecv(List<MsgEntity> list) {
        for (MsgEntity entity : list) {
            if (CheckUtils.isNull(entity))
                continue;
            // GIF pictures are logged under their own key instead of their message type name.
            if (entity.isGifPic()) {
                UMengMsgNewSocketLog.onMsgRecv("PIC_FILE_GIF");
            } else {
                UMengMsgNewSocketLog.onMsgRecv(entity.msgType.name());
            }
        }
    }

    /**
     * 请求关系状态
     *
     * @return return true,提前返回
     */
    public static boolean requestRelationStatus(TalkType talkType, long convId) {
        // Only one-to-one talk queries the game-buddy relation status; the false result always
        // lets handling continue.
        if (TalkType.C2CTalk == talkType) {
            RelationService.getGameBuddyRelationStatus(convId);
        }
        return false;
    }

    /**
     * 会话是否存在
     */
    private static ConvVO getConversationOf(MsgEntity msgEntity) {
        return CheckUtils.isNull(msgEntity) ? null : NewMessageService.getInstance().getConversation(msgEntity.convId);
    }

    /**
     * * mico:
     * - 送礼或送VIP
     * - 好友或我关注的人
     * - 曾经主动打过招呼的人
     * - 互赞的人
     * * kitty: 不过滤
     */
    private static boolean checkSpecialMessages(List<MsgEntity> list) {
        // The kitty build accepts every sender without further checks.
        if (AppInfoUtils.INSTANCE.isKitty()) {
            return true;
        }

        for (MsgEntity msg : list) {
            // The first gift or VIP message accepts the whole batch; only when there is none is
            // the last message's sender checked.
            if (isGiftOrVip(msg)) {
                // 刷新用户信息 更新标识
                if (msg.msgType == ChatType.SEND_VIP) {
                    UserInfoCache.refreshUserInfo(MeService.getMeUid());
                }
                return true;
            }
        }

        return checkChatAuthority(list);
    }

    /**
     * 特殊消息过滤
     *
     * @return true 允许
     */
    private static boolean checkChatAuthority(List<MsgEntity> list) {
        if (CheckUtils.isEmpty(list)) {
            return false;
        }

        MsgEntity last = list.get(list.size() - 1);
        // Only the last message's sender decides the result for the batch.
        return isAllowedSender(last);
    }

    private static boolean isAllowedSender(MsgEntity last) {
        boolean allow = true;
        long chatUid = last.convId;

        // In MeetU-function builds, a mutual like is the only rule that accepts the sender.
        if (PackProviderUtils.isMeetUFunc()) {
            boolean likeEach = LikeEachService.isLikeEach(chatUid);
            if (likeEach) {
                allow = true;
                SocketLog.d("消息接收-互赞可以直接聊天的人:" + chatUid);
            } else {
                allow = false;
            }
        } else {
            boolean isVIPSendNotNoticed = false;
            if (!CheckUtils.isNull(last.senderInfo)) {
                // A sender at an eligible VIP level is accepted only when the stranger-message
                // notification switch is on; without senderInfo this check is skipped.
                isVIPSendNotNoticed = VipLevelUtils.isVipLevelEligible(last.senderInfo.level)
                        && SwitchPref.getNotification("TAG_NOTIFICATION_RECV_STRANGER");
            }

            if (isVIPSendNotNoticed) {
                allow = true;
                SocketLog.d("消息接收-对方是尊贵的VIP");
            } else {
                final PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus
                        = RelationService.getGameBuddyRelationStatus(chatUid);

                // The checks run in order: kRelationBuddy or kRelationApply status, then someone
                // the user has said hello to, then a mutual like. The first match accepts the
                // sender, and anyone matching none is refused.
                if (gameBuddyRelationStatus == PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy
                        || gameBuddyRelationStatus == PbGameBuddy.GameBuddyRelationStatus.kRelationApply) {
                    allow = true;
                    SocketLog.d("消息接收-对方是好友或我关注:" + gameBuddyRelationStatus);
                } else {
                    // 检查主动打招呼的人中有没有
                    if (SayHelloService.hasSayHello(chatUid)) {
                        allow = true;
                        SocketLog.d("消息接收-对方是我主动打过招呼的人:" + chatUid);
                    } else {
                        boolean likeEach = LikeEachService.isLikeEach(chatUid);
                        if (likeEach) {
                            allow = true;
                            SocketLog.d("消息接收-互赞可以直接聊天的人:" + chatUid);
                        } else {
                            allow = false;
                        }
                    }
                }
            }
        }

        return allow;
    }

    /**
     * 是否是VIP或礼物
     *
     * @param last 最后一条
     * @return true: 送礼或送VIP
     */
    private static boolean isGiftOrVip(MsgEntity last) {
        // Only SEND_VIP and GIFT count, and each logs which one it saw.
        boolean isGiftOrVip = true;
        ChatType chatType = last.msgType;
        // vip送达
        if (chatType == ChatType.SEND_VIP) {
            SocketLog.d("消息接收-对方赠送VIP");
        } else if (chatType == ChatType.GIFT) {
            // 礼物送达
            SocketLog.d("消息接收-对方赠送礼物");
        } else {
            isGiftOrVip = false;
        }
        return isGiftOrVip;
    }

    /**
     * 是否符合规则 丢弃消息
     *
     * @return true :可以接受；false: 丢掉
     */
    static boolean shouldDropMessage(MsgEntity last) {
        // Returns true when the message is to be kept: the sender passes isAllowedSender, or the
        // message is a gift or VIP. Example: a GIFT from a sender with no relation returns true.
        return isAllowedSender(last) || isGiftOrVip(last);
    }

    private static void filterSpecialMessages(List<MsgEntity> list) {
        SocketLog.d("过滤特殊消息开始:" + list.size());
        // Removals are collected here and applied after the loop, because changing the list inside
        // the for-each loop would break its iterator.
        List<MsgEntity> removeList = new ArrayList<>();
        for (MsgEntity msgEntity : list) {
            ChatType chatType = msgEntity.msgType;
            if (isSpecialType(chatType)
                    || isPushShareFeed(msgEntity)) {
                SocketLog.d("过滤特殊消息-丢弃消息:" + chatType);
                removeList.add(msgEntity);
            }

            // 生日消息
            if (chatType == ChatType.BIRTHDAY_TEXT) {
                SocketLog.d("过滤特殊消息-生日消息:" + chatType);
                // A birthday text is kept, but it marks its conversation so the birthday display
                // is shown.
                BirthdayPref.setShowBirthday(msgEntity.convId);
            }

            // Like/Talk版本过滤Vip、礼物、动态
            if (PackProviderUtils.isMeetUFunc()) {
                if (chatType == ChatType.SHARE_FEED_CARD
                        || chatType == ChatType.SHARE_FEED_CARD_TEXT
                        || chatType == ChatType.SHARE_FEED_CARD_PASTER
                        || chatType == ChatType.GIFT
                        || chatType == ChatType.SEND_VIP
                        || chatType == ChatType.GROUP_INFO_SHARE
                        || chatType == ChatType.CARD_T3) {
                    SocketLog.d("过滤特殊消息-lite包过滤类型:" + chatType);
                    removeList.add(msgEntity);
                }
            }
        }
        list.removeAll(removeList);
        SocketLog.d("过滤特殊消息结束:" + list.size());
    }

    /**
     * 需丢弃的特殊消息类型：视频通话、打招呼、标签推荐、动态分享文本/贴纸
     */
    public static boolean isSpecialType(ChatType msgType) {
        return ChatType.VIDEO_CHAT_SINGLE_INVITE == msgType
                || ChatType.VIDEO_CHAT_SINGLE_INVITE_CANCEL == msgType
                || ChatType.VIDEO_CHAT_SINGLE_INVITE_RECV == msgType
                || ChatType.VIDEO_CHAT_SINGLE_INVITE_TIME_OUT == msgType
                || ChatType.VIDEO_CHAT_SINGLE_INVITE_REFUSE == msgType
                || ChatType.VIDEO_CHAT_SINGLE_BUSYING == msgType
                || ChatType.SAY_HI == msgType
                || ChatType.TAG_RECOMMEND_USER == msgType
                || ChatType.SHARE_FEED_CARD_TEXT == msgType
                || ChatType.SHARE_FEED_CARD_PASTER == msgType
                || ChatType.TAG_RECOMMEND_USER_REPLY == msgType
                ;
    }

    /**
     * True only for a SHARE_FEED_CARD whose extension data has shareFeedType PUSH_SHARE_FEED;
     * missing extension data gives false.
     */
    public static boolean isPushShareFeed(MsgEntity msgEntity) {
        if (msgEntity.msgType == ChatType.SHARE_FEED_CARD && !CheckUtils.isNull(msgEntity.extensionData)) {
            MsgShareFeedEntity shareFeedEntity = ((MsgShareFeedEntity) msgEntity.extensionData);
            return shareFeedEntity.shareFeedType == ShareFeedType.PUSH_SHARE_FEED;
        }
        return false;
    }

}
