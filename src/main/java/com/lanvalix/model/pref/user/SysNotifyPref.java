package com.lanvalix.model.pref.user;

import com.lanvalix.model.vo.newmsg.MsgSysBiz;
import com.lanvalix.model.vo.newmsg.MsgUploadLogEntity.Priority;

/**
 * Per-user state of system notifications: the last seq handled for each business line, and a
 * pending log upload task with its priority.
 */
public class SysNotifyPref extends UserPreferences {

    private static final String TAG_SYS_NOTIFY_BIZ_SEQ = "TAG_SYS_NOTIFY_BIZ_SEQ_";
    private static final String TAG_UPLOAD_LOG_TASK = "TAG_UPLOAD_LOG_TASK";

    public static int getSysNotifyBizSeq(MsgSysBiz biz) {
        return getIntUserKey(TAG_SYS_NOTIFY_BIZ_SEQ + biz.value, 0);
    }

    public static void saveSysNotifyBizSeq(MsgSysBiz biz, int seq) {
        saveIntUserKey(TAG_SYS_NOTIFY_BIZ_SEQ + biz.value, seq);
    }

    public static boolean isHaveUpLoadLogTask() {
        return getIntUserKey(TAG_UPLOAD_LOG_TASK, -1) >= 0;
    }

    public static void saveUpLoadLogTask(Priority priority) {
        saveIntUserKey(TAG_UPLOAD_LOG_TASK, priority.value());
    }

    /**
     * Unknown when no task is pending.
     */
    public static Priority getUpLoadLogTask() {
        return Priority.valueOf(getIntUserKey(TAG_UPLOAD_LOG_TASK, -1));
    }

    public static void clearUpLoadLogTask() {
        remove(getUserKey(TAG_UPLOAD_LOG_TASK));
    }
}
