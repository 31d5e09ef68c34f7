package com.lanvalix.model.file;

import base.common.logger.TagLogger;

import java.io.File;

/**
 * Puts an empty ".nomedia" marker file in an app folder, so the media scanner leaves it out of
 * the gallery.
 */
public class CheckNoMediaUtils {

    /**
     * Creates the marker file at the given path unless it exists; its folder is created too.
     */
    public static void checkAndCreateNoMedia(String nomediaPath) {
        try {
            File file = new File(nomediaPath);
            if (!file.exists()) {
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                file.createNewFile();
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }
}
