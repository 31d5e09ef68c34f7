/*
 * Decides how to alert the user about the newest received message, and always tells open chat
 * screens to refresh. notifyNewMessage looks up the conversation and resolves its type through
 * resolveConvType. When no conversation exists, resolveConvType falls back to MsgReceiveHandler's
 * sender rules. The method then stays silent, vibrates, or posts a system notification whose
 * content comes from buildNotification.
 */
package com.lanvalix.micosocket;

import android.content.Context;

import base.common.app.AppInfoUtils;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.notify.NotifyAlertHelper;
import base.sys.notify.NotifyInfo;

import com.lanvalix.R;
import com.lanvalix.constants.AppSettings;
import com.lanvalix.md.chat.event.ChattingEventBroadcaster;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.user.cache.UserInfoCache;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.message.ConvVO;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.sys.notify.NotificationHelper;
import com.lanvalix.ixdevik.MessagePreview;

/**
 * Msg notifier
 */

public class MsgNotifier {
    /**
     * 消息展示
     */
    public static void notifyNewMessage(MsgEntity last) {
        // A null message sends neither an alert nor the refresh event.
        if (CheckUtils.isNull(last)) {
            return;
        }

        Context context = AppInfoUtils.getAppContext();
        long chatUid = last.convId;

        ConvVO convVO = NewMessageService.getInstance().getConversation(chatUid);
        // Type 初始化
        ConvType convType = resolveConvType(convVO, last);

        // 单聊或链接页消息才通知
        boolean isStrangerChat = (ConvType.SINGLE == convType
                || ConvType.LINK_PAGE == convType);

        // Only SINGLE and LINK_PAGE conversations can alert; STRANGER_SINGLE and every other type
        // go straight to the refresh event.
        if (isStrangerChat) {
            // No alert is raised while the main page or a game is in the foreground; only a debug
            // line is logged.
            if ((PushLinkHandler.isInMainPage()) || PushLinkHandler.isGamingInForeground()) {
                TagLogger.logDebug("sendNotify 不显示:" + last);
            } else {
                // When this conversation is the one currently open, a 25 ms vibration replaces the
                // notification.
                if (NewMessageService.getInstance().isThisConv(chatUid)) {
                    // 震动提醒 方便在别的界面的时候,可以感知震动
                    NotifyAlertHelper.vibrate(context, 25l);
                } else {
                    // Any failure while building or showing the notification is logged and
                    // swallowed, so the refresh event below still goes out.
                    try {
                        NotificationHelper.showChatNotification(context
                                , convType
                                , chatUid
                                , buildNotification(last));
                    } catch (Throwable e) {
                        TagLogger.logThrowable(e);
                    }
                }
            }
        }

        // 会话界面中 更新列表
        ChattingEventBroadcaster
                .sendEvent(ChattingEventType.RECEIVE, String.valueOf(last.convId));
    }

    /**
     * 陌生人或单聊
     */
    public static ConvType resolveStrangerOrSingleType(MsgEntity last) {
        // Example: a conv id not configured as single, from a sender who passes no sender rule and
        // sent no gift or VIP, stays STRANGER_SINGLE, or becomes LINK_PAGE if it is a link-page
        // id. A true result from shouldDropMessage means the message is accepted, and yields
        // SINGLE.
        long chatUid = last.convId;
        ConvType convType = ConvType.STRANGER_SINGLE;
        if (AppSettings.isSingleConvId(chatUid) || !MsgReceiveHandler.shouldDropMessage(last)) {
            convType = ConvType.SINGLE;
        } else {
            if (AppSettings.isLinkPageConvId(chatUid)) {
                convType = ConvType.LINK_PAGE;
            }
        }
        return convType;
    }

    /**
     * 会话类型：无会话时按消息推断
     */
    public static ConvType resolveConvType(ConvVO convVO, MsgEntity last) {
        ConvType convType;
        // An existing conversation's stored type always wins over anything inferred from the
        // message.
        if (CheckUtils.isNull(convVO)) {
            convType = resolveStrangerOrSingleType(last);
        } else {
            convType = convVO.getConvType();
        }

        return convType;
    }

    /**
     * Msg通知配置
     *
     * @param last 最后一条
     * @return 通知配置
     */
    private static NotifyInfo buildNotification(MsgEntity last) {
        NotifyInfo notifyPayload = null;

        long chatUid = last.convId;

        String avatarUrl = null;
        String chatName = null;
        // 陌生人消息，每次需要获取用户昵称和头像
        UserInfo chatUserInfo = UserInfoCache.fetchUserInfo(last.fromId);
        if (!CheckUtils.isNull(chatUserInfo)) {
            avatarUrl = chatUserInfo.getAvatar();
            chatName = chatUserInfo.getDisplayName();
        }

        // 消息预览
        CharSequence spannablePreview = MessagePreview.getSummary(last);

        notifyPayload = new NotifyInfo();
        // 未读数
        ConvVO convVO = NewMessageService.getInstance().getConversation(chatUid);
        ConvType convType = resolveConvType(convVO, last);
        // Without a stored conversation the unread count shown is 0.
        int lastCount = CheckUtils.isNull(convVO) ? 0 : convVO.getUnreadCount().intValue();

        if (ConvType.SINGLE == convType
                || ConvType.STRANGER_SINGLE == convType) {
            notifyPayload.setChatInfo(avatarUrl
                    , chatUid
                    , chatName
                    , lastCount
                    , spannablePreview
                    , convType);
        } else if (ConvType.LINK_PAGE == convType) {
            if (AppSettings.isLinkPageConvId(chatUid)) {
                // The link-page notice uses the conversation's last update message as content when
                // a conversation exists, otherwise the preview, under the new-user-recommend title
                // string.
                notifyPayload.setCustomInfo(26, "defaultTag"
                        , CheckUtils.isNull(convVO) ? spannablePreview : convVO.getLastUpdateMessage()
                        , ResourceUtils.getStringSafe(R.string.title_new_user_recommend)
                        , spannablePreview
                        , false);
            }
        }

        // For any other type, or a LINK_PAGE conversation whose id is not a link-page id, the
        // NotifyInfo comes back with nothing set.
        return notifyPayload;
    }
}
