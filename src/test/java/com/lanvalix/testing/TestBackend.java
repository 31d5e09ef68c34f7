package com.lanvalix.testing;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.SecureRandom;

import standin.backend.AppPointer;
import standin.backend.Backend;

/**
 * Starts the backend stand-in on free loopback ports and points the running app at it. The key
 * setting that the app's crypto stand-in and the server share is a file of random keys, made once
 * per test run.
 */
public final class TestBackend {

    private static File keyFile;

    private TestBackend() {
    }

    public static Backend start() throws IOException {
        useKeyFile();
        // The device's part: a device has an Android id, Robolectric's has none.
        android.content.ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        if (android.provider.Settings.Secure.getString(resolver, android.provider.Settings.Secure.ANDROID_ID) == null) {
            android.provider.Settings.Secure.putString(resolver, android.provider.Settings.Secure.ANDROID_ID,
                    Long.toHexString(new SecureRandom().nextLong()));
        }
        // A key-exchange session belongs to the server it was made with.
        com.lanvalix.common.net.NetSecurityUtils.reset();
        Backend backend = new Backend();
        backend.start(0);
        AppPointer.pointAppAt(RuntimeEnvironment.getApplication(), backend);
        return backend;
    }

    /**
     * Names the shared key file in the setting both sides read (system property mico.crypto.keyfile).
     */
    public static synchronized void useKeyFile() throws IOException {
        if (keyFile == null) {
            keyFile = File.createTempFile("mico-keys", ".txt");
            keyFile.deleteOnExit();
            try (FileOutputStream out = new FileOutputStream(keyFile)) {
                out.write(("key=" + randomText(16) + "\n").getBytes(Charset.forName("UTF-8")));
            }
        }
        System.setProperty("mico.crypto.keyfile", keyFile.getAbsolutePath());
    }

    private static String randomText(int length) {
        String letters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(letters.charAt(random.nextInt(letters.length())));
        }
        return sb.toString();
    }
}
