/*
 * Notification kinds, each tied to an int code that value() returns and valueOf(int) maps back to
 * a constant.
 */
package com.lanvalix.md.sso;

import java.io.Serializable;

public enum GameNotifyType implements Serializable {
    // 1:申请 2:同意 3:邀请 4:游戏中邀请
    NOTIFY_FRIEND_APPLY(1),
    NOTIFY_FRIEND_AGREE(2),
    NOTIFY_FRIEND_INVITE(3),
    NOTIFY_FRIEND_GAMING_INVITE(4),
    NOTIFY_LINK(5),
    NOTIFY_REWARD(6), // 获得奖励
    NOTIFY_NEW_TASK_FINISH(7), // 新任务完成
    NOTIFY_ACTIVITY_REWARD(8), // 活动奖励通知
    NOTIFY_FRIEND_BE_DELETE(9), // 被对方删除好友

    NOTIFY_COMMON(0);

    private final int code;

    GameNotifyType(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * Overloads the built-in valueOf(String) and scans values() in order; an unknown code such as
     * 42 falls back to NOTIFY_COMMON, the same result as code 0.
     */
    public static GameNotifyType valueOf(int value) {
        GameNotifyType result = NOTIFY_COMMON;
        for (final GameNotifyType state : values()) {
            if (value == state.code) {
                result = state;
                break;
            }
        }
        return result;
    }
}
