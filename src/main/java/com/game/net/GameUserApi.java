/*
 * Makes asynchronous game user and config calls through ApiFactory.createPrimaryApi() and enqueues
 * each with its own handler. The refresh methods are gated by GameTimePref keys, so a call inside
 * the window sends nothing.
 */
package com.game.net;

import com.game.net.apihandler.GameConfigForbidHandler;
import com.game.net.apihandler.GameConfigHandler;
import com.game.net.apihandler.GameUserDefaultAvatarHandler;
import com.game.net.apihandler.GameUserDestroyHandler;
import com.game.net.apihandler.GameUserUpdateHandler;
import com.game.pref.GameTimePref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.net.ApiFactory;

public class GameUserApi {

    /**
     * The uin comes from MeService, not from the caller, and gender is sent as gender.value().
     */
    public static void updateUser(Object tag,String uname,String avatar,long year, Gendar gender){
        ApiFactory.createPrimaryApi()
                .updateGameUser(MeService.getMeUid(),uname,avatar,year,gender.value())
                .enqueue(new GameUserUpdateHandler(tag));
    }

    /**
     * fetchConfig, fetchMainConfig and refreshMainConfig call the same getGameConfig endpoint.
     * They differ only in which GameConfigHandler constructor handles the reply.
     */
    public static void fetchConfig(boolean isLogin){
        ApiFactory.createPrimaryApi().getGameConfig()
                .enqueue(new GameConfigHandler(isLogin));
    }

    public static void fetchMainConfig(Object tag){
        ApiFactory.createPrimaryApi().getGameConfig().enqueue(new GameConfigHandler(tag));
    }

    public static void refreshMainConfig(Object sender){
        // Fetches only when the "GameMainConfigRefreshTime" key has passed the 120000L window.
        if(GameTimePref.isTimeout("GameMainConfigRefreshTime",120000L)){
            ApiFactory.createPrimaryApi().getGameConfig().enqueue(new GameConfigHandler(sender,true));
        }
    }

    /**
     * isAnonymousSend skips the "GameConfigForbidRefreshTime" check and always fetches. Otherwise
     * the fetch runs only once that key passes the 86400000L window.
     */
    public static void refreshForbidConfig(boolean isAnonymousSend){
        if(isAnonymousSend || GameTimePref.isTimeout("GameConfigForbidRefreshTime",86400000L)){
            ApiFactory.createPrimaryApi().getGameConfigForbid()
                    .enqueue(new GameConfigForbidHandler());
        }
    }

    /**
     * Only the current user's uin is sent, so this can act only on the signed-in account.
     */
    public static void destroyUser(Object tag){
        ApiFactory.createPrimaryApi().destroyGameUser(MeService.getMeUid())
                .enqueue(new GameUserDestroyHandler(tag));
    }

    public static void fetchDefaultAvatar(Object sender){
        ApiFactory.createPrimaryApi().getDefaultAvatar()
                .enqueue(new GameUserDefaultAvatarHandler(sender));
    }
}
