/*
 * Uploads a local file through UploadApi and reports progress, success and failure to a
 * SendCallback. The request always starts on the main thread. For ImageUploadSender callbacks it
 * also tracks progress in UploadFileProgress and posts a Result event. Error code 1001 parks the
 * helper in the static pendingUploads map and schedules a main-thread message two minutes later
 * that reports failure. A reconnect notice cancels those messages and uploads each parked helper's
 * path again. The static block registers a helper with no callback as the network listener. All
 * access to the map is synchronized on the map itself.
 */
package com.lanvalix.micosocket;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;

import com.lanvalix.md.main.chat.utils.UploadFileProgress;
import com.lanvalix.micosocket.SendMessageListener.SendCallback;
import com.lanvalix.micosocket.upload.ImageUploadSender;
import com.lanvalix.net.api.UploadApi;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.OkHttpResponseHandler;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import ixdevik.micosocket.ConnectionsManager;
import ixdevik.micosocket.sdk.tcp.listener.OnNetworkChangeListener;

public class UpLoadHelper implements OnNetworkChangeListener {
    /**
     * Bound to the main looper. Runnables posted by upload go to their run method, so only the
     * delayed retry messages from onError reach handleMessage, with what holding the request id
     * and obj the helper.
     */
    private static Handler uploadHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            if (msg != null) {
                UpLoadHelper helper = (UpLoadHelper) msg.obj;
                if (helper.sendCallback != null) {
                    helper.sendCallback.onUploadFail();
                }
                // Dropping the entry after reporting failure keeps a later reconnect from
                // re-uploading it.
                synchronized (pendingUploads) {
                	if (pendingUploads.containsKey(msg.what))
                		pendingUploads.remove(msg.what);
                }
            }
        }
    };
    private String path;
    private SendCallback sendCallback;
    /**
     * Insertion order is kept, so a reconnect re-uploads parked helpers in the order they failed.
     */
    private static Map<Integer, UpLoadHelper> pendingUploads = new LinkedHashMap<>();
    /**
     * 2 × 60 × 1000 = 120000 ms, the wait before a parked upload is reported as failed.
     */
    private static int retryDelayMs = 2 * 60 * 1000;

    static {
        // Runs on first use of the class. The registered instance has no path or callback and only
        // serves onNotify, which works on the static map.
        ConnectionsManager.getInstance().setNetworkChangeListener(new UpLoadHelper());
    }

    public UpLoadHelper(SendCallback callback) {
        this.sendCallback = callback;
    }

    public UpLoadHelper() {
    }

    /**
     * Ids start at 1 and rise by one per parked upload; each becomes the Message.what used to
     * cancel the delayed failure.
     */
    private static AtomicInteger requestIdGen = new AtomicInteger(1);

    public void upload(final String path) {
        // 记录路径，网络恢复后重新上传时使用
        this.path = path;
        // On the main thread the upload starts directly; from any other thread it is posted to the
        // main-looper handler.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            TagLogger.logDebug("主线程开始上传...本地文件:path" + path);
            doUpload(path);
        } else {
            TagLogger.logDebug("子线程开始上传...本地文件:path" + path);
            uploadHandler.post(new Runnable() {
                @Override
                public void run() {
                    doUpload(path);
                }
            });
        }
    }

    private void doUpload(String path) {
        UploadApi.uploadFile(path, new UploadCallback(sendCallback));
    }

    private class UploadCallback extends OkHttpResponseHandler {
        private SendCallback callback;

        public UploadCallback(SendCallback sendCallback) {
            super("DEFAULT_NET_TAG");
            this.callback = sendCallback;
        }

        @Override
        public void onSuccess(JsonWrapper jsonWrapper) {
            // Success passes the "fid" field of the response as the file id, with progress 100.
            dispatchResult(true, jsonWrapper.getString("fid"),
                    true, callback, 100);
        }

        @Override
        public void onProgress(long currentSize, int percent) {
            // Progress updates go through the success path with isPostSucc false, so no success
            // event is sent.
            dispatchResult(true, null, false, callback, percent);
        }

        @Override
        public void onError(int code) {
            TagLogger.logError("upload onFailure error_code is " + code);
            // Only code 1001 with a callback defers the failure; every other case reports failure
            // at once.
            if (1001 == code && callback != null) {
                int requestId = requestIdGen.getAndIncrement();
                synchronized (pendingUploads) {
                pendingUploads.put(requestId, UpLoadHelper.this);

                Message msg = uploadHandler.obtainMessage();
                msg.what = requestId;
                msg.obj = UpLoadHelper.this;

                // Putting the helper in the map and scheduling its message happen under one lock,
                // so onNotify sees either both or neither.
                uploadHandler.sendMessageDelayed(msg, retryDelayMs);//2 minutes
                }
            } else {
                dispatchResult(false, null, true, callback, 0);
            }
        }

        private void dispatchResult(boolean isSuccess, String fid, boolean isPostSucc, SendCallback callback, int progress) {
            try {
                if (callback instanceof ImageUploadSender) {
                    String msgId = "" + ((ImageUploadSender) callback).msgEntity.msgId;
                    if (isSuccess) {
                        if (isPostSucc) {
                            // Receives the uploaded file id, not the message id.
                            callback.postSendSuccEvent(fid);
                            markFinished(msgId);
                            postResult(msgId);
                        } else {
                            // For image uploads, progress is recorded under the message id and
                            // announced with a Result event.
                            UploadFileProgress.INSTANCE.setProgressRecord(msgId, progress);
                            postResult(msgId);
                        }
                    } else {
                        // Failure ends the progress record but posts no Result.
                        callback.onUploadFail();
                        markFinished(msgId);
                    }
                } else if (isSuccess) {
                    if (isPostSucc) {
                        callback.postSendSuccEvent(fid);
                    }
                } else
                    callback.onUploadFail();
            } catch (Exception e) {
                // Exceptions thrown by callbacks are logged here and not passed on to the upload
                // library.
                TagLogger.logThrowable(e);
            }
        }

        private void postResult(String msgId) {
            Result result = new Result("DEFAULT_NET_TAG", msgId);
            result.post();
        }

        private void markFinished(String msgId) {
            UploadFileProgress.INSTANCE.finishUploading(msgId);
        }
    }

    public class Result extends BaseResult {
        public String msgId;

        public Result(Object tag, String msgId) {
            super(tag, true, 0);
            this.msgId = msgId;
        }
    }

    @Override
    public void onNotify(boolean isConnected) {
        TagLogger.logDebug("UpLoadHelper net workchange is :" + isConnected);
        if (isConnected) {
            if (pendingUploads.size() > 0) {
                synchronized (pendingUploads) {
                	for (Map.Entry<Integer, UpLoadHelper> entry: pendingUploads.entrySet())
                	{
                		int key = entry.getKey();
                		// Cancels the pending two-minute failure before re-uploading, so the
                		// callback does not also receive onUploadFail.
                		uploadHandler.removeMessages(key);
                		UpLoadHelper helper = entry.getValue();
                		helper.upload(helper.path);
                	}
                    // Cleared after the loop, because removing entries while iterating the entry
                    // set would break the iteration.
                    pendingUploads.clear();
                }
            } else {
                TagLogger.logDebug("current upload is zero...");
            }
        }
    }
}
