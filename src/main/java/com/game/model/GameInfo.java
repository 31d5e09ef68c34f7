/*
 * Holds the configuration of one game: id, room type, localized names, images, share link and
 * share images, package url and md5, test and live addresses, and version limits. The localized
 * maps are keyed by language code and read through pickLocalized, which tries the current app
 * language and then "en". Several getters also write their result to the game log through
 * GameLogger.
 */
package com.game.model;

import base.common.util.CheckUtils;
import base.sys.share.model.SharePlatform;
import base.sys.utils.BaseLanguageUtils;

import com.game.util.GameLogger;
import com.lanvalix.model.service.MeService;

import java.io.Serializable;
import java.util.HashMap;

public class GameInfo  implements Serializable {
    private int id;
    private int selectTypeBg;
    private HashMap<String, String> gameNames = new HashMap<>();
    private GameRoomType gameRoomType;
    private String preBg;
    private String gameLogo;
    private String shareLink;

    private HashMap<String, String> shareImgs = new HashMap<>();
    private HashMap<String, String> shareInsImgs = new HashMap<>();

    private String url;
    private String md5;

    private String addressTest;
    private String addressOnline;

    private long version;
    private long minApp;

    public GameInfo(int id, HashMap<String, String> gameNames,
                    GameRoomType gameRoomType,
                    String preBg,
                    String gameLogo,
                    String shareLink,
                    HashMap<String, String> shareImgs,
                    HashMap<String, String> shareInsImgs,
                    String url, String md5,
                    String addressTest, String addressOnline,
                    long version, long minApp) {
        this.id = id;
        this.gameNames = gameNames;
        this.gameRoomType = gameRoomType;
        this.preBg = preBg;
        this.gameLogo = gameLogo;
        this.shareLink = shareLink;
        this.shareImgs = shareImgs;
        // When null is passed, shareInsImgs keeps its empty default map. gameNames and shareImgs
        // take their arguments as given.
        if (CheckUtils.isNotNull(shareInsImgs)) {
            this.shareInsImgs = shareInsImgs;
        }
        this.url = url;
        this.md5 = md5;
        this.addressTest = addressTest;
        this.addressOnline = addressOnline;
        this.version = version;
        this.minApp = minApp;
    }

    public int getId() {
        return id;
    }

    /**
     * Resolves the id through GameType.valueOf, so an id with no matching constant gives
     * NotSupport.
     */
    public GameType getGameType() {
        return GameType.valueOf(id);
    }

    public GameRoomType getGameRoomType() {
        return gameRoomType;
    }

    public String getPreBg() {
        GameLogger.debug("GameInfo getPreBg:" + preBg);
        return preBg;
    }

    public String getGameLogo() {
        return gameLogo;
    }

    public String getUrl() {
        return url;
    }

    public String getMd5() {
        return md5;
    }

    public long getVersion() {
        return version;
    }

    public long getMinApp() {
        return minApp;
    }

    /**
     * A blank shareLink returns an empty string. Otherwise parameters are appended in a fixed
     * order: base S, room 42 and game 204 give S?roomid=42&platform=<shareName>&uid=<my
     * uid>&lang=<code>&game=204.
     */
    public String getShareLink(long roomId, SharePlatform platform) {
        String shareLinkStr = "";
        if (!CheckUtils.isBlank(shareLink)) {
            shareLinkStr = shareLink
                    + "?roomid="
                    +roomId
                    + "&platform="
                    + platform.shareName
                    +"&uid="
                    +MeService.getMeUid()
                    +"&lang="
                    +BaseLanguageUtils.getLanguageCode()
                    +"&game="
                    +id;
        }
        GameLogger.debug("GameInfo getShareLink:" + shareLinkStr);
        return shareLinkStr;
    }

    /**
     * For Instagram, shareInsImgs is tried first. When that result is blank, and for every other
     * platform, shareImgs is used. Each lookup tries the current language, then "en", so the
     * result can still be null.
     */
    public String getShareImg(SharePlatform platform) {
        String shareImg = null;
        if (SharePlatform.INSTAGRAM == platform) {
            shareImg = pickLocalized(shareInsImgs);
        }
        if (CheckUtils.isBlank(shareImg)) {
            shareImg = pickLocalized(shareImgs);
        }
        GameLogger.debug("GameInfo getShareImg:" + shareImg);
        return shareImg;
    }

    /**
     * Picks addressTest when isTest is true and addressOnline otherwise, with no fallback if the
     * chosen one is null.
     */
    public String getGameAddress(boolean isTest) {
        String address;
        if (isTest) {
            address = addressTest;
        } else {
            address = addressOnline;
        }
        GameLogger.debug("GameInfo gameAddress:" + address +",isTest:"+isTest);
        return address;
    }

    /**
     * Derives the package name from the id, e.g. 204 gives "game-204".
     */
    public String getGameZipName() {
        return "game-" + id;
    }

    public String getGameName() {
        return pickLocalized(gameNames);
    }

    /**
     * Not set by the constructor, so it stays 0 until setSelectTypeBg is called.
     */
    public int getSelectTypeBg() {
        return selectTypeBg;
    }

    public void setSelectTypeBg(int selectTypeBg) {
        this.selectTypeBg = selectTypeBg;
    }

    /**
     * Expects a non-null map. A blank or absent value for the current language falls back to the
     * "en" entry, which may itself be null.
     */
    private String pickLocalized(HashMap<String, String> map){
        String value = map.get(BaseLanguageUtils.getLanguageCode());
        if (CheckUtils.isBlank(value)) {
            value = map.get("en");
        }
        return value;
    }
}
