/*
 * Gathers up to three zegoavlog text files from the app's external files directory into a staging
 * folder and zips that folder into a per-user archive. packLogsAsync does the copy and zip on an
 * I/O thread and announces the outcome on the EventBus as a SaveResultEvent. deleteZipFiles
 * removes both the archive and the staging folder. All paths derive from getLogDirectory, so they
 * share its fallback.
 */
package com.lanvalix.sys.log;

import base.common.app.AppInfoUtils;
import base.common.file.FileIo;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.common.util.FileUtils;
import com.lanvalix.data.event.EventBus;

import java.io.File;

import org.zeroturnaround.zip.ZipUtil;

public class ZegoLogManager {

    /**
     * Returns an empty string instead of null when there is no app context or the external files
     * directory is unavailable.
     */
    public static String getLogDirectory() {
        if (CheckUtils.isNull(AppInfoUtils.getAppContext()) ||
                CheckUtils.isNull(AppInfoUtils.getAppContext().getExternalFilesDir(null))) {
            return "";
        }
        return AppInfoUtils.getAppContext().getExternalFilesDir(null).getAbsolutePath();
    }

    public static File collectLogFiles() {
        String logDir = getLogDirectory();
        logDir = logDir + File.separator;
        String zipDir = getZipDirectory();

        final String log1Name = "zegoavlog1.txt";
        final String log2Name = "zegoavlog2.txt";
        final String log3Name = "zegoavlog3.txt";
        String logPath1 = logDir + log1Name;
        String logPath2 = logDir + log2Name;
        String logPath3 = logDir + log3Name;

        File zipDirFile = new File(zipDir);
        FileUtils.mkdir(zipDirFile);

        // Each log is copied only if present, so the staging folder may hold zero to three files.
        if (FileIo.fileExists(logPath1)) {
            FileIo.copyFileByPath(logPath1, zipDir + log1Name);
        }

        if (FileIo.fileExists(logPath2)) {
            FileIo.copyFileByPath(logPath2, zipDir + log2Name);
        }

        if (FileIo.fileExists(logPath3)) {
            FileIo.copyFileByPath(logPath3, zipDir + log3Name);
        }

        // Returns null when the folder is missing or empty, so callers can skip zipping.
        if(zipDirFile.exists() && !CheckUtils.isEmpty(zipDirFile.list())){
            return zipDirFile;
        }
        return null;
    }

    private static String getZipDirectory(){
        return ZegoLogManager.getLogDirectory() + File.separator + "samplezegozip" + File.separator;
    }

    /**
     * Example: userId 42 gives <logDir>/42zego.zip, next to the staging folder rather than inside
     * it.
     */
    public static String getZipPath(long userId){
        return ZegoLogManager.getLogDirectory() + File.separator + userId + "zego.zip";
    }

    public static void deleteZipFiles(long userId){
        // file
        FileUtils.deletePath(getZipPath(userId));
        // dir
        FileUtils.deletePath(getZipDirectory());
    }

    public static void packLogsAsync(final long userId){
        // observeOn(io) moves both the map and the subscriber onto an I/O thread;
        // subscribeOn(mainThread) only affects where just emits.
        rx.Observable.just((Object) userId)
                .observeOn(rx.schedulers.Schedulers.io())
                .map(new rx.functions.Func1<Object, Object>() {
                    @Override
                    public Object call(Object o) {
                        return packZip((Long) o);
                    }

                    private Boolean packZip(Long uid){
                        // Stays false when no log files were collected or packing throws, since
                        // the catch only logs.
                        Boolean ret = false;
                        try{
                            // file
                            File fileSource = collectLogFiles();
                            if(CheckUtils.isNotNull(fileSource)){
                                File fileTarget = new File(getZipPath(uid));
                                ZipUtil.pack(fileSource,fileTarget);
                                ret = true;
                            }
                        }catch (Throwable e){
                            TagLogger.logException("ZegoLogManager packZip ",e);
                        }
                        return ret;
                    }
                })
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<Object>() {
                    @Override
                    public void call(Object o) {

                        postResult((Boolean) o);
                    }

                    private void postResult(Boolean result){
                        // true maps to status 2, false to status 1.
                        EventBus.post(new SaveResultEvent(result==true?2:1));
                    }
                });
    }

}
