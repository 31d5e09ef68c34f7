/*
 * Handles a server push delivered as a JSON string and turns it into in-app signals or system
 * notifications. handlePush parses the numeric "type", drops a byte-identical push seen less than
 * one second earlier, then branches on the type. Friend apply, agree and invite pushes are routed
 * by where the user is: queued or posted into a running game, broadcast as an in-app banner while
 * the main page is showing, or otherwise shown as a system notification. Other types update tip
 * counters, refresh profile or relation data, save activity results or show link notifications.
 * isInMainPage and isGamingInForeground supply the location checks that every branch uses.
 */
package com.lanvalix.micosocket;

import android.app.Notification;
import android.content.Intent;
import android.util.LruCache;

import base.common.app.AppInfoUtils;
import base.common.json.JsonBuilder;
import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.notify.NotificationSender;
import base.sys.notify.NotifyInfo;

import com.game.config.GameInfoRepository;
import com.game.net.RelationApi;
import com.game.pref.GameActivityPref;
import com.game.sys.GameWebLinks;
import com.game.ui.GameRoomStateUtils;
import com.game.ui.util.GameEvent;
import com.game.ui.util.GameEventType;
import com.lanvalix.MimiApplication;
import com.lanvalix.R;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.event.model.TipUpdateEvent;
import com.lanvalix.event.update.MDUpdateTipUtils;
import com.lanvalix.md.main.utils.MainLinkType;
import com.lanvalix.md.sso.GameNotify;
import com.lanvalix.md.sso.GameNotifyMsg;
import com.lanvalix.md.sso.GameNotifyType;
import com.lanvalix.md.sso.SinglePointReceiver;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.net.api.UserProfileApi;
import com.lanvalix.sys.outpage.AppLinkLogger;
import com.lanvalix.ixdevik.a.PushBody;

public class PushLinkHandler {

    /**
     * Remembers when each of the last ten distinct raw push strings was handled; the whole JSON
     * text is the key, so pushes that differ by even one character are tracked separately.
     */
    private static LruCache<String, Long> recentPushes = new LruCache<>(10);

    /**
     * Any exception, including a malformed JSON body or an unknown field value, is caught at the
     * bottom and logged, so a bad push never propagates to the caller.
     */
    public static void handlePush(String json) {
        try {
            JsonWrapper jsonWrapper = new JsonWrapper(json);

            AppLinkLogger.logAppLink("pushlink json:" + json);
            // The type is parsed before the duplicate check, so a push whose type cannot be read
            // fails into the catch without being recorded in recentPushes.
            GameNotifyType type = GameNotifyType.valueOf(jsonWrapper.getInt("type"));

            // Ignore the same push arriving again within one second
            Long lastTime = recentPushes.get(json);
            // Example: a push first handled at t=1000 ms is stored; the same text at t=1500 gives
            // 500 < 1000 and is dropped; the timestamp is not refreshed on a drop, so a copy at
            // t=2100 gives 1100 and is handled again, storing 2100.
            if (CheckUtils.isNotNull(lastTime) && (System.currentTimeMillis() - lastTime) < 1000) {
                AppLinkLogger.logAppLink("pushlink same push:" + json);
                return;
            } else {
                recentPushes.put(json, System.currentTimeMillis());
            }

            if (GameNotifyType.NOTIFY_FRIEND_APPLY == type) {
                boolean showNotify = true;

                long uid = jsonWrapper.getLong("uid");
                String name = jsonWrapper.getString("name");
                String fid = jsonWrapper.getString("fid");

                // A friend-apply push with a zero uid or a blank name is ignored entirely: no tip
                // count, no banner and no notification.
                if (!CheckUtils.isZero(uid) && !CheckUtils.isBlank(name)) {

                    // The apply tip counter is bumped for this uid before routing, so the badge
                    // updates even when the message is queued into a game.
                    MDUpdateTipUtils.postTipCountAddForUid(MDUpdateTipType.TIP_NEW_APPLY_FRIEND, uid);

                    // While a game is running, a loading room keeps the message for later
                    // (saveGameMsg) and a showing room receives it now (postGameMsg); any other
                    // room state leaves showNotify true and falls through to the system
                    // notification.
                    if (GameRoomStateUtils.INSTANCE.isGaming()) {

                        GameRoomStateUtils.GameRoomState state = GameRoomStateUtils.INSTANCE.getGameRoomState();
                        AppLinkLogger.logAppLink("pushlink is gaming:" + state);

                        GameNotifyMsg gameNotifyMsg = new GameNotifyMsg(uid, name, type);
                        if (GameRoomStateUtils.GameRoomState.STATE_LOAD == state) {
                            GameRoomStateUtils.INSTANCE.saveGameMsg(gameNotifyMsg);
                            showNotify = false;
                        } else if (GameRoomStateUtils.GameRoomState.STATE_SHOW == state) {
                            GameRoomStateUtils.INSTANCE.postGameMsg(gameNotifyMsg);
                            showNotify = false;
                        }

                    } else if (isInMainPage()) {

                        // The main-page branch is only reached when no game is running, and it
                        // replaces the system notification with an in-app broadcast linking to the
                        // friend-apply page.
                        AppLinkLogger.logAppLink("pushlink is main");

                        String innerContent = ResourceUtils.getStringSafe(R.string.string_friends_apply_inner_content);
                        String innerTip = ResourceUtils.getStringSafe(R.string.string_friends_apply_inner_tip);
                        String link = GameWebLinks.buildLink("/game/friends/apply");

                        GameNotify gameNotify = new GameNotify(type, uid, fid, name, innerContent, innerTip, link);
                        SinglePointReceiver.sendGameBroadcast(AppInfoUtils.getAppContext(), gameNotify);

                        showNotify = false;
                    }

                    // showNotify is still true only when the push was neither delivered into a
                    // game nor broadcast to the main page.
                    if (showNotify) {
                        AppLinkLogger.logAppLink("pushlink is notify");

                        String title = CheckUtils.isNotBlank(name) ? name : ResourceUtils.getStringSafe(R.string.app_name);
                        String content = ResourceUtils.getFormattedString(R.string.string_friends_apply_content, name);

                        NotifyInfo notifyData = new NotifyInfo();
                        notifyData.setup(35, "defaultTag", content, title, content, false);
                        Intent intent = MainLinkType.getNotifyIntent(AppInfoUtils.getAppContext(), MainLinkType.GAME_FRIENDS_APPLY);
                        // The notification intent opens the main screen with the friend-apply link
                        // type rather than carrying the push's own fid.
                        NotificationSender.showNotify("", notifyData, intent);
                    }
                }
            } else if (GameNotifyType.NOTIFY_FRIEND_AGREE == type) {

                boolean showNotify = true;

                long uid = jsonWrapper.getLong("uid");
                String name = jsonWrapper.getString("name");
                String fid = jsonWrapper.getString("fid");

                // Same uid and name guard as the apply branch; a failing push skips the relation
                // refresh as well.
                if (!CheckUtils.isZero(uid) && !CheckUtils.isBlank(name)) {


                    // The new friend's relation is fetched and the friends-added tip posted before
                    // routing, so both happen in every route, including when the message goes into
                    // a game.
                    RelationApi.getRelation("", uid, name, true);
                    TipUpdateEvent.post(MDUpdateTipType.TIP_FRIENDS_ADD);

                    if (GameRoomStateUtils.INSTANCE.isGaming()) {
                        GameRoomStateUtils.GameRoomState state = GameRoomStateUtils.INSTANCE.getGameRoomState();
                        AppLinkLogger.logAppLink("pushlink is gaming:" + state);

                        GameNotifyMsg gameNotifyMsg = new GameNotifyMsg(uid, name, type);
                        if (GameRoomStateUtils.GameRoomState.STATE_LOAD == state) {
                            GameRoomStateUtils.INSTANCE.saveGameMsg(gameNotifyMsg);
                            showNotify = false;
                        } else if (GameRoomStateUtils.GameRoomState.STATE_SHOW == state) {
                            GameRoomStateUtils.INSTANCE.postGameMsg(gameNotifyMsg);
                            showNotify = false;
                        }

                    } else if (isInMainPage()) {

                        AppLinkLogger.logAppLink("pushlink is main");

                        // The in-app banner and the system notification reuse the same agree-title
                        // string; the banner links to the friends list.
                        String innerTitle = ResourceUtils.getStringSafe(R.string.string_friends_apply_agree_title);
                        String innerTip = ResourceUtils.getStringSafe(R.string.string_friends_apply_inner_tip);
                        String link = GameWebLinks.buildLink("/game/friends/list");

                        GameNotify gameNotify = new GameNotify(type, uid, fid, name, innerTitle, innerTip, link);
                        SinglePointReceiver.sendGameBroadcast(AppInfoUtils.getAppContext(), gameNotify);
                        showNotify = false;
                    }

                    if (showNotify) {
                        AppLinkLogger.logAppLink("pushlink is notify");

                        String title = CheckUtils.isNotBlank(name) ? name : ResourceUtils.getStringSafe(R.string.app_name);
                        String content = ResourceUtils.getStringSafe(R.string.string_friends_apply_agree_title);

                        NotifyInfo notifyData = new NotifyInfo();
                        notifyData.setup(36, "defaultTag", content, title, content, false);
                        Intent intent = MainLinkType.getNotifyIntent(AppInfoUtils.getAppContext(), MainLinkType.GAME_FRIENDS_AGREE);
                        NotificationSender.showNotify("", notifyData, intent);
                    }

                }
            } else if (GameNotifyType.NOTIFY_FRIEND_INVITE == type) {

                boolean showNotify = true;

                long uid = jsonWrapper.getLong("uid");
                String name = jsonWrapper.getString("name");
                String fid = jsonWrapper.getString("fid");
                long roomId = jsonWrapper.getLong("roomid");
                int gameId = jsonWrapper.getInt("gameId");
                Gendar gendar = Gendar.valueOf(jsonWrapper.getInt("gendar"));
                String gameName = GameInfoRepository.getGameName(gameId);

                // An invite also needs a non-blank fid and a game name resolved from gameId; an
                // unknown game giving a blank name drops the push.
                if (!CheckUtils.isZero(uid) && !CheckUtils.isBlank(name) && !CheckUtils.isBlank(fid) && !CheckUtils.isBlank(gameName)) {

                    if (GameRoomStateUtils.INSTANCE.isGaming()) {
                        GameRoomStateUtils.GameRoomState state = GameRoomStateUtils.INSTANCE.getGameRoomState();
                        AppLinkLogger.logAppLink("pushlink is gaming:" + state);
                        // Unlike apply and agree, an invite arriving while the room is loading or
                        // showing is discarded with an early return rather than queued or posted.
                        if (GameRoomStateUtils.GameRoomState.STATE_LOAD == state ||
                                GameRoomStateUtils.GameRoomState.STATE_SHOW == state) {
                            showNotify = false;
                            AppLinkLogger.logAppLink("pushlink is gaming ignore");
                            return;
                        }

                    } else if (isInMainPage()) {
                        AppLinkLogger.logAppLink("pushlink is main");

                        String innerTitle = ResourceUtils.getFormattedString(R.string.string_friends_invite_inner_content, name, gameName);
                        String innerTip = ResourceUtils.getStringSafe(R.string.string_friends_invite_inner_tip);
                        // The banner's link points at the inviting room by its id, so accepting
                        // joins that room.
                        String link = GameWebLinks.roomLink(String.valueOf(roomId));

                        GameNotify gameNotify = new GameNotify(type, uid, fid, name, innerTitle, innerTip, link);
                        SinglePointReceiver.sendGameBroadcast(AppInfoUtils.getAppContext(), gameNotify);

                        showNotify = false;
                    }

                    if (showNotify) {
                        AppLinkLogger.logAppLink("pushlink is notify");
                        String title = CheckUtils.isNotBlank(name) ? name : ResourceUtils.getStringSafe(R.string.app_name);
                        String content;
                        // The notification text picks a female-specific string only when gendar is
                        // Female; every other value, including unknown ones, uses the default
                        // string.
                        if (Gendar.Female == gendar) {
                            content = ResourceUtils.getFormattedString(R.string.string_friends_invite_content_female, name, gameName);
                        } else {
                            content = ResourceUtils.getFormattedString(R.string.string_friends_invite_content, name, gameName);
                        }

                        NotifyInfo notifyData = new NotifyInfo();
                        notifyData.setup(37, "defaultTag", content, title, content, false);
                        // The notification intent carries the room id so that tapping it opens the
                        // invited room.
                        Intent intent = MainLinkType.getNotifyIntentRoom(AppInfoUtils.getAppContext(), MainLinkType.GAME_ROOM, roomId);
                        NotificationSender.showNotify("", notifyData, intent);
                    }
                }
            } else if (GameNotifyType.NOTIFY_FRIEND_GAMING_INVITE == type) {
                // An invite from a friend already playing is only ever a system notification, and
                // only when the user is neither on the main page nor inside a visible game;
                // otherwise it is dropped without any in-app signal.
                if (!isInMainPage() && !isGamingInForeground()) {

                    long uid = jsonWrapper.getLong("uid");
                    String name = jsonWrapper.getString("name");
                    String fid = jsonWrapper.getString("fid");
                    long roomId = jsonWrapper.getLong("roomid");
                    int gameId = jsonWrapper.getInt("gameId");
                    String gameName = GameInfoRepository.getGameName(gameId);

                    if (!CheckUtils.isZero(uid) && !CheckUtils.isBlank(name) && !CheckUtils.isBlank(gameName)) {

                        AppLinkLogger.logAppLink("pushlink is notify:" + roomId);
                        String title = CheckUtils.isNotBlank(name) ? name : ResourceUtils.getStringSafe(R.string.app_name);
                        String content = ResourceUtils.getFormattedString(R.string.string_friends_playing_join_content, name, gameName);

                        NotifyInfo notifyData = new NotifyInfo();
                        notifyData.setup(34, "defaultTag", content, title, content, false);
                        Intent intent = MainLinkType.getNotifyIntentRoom(AppInfoUtils.getAppContext(), MainLinkType.GAME_ROOM, roomId);
                        NotificationSender.showNotify("", notifyData, intent);
                    }

                }
            } else if (GameNotifyType.NOTIFY_REWARD == type) {
                // A reward push bumps the reward tip and reloads the current user's profile, so
                // balances shown from the profile are refreshed.
                MDUpdateTipUtils.postTipAdd(MDUpdateTipType.TIP_NEW_REWARD);
                UserProfileApi.getUserProfile("", MeService.getMeUid());
            } else if (GameNotifyType.NOTIFY_NEW_TASK_FINISH == type) {
                MDUpdateTipUtils.postTipAdd(MDUpdateTipType.TIP_NEW_TASK_UNRECEIVE);
            } else if (GameNotifyType.NOTIFY_LINK == type) {
                // Link pushes are suppressed while a game is visible; one with blank content is
                // also dropped.
                if (!isGamingInForeground()) {
                    String content = jsonWrapper.getString("content");
                    String title = jsonWrapper.getString("title");
                    String fid = jsonWrapper.getString("fid");
                    String link = jsonWrapper.getString("link");

                    if (!CheckUtils.isBlank(content)) {

                        title = CheckUtils.isBlank(title) ? ResourceUtils.getStringSafe(R.string.app_name) : title;

                        // On the main page the link push becomes an in-app banner with uid 0, and
                        // a blank link is passed as an empty string rather than a default.
                        if (isInMainPage()) {
                            String innerTip = ResourceUtils.getStringSafe(R.string.string_friends_apply_inner_tip);

                            AppLinkLogger.logAppLink("pushlink is main");

                            link = CheckUtils.isBlank(link)?"":link;

                            GameNotify gameNotify = new GameNotify(type, 0, fid, title, content, innerTip, link);
                            SinglePointReceiver.sendGameBroadcast(AppInfoUtils.getAppContext(), gameNotify);
                        } else {
                            // Outside the main page a blank link falls back to
                            // GameWebLinks.defaultLink(), and json is rebuilt to hold only that
                            // link; recentPushes already stores the original text, so this
                            // reassignment does not affect duplicate detection.
                            link = CheckUtils.isBlank(link) ? GameWebLinks.defaultLink() : link;
                            JsonBuilder jsonBuilder = new JsonBuilder();
                            jsonBuilder.putString("link", link);
                            json = jsonBuilder.end().toString();

                            PushBody pushBody = new PushBody(link, 0, content, title, content, null);
                            // The notification is built by PushBody from the same content used as
                            // both ticker and body text, and is shown through the
                            // remote-notification path rather than showNotify.
                            NotifyInfo notification = pushBody.buildNotification(3, pushBody.pushId, true);
                            android.content.Intent intent = MainLinkType.getNotifyIntent(AppInfoUtils.getAppContext(), MainLinkType.PUSH_LINK, json);

                            NotificationSender.showRemoteNotify("", notification, intent);
                        }
                    }
                }
            } else if (GameNotifyType.NOTIFY_ACTIVITY_REWARD == type) {
                // The raw push text is saved first so that listeners reacting to the posted game
                // event can read the result.
                GameActivityPref.saveResultJson(json);
                GameEvent.postGameEvent(GameEventType.NOTIFY_ACTIVITY_REWARD);
            } else if (GameNotifyType.NOTIFY_FRIEND_BE_DELETE == type) {
                long uid = jsonWrapper.getLong("uid");
                // A deletion push with a zero uid is ignored; otherwise only the relation is
                // refreshed, and no notification or banner is shown.
                if (!CheckUtils.isZero(uid)) {
                    RelationApi.getRelationSimple("", uid);
                }
            } else {

                // Any other type is shown only as a system notification, so it is dropped whenever
                // the main page or a visible game is on screen.
                if (isInMainPage() || isGamingInForeground()) {
                    return;
                }

                String content = jsonWrapper.getString("content");
                String title = jsonWrapper.getString("title");
                String fid = jsonWrapper.getString("fid");
                String link = jsonWrapper.getString("link");

                if (!CheckUtils.isBlank(content)) {

                    title = CheckUtils.isBlank(title) ? ResourceUtils.getStringSafe(R.string.app_name) : title;
                    // Unlike the link branch, a blank link here becomes the literal string "link"
                    // rather than GameWebLinks.defaultLink().
                    link = CheckUtils.isBlank(link) ? "link" : link;

                    JsonBuilder jsonBuilder = new JsonBuilder();
                    jsonBuilder.putString("link", link);
                    json = jsonBuilder.end().toString();

                    PushBody pushBody = new PushBody(link, 0, content, title, content, null);
                    NotifyInfo notification = pushBody.buildNotification(3, pushBody.pushId, true);
                    android.content.Intent intent = MainLinkType.getNotifyIntent(AppInfoUtils.getAppContext(), MainLinkType.PUSH_LINK, json);

                    NotificationSender.showRemoteNotify("", notification, intent);
                }
            }

        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    /**
     * Reports whether the application currently marks its main page as showing; every routing
     * decision in handlePush reads it at the moment of the push.
     */
    public static boolean isInMainPage() {
        return MimiApplication.getInstance().isMainPageShowing();
    }

    /**
     * Returns true when a game is running in any room state except STATE_HIDE; for example,
     * STATE_LOAD and STATE_SHOW both count as in the foreground.
     */
    public static boolean isGamingInForeground() {
        if (GameRoomStateUtils.INSTANCE.isGaming()) {
            GameRoomStateUtils.GameRoomState state = GameRoomStateUtils.INSTANCE.getGameRoomState();
            AppLinkLogger.logAppLink("isGamingForground is gaming:" + state);
            if (GameRoomStateUtils.GameRoomState.STATE_HIDE != state) {
                return true;
            }
        }
        return false;
    }
}
