/*
 * Queues and runs an upload of zipped log files. A requested priority is persisted as a pending
 * task. startLogUpload then checks that task, the in-progress flag and, for wifi-only or unknown
 * priority, the wifi state, before zipping logs for the current user. The zipper reports back
 * through a Handler whose message either deletes the zip or uploads it.
 */
package base.sys.utils;

import android.os.Handler;
import android.os.Message;

import base.common.device.NetworkUtils;
import base.common.logger.MicoLogger;
import base.common.util.CheckUtils;

import com.lanvalix.model.pref.user.SysNotifyPref;
import com.lanvalix.model.vo.newmsg.MsgUploadLogEntity.Priority;
import com.lanvalix.net.api.UploadApi;

public class LogUploader {
    public static boolean uploadingLog = false;

    public static void requestLogUpload(Priority p) {
        // Only one pending task is kept; a request made while one exists is ignored and the first
        // priority stays.
        if (p != Priority.Unknown && !SysNotifyPref.isHaveUpLoadLogTask()) {
            SysNotifyPref.saveUpLoadLogTask(p);
            startLogUpload();
        }
    }

    public static void startLogUpload() {
        if(!SysNotifyPref.isHaveUpLoadLogTask() || uploadingLog) return;

        Priority p = SysNotifyPref.getUpLoadLogTask();
        // Unknown priority is treated like wifi-only, so the upload waits instead of using mobile
        // data.
        if (p == Priority.JustWifi || p == Priority.Unknown) {
            if (!NetworkUtils.isWifiConnected()) return;
        }

        try {
            // The no-argument Handler binds to the calling thread's Looper; on a thread without
            // one the constructor throws and the catch silently drops this attempt.
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    switch (msg.what) {
                        case 0:
                            MicoLogger.deleteLogZipFile();
                            break;
                        case 1:
                            String zipFilePath = MicoLogger.getZipLogFile();
                            if (!CheckUtils.isBlank(zipFilePath)) {
                                UploadApi.reportLog("DEFAULT_NET_TAG", zipFilePath, "");
                            }
                            break;
                    }
                }
            };
            MicoLogger.deleteLogZipFile();
            MicoLogger.createZipFile(handler, MeDataCache.getUserId());
        } catch (Exception e) {}
    }

    public static void setUploadingLog(boolean uploadingLog) {
        LogUploader.uploadingLog = uploadingLog;
    }
}
