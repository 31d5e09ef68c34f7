package com.lanvalix.md.main.utils;

import android.content.Context;
import android.content.Intent;

import com.game.ui.MDMainActivity;

/**
 * What MDMainActivity should open when it is started from a link or a notification. The value
 * travels in the int extra "action" (see MainNavigator and MainLinkViewUtils); 0 is no link.
 */
public enum MainLinkType {

    UNKNOWN(0),
    // 进入游戏房间 (extendsInfo = room id, mainLinkUid = inviter)
    GAME_ROOM(1),
    // 好友申请列表
    GAME_FRIENDS_APPLY(2),
    // 好友申请已同意
    GAME_FRIENDS_AGREE(3),
    // 推送链接 (info = push JSON)
    PUSH_LINK(4),
    // 选择游戏类型匹配房间 (mainLinkGameId)
    GAME_TYPE(5),
    // 打开会话 (info = conversation id)
    MSG_CONV_CHAT(6),
    // 大厅 (mainLinkUid = inviter)
    GAME_MAIN(7),
    // 首页遇见
    HOME_USER_ENCOUNTER(8);

    private final int code;

    MainLinkType(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * Any unmatched value, including 0, gives UNKNOWN.
     */
    public static MainLinkType valueOf(int value) {
        for (MainLinkType type : values()) {
            if (value == type.code) {
                return type;
            }
        }
        return UNKNOWN;
    }

    /**
     * Intent for a notification tap: opens the main screen with the link type.
     */
    public static Intent getNotifyIntent(Context context, MainLinkType type) {
        Intent intent = new Intent(context, MDMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("action", type.value());
        return intent;
    }

    /**
     * @param info the link's data, read back from the "info" extra
     */
    public static Intent getNotifyIntent(Context context, MainLinkType type, String info) {
        Intent intent = getNotifyIntent(context, type);
        intent.putExtra("info", info);
        return intent;
    }

    /**
     * @param roomId the game room, read back from the "extendsInfo" extra
     */
    public static Intent getNotifyIntentRoom(Context context, MainLinkType type, long roomId) {
        Intent intent = getNotifyIntent(context, type);
        intent.putExtra("extendsInfo", roomId);
        return intent;
    }
}
