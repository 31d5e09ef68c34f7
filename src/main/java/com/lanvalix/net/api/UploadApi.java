package com.lanvalix.net.api;

import base.sys.utils.LogUploader;

import com.lanvalix.net.ApiFactory;
import com.lanvalix.net.handler.UploadLogHandler;
import com.lanvalix.net.handler.UploadLogHandler2;
import com.lanvalix.net.utils.OkHttpResponseHandler;

import java.util.HashMap;

public class UploadApi extends MultipartRequests {

    public static void uploadLog(Object requestTag, String logTag, String path, boolean isZegoLogUpload) {
        HashMap<String, String> params = newBaseParams();
        okhttp3.MultipartBody.Builder builder = newMultipartBuilder();

        UploadLogHandler handler = new UploadLogHandler(requestTag, logTag, path, isZegoLogUpload);
        // If addFilePart returns false, nothing is sent and this method calls no handler method
        // itself.
        if (!addFilePart(builder, params, "file", logTag, handler)) {
            return;
        }

        // All uploads here go through downloadClient. uploadLog and reportLog post to the same log
        // path.
        ApiFactory.downloadClient().newCall(buildPostRequest(builder, params, "/api/file/report/log")).enqueue(handler);
    }

    public static void uploadFile(String url, OkHttpResponseHandler handler) {
        HashMap<String, String> params = newBaseParams();
        okhttp3.MultipartBody.Builder builder = newMultipartBuilder();

        if (!addFilePart(builder, params, "upload", url, handler)) {
            return;
        }

        ApiFactory.downloadClient().newCall(buildPostRequest(builder, params, "/api/file/upload")).enqueue(handler);
    }

    public static void reportLog(Object requestTag, String path, String logTag) {
        HashMap<String, String> params = newBaseParams();
        okhttp3.MultipartBody.Builder builder = newMultipartBuilder();

        UploadLogHandler2 handler = new UploadLogHandler2(requestTag);
        if (!addFilePart(builder, params, "file", path, handler)) {
            return;
        }
        // 标记当前正在上传log日志
        LogUploader.setUploadingLog(true);
        ApiFactory.downloadClient().newCall(buildPostRequest(builder, params, "/api/file/report/log")).enqueue(handler);
    }
}
