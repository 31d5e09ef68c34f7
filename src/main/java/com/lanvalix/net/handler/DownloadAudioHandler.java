/*
 * Reports the end of an audio file download: FileDownloadCallback is given the target path, and
 * when it signals success or failure a Result carrying the feed id and audio fid is posted with
 * that outcome.
 */
package com.lanvalix.net.handler;

import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.FileDownloadCallback;

public class DownloadAudioHandler extends FileDownloadCallback {
    private String audioFid;
    private String feedId;


    public DownloadAudioHandler(Object tag, String feedId, String audioFid, String filePath) {
        super(tag, filePath, "");
        this.audioFid = audioFid;
        this.feedId = feedId;
    }

    @Override
    protected void onDownloadSuccess() {
        new Result(tag, true, audioFid, feedId).post();
    }

    @Override
    protected void onDownloadFailure() {
        new Result(tag, false, audioFid, feedId).post();
    }

    public static class Result extends BaseResult {

        public String audioFid;
        public String feedId;

        /**
         * The error code is always 0, so success is the only outcome signal a listener gets.
         */
        public Result(Object tag, boolean success, String audioFid, String feedId) {
            super(tag, success, 0);
            this.audioFid = audioFid;
            this.feedId = feedId;
        }
    }

}
