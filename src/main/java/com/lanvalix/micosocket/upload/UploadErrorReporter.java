/*
 * Counts failed message sends in a persisted preference and, once the total reaches 50, requests a
 * Wi-Fi-only log upload if automatic log upload is allowed.
 */
package com.lanvalix.micosocket.upload;

import base.sys.utils.LogUploader;

import com.lanvalix.model.pref.user.ReqLimitPref;
import com.lanvalix.model.vo.newmsg.MsgUploadLogEntity;

public class UploadErrorReporter {

    private static int maxErrorCount = 50;

    public static void countErrorAndUpload() {
        int errorCount = ReqLimitPref.getErrorMsgCount();
        ++errorCount;
        ReqLimitPref.updateErrorMsgCount(errorCount);
        // Nothing here resets the count, so after 49 becomes 50 every later call (51, 52, …)
        // requests an upload again.
        if (errorCount >= maxErrorCount) {
            if (ReqLimitPref.isCanAutoUpLoadLog()) {
                LogUploader.requestLogUpload(MsgUploadLogEntity.Priority.JustWifi);
            }
        }
    }
}
