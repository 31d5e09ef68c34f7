/*
 * Reports the progress and outcome of a file upload. Each progress callback posts a Progress with
 * the percentage and the file path. Success posts the server's fid, and errors post a failed
 * Result with a null fid.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.OkHttpResponseHandler;

public class UploadFileHandler extends OkHttpResponseHandler {
    public String filePath;

    public UploadFileHandler(Object requestTag, String filePath) {
        super(requestTag);
        this.filePath = filePath;
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {
        String fid = jsonWrapper.getString("fid");
        // With a blank path the shorter constructor is used, so Result.filePath stays null;
        // otherwise the path is copied in.
        if (CheckUtils.isBlank(filePath)) {
            new Result(requestTag, true, fid, 0).post();
        } else {
            new Result(requestTag, true, fid, filePath, 0).post();
        }
    }


    @Override
    public void onProgress(long totalSize, int progress) {
        // Posted once per progress callback; totalSize is not passed on.
        new Progress(requestTag, progress, filePath).post();
    }

    @Override
    public void onError(int errCode) {
        new Result(requestTag, false, null, filePath, errCode).post();
    }

    public static class Result extends BaseResult {
        public String fid;
        public String filePath;

        public Result(Object requestTag, boolean setSuccess, String fid, String filePath, int errorCode) {
            super(requestTag, setSuccess, errorCode);
            this.fid = fid;
            this.filePath = filePath;
        }

        /**
         * Leaves filePath at its default of null.
         */
        public Result(Object requestTag, boolean setSuccess, String fid, int errorCode) {
            super(requestTag, setSuccess, errorCode);
            this.fid = fid;
        }

    }

    public static class Progress extends BaseResult {
        public int ratio;
        public String filePath;

        public Progress(Object requestTag, int ratio, String filePath) {
            // Always built as a success with code 0, since it only reports progress.
            super(requestTag, true, 0);
            this.ratio = ratio;
            this.filePath = filePath;
        }
    }
}
