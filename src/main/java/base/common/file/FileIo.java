/*
 * Static helpers for files in the app's assets and on disk: read an asset as text, test existence,
 * get name and size, write a byte array, copy one file over another and create nested directories.
 * Each method opens and closes its own streams. The I/O methods catch failures and log them
 * through TagLogger, then report them as null or false, so callers must check the return value.
 */
package base.common.file;

import android.content.Context;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class FileIo {
    /**
     * 读取 assets 里的文件
     */
    public static String readAssetText(Context context ,String fileName) {
        // Both readers are declared outside the try so the finally block can close them whether
        // reading finished or failed.
        InputStreamReader inputReader = null;
        BufferedReader bufReader = null;

        try{
            inputReader = new InputStreamReader(context.getAssets().open(fileName));
            bufReader = new BufferedReader(inputReader);
            String line = "";
            String Result = "";
            // readLine strips line terminators and the lines are joined with nothing between them,
            // so an asset with lines "a" and "b" comes back as "ab".
            while ((line = bufReader.readLine()) != null) {
                Result += line;
            }
            return Result;
        }catch (Exception e){
            TagLogger.logThrowable(e);
        }finally {
            if(!CheckUtils.isNull(bufReader))
                try {
                    bufReader.close();
                } catch (IOException e) {
                    TagLogger.logThrowable(e);
                }

            if(!CheckUtils.isNull(inputReader))
                try {
                    inputReader.close();
                } catch (IOException e) {
                    TagLogger.logThrowable(e);
                }

        }
        // Reached only when opening or reading failed, so a missing asset yields null while an
        // empty asset yields an empty string.
        return null;
    }

    /**
     * 文件是否存在
     */
    public static boolean fileExists(String path){
        if(CheckUtils.isBlank(path))
            return false;
        File file = new File(path);
        return file.exists();
    }

    /**
     * 获取文件名称
     */
    public static String getFileName(String path){
        File file = new File(path);
        return file.getName();
    }

    /**
     * 获取文件大小
     */
    public static long getFileSize(String path){
        // File.length returns 0 both for an empty file and for a path that does not exist, so a
        // size of zero does not prove the file exists.
        File file = new File(path);
        return file.length();
    }

    /**
     * 将byte数组转换成文件保存
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public static boolean writeBytes(String filepath , byte[] total) {
        boolean ok = false;
        FileOutputStream fileWriter = null;
        try {
            File file = new File(filepath);
            // The result of createNewFile is ignored; it is false when the file already exists,
            // and the FileOutputStream opened next truncates any existing content anyway.
            file.createNewFile();
            fileWriter = new FileOutputStream(file);
            fileWriter.write(total);
            // Set only after the whole array was written; a failure in flush or close inside
            // finally is logged but does not turn the result back to false.
            ok = true;
        } catch (Exception e) {
            TagLogger.logThrowable(e);
        } finally {
            if (fileWriter != null) {
                try {
                    fileWriter.flush();
                    fileWriter.close();
                } catch (IOException e) {
                    TagLogger.logThrowable(e);
                }
            }
        }
        return ok;
    }

    /**
     * 根据路径copy文件
     */
    public static boolean copyFileByPath(String srcPath, String desPath){
        if(CheckUtils.isBlank(srcPath) || CheckUtils.isBlank(desPath))
            return false;
        File src = new File(srcPath);
        File des = new File(desPath);
        return copyFile(src, des);
    }

    /**
     * copy文件
     */
    public static boolean copyFile(File src, File des) {
        if (!CheckUtils.allNotNull(src, des)) {
            return false;
        }
        boolean ok = false;
        FileInputStream fi = null;
        FileOutputStream fo = null;
        try {
            // A missing source or a directory falls through with ok still false and leaves the
            // destination untouched.
            if (src.exists() && src.isFile()) {
                if (des.exists()) {
                    des.delete();
                }
                fi = new FileInputStream(src);
                fo = new FileOutputStream(des);
                // Copies in 10 KB chunks and writes only the count just read, so a short final
                // read of 300 bytes writes 300 bytes, not 10240.
                byte[] buffer = new byte[1024 * 10];
                int read = -1;
                while ((read = fi.read(buffer)) > 0) {
                    fo.write(buffer, 0, read);
                    fo.flush();
                }
                fi.close();
                fo.close();
                ok = true;
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        } finally {
            try {
                if (fi != null) {
                    fi.close();
                }
                if (fo != null) {
                    fo.close();
                }
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
        }
        return ok;
    }

    /**
     * 根据创建文件夹地址
     */
    public static File makeDirs(String dirPath) {
        File file = new File(dirPath);
        if (!file.exists()) {
            // Walks the path one segment at a time and creates each missing level with mkdir; for
            // "/a/b" the split gives "", "a" and "b", so the loop tries "/", "/a/" and "/a/b/" in
            // turn.
            String[] folders = dirPath.split(File.separator);
            StringBuilder path = new StringBuilder();
            for (String folder : folders) {
                path.append(folder).append(File.separator);
                file = new File(path.toString());
                if (!file.exists()) {
                    file.mkdir();
                }
            }
        }
        // Returns the File for the last level built, or for dirPath itself when it already
        // existed; the results of mkdir are not checked along the way.
        return file;
    }


}
