package com.lanvalix.testing;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import java.io.File;

/**
 * Surefire runs each test class in a JVM of its own, but the app's data folder (ANDROID_DATA, see
 * pom.xml) is one per fork number and outlives the JVM. Each class starts with it empty, as after
 * a fresh install, so a user the class's backend signs up does not open an earlier class's
 * database.
 */
public class FreshAppData extends RunListener {

    @Override
    public void testRunStarted(Description description) {
        String folder = System.getenv("ANDROID_DATA");
        File[] content = folder == null ? null : new File(folder).listFiles();
        if (content != null) {
            for (File file : content) {
                delete(file);
            }
        }
    }

    /** Deletes a file or a folder with all it holds. */
    public static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
