/*
 * Reports the progress and outcome of a log file upload, passing the caller's tag and
 * isZegoLogUpload flag through every Result and Progress. Any non-null response counts as success.
 * A null response fails with the file path attached, and a network error fails without it. Result
 * always carries error code 0, so the code given to onError is not passed on.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.OkHttpResponseHandler;

public class UploadLogHandler extends OkHttpResponseHandler {
    public String filePath;
    public String tag;
    public boolean isZegoLogUpload;

    public UploadLogHandler(Object requestTag, String filePath, String tag, boolean isZegoLogUpload) {
        super(requestTag);
        this.filePath = filePath;
        this.tag = tag;
        this.isZegoLogUpload = isZegoLogUpload;
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {
        if (!CheckUtils.isNull(jsonWrapper)) {
            // The success Result uses the constructor without a path, so its filePath is null.
            new Result(requestTag, true, tag, isZegoLogUpload).post();
        } else {
            new Result(requestTag, false, filePath, tag, isZegoLogUpload).post();
        }
    }


    @Override
    public void onProgress(long totalSize, int progress) {
        // Progress carries only the percentage and the flag, not the path or the total size.
        new Progress(requestTag, progress, isZegoLogUpload).post();
    }

    @Override
    public void onError(int errCode) {
        new Result(requestTag, false, null, tag, isZegoLogUpload).post();
    }

    public static class Result extends BaseResult {

        public String filePath;
        public String tag;
        public boolean isZegoLogUpload;

        public Result(Object requestTag, boolean setSuccess, String filePath, String tag, boolean isZegoLogUpload) {
            super(requestTag, setSuccess, 0);
            this.filePath = filePath;
            this.tag = tag;
            this.isZegoLogUpload = isZegoLogUpload;
        }

        /**
         * filePath stays null with this constructor.
         */
        public Result(Object requestTag, boolean setSuccess, String tag, boolean isZegoLogUpload) {
            super(requestTag, setSuccess, 0);
            this.tag = tag;
            this.isZegoLogUpload = isZegoLogUpload;
        }


    }

    public static class Progress extends BaseResult {
        public int ratio;
        public boolean isZegoLogUpload;

        public Progress(Object requestTag, int ratio, boolean isZegoLogUpload) {
            // Always a success with code 0.
            super(requestTag, true, 0);
            this.ratio = ratio;
            this.isZegoLogUpload = isZegoLogUpload;
        }
    }
}
