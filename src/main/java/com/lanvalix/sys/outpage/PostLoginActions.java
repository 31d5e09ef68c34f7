/*
 * Holds work deferred until after login in static fields: a requested URL, a room id and inviter
 * uid, and a game type. Each setter stores a value, and the matching start method uses it once and
 * resets it. A second start call therefore does nothing until a new value is set.
 */
package com.lanvalix.sys.outpage;

import android.app.Activity;

import base.common.util.CheckUtils;
import base.sys.link.LinkOpener;

import com.game.model.GameType;
import com.game.net.GameRoomApi;
import com.game.net.RelationApi;
import com.game.sys.GameWebLinks;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.RelationService;

/**
 * 登录后要进行的一些操作
 */
public class PostLoginActions {
    /**
     * Empty means no pending URL; startRequestUrlAfterLogin skips blank values.
     */
    private static String requestUrlAfterLogin = "";

    /**
     * Set true only for URLs that GameWebLinks can handle, and never cleared in this class.
     */
    public static boolean hasPendingUrl = false;
    public static boolean isWaitingInvite = false;
    private static long waitRoomId = 0;
    private static long waitUidInvite = 0;
    private static GameType waitGameType= GameType.NotSupport;

    public static void setRequestUrlAfterLogin(String requestUrl) {
        AppLinkLogger.logAppLink("setRequestUrlAfterLogin:" + requestUrl);
        // Any URL is stored and later opened, even one that leaves hasPendingUrl unchanged.
        requestUrlAfterLogin = requestUrl;
        if (GameWebLinks.canHandleGameLink(requestUrl)) {
            hasPendingUrl = true;
        }
    }

    public static void startRequestUrlAfterLogin(Activity activity) {
        if (!CheckUtils.isBlank(requestUrlAfterLogin)) {
            AppLinkLogger.logAppLink("startRequestUrlAfterLogin:" + requestUrlAfterLogin);
            LinkOpener.openLink(activity, requestUrlAfterLogin);
        }
        // Cleared whether or not a link was opened, which makes the request one-shot.
        requestUrlAfterLogin = "";
    }

    /**
     * 缓存房间id和邀请uid
     */
    public static void setWaitRoomAndInvite(long roomId, long inviteUid) {
        AppLinkLogger.logAppLink("setWaitRoomId:" + roomId + ",waitUidInvite:" + inviteUid);
        waitRoomId = roomId;
        waitUidInvite = inviteUid;
    }

    public static void setWaitGameType(GameType gameType){
        AppLinkLogger.logAppLink("setWaitGameType:" + gameType);
        waitGameType=gameType;
    }

    /**
     * 根据GameType匹配房间
     */
    public static boolean startWaitGameType(String fromWhere) {
        boolean isStart=false;
        // NotSupport marks that no game type is waiting; the return value tells the caller whether
        // a room choice started.
        if (GameType.NotSupport!=waitGameType) {
            AppLinkLogger.logAppLink("startWaitGameType:" + waitGameType);
            GameRoomApi.chooseRoom(fromWhere, waitGameType);
            isStart=true;
        }
        waitGameType=GameType.NotSupport;
        return isStart;
    }

    public static void startWaitRoomAndInvite(String fromWhere) {
        // The room query and the invite run independently of each other, and both are reset to 0
        // afterwards.
        if (!CheckUtils.isZero(waitRoomId)) {
            AppLinkLogger.logAppLink("startWaitRoomId:" + waitRoomId);
            GameRoomApi.queryRoomById(fromWhere, waitRoomId);
        }
        waitRoomId = 0;

        if (!CheckUtils.isZero(waitUidInvite)) {
            AppLinkLogger.logAppLink("startWaitUidInvite:" + waitUidInvite);
            applyRelationForInvite(waitUidInvite);
        }
        waitUidInvite = 0;
    }

    /**
     * 发送邀请好友关系请求
     */
    public static void applyRelationForInvite(long inviteUid) {
        // Skips a zero uid and the current user's own uid, and applies only when RelationService
        // returns a non-null relation status; the request passes an empty string as its first
        // argument.
        if (!CheckUtils.isZero(inviteUid)) {
            if(!MeService.isMe(inviteUid)) {
                PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus = RelationService.getGameBuddyRelationStatus(inviteUid);
                AppLinkLogger.logAppLink("relationApply inviteUid:" + inviteUid + ",gameBuddyRelationStatus:" + gameBuddyRelationStatus);
                if (CheckUtils.isNotNull(gameBuddyRelationStatus)) {
                    AppLinkLogger.logAppLink("relationApply request invite uid:" + inviteUid);
                    RelationApi.applyRelation("", inviteUid);
                }
            }
        }
    }
}
