/*
 * Picks the directory where downloads are cached: the external cache dir when available, otherwise
 * the internal cache, and an empty string if neither exists, which callers treat as failure.
 */
package base.sys.download;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class DownloadPaths {

    public static String getDownloadCacheDir(Context context) {
        File cacheFile = null;
        if (context.getExternalCacheDir() == null) {
            cacheFile = context.getCacheDir();
        } else {
            cacheFile = context.getExternalCacheDir();
        }
        if (cacheFile == null) {
            return "";
        }
        return cacheFile.getAbsolutePath();
    }
}
