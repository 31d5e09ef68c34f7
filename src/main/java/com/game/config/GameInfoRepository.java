/*
 * Looks up games by id through the loader's map cache and forces one reload of config.json on a
 * miss; the name and logo helpers return an empty string when the game is still unknown.
 */
package com.game.config;

import base.common.util.CheckUtils;

import com.game.model.GameInfo;
import com.game.util.GameLogger;

public class GameInfoRepository extends GameConfigLoader {
    public static GameInfo getGameInfo(int gameId) {
        GameInfo gameInfo = getCachedGameInfo(gameId);
        if (CheckUtils.isNull(gameInfo)) {
            GameLogger.debug("fetchGameInfo 缓存中没有试图从本地重新加载:" + gameId);
			// The forced reload rereads the asset even when the list cache is populated, because
			// the id map may still lack this game.
			loadGameInfos(true);
			gameInfo = getCachedGameInfo(gameId);
            if (CheckUtils.isNull(gameInfo)) {
                GameLogger.debug("fetchGameInfo 本地仍然没有该游戏信息:" + gameId);
            }
        }
        return gameInfo;
    }

    public static String getGameName(int gameId) {
        GameInfo gameInfoById = getGameInfo(gameId);
        return !CheckUtils.isNull(gameInfoById) ? gameInfoById.getGameName() : "";
    }

    public static String getGameLogo(int gameId) {
        GameInfo gameInfoByI = getGameInfo(gameId);
        return !CheckUtils.isNull(gameInfoByI) ? gameInfoByI.getGameLogo() : "";
    }
}
