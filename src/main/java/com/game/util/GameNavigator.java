/*
 * Static entry points that open each game screen through the inherited startActivity. Most pass
 * only the target activity class. The rest pass an IntentConfigurator whose configure fills the
 * intent extras. For the game room flow, openLoadGame resets GameRoomSession and sets the room
 * state to STATE_LOAD before it launches the loading screen. openGameRoom packs room, game and
 * response data into extras for the room screen, and it reuses the "tag" and "extendInfo" keys
 * that openLoadGame also writes.
 */
package com.game.util;

import android.app.Activity;
import android.content.Intent;

import com.game.bridge.CocosGameService;
import com.game.model.GameInfo;
import com.game.model.GameRoomInfo;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.pref.GameTipPointPref;
import com.game.ui.GameRoomStateUtils;
import com.game.ui.chat.GameChatSettingActivity;
import com.game.ui.friends.FriendsApplyActivity;
import com.game.ui.friends.FriendsSearchActivity;
import com.game.ui.gameroom.GameRoomActivity;
import com.game.ui.gameroom.LoadGameActivity;
import com.game.ui.gameroom.session.GameRoomSession;
import com.game.ui.profile.GameActivityMedalActivity;
import com.game.ui.profile.GameAvatarSelectActivity;
import com.game.ui.profile.GameMedalAndLevelActivity;
import com.game.ui.profile.GameProfileAvatarEditActivity;
import com.game.ui.profile.GameProfileEditActivity;
import com.game.ui.profile.GameRankTitleActivity;
import com.game.ui.profile.GameTaskActivity;
import com.game.ui.setting.GameAboutActivity;
import com.game.ui.setting.GameContactUsActivity;
import com.game.ui.setting.GameUserSettingActivity;
import com.lanvalix.md.base.ui.launch.ActivityLauncher;
import com.lanvalix.sys.outpage.PostLoginActions;

public class GameNavigator extends ActivityLauncher {

    public static void openAbout(Activity activity) {
        startActivity(activity, GameAboutActivity.class);
    }

    public static void openUserSetting(Activity activity) {
        startActivity(activity, GameUserSettingActivity.class);
    }

    public static void openMedalAndLevel(Activity activity) {
        startActivity(activity, GameMedalAndLevelActivity.class);
    }

    public static void openRankTitle(Activity activity) {
        startActivity(activity, GameRankTitleActivity.class);
    }

    public static void openActivityMedal(Activity activity) {
        startActivity(activity, GameActivityMedalActivity.class);
    }

    public static void openTask(Activity activity) {
        startActivity(activity, GameTaskActivity.class);
    }

    public static void openContactUs(Activity activity) {
        startActivity(activity, GameContactUsActivity.class);
    }

    public static void openProfileEdit(Activity activity) {
        startActivity(activity, GameProfileEditActivity.class);
    }


    /**
     * The source value appears only in the debug log; only the room info and the pending-URL flag
     * reach the loading screen as extras.
     */
    public static void openLoadGame(final Activity activity, final GameRoomInfo roomInfo, final GameRoomSource source) {
        GameLogger.debug("============toGameRoom GameRoomSource:" + source);
        // The session reset and the state change run synchronously, before the activity is
        // requested, so both are in place by the time the loading screen is created.
        GameRoomSession.reset();
        GameRoomStateUtils.INSTANCE.setGameRoomState(GameRoomStateUtils.GameRoomState.STATE_LOAD);

        startActivity(activity, LoadGameActivity.class, new IntentConfigurator() {
            @Override
            public void configure(Intent intent) {
                // The room info goes under the key "tag", the same key that openGameRoom uses for
                // its room info.
                intent.putExtra("tag", roomInfo);
                // Here extendInfo is the value of PostLoginActions.hasPendingUrl at the time
                // configure runs, whereas openGameRoom receives extendInfo as a parameter.
                intent.putExtra("extendInfo", PostLoginActions.hasPendingUrl);
            }
        });
    }

    /**
     * The caller passes in everything the room screen gets, except the debug-server flag and the
     * voice tip flag, which are read from global state.
     */
    public static void openGameRoom(final Activity activity, final String path, final GameRoomInfo roomInfo,
                                    final boolean extendInfo, final GameInfo gameInfo, final InGameRoomRsp inGameRoomRsp) {
        startActivity(activity, GameRoomActivity.class, new IntentConfigurator() {
            @Override
            public void configure(Intent intent) {
                intent.putExtra("path", path);
                intent.putExtra("tag", roomInfo);
                // The flag is taken from CocosGameService when the intent is configured, not when this
                // method is called.
                intent.putExtra("flag", CocosGameService.isDebugServer());
                intent.putExtra("extendInfo", extendInfo);
                intent.putExtra("GAMEINFO", gameInfo);
                intent.putExtra("INGAMEROOMRSP", inGameRoomRsp);
                // The value is inverted, so the extra is true when GameTipPointPref.isTipPoint
                // reports the voice room tip as no longer pending.
                intent.putExtra("VOICE_GAME_TYPE_TIP_IS_IGNORE", !GameTipPointPref.isTipPoint("GAME_VOICE_TIP_ROOM_TIP"));
            }
        });
    }

    public static void openAvatarSelect(Activity activity) {
        startActivity(activity, GameAvatarSelectActivity.class);
    }

    public static void openProfileAvatarEdit(Activity activity) {
        startActivity(activity, GameProfileAvatarEditActivity.class);
    }

    public static void openFriendsApply(Activity activity) {
        startActivity(activity, FriendsApplyActivity.class);
    }

    public static void openFriendsSearch(Activity activity) {
        startActivity(activity, FriendsSearchActivity.class);
    }

    public static void openChatSetting(Activity activity, final long uid) {
        // The uid is captured as a final local so the anonymous configurator can read it later,
        // and it is stored as a long extra under "uid".
        startActivity(activity, GameChatSettingActivity.class, new IntentConfigurator() {
            @Override
            public void configure(Intent intent) {
                intent.putExtra("uid", uid);
            }
        });
    }
}
