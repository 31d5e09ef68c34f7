/*
 * Turns deep-link and notification intents into app actions, keyed by the integer `action` extra
 * parsed as a `MainLinkType`. `onMainLinkData` only records flags on `PostLoginActions` and runs
 * at activity creation. `handleMainLink` performs the navigation or network request. Room and
 * game-type requests go out directly when the socket is connected. Otherwise they are parked in
 * `PostLoginActions` and resumed after connection. Exceptions are logged and swallowed, so a
 * malformed link never reaches the caller.
 */
package com.game.ui;

import android.app.Activity;
import android.content.Intent;

import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.sys.link.LinkOpener;

import com.game.model.GameType;
import com.game.net.GameRoomApi;
import com.game.ui.util.GameEvent;
import com.game.ui.util.GameEventType;
import com.game.util.GameNavigator;
import com.lanvalix.common.logger.EventLog;
import com.lanvalix.md.base.imageedit.ChatNavigator;
import com.lanvalix.md.main.utils.MainLinkType;
import com.lanvalix.sys.outpage.AppLinkLogger;
import com.lanvalix.sys.outpage.PostLoginActions;

import ixdevik.micosocket.ConnectionsManager;

/**
 * Link工具类(处理远程通知 or 外链)
 */
public class MainLinkViewUtils {

    /**
     * 处理deep link数据
     */
    public static void handleMainLink(Intent mainIntent, Activity activity, String senderTag) {
        // A null intent or activity makes this a no-op.
        boolean isNotNull = CheckUtils.allNotNull(mainIntent, activity);
        if (!isNotNull) {
            return;
        }

        try {
            // A missing `action` extra defaults to 0 before being parsed into a link type.
            MainLinkType linkType = MainLinkType.valueOf(mainIntent.getIntExtra("action", 0));
            AppLinkLogger.logAppLink("MainLinkViewUtils deeplink onMainLink:" + linkType);
            if (MainLinkType.GAME_ROOM == linkType) {
                long gameRoomId = mainIntent.getLongExtra("extendsInfo", 0);
                long mainLinkUid = mainIntent.getLongExtra("mainLinkUid", 0);
                // A room id of 0 means the link named no room, so nothing is sent or stored.
                if (!CheckUtils.isZero(gameRoomId)) {
                    AppLinkLogger.logAppLink("MainLinkViewUtils deeplink postGameEvent:" + gameRoomId);
                    // Connected means the room is queried now under `senderTag`, whose reply the
                    // sender page filters on. Disconnected means the room and inviter are stored
                    // so `PostLoginActions` can resume them after connection.
                    if (ConnectionsManager.getInstance().isConnected()) {
                        AppLinkLogger.logAppLink("sendGameRoomInfoReq:" + gameRoomId);
                        GameRoomApi.queryRoomById(senderTag, gameRoomId);
                        PostLoginActions.applyRelationForInvite(mainLinkUid);
                    } else {
                        // 断链进行邀请和进房操作
                        PostLoginActions.setWaitRoomAndInvite(gameRoomId, mainLinkUid);
                    }
                }
            } else if (MainLinkType.GAME_FRIENDS_APPLY == linkType) {
                GameNavigator.openFriendsApply(activity);
            } else if (MainLinkType.GAME_FRIENDS_AGREE == linkType) {
                GameEvent.postGameEvent(GameEventType.GAME_MAIN_DRAW_SLIDE_OPEN);
            } else if (MainLinkType.PUSH_LINK == linkType) {
                // For push links, `info` carries a JSON string, not a room id. `openPushLink`
                // reads its `link` field.
                String gameRoomId = mainIntent.getStringExtra("info");
                TagLogger.logDebug("MainLinkType.PUSH_LINK:" + gameRoomId);
                openPushLink(activity, gameRoomId);
            } else if (MainLinkType.GAME_TYPE == linkType) {
                int gameId = mainIntent.getIntExtra("mainLinkGameId", 0);
                GameType gameType = GameType.valueOf(gameId);
                // Game ids that map to `NotSupport` are ignored. For example, a missing extra
                // gives 0, which is dropped here if it maps to `NotSupport`.
                if (GameType.NotSupport != gameType) {
                    if (ConnectionsManager.getInstance().isConnected()) {
                        AppLinkLogger.logAppLink("sendGameRoomInfoReq:" + gameType);
                        GameRoomApi.chooseRoom(senderTag, gameType);
                    } else {
                        PostLoginActions.setWaitGameType(gameType);
                    }
                }
            } else if (MainLinkType.MSG_CONV_CHAT == linkType) {
                String convId = mainIntent.getStringExtra("info");
                // `Long.valueOf` throws on a null or non-numeric id. The outer catch logs that,
                // and `action` is then not reset.
                long dstId = Long.valueOf(convId);
                AppLinkLogger.logAppLink("chat msg:" + dstId);
                if (!CheckUtils.isZero(dstId)) {
                    ChatNavigator.openChat(activity, dstId);
                }
            } else if (MainLinkType.GAME_MAIN == linkType) {
                long mainLinkUid = mainIntent.getLongExtra("mainLinkUid", 0);
                if (!CheckUtils.isZero(mainLinkUid)) {
                    AppLinkLogger.logAppLink("MainLinkViewUtils deeplink GAME_MAIN:" + mainLinkUid);
                    if (ConnectionsManager.getInstance().isConnected()) {
                        PostLoginActions.applyRelationForInvite(mainLinkUid);
                    } else {
                        // 断链进行邀请和进房操作
                        PostLoginActions.setWaitRoomAndInvite(0, mainLinkUid);
                    }
                }
            }
            else {
                // Every other link type, including `UNKNOWN`, falls through to the generic
                // post-login URL request.
                EventLog.eventD("MainLinkViewUtils deeplink startRequestUrlAfterLogin");
                PostLoginActions.startRequestUrlAfterLogin(activity);
            }
            // Resetting `action` stops a later pass over the same intent from repeating the
            // action. This line is skipped when an exception is thrown above.
            mainIntent.putExtra("action", 0);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    /**
     * 从远程通知获取data
     */
    public static void onMainLinkData(Intent mainIntent, Activity activity) {
        boolean isNotNull = CheckUtils.allNotNull(mainIntent, activity);
        if (!isNotNull) {
            return;
        }
        try {
            // This can set `isWaitingInvite` even for link types that the branches below leave
            // untouched.
            checkMainLinkData(mainIntent, activity);
            MainLinkType linkType = MainLinkType.valueOf(mainIntent.getIntExtra("action", 0));
            if (MainLinkType.GAME_ROOM == linkType) {
                long gameRoomId = mainIntent.getLongExtra("extendsInfo", 0);
                // For example, room id 42 sets `hasPendingUrl` to true and room id 0 sets it to
                // false. Other link types leave the flag unchanged.
                PostLoginActions.hasPendingUrl = !CheckUtils.isZero(gameRoomId);
            }
            else if (MainLinkType.GAME_TYPE == linkType) {
                int gameId = mainIntent.getIntExtra("mainLinkGameId", 0);
                GameType gameType = GameType.valueOf(gameId);
                PostLoginActions.hasPendingUrl = GameType.NotSupport != gameType;
            }
            AppLinkLogger.logAppLink("MainLinkViewUtils onMainLinkData IsWithLinkInAppRoom:" + PostLoginActions.hasPendingUrl);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    /**
     * 检查是否带有外链数据
     */
    public static void checkMainLinkData(Intent mainIntent, Activity activity) {
        boolean isNotNull = CheckUtils.allNotNull(mainIntent, activity);
        if (!isNotNull) {
            return;
        }
        try {
            MainLinkType linkType = MainLinkType.valueOf(mainIntent.getIntExtra("action", 0));
            // Any recognized link type sets the flag. This method never sets it back to false.
            if (MainLinkType.UNKNOWN != linkType) {
                PostLoginActions.isWaitingInvite = true;
            }
            AppLinkLogger.logAppLink("MainLinkViewUtils checkMainLinkData:" + PostLoginActions.isWaitingInvite);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    /**
     * push处理
     */
    private static void openPushLink(Activity activity, String jsonStr) {
        if (CheckUtils.isBlank(jsonStr)) {
            return;
        }
        try {
            JsonWrapper jsonWrapper = new JsonWrapper(jsonStr);
            String str = jsonWrapper.getString("link");
            // A blank `link` value, or the literal text "link", is ignored.
            if (CheckUtils.isBlank(str) || "link".equalsIgnoreCase(str)) {
                return;
            }
            LinkOpener.openLinkWithId(activity, str, "");
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }
}
