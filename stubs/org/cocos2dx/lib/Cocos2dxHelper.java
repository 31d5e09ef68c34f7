/*
 * Stand-in for the Cocos2d-x engine's Java glue (org.cocos2dx.lib.Cocos2dxHelper): whether the game's
 * activity is visible, and the game to load. With no engine, the game path and version are only
 * logged.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.util.Log;

public class Cocos2dxHelper {

    private static final String TAG = "Cocos2dxHelper";

    private static volatile boolean sActivityVisible;

    public static boolean isActivityVisible() {
        return sActivityVisible;
    }

    /** Sets where the game's resources are loaded from. */
    public static void setAssetPath(Activity activity, String assetPath) {
        Log.d(TAG, "game path " + assetPath + " (no engine loads it)");
    }

    public static void setGameVersion(String version) {
        Log.d(TAG, "game version " + version);
    }

    static void onResume() {
        sActivityVisible = true;
    }

    static void onPause() {
        sActivityVisible = false;
    }
}
