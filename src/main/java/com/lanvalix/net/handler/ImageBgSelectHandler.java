/*
 * Handles the response to an image background request. On success it logs the response, stores the
 * response JSON under the image background cache tag, logs the version read before and after that
 * save, and posts a successful Result. On error it posts a failed Result carrying the error code.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;
import com.lanvalix.sys.cache.CacheTags;

public class ImageBgSelectHandler extends RetrofitResponseHandler {
    public ImageBgSelectHandler(Object requestTag) {
        super(requestTag);
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {
        TagLogger.logDebug("ImageBgSelectHandler:" + jsonWrapper);
        // The version is read on both sides of the save only so that the two values can be logged
        // together.
        long oldBgVar = CacheTags.getImageBgVersion();
        CacheTags.saveTagJson(CacheTags.imageBgTag, jsonWrapper.toString());
        long newBgVar = CacheTags.getImageBgVersion();
        TagLogger.logDebug("ImageBgSelectHandler:" + newBgVar + "," + oldBgVar);
        new Result(requestTag, true, 0).post();
    }

    @Override
    public void onError(int errCode) {
        new Result(requestTag, false, errCode).post();
    }

    public static class Result extends BaseResult {
        protected Result(Object requestTag, boolean setSuccess, int errorCode) {
            super(requestTag, setSuccess, errorCode);
        }
    }
}
