/*
 * Downloads a zip to the cache directory, verifies its MD5, unpacks it into a directory named
 * after the zip and reports the result as a posted DownloadEvent. startZipDownload validates
 * input, registers the URL with DownloadTracker and, on an io thread, either reuses an earlier
 * result or starts a network download into a timestamped temporary file; ZipDownloadCallback then
 * calls onZipDownloadFinish, which verifies, unpacks, deletes the temporary file and clears the
 * URL.
 */
package base.sys.download;

import base.common.app.AppInfoUtils;
import base.common.hash.Md5Utils;
import base.common.util.CheckUtils;

import com.lanvalix.common.util.FileUtils;
import com.lanvalix.net.api.VoiceDownloadApi;

import java.io.File;

import org.zeroturnaround.zip.ZipUtil;

import rx.functions.Action1;

public class ZipDownloader extends DownloadTracker{

    public static void startZipDownload(final Object tag, final String zipDownloadUrl, final String zipFileName, final String zipFileMD5, final boolean isLimitRequest, final boolean isUpdate) {
        DownloadLog.log("startZipDownload:" + zipDownloadUrl + "\n" +
                "zipFileName:" + zipFileName + "\n" +
                "zipFileMD5:" + zipFileMD5+ "\n" +
                "isLimitRequest:" + isLimitRequest + "\n" +
                "isUpdate:" + isUpdate);
        // Invalid input posts a failure event at once; nothing was marked, so nothing needs
        // clearing.
        if (CheckUtils.isBlank(zipFileName) || CheckUtils.isBlank(zipDownloadUrl) || CheckUtils.isNull(tag)) {
            new DownloadEvent(zipDownloadUrl, tag, 0).post();
            return;
        }

        // If the URL is already in progress, startDownload returns and this request posts no event
        // of its own.
        startDownload(zipDownloadUrl, new Action1<Object>() {
            @Override
            public void call(Object o) {
                String zipFileDirPath = DownloadPaths.getDownloadCacheDir(AppInfoUtils.getAppContext());
                if (CheckUtils.isBlank(zipFileDirPath)) {
                    DownloadLog.log("startZipDownload:zipFileDirPath is null");
                    markFinished(zipDownloadUrl);
                    new DownloadEvent(zipDownloadUrl, tag, 0).post();
                    return;
                }
                // This path is the same one onZipDownloadFinish unpacks into, so it exists after
                // an earlier successful download.
                File destZipFile = new File(zipFileDirPath, zipFileName);

                boolean fileExists = destZipFile.exists();
                String destZipFilePath;
                if (fileExists) {
                    DownloadLog.log("startZipDownload file has existed, isUpdate:" + isUpdate);
                    destZipFilePath = destZipFile.getAbsolutePath();
                    // Without isUpdate the earlier result is reported as a success with errorCode
                    // 0 and no network request is made.
                    if (!isUpdate) {
                        markFinished(zipDownloadUrl);
                        new DownloadEvent(zipDownloadUrl, tag, true, 0, destZipFilePath).post();
                        return;
                    } else {
                        FileUtils.deleteFile(destZipFilePath);
                    }
                }

                // The temp name appends current milliseconds, e.g. name_<millis>, so it differs
                // from the unpacked directory and from earlier attempts.
                String tmpsFileName = zipFileName + "_" + System.currentTimeMillis();
                File destTmpZipFile = new File(zipFileDirPath, tmpsFileName);
                boolean tmpFileExists = destTmpZipFile.exists();
                if (tmpFileExists) {
                    destZipFilePath = destTmpZipFile.getAbsolutePath();
                    FileUtils.deleteFile(destZipFilePath);
                }
                try {
                    // The URL is already marked by startDownload; adding it again to the set
                    // changes nothing.
                    markDownloading(zipDownloadUrl);
                    VoiceDownloadApi.downloadFile(isLimitRequest, zipDownloadUrl, new ZipDownloadCallback(tag, destTmpZipFile.getAbsolutePath(), zipDownloadUrl, zipFileName, zipFileMD5));
                } catch (Throwable e) {
                    DownloadLog.logError("startZipDownload", e);
                    markFinished(zipDownloadUrl);
                    new DownloadEvent(zipDownloadUrl, tag, 0).post();
                }
            }
        });
    }

    /**
     * Runs for both outcomes; after the checks it deletes the temp zip, clears the URL and posts
     * one event whose path is the unpacked directory on success and null otherwise.
     */
    public static void onZipDownloadFinish(Object tag, boolean isSuccess, String downloadUrl, String zipDownloadFilePath, String zipFileName, String zipFileMD5) {
        DownloadLog.log("onZipDownloadFinish：" + tag + "\n" +
                "isSuccess:" + isSuccess + "\n" +
                "downloadUrl:" + downloadUrl + "\n" +
                "zipDownloadFilePath:" + zipDownloadFilePath);
        String routeFilePath = null;
        boolean success = false;
        if (isSuccess) {
            File zipDownloadFile = new File(zipDownloadFilePath);
            if (!CheckUtils.isNull(zipDownloadFile) && zipDownloadFile.exists()) {
                try {
                    String filemd5 = Md5Utils.md5FileMapped(zipDownloadFile);
                    // A blank expected MD5 skips verification; otherwise the computed digest must
                    // equal it exactly, case included.
                    success = CheckUtils.isBlank(zipFileMD5) || filemd5.equals(zipFileMD5);
                    if (success) {
                        DownloadLog.log("onZipDownloadFinish，文件下载成功:" + zipDownloadFilePath);
                        String zipFileDirPath = DownloadPaths.getDownloadCacheDir(AppInfoUtils.getAppContext());
                        File zipFileDir = new File(zipFileDirPath, zipFileName);
                        // The target directory is emptied first so files from a previous unpack do
                        // not mix with the new ones.
                        if (zipFileDir.exists()) {
                            FileUtils.deleteFilesInDir(zipFileDir.getAbsolutePath());
                        }

                        ZipUtil.unpack(zipDownloadFile, zipFileDir);
                        DownloadLog.log("解压完之后zip：" + zipDownloadFile);
                        routeFilePath = zipFileDir.getAbsolutePath();
                    } else {
                        DownloadLog.log("onZipDownloadFinish，md5不匹配:" + filemd5 + ",zipFileMD5:" + zipFileMD5);
                        routeFilePath = null;
                    }
                } catch (Throwable e) {
                    DownloadLog.logError("onZipDownloadFinish", e);
                    routeFilePath = null;
                    success = false;
                }
            } else {
                routeFilePath = null;
                success = false;
            }
        } else {
            routeFilePath = null;
            success = false;
        }

        FileUtils.deleteFile(zipDownloadFilePath);
        markFinished(downloadUrl);
        new DownloadEvent(downloadUrl, tag, success, 0, routeFilePath).post();
    }
}
