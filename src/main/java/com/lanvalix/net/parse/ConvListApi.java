/*
 * Builds the row models for the conversation screens from message-service data. The main list and
 * the received-stranger list each ask NewMessageService to fill an ordered id list, look up each
 * ConvVO and turn it into an MDConvInfo through convToConvInfo, dropping ids that have no
 * conversation. The sent-greeting list is built instead from SayHelloService records. The main
 * list also passes its ids through UnreadCounter, which may prepend the app-of-day id and refresh
 * its unread count before the loop drops that id again. Every call builds fresh lists, so results
 * reflect the service state at the time of the call.
 */
package com.lanvalix.net.parse;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import com.lanvalix.R;
import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.data.model.MDConvMsgStateType;
import com.lanvalix.data.model.MDConvViewType;
import com.lanvalix.data.store.UserInfoStore;
import com.lanvalix.md.user.cache.UserInfoCacheDefault;
import com.lanvalix.model.cache.SayHelloService;
import com.lanvalix.model.po.SayHelloData;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.message.ConvVO;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.ixdevik.DraftManager;
import com.lanvalix.ixdevik.MessagePreview;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConvListApi {

    public static List<MDConvInfo> getStrangerConvList() {
        // The service fills this list in place, and rows keep the order in which it writes the
        // ids.
        CopyOnWriteArrayList<Long> topConvIdList = new CopyOnWriteArrayList<>();
        NewMessageService.getInstance().initStrangerConvIndexList(topConvIdList);

        List<MDConvInfo> conList = new ArrayList<>();
        MDConvInfo convInfo;
        ConvVO convVO;
        for (long convId : topConvIdList) {
            convVO = NewMessageService.getInstance().getConversation(convId);
            // Ids whose conversation the service no longer holds are left out rather than returned
            // as empty rows.
            if (!CheckUtils.isNull(convVO)) {
                convInfo = convToConvInfo(convVO);
                if (!CheckUtils.isNull(convInfo)) {
                    conList.add(convInfo);
                }
            }
        }
        return conList;
    }

    public static List<MDConvInfo> getSayHelloConvList() {
        MDConvInfo convInfo;
        UserInfo userInfo;
        List<MDConvInfo> convInfoList = new ArrayList<>();
        // Sent greetings are not conversations in the service, so each record becomes a row built
        // by hand with no unread count, last message or name set.
        List<SayHelloData> sayHelloDatas = SayHelloService.getSayHelloDatas();
        if (CheckUtils.isNotEmpty(sayHelloDatas)) {
            for (SayHelloData sayHelloData : sayHelloDatas) {
                long uid = sayHelloData.getUid();
                // A uid of zero is skipped. Otherwise the uid doubles as the row's conv id, and
                // whatever UserInfoStore returns is set unchecked, without the placeholder
                // fallback that convToConvInfo uses.
                if (!CheckUtils.isZero(uid)) {
                    userInfo = UserInfoStore.getUserInfoFromStore(uid);
                    convInfo = new MDConvInfo();
                    convInfo.setConvId(sayHelloData.getUid());
                    convInfo.setUserInfo(userInfo);
                    convInfo.setConvLastDate(sayHelloData.getCreateTime());
                    convInfo.setConvViewType(MDConvViewType.CONV_VIEW_TYPE_SEND_SAY_HELLO);

                    convInfoList.add(convInfo);
                }
            }
        }
        return convInfoList;
    }

    public static List<MDConvInfo> getTopConvList() {
        CopyOnWriteArrayList<Long> topConvIdList = new CopyOnWriteArrayList<>();
        NewMessageService.getInstance().initTopConvIndexList(topConvIdList);
        // Besides possibly putting the app-of-day id at index 0, this call refreshes
        // UnreadCounter's shared count and may broadcast CONV_UPDATE. It therefore runs on every
        // main-list build, even though the loop below drops the id again.
        UnreadCounter.addAppOfDayConv(topConvIdList);

        List<MDConvInfo> conList = new ArrayList<>();
        MDConvInfo convInfo;
        ConvVO convVO;
        for (long convId : topConvIdList) {
            // skip the app-of-day entry, it has no conversation behind it
            if (50006L == convId) {
                continue;
            }
            convVO = NewMessageService.getInstance().getConversation(convId);
            if (!CheckUtils.isNull(convVO)) {
                convInfo = convToConvInfo(convVO);
                if (!CheckUtils.isNull(convInfo)) {
                    conList.add(convInfo);
                }
            }
        }
        return conList;
    }

    /*
     * The names the conversation screens use: the main list is getTopConvList, the greeting tabs
     * are the received stranger greetings and the say-hello greetings sent.
     */

    public static List<MDConvInfo> getConvList() {
        // All three main-list names rebuild the same list on each call, and nothing is cached
        // between calls.
        return getTopConvList();
    }

    public static List<MDConvInfo> getConvInfoList() {
        return getTopConvList();
    }

    public static List<MDConvInfo> loadConvInfos() {
        return getTopConvList();
    }

    public static List<MDConvInfo> getGreetConvList() {
        return getStrangerConvList();
    }

    public static List<MDConvInfo> getOtherGreetConvList() {
        return getSayHelloConvList();
    }

    /**
     * Returns null only for a null ConvVO. Otherwise the row always carries the conv id and the
     * view type that prepareConvViewType derives from the conversation type, and the other fields
     * depend on that type. View types other than conversation, stranger, stranger collection and
     * link get nothing further.
     */
    private static MDConvInfo convToConvInfo(ConvVO convVO) {
        MDConvInfo convInfo = null;
        if (!CheckUtils.isNull(convVO)) {
            convInfo = new MDConvInfo();
            long convId = convVO.getConvId();

            convInfo.setConvId(convId);
            convInfo.prepareConvViewType(convVO.getConvType());

            MDConvViewType convViewType = convInfo.getConvViewType();
            if (MDConvViewType.CONV_VIEW_TYPE_CONV == convViewType
                    || MDConvViewType.CONV_VIEW_TYPE_STRANGER_COLLECTION == convViewType
                    || MDConvViewType.CONV_VIEW_TYPE_STRANGER == convViewType) {
                if (MDConvViewType.CONV_VIEW_TYPE_CONV == convViewType
                        || MDConvViewType.CONV_VIEW_TYPE_STRANGER == convViewType) {
                    // For single-user rows the name is the user's display name. When the cache has
                    // no user, a placeholder holding only the uid is set and the name stays unset.
                    UserInfo userInfo = UserInfoCacheDefault.fetchUserInfo(convId);
                    if (!CheckUtils.isNull(userInfo)) {
                        convInfo.setUserInfo(userInfo);
                        convInfo.setConvName(userInfo.getDisplayName());
                    } else {
                        TagLogger.logDebug("convToConvInfo:" + convVO);
                        // 异常情况
                        UserInfo simpleUser = new UserInfo();
                        simpleUser.setUid(convId);
                        convInfo.setUserInfo(simpleUser);
                    }
                } else if (MDConvViewType.CONV_VIEW_TYPE_STRANGER_COLLECTION == convViewType) {
                    int size = NewMessageService.getInstance().getChildConvListNum(ConvType.STRANGER);
                    if (!CheckUtils.isZero(size)) {
                        // Locale.ENGLISH keeps the count in ASCII digits whatever the device
                        // locale is. With 3 child stranger conversations, for example, 3 is
                        // formatted into the received-strangers string, and with 0 a fixed string
                        // without a count is used instead.
                        convInfo.setConvName(String.format(Locale.ENGLISH,
                                ResourceUtils.getStringSafe(R.string.chatting_stranger_received), size));
                    } else {
                        convInfo.setConvName(ResourceUtils.getStringSafe(R.string.chatting_greeting_received));
                    }
                }
                // These three fields are filled for the conversation, stranger and collection view
                // types alike, before the last-message text is chosen.
                convInfo.setRemind(convId);
                convInfo.setUnreadCount(convVO.getUnreadCount());
                convInfo.setConvLastDate(convVO.getLastUpdateTime());

                String lastId = convVO.getLastMessageId();
                // fixConvLastMsg is given both the conv id and the stored last message id. When it
                // yields a message, the preview is built from that message; otherwise the
                // conversation's stored last-update text is used below.
                MsgEntity msgEntity = NewMessageService.getInstance().fixConvLastMsg(convId, lastId);
                if (!CheckUtils.isNull(msgEntity)) {
                    convInfo.setConvLastMsg(MessagePreview.getSummaryWithSender(msgEntity));

                    // 会话草稿优先
                    if (MDConvViewType.CONV_VIEW_TYPE_CONV == convViewType) {
                        String draft = DraftManager.getDraft(convId);
                        if (!CheckUtils.isBlank(draft)) {
                            // 重置消息展示内容为草稿
                            convInfo.setConvLastMsg(draft);
                            convInfo.setConvMsgStateType(MDConvMsgStateType.DRAFT);
                        } else if (ChatDirection.SEND == msgEntity.direction) {
                            // Only messages this side sent copy their send status into the row.
                            // Received messages with no draft leave the state type unset here.
                            convInfo.setConvMsgStateType(msgEntity.status);
                        }
                    }
                    if (MDConvViewType.CONV_VIEW_TYPE_STRANGER_COLLECTION == convViewType) {
                        // The collection row names the sender of its last message, not a user
                        // looked up by conv id, and an uncached sender gives an empty nick.
                        UserInfo userInfo = UserInfoCacheDefault.fetchUserInfo(msgEntity.fromId);
                        String nick = !CheckUtils.isNull(userInfo) ? userInfo.getDisplayName() : "";
                        convInfo.setConvLastDataForStranger(nick);
                    }
                } else {
                    // 会话草稿优先
                    if (MDConvViewType.CONV_VIEW_TYPE_CONV == convViewType) {
                        // The same draft-over-message rule applies when no message entity was
                        // found; without a draft, the stored last-update text is shown.
                        String draft = DraftManager.getDraft(convId);
                        if (CheckUtils.isNotBlank(draft)) {
                            convInfo.setConvLastMsg(draft);
                            convInfo.setConvMsgStateType(MDConvMsgStateType.DRAFT);
                        } else {
                            convInfo.setConvLastMsg(convVO.getLastUpdateMessage());
                        }
                    } else {
                        convInfo.setConvLastMsg(convVO.getLastUpdateMessage());
                    }
                }
            } else if (MDConvViewType.CONV_VIEW_TYPE_LINK == convViewType) {
                // Link rows get only the unread count and last date, and keep no name or
                // last-message text.
                convInfo.setUnreadCount(convVO.getUnreadCount());
                convInfo.setConvLastDate(convVO.getLastUpdateTime());
            }
        }
        return convInfo;
    }

}
