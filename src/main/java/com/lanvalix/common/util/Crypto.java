/*
 * Wraps native key and crypto routines and adds Java helpers around them. The static block loads
 * the library and only logs a failure, so a missing library shows up later, when a native method
 * is called. The string encrypt methods build an AES Cipher from a native key string and return
 * Base64 text. The other helpers hash two byte arrays with SHA-256 and split a length-prefixed key
 * exchange payload.
 */
package com.lanvalix.common.util;

import android.content.Context;
import android.util.Base64;

import base.common.logger.TagLogger;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Crypto {
    static {
        try {
            System.loadLibrary("micoCrypto");
            TagLogger.logDebug("FUCK init");
        }catch (Throwable e){
            TagLogger.logException("FUCK",e);
        }
    }

    private static native String getKey(Context context);

    private static native String getKey2(Context context, String aid);

    public static native byte[] keyExchange(byte[] pk, byte[] sk, byte[] serverPk);

    public static native byte[] encrypt(Context context, byte[] key, byte[] data);

    public static native byte[] decrypt(Context context, byte[] key, byte[] data);

    /**
     * Encrypts the UTF-8 bytes of the given text and returns them as single-line Base64. Any
     * failure, including a native or cipher error, is logged and gives an empty string.
     */
    public static String encrypt(Context context, String encrypted) {

        String encryptedStringBase64 = "";

        try {
            Cipher cipher = getCipher(context, Cipher.ENCRYPT_MODE);
            byte[] encryptedBytes = cipher.doFinal(encrypted.getBytes("UTF-8"));
            encryptedStringBase64 = Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }

        return encryptedStringBase64;
    }

    /**
     * Same flow as the two-argument form, but the key comes from getKey2 with aid.
     */
    public static String encrypt(Context context, String encrypted, String aid) {

        String encryptedStringBase64 = "";

        try {
            Cipher cipher = getCipher(context, Cipher.ENCRYPT_MODE, aid);
            byte[] encryptedBytes = cipher.doFinal(encrypted.getBytes("UTF-8"));
            encryptedStringBase64 = Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }

        return encryptedStringBase64;
    }

    private static Cipher getCipher(Context context, int cipherMode) throws Exception {

        String key = getKey(context);

        // The key string's UTF-8 bytes are used directly as the AES key, so they must be 16, 24 or
        // 32 bytes long or init throws.
        SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes("UTF-8"), "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(cipherMode, skeySpec);

        return cipher;
    }

    private static Cipher getCipher(Context context, int cipherMode, String aid) throws Exception {

        String key = getKey2(context, aid);

        SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes("UTF-8"), "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(cipherMode, skeySpec);

        return cipher;
    }

    public static byte[] digest(byte[] pk, byte[] sharedKey) throws NoSuchAlgorithmException {
        // Hashes pk followed by sharedKey as one stream, so swapping the arguments changes the
        // 32-byte result.
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(pk);
        digest.update(sharedKey);
        return digest.digest();
    }

    public static byte[] extractPublicKeyByte(byte[] firstKeyExchangeData) {
        // Payload layout: byte 0 holds the public key length L as an unsigned value from 0 to 255,
        // followed by L key bytes. The result has a 0 byte in front, so [3,a,b,c,...] gives
        // [0,a,b,c].
        int pkLength = 0xff & firstKeyExchangeData[0];
        byte[] pk = new byte[pkLength + 1];
        pk[0] = 0;
        System.arraycopy(firstKeyExchangeData, 1, pk, 1, pkLength);
        return pk;
    }

    public static byte[] extractSharedKey(byte[] firstKeyExchangeData) {
        int pkLength = 0xff & firstKeyExchangeData[0];
        // The shared key length M is stored right after the public key, at index 1+L, and M bytes
        // follow it. For [3,a,b,c,2,x,y] this gives [x,y]. An array too short for either length
        // throws ArrayIndexOutOfBoundsException.
        int sharedKeyLength = 0xff & firstKeyExchangeData[1 + pkLength];
        byte[] sharedKey = new byte[sharedKeyLength];
        System.arraycopy(firstKeyExchangeData, 1 + pkLength + 1, sharedKey, 0, sharedKeyLength);
        return sharedKey;
    }
}
