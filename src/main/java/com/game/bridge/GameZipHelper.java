/*
 * Extracts the asset archive named assetZip plus ".zip" (for example "game" reads game.zip) and
 * then returns the name of its output directory.
 */
package com.game.bridge;

import base.common.app.AppInfoUtils;

import org.cocos2dx.javascript.ZipExtractor;

public class GameZipHelper {

    public static String extractAndGetDir(String assetZip, boolean clean) {
        ZipExtractor.extractZip(AppInfoUtils.getAppContext(), assetZip + ".zip", assetZip, clean);
        return ZipExtractor.getOutputDirName(AppInfoUtils.getAppContext(), assetZip);
    }
}
