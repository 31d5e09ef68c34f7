/*
 * Stand-in for the app's backend (the real server can't be had): reads the key setting that the
 * stand-in native library micoCrypto reads on the app side, so both sides use the same keys and
 * none is written in code.
 */
package standin.backend;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

/**
 * The key file is named by the system property "mico.crypto.keyfile", or else by the environment
 * variable MICO_CRYPTO_KEYFILE. It holds lines "name=value": "key" is the key of the request
 * signing (the app's Crypto.getKey), "key.&lt;aid&gt;" the keys of Crypto.getKey2. As on the app
 * side, the first line of that name with a non-blank value counts. The file is read on every call,
 * so it may be written after the server started.
 */
final class KeySetting {

    static final String PROPERTY = "mico.crypto.keyfile";
    static final String ENV = "MICO_CRYPTO_KEYFILE";

    private KeySetting() {
    }

    /**
     * The value of the named line, or null when the setting, the file or the line is missing.
     */
    static String read(String name) {
        String path = System.getProperty(PROPERTY);
        if (path == null || path.trim().isEmpty()) {
            path = System.getenv(ENV);
        }
        if (path == null || path.trim().isEmpty()) {
            return null;
        }
        File file = new File(path.trim());
        if (!file.isFile()) {
            return null;
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), Charset.forName("UTF-8")));
            String line;
            while ((line = reader.readLine()) != null) {
                int eq = line.indexOf('=');
                if (eq < 0) {
                    continue;
                }
                String key = line.substring(0, eq).trim();
                String value = line.substring(eq + 1).trim();
                if (key.equals(name) && !value.isEmpty()) {
                    return value;
                }
            }
        } catch (IOException e) {
            Backend.LOG.warning("key file not readable: " + e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
        return null;
    }

    /**
     * The signing key ("key" line), as the app's Crypto uses it: its UTF-8 bytes are an AES key.
     */
    static String signingKey() {
        return read("key");
    }
}
