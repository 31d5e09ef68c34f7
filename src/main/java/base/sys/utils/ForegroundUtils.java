package base.sys.utils;

import android.app.Activity;

import base.common.logger.TagLogger;

/**
 * Whether a screen of the app is in front. The game room runs in its own process and reports its
 * resume and stop to the main process (GameMessengerService), which records them here.
 */
public class ForegroundUtils {

    private static volatile boolean foreground = false;

    /**
     * activity may be null when the screen lives in another process.
     */
    public static void onResume(Activity activity) {
        foreground = true;
        TagLogger.logDebug("ForegroundUtils onResume:" + activity);
    }

    public static void onStop() {
        foreground = false;
        TagLogger.logDebug("ForegroundUtils onStop");
    }

    public static boolean isForeground() {
        return foreground;
    }
}
