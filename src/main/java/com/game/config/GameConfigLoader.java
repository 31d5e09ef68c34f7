/*
 * Loads game definitions from the bundled config.json asset and caches them statically, both as a
 * list and as a map by id. loadGameInfos reads the asset only when the list cache is empty or a
 * reload is forced, parses it with GameConfigParser, and fills both caches; getCachedGameInfo
 * looks games up in that map.
 */
package com.game.config;

import base.common.app.AppInfoUtils;
import base.common.file.FileIo;
import base.common.logger.TagLogger;
import base.common.f.SharedPrefs;
import base.common.util.CheckUtils;

import com.game.model.GameInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GameConfigLoader extends SharedPrefs {
	private static HashMap<Integer, GameInfo> gameInfoById = new HashMap<>();
    private static ArrayList<GameInfo> cachedGameInfos = new ArrayList<>();

    protected static GameInfo getCachedGameInfo(int gameId) {
		return gameInfoById.get(gameId);
	}

    public static List<GameInfo> loadGameInfos(boolean forceReadLocal) {
        // A fresh list is returned on each call, so callers can change it without touching the
        // cache.
        List<GameInfo> gameInfoList = new ArrayList<>();
        if (forceReadLocal) {
            cachedGameInfos.clear();
        } else {
            if (!CheckUtils.isEmpty(cachedGameInfos)) {
                gameInfoList.addAll(cachedGameInfos);
            }
        }

        // If parsing yields nothing, the cache stays empty and the next call reads the asset
        // again; any failure is logged and an empty list is returned.
        if (CheckUtils.isEmpty(gameInfoList)) {
            try {
                String configInfo = readConfigJson();
                if (!CheckUtils.isBlank(configInfo)) {
                    List<GameInfo> games = GameConfigParser.parseGameList(configInfo);
                    if (!CheckUtils.isEmpty(games)) {
                        for (GameInfo game : games) {
                            // put replaces any earlier entry with the same id.
                            gameInfoById.put(game.getId(), game);
                        }
                        cachedGameInfos.addAll(games);
                        gameInfoList.addAll(cachedGameInfos);
                    }
                }
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
        }
        return gameInfoList;
    }

    public static String readConfigJson() {
        return readConfigFromAssets();
    }

    public static String readConfigFromAssets() {
        return FileIo.readAssetText(AppInfoUtils.getAppContext(), "config.json");
    }
}
