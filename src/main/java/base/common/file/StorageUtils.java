/*
 * Reports whether external storage is mounted and has at least 5 MB free, with free megabytes
 * computed from StatFs block counts; when storage is unmounted or StatFs fails the count stays 0
 * and the check fails.
 */
package base.common.file;

import android.os.StatFs;

import base.common.logger.TagLogger;

import java.io.File;

public class StorageUtils {
    
    /**
     * 获取可用空间大小
     */
    private static int getAvailableSpaceMb() {
        int freeSpace = 0;
        try {
            String state = android.os.Environment.getExternalStorageState();
            if (state.equals(android.os.Environment.MEDIA_MOUNTED)) {
                File sdcardDir = android.os.Environment.getExternalStorageDirectory();
                StatFs sf = new StatFs(sdcardDir.getPath());
                // Block count and size are held as doubles so their product cannot overflow int;
                // 1,000,000 free blocks of 4096 bytes give 4,096,000,000 / 1024 / 1024 = 3906.25,
                // truncated to 3906.
                double availCount = sf.getAvailableBlocks();
                double fileSize = sf.getBlockSize();
                freeSpace = (int) (availCount * fileSize / 1024 / 1024);
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        return freeSpace;
    }

    /**
     * 判断剩余空间大小是否达到5M
     */
    public static boolean hasEnoughSpace(){
        return getAvailableSpaceMb() >= 5;
    }
}
