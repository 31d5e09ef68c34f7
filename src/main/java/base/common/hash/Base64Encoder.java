package base.common.hash;

import android.util.Base64;

/**
 * Standard Base64 (RFC 4648 alphabet with padding). encode writes one line with no line breaks,
 * so the text can go into a URL path, a header or a form field as it is.
 */
public class Base64Encoder {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * Accepts text with or without line breaks; throws IllegalArgumentException when it is not
     * Base64.
     */
    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
