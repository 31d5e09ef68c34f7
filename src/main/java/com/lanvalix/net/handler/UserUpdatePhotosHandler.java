/*
 * Applies a photo wall update after the server confirms it. The photos are cached in MeDataCache,
 * the avatar in UserInfoStore is refreshed when a cache key was given, and a
 * USER_AVATAR_WALL_UPDATE event is posted. Every Result echoes the requested photos, whatever the
 * outcome.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;
import base.sys.utils.MeDataCache;
import com.lanvalix.data.store.UserInfoStore;
import com.lanvalix.event.model.MDUpdateMeExtendType;
import com.lanvalix.event.model.MeExtendUpdateEvent;
import com.lanvalix.net.parse.ResponseChecker;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import java.util.List;

public class UserUpdatePhotosHandler extends RetrofitResponseHandler {
    private String cacheKey;
    /**
     * The requested photo list, not read from the response; it is cached only on confirmed
     * success.
     */
    private List<String> photos;

    public UserUpdatePhotosHandler(Object requestTag, String cacheKey, List<String> photos) {
        super(requestTag);
        this.cacheKey = cacheKey;
        this.photos = photos;
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {
        boolean updated = ResponseChecker.isSuccess(jsonWrapper);
        if (updated) {
            MeDataCache.setPhotoWall(photos);
            // A null or blank cache key skips the avatar refresh but still updates the wall.
            if (CheckUtils.isNotBlank(cacheKey)) {
                UserInfoStore.updateAvatar(cacheKey);
            }
            MeExtendUpdateEvent.post(MDUpdateMeExtendType.USER_AVATAR_WALL_UPDATE);
        }
        // The flag mirrors the server's verdict, with code 0 even when it is false.
        new Result(requestTag, updated, 0, photos).post();
    }

    @Override
    public void onError(int errorCode) {
        new Result(requestTag, false, errorCode, photos).post();
    }


    public static class Result extends BaseResult {
        public List<String> updatePhotoWall;

        public Result(Object tag, boolean flag, int errorCode, List<String> updatePhotoWall) {
            super(tag, flag, errorCode);
            this.updatePhotoWall = updatePhotoWall;
        }
    }
}
