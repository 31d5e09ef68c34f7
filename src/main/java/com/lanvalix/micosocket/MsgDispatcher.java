/*
 * Routes incoming messages, both single online ones and offline batches, through one filtering
 * pipeline before handing what remains to MsgReceiveHandler. dispatchSingle wraps one message in a
 * list, and dispatchOffline unwraps an offline batch. Both end in dispatchList, which judges the
 * whole batch by its last message (banned receiver, passthrough or relation change), then runs
 * NewMessageService.filterRecurMsg and the card filter, and finally delivers. Each stage returns
 * early once the list is null or empty.
 */
package com.lanvalix.micosocket;

import com.lanvalix.common.logger.SocketLog;
import com.lanvalix.constants.AppSettings;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.OfflineMsgEntity;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.user.UserStatus;

import java.util.ArrayList;
import java.util.List;

import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.sys.utils.MeDataCache;
import ixdevik.micosocket.UMengMsgNewSocketLog;

public class MsgDispatcher {

    /**
     * Null is ignored; a single message always counts as online in logs and analytics.
     */
    public static void dispatchSingle(MsgEntity msg) {
        if (CheckUtils.isNull(msg)) {
            return;
        }
        List<MsgEntity> list = new ArrayList<>(1);
        list.add(msg);
        dispatchList(list, true);
    }

    public static void dispatchOffline(OfflineMsgEntity offlineMsg) {

        if (CheckUtils.isNull(offlineMsg)) {
            return;
        }

        // Offline batches of group talk are dropped as a whole.
        if (offlineMsg.talk_type == TalkType.C2GTalk.value()) { //暂时不处理新通道收到离线自己群消息
            return;
        }
        dispatchList(offlineMsg.msg_list, false);
    }

    public static void dispatchList(List<MsgEntity> msgList, boolean online) {
        if (CheckUtils.isNull((Object) msgList) || msgList.isEmpty()) {
            return;
        }

        SocketLog.i(String.format("消息流水线分发消息：%s条(%s)", msgList.size(), online ? "在线" : "离线"));

        // Only the last message decides whether the whole batch is dropped. For example, in a
        // batch of three where only the last is passthrough, none are delivered; if the
        // passthrough message is first and the last is normal, all three move on.
        MsgEntity lastEntity = msgList.get(msgList.size() - 1);
        long lastConvId = lastEntity.convId;

        if (isBannedConv(lastEntity)) {
            // 被禁用户暂不接收消息
            return;
        }

        if (isPassthroughMsg(lastEntity)) {
            // 透传消息
            return;
        }

        if (lastEntity.msgType == ChatType.RELATION_OP) {
            // 游戏bulddy关系变换消息
            return;
        }

        // 去重
        reportSameMsgTypes(NewMessageService.getInstance().filterRecurMsg(msgList), online);
        // This check reads msgList itself, not the list that filterRecurMsg returned and
        // reportSameMsgTypes used.
        if (msgList.isEmpty()) {
            SocketLog.d("去重完之后消息，没有需要分发的消息了");
            return;
        } else {
            SocketLog.i(String.format("去重完之后剩余：%s条(%s)", msgList.size(), online ? "在线" : "离线"));
        }

        // 过滤非法数据
        CardMsgFilter.filterInvalidCards(msgList);
        // filterInvalidCards works on msgList in place here, and this re-check stops delivery when
        // nothing is left.
        if (msgList.isEmpty()) {
            SocketLog.d("检查完非法消息之后，没有可分发的消息了");
            return;
        }

        // 消息接收
        MsgReceiveHandler.handleReceivedMessages(msgList);
    }

    /**
     * Messages in a system conversation are always passthrough. Otherwise a message counts as
     * passthrough only when its passthrough JSON is non-empty and yields a non-null "type" value.
     * JSON that fails to parse is logged and treated as not passthrough.
     */
    public static boolean isPassthroughMsg(MsgEntity entity) {
        if (AppSettings.isSystemConvId(entity.convId)) {
            return true;
        }

        boolean isPT = false;

        if (!CheckUtils.isEmpty(entity.passthrough)) {
            try {
                final String type = new JsonWrapper(entity.passthrough).getString("type");
                if (CheckUtils.isNotNull((Object) type)) {
                    isPT = true;
                }
            } catch (Exception e) {
                TagLogger.logThrowable(e);
            }
        }
        return isPT;
    }

    /**
     * True only when the local user's cached status is banned and the last message's convId is not
     * a system uid, so system messages still reach banned users.
     */
    private static boolean isBannedConv(MsgEntity lastEntity) {
        return !AppSettings.isSystemUid(lastEntity.convId)
                && UserStatus.isBan(MeDataCache.getStatus());
    }

    /**
     * Makes one analytics call per non-null message with its type, tagged online or offline for
     * the whole list.
     */
    private static void reportSameMsgTypes(List<MsgEntity> msgList, boolean onLine) {
        if (CheckUtils.isNull((Object) msgList)) {
            return;
        }

        for (final MsgEntity msg : msgList) {
            if (CheckUtils.isNull(msg)) {
                continue;
            }

            final UMengMsgNewSocketLog.SameMsgType sameMsgType = onLine
                    ? UMengMsgNewSocketLog.SameMsgType.ON_LINE : UMengMsgNewSocketLog.SameMsgType.OFF_LINE;

            UMengMsgNewSocketLog.onMsgRecvSame(msg.msgType, sameMsgType);
        }

    }

}
