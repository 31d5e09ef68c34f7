/*
 * Downloads voice message audio and other files with GET requests built by MultipartRequests. Each
 * request runs on a download client that is given the same callback it enqueues.
 */
package com.lanvalix.net.api;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.constants.FileConstants;
import com.lanvalix.model.file.AudioStore;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgVoiceEntity;
import com.lanvalix.net.ApiFactory;
import com.lanvalix.net.handler.VoiceDownloadTask;
import com.lanvalix.net.utils.FileDownloadCallback;

public class VoiceDownloadApi extends MultipartRequests {
    public static void downloadVoice(MsgEntity msgEntity) {
        if (CheckUtils.allNotNull(msgEntity)) {
            // extensionData must be a MsgVoiceEntity, or this cast throws ClassCastException. The
            // remote address comes from its fId, and the local path from the conversation id and
            // its name.
            MsgVoiceEntity mve = (MsgVoiceEntity) msgEntity.extensionData;

            TagLogger.logDebug("开始下载...voiceEntity:" + mve.toString());
            String allPath = FileConstants.getFileUrl(mve.fId);
            String path = AudioStore.getAudioPath(msgEntity.convId, mve.name);
            VoiceDownloadTask handler = new VoiceDownloadTask(path, msgEntity);
            ApiFactory.newFileDownloadClient(allPath, handler).newCall(buildGetRequest(allPath)).enqueue(handler);
        }
    }

    public static void downloadFile(boolean isExit, String url, FileDownloadCallback callback) {
        // When isExit is true the request uses fileDownloadClient, otherwise
        // newFileDownloadClient. downloadVoice always uses newFileDownloadClient.
        if (isExit) {
            ApiFactory.fileDownloadClient(url, callback).newCall(buildGetRequest(url)).enqueue(callback);
        } else {
            ApiFactory.newFileDownloadClient(url, callback).newCall(buildGetRequest(url)).enqueue(callback);
        }
    }
}
