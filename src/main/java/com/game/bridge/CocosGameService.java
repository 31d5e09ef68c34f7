/*
 * Builds JSON commands for the Cocos game and hands them to CocosGameApi.callback: a login
 * carrying room, user, session, server address and language, and a microphone voice level.
 * isDebugServer reports whether a debug build points at one fixed server host.
 */
package com.game.bridge;

import base.common.app.AppInfoUtils;
import base.common.json.JsonBuilder;
import base.sys.utils.BaseLanguageUtils;

import com.game.model.GameInfo;
import com.game.util.GameLogger;
import com.lanvalix.constants.EnvConstants;

import org.cocos2dx.javascript.CocosGameApi;

public class CocosGameService {

    /**
     * 游戏登录,传递服务器登录信息
     */

    public static void sendLogin(long roomId, long uid, String session, GameInfo gameInfo, boolean isTest) {
        // Every field is sent as a string, with numbers converted through String.valueOf.
        JsonBuilder tojsonBuilder = new JsonBuilder();
        tojsonBuilder.putString("id", "login");
        tojsonBuilder.putString("roomid", String.valueOf(roomId));
        tojsonBuilder.putString("uid", String.valueOf(uid));
        tojsonBuilder.putString("session", session);
        // The address comes from GameInfo for the given test flag.
        String gameAddress = gameInfo.getGameAddress(isTest);
        GameLogger.debug("CocoGameService:" + isTest + ",gameType:" + gameInfo.getId() + ",url:" + gameAddress);
        tojsonBuilder.putString("address", gameAddress);
        tojsonBuilder.putString("language", BaseLanguageUtils.getLanguageCode());
        CocosGameApi.callback(tojsonBuilder.end().toString());
    }

    public static boolean isDebugServer() {
        boolean isDebugServer = false;
        // True only for debug builds whose configured host equals this exact address.
        if (AppInfoUtils.INSTANCE.isDebug() && "203.0.113.10".equals(EnvConstants.serverHost)) {
            isDebugServer = true;
        }
        GameLogger.debug("CocoGameService:" + isDebugServer);
        return isDebugServer;
    }

    public static void sendVoiceLevel(float voiceLevel) {
        JsonBuilder tojsonBuilder = new JsonBuilder();
        tojsonBuilder.putString("id", "sound");
        // The cast truncates toward zero, so 37.9 is sent as "37".
        tojsonBuilder.putString("voicelevel", String.valueOf(((int) voiceLevel)));
        CocosGameApi.callback(tojsonBuilder.end().toString());
    }
}
