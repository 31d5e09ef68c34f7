/*
 * Unpacks a zip bundled in the APK assets into a named directory under the app's private files
 * directory. extractZip resolves the target with getOutputDirName. If that directory already
 * exists, it either stops or wipes the directory first. It then streams each entry into a file or
 * directory at the same relative path. Failures during extraction are logged, not thrown, so a
 * caller cannot tell a partial extraction from a complete one.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.cocos2dx.lib.utils.CocosLog;

public class ZipExtractor {

    /**
     * 获取unzip存放的目录
     */
    public static String getOutputDirName(Context context, String outputDirName) {
        File outputDir = context.getFilesDir();
        // For example, outputDirName "game" resolves to <filesDir>/game.
        outputDir = new File(outputDir.getAbsolutePath() + File.separator + outputDirName);

        return outputDir.getAbsolutePath();
    }

    /**
     * unzip的zip必须放在asset下
     * @param zipFileName asset下要解压的文件名
     * @param clearPrevious 重复解压的话，是否每次先清除原来的目录
     */
    public static void extractZip(Context context,String zipFileName, String outputDirName, boolean clearPrevious){
        File outputDir = new File(getOutputDirName(context,outputDirName));

        // Existence alone counts as a finished extraction, so a directory left by an interrupted
        // run is also skipped unless clearPrevious is true.
        if (outputDir.exists()) {
            CocosLog.d("ZipExtractor output directory already exists: " + outputDir.getAbsolutePath());

            if (clearPrevious) {
                CocosLog.d("ZipExtractor forced update" + outputDir.getAbsolutePath());
                deleteRecursive(outputDir);
            } else {
                CocosLog.d("ZipExtractor abort unzip" + outputDir.getAbsolutePath());
                return;
            }
        }

        // A failure here is only logged, and the method still tries to extract into the directory.
        if (!outputDir.mkdirs()) {
            CocosLog.d("ZipExtractor unable to create output directory");
        }

        AssetManager assetManager = context.getAssets();

        ZipInputStream zipStream = null;
        FileOutputStream fout = null;
        try{
            InputStream inputStream = assetManager.open(zipFileName);
            zipStream = new ZipInputStream(inputStream);

            ZipEntry zipEntry;
            int count;
            // Each read returns -1 at the end of the current entry, not at the end of the whole
            // zip.
            byte[] buffer = new byte[1024];
            while ((zipEntry = zipStream.getNextEntry()) != null) {
                CocosLog.d("ZipExtractor unzipping " + zipEntry.getName());

                // Directory entries only create folders; file entries are written to outputDir
                // plus the entry name.
                if (zipEntry.isDirectory()) {
                    ensureDir(outputDir.getAbsolutePath() + File.separator + zipEntry.getName());
                } else {
                    fout = new FileOutputStream(outputDir.getAbsolutePath() + File.separator
                            + zipEntry.getName());
                    BufferedOutputStream bufout = new BufferedOutputStream(fout);
                    while ((count = zipStream.read(buffer)) != -1) {
                        bufout.write(buffer, 0, count);
                    }
                    // Closing the buffered stream flushes its remaining bytes before closeEntry
                    // moves on to the next entry.
                    bufout.close();
                    zipStream.closeEntry();
                    fout.close();
                }

            }
            zipStream.close();

            CocosLog.d("ZipExtractor unzipping complete. path: " + outputDir.getAbsolutePath());
        }catch (Exception e){
            CocosLog.e(e);
        }finally {
            // Closes the streams that stay open when an exception interrupts the loop; a second
            // close after a normal close has no effect on these streams.
            closeQuietly(fout);
            closeQuietly(zipStream);
        }

    }

    /**
     * Deletes the children before the directory itself, because File.delete fails on a non-empty
     * directory.
     */
    private static void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()){
            for (File child : fileOrDirectory.listFiles()){
                deleteRecursive(child);
            }
        }

        fileOrDirectory.delete();
    }

    private static void ensureDir(String path) {
        File f = new File(path);
        if (! f.exists()) {
            f.mkdirs();
        }
    }

    /**
     * Close errors are swallowed so that cleanup in finally cannot replace the original exception.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

}
