/*
 * Relays a video download's progress and outcome as Results keyed by videoFid, with the transfer
 * itself handled by FileDownloadCallback writing to filePath.
 */
package com.lanvalix.net.handler;

import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.FileDownloadCallback;

public class DownloadVideoHandler extends FileDownloadCallback {
    private String videoFid;


    public DownloadVideoHandler(Object tag, String videoFid, String filePath) {
        super(tag, filePath, "");
        this.videoFid = videoFid;
    }

    @Override
    public void onProgress(long progress, int ratio) {
        // Each progress step posts success true with isFinish false; for example ratio 42 gives a
        // Result with ratio 42 while the download is still running.
        new Result(tag, true, videoFid, false, ratio).post();
    }

    @Override
    protected void onDownloadSuccess() {
        new Result(tag, true, videoFid, true, 100).post();
    }

    @Override
    protected void onDownloadFailure() {
        // Failure also sets isFinish, so listeners must check success: a finished download reads
        // true and 100, a failed one false and 0.
        new Result(tag, false, videoFid, true, 0).post();
    }

    public static class Result extends BaseResult {

        public String videoFid;
        public boolean isFinish;
        public int ratio;

        public Result(Object tag, boolean success, String videoFid, boolean isFinish, int ratio) {
            super(tag, success, 0);
            this.videoFid = videoFid;
            this.isFinish = isFinish;
            this.ratio = ratio;
        }
    }

}
