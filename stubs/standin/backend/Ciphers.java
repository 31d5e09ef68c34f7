/*
 * Stand-in for the app's backend (the real server can't be had): the server side of the app's
 * request signing and of its session encryption, as the app and its native crypto stand-in do
 * them.
 */
package standin.backend;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Hashes, MACs and ciphers of the protocol:
 * <ul>
 * <li>request signing: sign = hex HMAC-SHA1 of the parameter text under the user's secretKey,
 * md5 = hex MD5 of the parameter text, encryption = Base64 of AES/ECB/PKCS5 under the UTF-8 bytes
 * of the key setting (see KeySetting) over the sign (or over the md5);</li>
 * <li>key exchange: Diffie-Hellman over a prime the server draws at start, generator 2; the shared
 * key is the unsigned big-endian value without a sign byte;</li>
 * <li>session data ("content" of the sign-in calls): Base64 of AES-128-CBC, zero IV, PKCS#7, under
 * MD5 of the shared key;</li>
 * <li>socket handshake: HMAC-SHA256 under the UTF-8 bytes of the socket key.</li>
 * </ul>
 */
final class Ciphers {

    static final Charset UTF_8 = Charset.forName("UTF-8");

    private static final SecureRandom RANDOM = new SecureRandom();

    private Ciphers() {
    }

    static SecureRandom random() {
        return RANDOM;
    }

    /**
     * Lowercase hex of n random bytes.
     */
    static String randomHex(int n) {
        byte[] bytes = new byte[n];
        RANDOM.nextBytes(bytes);
        return hex(bytes);
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    static byte[] md5(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String sha256Hex(String text) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * True when hexDigest is the MD5 of the text in UTF-8 or in the JVM's default charset: the
     * app hashes String.getBytes() (UTF-8 on Android, but whatever a test JVM defaults to).
     */
    static boolean md5Matches(String text, String hexDigest) {
        if (hexDigest == null) {
            return false;
        }
        return hexDigest.equalsIgnoreCase(hex(md5(text.getBytes(UTF_8))))
                || hexDigest.equalsIgnoreCase(hex(md5(text.getBytes())));
    }

    /**
     * True when sign is the HMAC-SHA1 of the text under key, the text taken in UTF-8 or in the
     * JVM's default charset (the app's HmacSigner uses String.getBytes()).
     */
    static boolean hmacSha1Matches(String text, String key, String sign) {
        if (sign == null) {
            return false;
        }
        if (sign.equalsIgnoreCase(hex(mac("HmacSHA1", key, text)))) {
            return true;
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(), "HmacSHA1"));
            return sign.equalsIgnoreCase(hex(mac.doFinal(text.getBytes())));
        } catch (Exception e) {
            return false;
        }
    }

    static byte[] hmacSha256(String key, String text) {
        return mac("HmacSHA256", key, text);
    }

    private static byte[] mac(String algorithm, String key, String text) {
        try {
            Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(key.getBytes(UTF_8), algorithm));
            return mac.doFinal(text.getBytes(UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Base64 of AES/ECB/PKCS5 of the text under the UTF-8 bytes of key, as the app's
     * Crypto.encrypt(context, text) writes the "encryption" header. Null when the key is not a
     * 16, 24 or 32 byte AES key.
     */
    static String settingEncrypt(String key, String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(UTF_8)));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Decrypts Base64 "content" under MD5(sharedKey), AES-128-CBC, zero IV, PKCS#7. Null when the
     * text is not such a ciphertext.
     */
    static String sessionDecrypt(byte[] sharedKey, String base64) {
        try {
            byte[] data = Base64.getMimeDecoder().decode(base64);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(md5(sharedKey), "AES"), new IvParameterSpec(new byte[16]));
            return new String(cipher.doFinal(data), UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Big-endian unsigned bytes of a non-negative number, without a sign byte (empty for 0).
     */
    static byte[] unsigned(BigInteger value) {
        byte[] bytes = value.toByteArray();
        int start = 0;
        while (start < bytes.length && bytes[start] == 0) {
            start++;
        }
        return Arrays.copyOfRange(bytes, start, bytes.length);
    }

    /**
     * The Diffie-Hellman group of this server: a random 1024-bit prime, generator 2.
     */
    static final class DhGroup {
        final BigInteger p;
        final BigInteger g = BigInteger.valueOf(2);

        DhGroup() {
            p = BigInteger.probablePrime(1024, RANDOM);
        }

        /**
         * A secret exponent below p - 1 and at least 2.
         */
        BigInteger newSecret() {
            BigInteger x;
            do {
                x = new BigInteger(p.bitLength() - 1, RANDOM);
            } while (x.compareTo(BigInteger.valueOf(2)) < 0);
            return x;
        }

        BigInteger publicValue(BigInteger secret) {
            return g.modPow(secret, p);
        }

        /**
         * The shared key of the peer's public value; null when the value is not in 2..p-2.
         */
        byte[] sharedKey(BigInteger secret, BigInteger peerPublic) {
            if (peerPublic.compareTo(BigInteger.ONE) <= 0 || peerPublic.compareTo(p.subtract(BigInteger.ONE)) >= 0) {
                return null;
            }
            return unsigned(peerPublic.modPow(secret, p));
        }
    }
}
