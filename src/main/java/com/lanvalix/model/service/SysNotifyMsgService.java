/*
 * Keeps per-business system notification sequence numbers in SysNotifyPref. Incoming system
 * messages are split into those already notified and the rest.
 */
package com.lanvalix.model.service;

import base.common.util.CheckUtils;

import com.lanvalix.model.pref.user.SysNotifyPref;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgSysBiz;

import java.util.ArrayList;
import java.util.List;

/**
 * describe:
 * 系统数据本地更新及查询类，被动通知接收
 *
 */
public class SysNotifyMsgService {

    /**
     * 保存系统通知业务的序号
     */
    public static void updateSysBizSeq(MsgSysBiz bizType, int sysSeq) {
        SysNotifyPref.saveSysNotifyBizSeq(bizType, sysSeq);
    }

    /**
     * 过滤已经通知的系统消息
     */
    public static List<MsgEntity> filterPushNotice(List<MsgEntity> sysNotifyList) {
        List<MsgEntity> ret = new ArrayList<MsgEntity>();
        if (!CheckUtils.isNull(sysNotifyList)) {
            for (int i = 0; i < sysNotifyList.size(); i++) {

                MsgEntity msgEntity = sysNotifyList.get(i);
                if (!CheckUtils.isNull(msgEntity)) {
                    // 过滤“server通知已经发送”的消息
                    int localSeq = SysNotifyPref.getSysNotifyBizSeq(MsgSysBiz.PassthroughMsg);
                    // Entries at or below the stored PassthroughMsg sequence move from the input
                    // into the result, and i-- keeps the next entry from being skipped after a
                    // removal. For example, seqs 3, 5 and 7 with stored 5 return 3 and 5 and leave
                    // 7 in the caller's list.
                    if (msgEntity.seq <= localSeq) {
                        ret.add(msgEntity);
                        sysNotifyList.remove(i);
                        i--;
                    }
                }
            }
        }
        return ret;
    }

}
