/*
 * Builds toptopweb links for game screens and parses them back. openGameLink matches the URI path,
 * ignoring case, against the room, friends list, friends apply, type and main paths and hands the
 * parsed ids to MainNavigator; canHandleGameLink runs the same parsing for the room and type paths
 * only and returns whether the ids are usable, without navigating. The link builders produce the
 * scheme and host that both parsers read.
 */
package com.game.sys;

import android.app.Activity;
import android.net.Uri;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.sys.link.WebLinkChecker;

import com.game.model.GameType;
import com.game.util.GameLogger;
import com.lanvalix.md.base.imageedit.MainNavigator;
import com.lanvalix.md.main.utils.MainLinkType;
import com.lanvalix.model.pref.dev.LangPref;
import com.lanvalix.sys.outpage.AppLinkLogger;

/**
 * Builds toptopweb links and routes them; openGameLink navigates, while canHandleGameLink only
 * validates.
 */
public class GameWebLinks extends WebLinkChecker {

    public static String buildGameUrl(String action) {
        return "toptopweb://com.game.friends" + action;
    }

    public static String getIntroductionUrl() {
        String langCode = LangPref.getCurrentLanguage();
        // Only the Arabic language code, matched ignoring case, picks the Arabic page; a blank or
        // any other code falls back to the default page.
        if (CheckUtils.isNotBlank(langCode) && langCode.equalsIgnoreCase("ar")) {
            return "https://www.gamesite.example/introduction_ar.html";
        }
        return "https://www.gamesite.example/introduction.html";
    }

    /**
     * Returns false only for a non-blank path that no branch matches; a blank path returns true
     * with nothing opened, and a matched path returns true even when its ids are missing or fail
     * to parse.
     */
    public static boolean openGameLink(Activity activity, String url) {
        boolean succeed = true;
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        TagLogger.logDebug("startGameWeb path:" + path + ",query:" + uri.getQuery());
        if (!CheckUtils.isBlank(path)) {
            if ("/game/room".equalsIgnoreCase(path)) {
                try {
                    String roomIdStr = uri.getQueryParameter("roomid");
                    // A missing roomid skips navigation; a non-numeric or overflowing value makes
                    // parseLong throw, which the catch below logs.
                    if (CheckUtils.isNotBlank(roomIdStr)) {
                        long roomId = Long.parseLong(roomIdStr);
                        long queryUid = parseUid(uri);
                        AppLinkLogger.logAppLink("startGameWeb path:" + path + ",roomid:" + roomId + ",uid:" + queryUid);
                        MainNavigator.openMainLinkExtended(activity, MainLinkType.GAME_ROOM, roomId, queryUid);
                    }
                } catch (Throwable e) {
                    GameLogger.error(e);
                }
            } else if ("/game/friends/list".equalsIgnoreCase(path)) {
                MainNavigator.openMainLink(activity, MainLinkType.GAME_FRIENDS_AGREE);
            } else if ("/game/friends/apply".equalsIgnoreCase(path)) {
                MainNavigator.openMainLink(activity, MainLinkType.GAME_FRIENDS_APPLY);
            } else if ("/game/type".equalsIgnoreCase(path)) {
                try {
                    String gameIdStr = uri.getQueryParameter("gameId");
                    if (CheckUtils.isNotBlank(gameIdStr)) {
                        int gameId = Integer.parseInt(gameIdStr);
                        AppLinkLogger.logAppLink("startGameWeb path:" + path + ",gameId:" + gameId);
                        MainNavigator.openMainLinkGame(activity, MainLinkType.GAME_TYPE, gameId);
                    }
                } catch (Throwable e) {
                    GameLogger.error(e);
                }
            } else if ("/game/main".equalsIgnoreCase(path)) {
                // uid stays 0 when absent or unparsable, and the lobby still opens with room id 0.
                long uid = 0;
                try {
                    String uidStr = uri.getQueryParameter("uid");
                    if (CheckUtils.isNotBlank(uidStr)) {
                        uid = Long.parseLong(uidStr);
                        AppLinkLogger.logAppLink("startGameWeb path:" + path + ",uid:" + uid);
                    }
                } catch (Throwable e) {
                    GameLogger.error(e);
                }
                MainNavigator.openMainLinkExtended(activity, MainLinkType.GAME_MAIN, 0, uid);
            } else {
                succeed = false;
            }
        }
        return succeed;
    }

    /**
     * Accepts only the room and type paths; the friends and main links that openGameLink opens
     * return false here, as do parse failures.
     */
    public static boolean canHandleGameLink(String url) {
        boolean succeed = false;
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        TagLogger.logDebug("checkGameWeb path:" + path + ",query:" + uri.getQuery());
        if (!CheckUtils.isBlank(path)) {
            if ("/game/room".equalsIgnoreCase(path)) {
                try {
                    String roomIdStr = uri.getQueryParameter("roomid");
                    if (CheckUtils.isNotBlank(roomIdStr)) {
                        long roomId = Long.parseLong(roomIdStr);
                        long queryUid = parseUid(uri);
                        AppLinkLogger.logAppLink("checkGameWeb path:" + path + ",roomid:" + roomId + ",uid:" + queryUid);
                        // The parsed room id must pass the isZero check; the uid is parsed and
                        // logged only and does not affect the result.
                        if (!CheckUtils.isZero(roomId)) {
                            succeed = true;
                        }
                    }
                } catch (Throwable e) {
                    GameLogger.error(e);
                }
            } else if ("/game/type".equalsIgnoreCase(path)) {
                try {
                    String gameIdStr = uri.getQueryParameter("gameId");
                    if (CheckUtils.isNotBlank(gameIdStr)) {
                        int gameId = Integer.parseInt(gameIdStr);
                        AppLinkLogger.logAppLink("checkGameWeb path:" + path + ",gameId:" + gameId);
                        // The game id must map through GameType.valueOf to something other than
                        // NotSupport; a non-numeric id throws and leaves the result false.
                        if (GameType.NotSupport != GameType.valueOf(gameId)) {
                            succeed = true;
                        }
                    }
                } catch (Throwable e) {
                    GameLogger.error(e);
                }
            }
        }
        return succeed;
    }

    public static String getGameRoomLink(String roomId) {
        return buildGameUrl("/game/room") + "?roomid=" + roomId;
    }

    public static String getGameRoomLinkWithUid(String roomId, long uid) {
        return buildGameUrl("/game/room") + "?roomid=" + roomId + "&uid=" + uid;
    }

    public static String getGameMainLink() {
        return buildGameUrl("/game/main");
    }

    /**
     * Same as buildGameUrl, for callers outside the game package.
     */
    public static String buildLink(String action) {
        return buildGameUrl(action);
    }

    /**
     * Same as getGameRoomLink.
     */
    public static String roomLink(String roomId) {
        return getGameRoomLink(roomId);
    }

    /**
     * The link a notice without its own link opens: the lobby.
     */
    public static String defaultLink() {
        return getGameMainLink();
    }

    /**
     * Returns 0 when uid is absent, blank or not a valid long; the failure is logged rather than
     * thrown, so room links still open without a uid.
     */
    private static long parseUid(Uri uri) {
        long uid = 0;
        try {
            String s = uri.getQueryParameter("uid");
            if (CheckUtils.isNotBlank(s)) {
                uid = Long.valueOf(s);
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        return uid;
    }

}
