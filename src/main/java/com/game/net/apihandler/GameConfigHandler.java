/*
 * Applies a JSON config reply to local storage and then optionally announces completion. onSuccess
 * hands the whole object to ApiConstants.updateConfig, saves CDN and policy URLs, and parses the
 * socket server list. It then stores or clears the banner, popup and activity sections, stores APK
 * update info, and finally calls ApiConstants.onConfigUpdated. Both onSuccess and onError end in
 * notifyListeners, so subscribers hear about every outcome. When shouldPost is set,
 * notifyListeners posts this handler on EventBus, and subscribers can match it to their own tag
 * with isSameTarget.
 */
package com.game.net.apihandler;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;

import com.game.pref.ApkUpdatePref;
import com.game.pref.GameActivityPref;
import com.game.pref.GameTimePref;
import com.game.sys.ApkUpdateInfo;
import com.game.util.GameLogger;
import com.lanvalix.common.logger.SocketLog;
import com.lanvalix.constants.ApiConstants;
import com.lanvalix.data.event.EventBus;
import com.lanvalix.model.pref.basic.GameDevPref;
import com.lanvalix.model.pref.dev.NewSocketServiceStore;
import com.lanvalix.model.vo.setting.NioServer;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import java.util.ArrayList;
import java.util.List;

public class GameConfigHandler extends RetrofitResponseHandler {

    /**
     * When true, notifyListeners posts this handler on EventBus; the two tag-taking constructors
     * always set it true.
     */
    private boolean shouldPost;////默认去发出事件总线
    /**
     * Only the three-argument constructor can turn this on; when on, a usable reply also stamps
     * "GameMainConfigRefreshTime".
     */
    private boolean saveRefreshTime=false;

    public GameConfigHandler(boolean shouldPost) {
        super("DEFAULT_NET_TAG");
        this.shouldPost = shouldPost;
    }

    public GameConfigHandler(Object tag) {
        super(tag);
        this.shouldPost = true;
    }

    public GameConfigHandler(Object tag,boolean saveRefreshTime) {
        super(tag);
        this.shouldPost = true;
        this.saveRefreshTime = saveRefreshTime;
    }

    /**
     * Returns true when the request tag is the same reference as target or equals it; a null
     * target or a null tag always gives false.
     */
    public boolean isSameTarget(Object target){
        if(CheckUtils.isNull(target) || CheckUtils.isNull(requestTag)){
            return false;
        }
        boolean isSame=false;
        if(requestTag == target){
            isSame=true;
        }

        if(requestTag.equals(target)){
            isSame=true;
        }

        return isSame;
    }

    @Override
    public void onSuccess(JsonWrapper json) {
        try {
            // All storing is skipped unless json is non-null and isInvalid() returns true, but
            // notifyListeners still runs after the try.
            if (CheckUtils.isNotNull(json) && json.isInvalid()) {
                GameLogger.debug("GameConfigHandler config:" + json.toString());

                if(this.saveRefreshTime){
                    GameTimePref.saveTime("GameMainConfigRefreshTime");
                }

                String cdnImage = json.getString("cdn_image");
                String cdnAudio = json.getString("cdn_audio");
                String socket_online_us = json.getString("socket_online_us");
                String privacy = json.getString("privacy");
                String terms = json.getString("terms");
                // The whole object goes to ApiConstants before the individual fields are saved to
                // GameDevPref.
                ApiConstants.updateConfig(json);
                GameDevPref.saveCdnAudio(cdnAudio);
                GameDevPref.saveCdnImage(cdnImage);
                GameDevPref.saveProtocalUrl(privacy);
                GameDevPref.saveTermsUrl(terms);

                // "host:port" entries separated by commas
                if (CheckUtils.isNotBlank(socket_online_us)) {
                    List<NioServer> servers = new ArrayList<NioServer>();
                    String[] hosts = socket_online_us.split(",");
                    for (String host : hosts) {
                        String[] split = host.split(":");
                        if (split.length == 2) {
                            String ip = split[0];
                            // A port that fails to parse is logged and the entry falls back to 80
                            // instead of being skipped.
                            int port = 80;
                            try {
                                port = Integer.parseInt(split[1]);
                            } catch (Throwable e) {
                                SocketLog.e(e);
                            }
                            servers.add(new NioServer(ip, port));
                        }
                    }
                    // The saved server list is replaced only when at least one entry parsed, so a
                    // blank or fully malformed value keeps the previous list.
                    if (servers.size() > 0) {
                        NewSocketServiceStore.saveServerList(servers);
                    }
                }


                //banner配置
                JsonWrapper bannerJson = json.getObjectPath("banner");
                // When the section is missing, an empty string is saved, so an older banner does
                // not survive a config that no longer has one.
                if (CheckUtils.isNotNull(bannerJson) && bannerJson.isInvalid()) {
                    GameActivityPref.saveBannerInfo(bannerJson.toString());
                }else {
                    GameActivityPref.saveBannerInfo("");
                }


                //弹窗活动配置
                JsonWrapper popJson = json.getObjectPath("popup");
                if (CheckUtils.isNotNull(popJson) && popJson.isInvalid()) {
                    GameActivityPref.saveInfo(popJson.toString());
                }else {
                    GameActivityPref.saveInfo("");
                }

                //apk升级
                JsonWrapper updateJson = json.getObjectPath("update");
                // Unlike banner, popup and activity, update info is never cleared; a reply without
                // an "update.android" section leaves the last saved ApkUpdateInfo in place.
                if (CheckUtils.isNotNull(updateJson) && updateJson.isInvalid()) {
                    JsonWrapper android = updateJson.getObjectPath("android");
                    if (CheckUtils.isNotNull(android) && android.isInvalid()) {
                        long latestVC = android.getLong("latestVC");
                        long forceUpdateVC = android.getLong("forceUpdateVC");
                        String updateInfo = android.getString("updateInfo");
                        ApkUpdateInfo info = new ApkUpdateInfo();
                        info.setOptionVersionCode(latestVC);
                        info.setForceVersionCode(forceUpdateVC);
                        info.setFeature(updateInfo);
                        ApkUpdatePref.saveApkUpdateInfo(info);
                    }
                }


                //活动配置
                JsonWrapper jsonActivityWrapper = json.getObjectPath("activity");
                if (CheckUtils.isNotNull(jsonActivityWrapper) && jsonActivityWrapper.isInvalid()) {
                    GameActivityPref.saveMainJson(jsonActivityWrapper.toString());
                }else {
                    GameActivityPref.saveMainJson("");
                }

                // Called only after every preference above is written, so anything it triggers
                // sees the new values.
                ApiConstants.onConfigUpdated();
            }
        } catch (Throwable e) {
            GameLogger.error(e);
        }
        // Placed outside the try, so listeners are told even when parsing threw or the body was
        // rejected.
        notifyListeners();
    }

    @Override
    public void onError(int errorCode) {
        GameLogger.logMessage("GameConfigHandler, errorCode:" + errorCode);
        // Errors notify too, so a subscriber waiting for this handler is not left waiting.
        notifyListeners();
    }

    private void notifyListeners() {
        if(this.shouldPost){
            EventBus.post(this);
        }
    }
}
