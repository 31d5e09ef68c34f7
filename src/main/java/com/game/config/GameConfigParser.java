/*
 * Turns config JSON into GameInfo objects. parseGameList walks the "game" array and hands each
 * element, with its index, to parseGameInfo. That method reads every field, requires English text
 * for name and shareImg through parseLocalizedNames, and validates the rest. An element that fails
 * or throws comes back null and is logged and skipped rather than aborting the list, and the array
 * index picks each game's select-type background.
 */
package com.game.config;

import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.game.model.GameInfo;
import com.game.model.GameRoomType;
import com.game.model.GameType;
import com.game.ui.gameroom.support.GameGradeHelper;
import com.game.util.GameLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GameConfigParser {
    public static List<GameInfo> parseGameList(String jsonData) {
        List<GameInfo> games = new ArrayList<>();
        try {
            if (!CheckUtils.isBlank(jsonData)) {
                JsonWrapper jsonObject = new JsonWrapper(jsonData);
                if (!CheckUtils.isNull(jsonObject) && jsonObject.isInvalid()) {
                    JsonWrapper gameArray = jsonObject.getObjectPath("game");
                    int length = gameArray.length();
                    for (int i = 0; i < length; i++) {
                        JsonWrapper gameObj = gameArray.getJsonObject(i);
                        // Index i is the position in the JSON array, skipped entries included, so
                        // backgrounds follow the file order.
                        GameInfo gameInfo = parseGameInfo(gameObj, i);
                        if (!CheckUtils.isNull(gameInfo)) {
                            games.add(gameInfo);
                        } else {
                            GameLogger.debug("convertGameInfo failed:" + gameObj.toString());
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // An exception inside the loop still returns the games already collected.
            TagLogger.logThrowable(e);
        }
        return games;
    }

    private static GameInfo parseGameInfo(JsonWrapper jsonWrapper, int index) {
        GameInfo gameInfo = null;
        try {
            int id = jsonWrapper.getInt("id");
            GameLogger.debug("convertGameInfo id:" + id);
            // Ids that GameType maps to NotSupport are dropped before any other field is read.
            GameType type = GameType.valueOf(id);
            if (GameType.NotSupport != type) {
                // A null map means the name object lacks English text, which rejects the game.
                HashMap<String, String> gameNames = parseLocalizedNames(jsonWrapper, "name");
                if (!CheckUtils.isNull(gameNames)) {
                    GameLogger.debug("convertGameInfo gameNames:" + gameNames);
                    GameRoomType gameRoomType = GameRoomType.valueOf(jsonWrapper.getInt("roomType"));
                    GameLogger.debug("convertGameInfo gameRoomType:" + gameRoomType);
                    String preBg = jsonWrapper.getString("preBg");
                    GameLogger.debug("convertGameInfo preBg:" + preBg);
                    String gameLogo = jsonWrapper.getString("gameLogo");
                    GameLogger.debug("convertGameInfo gameLogo:" + gameLogo);
                    String shareLink = jsonWrapper.getString("shareLink");
                    GameLogger.debug("convertGameInfo shareLink:" + shareLink);
                    HashMap<String, String> shareImgs = parseLocalizedNames(jsonWrapper, "shareImg");
                    if (!CheckUtils.isNull(shareImgs)) {
                        GameLogger.debug("convertGameInfo shareImgs:" + shareImgs);
                        // Unlike name and shareImg, shareInsImg may lack English; a null map is
                        // passed to GameInfo as is.
                        HashMap<String, String> shareInsImgs = parseLocalizedNames(jsonWrapper, "shareInsImg");
                        GameLogger.debug("convertGameInfo shareInsImgs:" + shareInsImgs);
                        String url = jsonWrapper.getString("url");
                        GameLogger.debug("convertGameInfo url:" + url);
                        String md5 = jsonWrapper.getString("md5");
                        GameLogger.debug("convertGameInfo md5:" + md5);
                        String addressTest = jsonWrapper.getString("addressTest");
                        String addressOnline = jsonWrapper.getString("addressOnline");
                        long version = jsonWrapper.getLong("version");
                        GameLogger.debug("convertGameInfo version:" + version);
                        long minApp = jsonWrapper.getLong("minApp");
                        GameLogger.debug("convertGameInfo minApp:" + minApp);
                        // Rejects a zero id, an unsupported room type, a type GameType does not
                        // show, or a blank background, logo, share link, test address or online
                        // address; url, md5, version and minApp are not checked.
                        boolean isIllegal = CheckUtils.isZero(id) || CheckUtils.isEmpty(
                                gameNames.keySet()) || GameRoomType.NotSupport == gameRoomType || !GameType.isShowGame(type) || CheckUtils.isBlank(
                                preBg) || CheckUtils.isBlank(gameLogo) || CheckUtils.isBlank(shareLink) || CheckUtils.isEmpty(
                                shareImgs.keySet()) || CheckUtils.isBlank(addressTest) || CheckUtils.isBlank(addressOnline);
                        if (!isIllegal) {
                            gameInfo = new GameInfo(id, gameNames, gameRoomType, preBg, gameLogo, shareLink, shareImgs, shareInsImgs, url, md5, addressTest, addressOnline, version, minApp);
                            gameInfo.setSelectTypeBg(GameGradeHelper.getSelectTypeBg(index));
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // Any exception while reading leaves gameInfo null, so only this entry is skipped.
            GameLogger.error(e);
        }
        return gameInfo;
    }

    /**
     * Builds a language-to-text map from the object at namePath, keeping "en" and, when it is not
     * blank, "ar"; other languages are ignored. For example {"en":"Chess","ar":""} gives
     * {en=Chess}, and a blank en gives null.
     */
    private static HashMap<String, String> parseLocalizedNames(JsonWrapper parentWrapper, String namePath) {
        HashMap<String, String> nameMap = new HashMap<>();
        JsonWrapper nameJson = parentWrapper.getObjectPath(namePath);
        String enName = nameJson.getString("en");
        if (CheckUtils.isBlank(enName)) {
            GameLogger.debug("convertGameInfo no default language:" + namePath);
            nameMap = null;
        } else {
            nameMap.put("en", enName);
            String arName = nameJson.getString("ar");
            if (!CheckUtils.isBlank(arName)) {
                nameMap.put("ar", arName);
            }
        }
        return nameMap;
    }
}
