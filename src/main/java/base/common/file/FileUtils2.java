package base.common.file;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import java.io.File;
import java.util.ArrayList;

public class FileUtils2 {
    /**
     * Removes only a regular file; directories and missing paths are left alone. Failures are
     * logged, never thrown, and no result is reported.
     */
    public static void deleteFile(String path) {
        try {
            File file = new File(path);
            if (file.isFile()) {
                if (file.exists()) {
                    file.delete();
                }
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    /**
     * Deletes only the plain files directly inside the directory; subdirectories and their
     * contents stay. Returns quietly if the path is missing or is not a directory.
     */
    public static void deleteFilesInDir(String dirPath) {
        try {
            File file = new File(dirPath);
            if (!file.exists()) {
                return;
            }
            if (!file.isDirectory()) {
                return;
            }

            for (File temp : file.listFiles()) {
                if (temp.isFile()) {
                    if (temp.exists()) {
                        temp.delete();
                    }
                }
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    /**
     * 删除文件, 如果是文件夹, 则删除文件夹及其内容
     */
    public static boolean deletePath(String path) {
        // A missing path returns false. Otherwise the result is that of the single-file delete or
        // the recursive directory delete.
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }
        if (file.isFile()) {
            return deleteSingleFile(path);
        } else {
            return deleteDirectory(path);
        }
    }

    /**
     * 删除单个文件
     */
    public static boolean deleteSingleFile(String filePath$Name) {
        boolean ok = false;
        File file = new File(filePath$Name);
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                TagLogger.logDebug("删除单个文件成功:" + filePath$Name);
                ok = true;
            } else {
                TagLogger.logDebug("删除单个文件失败:" + filePath$Name);
            }
        } else {
            TagLogger.logDebug("删除单个文件失败，文件不存在:" + filePath$Name);
        }
        return ok;
    }

    /**
     * 删除目录（文件夹）以及目录下的文件
     *
     * @return 目录是否删除成功
     */
    public static boolean deleteDirectory(String dir) {
        boolean success = false;
        // 如果dir不以文件分隔符结尾，自动添加文件分隔符
        dir = !dir.endsWith(File.separator) ? dir + File.separator : dir;
        File dirFile = new File(dir);
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return success;
        }
        // 删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        // listFiles gives null when the path cannot be listed. That case, like an empty directory,
        // counts as success, so the directory itself is still attempted.
        if (files != null && files.length > 0) {// 列出文件夹所有的文件
            success = true;
            // Stops at the first child that fails. The directory delete is then skipped, so false
            // can mean some children are already gone.
            for (int i = 0; i < files.length; i++) {
                // 删除子文件
                if (files[i].isFile()) {
                    success = deleteSingleFile(files[i].getAbsolutePath());
                    if (!success) {
                        break;
                    }
                }
                // 删除子目录
                else if (files[i].isDirectory()) {
                    success = deleteDirectory(files[i].getAbsolutePath());
                    if (!success) {
                        break;
                    }
                }
            }
        } else {
            success = true;// 文件夹下无文件
        }
        // 删除当前目录
        if (success && dirFile.delete()) {
            success = true;
        } else {
            success = false;
        }
        return success;
    }

    /**
     * Deletes plain files directly in path whose age is at least timeOut milliseconds. For
     * example, timeOut 86400000 removes files a day old or older. Subdirectories are untouched.
     */
    public static void deleteFilesOverTime(String path, long timeOut) {
        try {
            ArrayList<File> tempList = new ArrayList<File>();
            File[] files = new File(path).listFiles();
            if (CheckUtils.isEmpty(files)) {
                return;
            }
            for (File temp : files) {
                TagLogger.logDebug("deleteDirOverTime tempList:" + temp.getName());
                if (temp.isFile()) {
                    long lastModify = temp.lastModified();
                    if (System.currentTimeMillis() - lastModify >= timeOut) {
                        tempList.add(temp);
                    }
                }
            }
            // Candidates are collected first and deleted afterwards. Each delete has its own
            // catch, so one failure does not stop the rest.
            for (File temp : tempList) {
                try {
                    TagLogger.logDebug("deleteDirOverTime:" + temp.getName());
                    temp.delete();
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

}
