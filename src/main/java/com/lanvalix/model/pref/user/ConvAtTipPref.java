/*
 * Tracks "@me" mentions per conversation using two stored sequence numbers. One is the highest seq
 * of a message that mentions the user, and the other is the seq read up to. Both default to 0.
 * setConvAtSeq updates one of them for each incoming text message, resetConvAt copies the first
 * into the second, and isNotifyAt compares the two.
 */
package com.lanvalix.model.pref.user;

import base.common.util.CheckUtils;

import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;

public class ConvAtTipPref extends UserPreferences{

    /**
     * @param key
     * @return 当前在当前会话@我的最大seq
     */
    private static long getConvCurrentSeq(long key) {
        return getLongUserKey("group-at-unread-" + key, 0L);
    }

    /**
     * @param key
     * @return 当前会话中已读@消息的seq
     */
    private static long getConvReadSeq(long key) {
        return getLongUserKey("group-at-read-" + key, 0L);
    }

    /**
     * @param entity 判断是否收到@我的消息
     *               如果在当前会话里，设置成已读
     */
    public static void setConvAtSeq(MsgEntity entity) {
        // Only TEXT messages whose extension data reports isAtMe are counted.
        if (CheckUtils.allNotNull(entity)
                && ChatType.TEXT == entity.msgType) {
            MsgTextEntity msgTextEntity = (MsgTextEntity) entity.extensionData;
            if (CheckUtils.allNotNull(msgTextEntity) && msgTextEntity.isAtMe()) {
                if (NewMessageService
                        .getInstance()
                        .isThisConv(entity.convId)) {//本来就在当前聊天窗口，则设置已读
                    // In the open conversation only the read seq is written. For example, with
                    // unread 5 and read 5, a mention at seq 8 gives read 8 and unread 5, so
                    // isNotifyAt returns false.
                    saveLongUserKey("group-at-read-" + entity.convId, entity.seq);
                } else {
                    setConvAtSeq(entity.convId, entity.seq);
                }
            }
        }
    }

    /**
     * @param key
     * @param seq 当前为@我的最大seq，判断是否需要更新状态
     */
    private static void setConvAtSeq(long key, long seq) {
        // The stored value only rises, so an older or repeated seq is ignored.
        if (seq > getConvCurrentSeq(key))
            saveLongUserKey("group-at-unread-" + key, seq);
    }

    /**
     * 置成已读，就是更新当前会话已读seq为当前会话中@我的消息的最大seq
     */
    public static void resetConvAt(long key) {
        // Copies the unread max into the read seq, which makes isNotifyAt false until a higher
        // mention arrives.
        saveLongUserKey("group-at-read-" + key, getConvCurrentSeq(key));
    }

    /**
     * @param key
     * @return 返回是否显示未读@提示，已读seq是否小于当前未读最大seq
     */
    public static boolean isNotifyAt(long key) {
        // For example, unread 12 and read 9 shows the tip. When both are unset they are 0 and 0,
        // so no tip shows.
        return getConvCurrentSeq(key) > getConvReadSeq(key);
    }
}
