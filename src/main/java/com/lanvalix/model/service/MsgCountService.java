/*
 * Counts sent and received messages per conversation on top of MsgCountCache. It answers whether a
 * user has talked, has sent exactly one message, or has sent three or more with no reply. Each new
 * message goes through dispatchCount keyed by its convId. The queries read the stored counters and
 * treat a missing record or a null counter as zero.
 */
package com.lanvalix.model.service;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.model.cache.MsgCountCache;
import com.lanvalix.model.cache.MsgCountListener;
import com.lanvalix.model.po.MsgCountData;
import com.lanvalix.model.vo.newmsg.MsgEntity;

import java.util.List;

/**
 * 消息计数model层，和消息相关的是否聊天了，是否首次消息，是否超过3条消息
 */
public class MsgCountService extends MsgCountCache {

    public static void addRecvMsgList(List<MsgEntity> msgList) {
        // A null or empty list is skipped; each entry counts as one received message.
        if (!CheckUtils.isEmpty(msgList)) {
            for(MsgEntity msgEntity : msgList) {
                addRecvCount(msgEntity);
            }
        }
    }

    /*
     * 添加发送消息数量
     */
    public static void addSendCount(MsgEntity msgEntity, MsgCountListener msgCountListener) {
        TagLogger.logDebug("MsgCount-addSendCount:" + msgEntity.convId + ",msgType:" + msgEntity.msgType);

        // Sends pass true then false as the two flags and hand the listener through; receives pass
        // false then true and no listener.
        dispatchCount(msgEntity.convId, true, false, msgCountListener);
    }

    /*
     * 接收消息数量
     */
    public static void addRecvCount(MsgEntity msgEntity) {
        TagLogger.logDebug("MsgCount-addRecvCount:" + msgEntity.convId + ",msgType:" + msgEntity.msgType);
        dispatchCount(msgEntity.convId, false, true, null);
    }

    public static boolean hasTalked(long uid) {
        boolean hasTalked = false;
        MsgCountData msgCountData = getMsgCount(uid);
        if (!CheckUtils.isNull(msgCountData)) {
            // Either direction counts; for example, sent 0 and received 2 gives true.
            hasTalked = !CheckUtils.isZero(getCount(msgCountData.getMsgSend())) || !CheckUtils.isZero(getCount(msgCountData.getMsgRecv()));
            TagLogger.logDebug("MsgCount-hasTalked:" + uid + ",send:" + msgCountData.getMsgSend() + ",recv:" + msgCountData.getMsgRecv());
        }
        return hasTalked;
    }

    public static boolean isFirstSend(long uid) {
        boolean isFirstSend = false;
        MsgCountData msgCountData = getMsgCount(uid);
        if (!CheckUtils.isNull(msgCountData)) {
            // Exactly one sent and none received: sent 1 and received 0 gives true, while sent 2
            // or any reply gives false.
            isFirstSend = (getCount(msgCountData.getMsgSend()) == 1) && CheckUtils.isZero(getCount(msgCountData.getMsgRecv()));
            TagLogger.logDebug("MsgCount-isFirstSend:" + uid + ",send:" + msgCountData.getMsgSend() + ",recv:" + msgCountData.getMsgRecv());
        }
        return isFirstSend;
    }

    public static boolean isMoreSend(long uid) {
        boolean isMoreSend = false;
        MsgCountData msgCountData = getMsgCount(uid);
        if (!CheckUtils.isNull(msgCountData)) {
            // Three or more sent with no reply: sent 3 and received 0 is true, while sent 5 and
            // received 1 is false.
            isMoreSend = (getCount(msgCountData.getMsgSend()) >= 3) && CheckUtils.isZero(getCount(msgCountData.getMsgRecv()));
            TagLogger.logDebug("MsgCount-isMoreSend:" + uid + ",send:" + msgCountData.getMsgSend() + ",recv:" + msgCountData.getMsgRecv());
        }
        return isMoreSend;
    }

    private static long getCount(Long aLong) {
        // Null counters read as zero, so a record with no sends stored behaves like a count of 0.
        return !CheckUtils.isNull(aLong) ? aLong : 0;

    }
}
