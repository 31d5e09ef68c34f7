/*
 * Thin wrappers for hashing and signing used when building signed requests. signWithKey converts
 * checked crypto exceptions into a logged null result.
 */
package com.lanvalix.net.request;

import android.util.Log;

import base.common.hash.Md5Utils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;

public class SignUtils {

    /**
     * The text is converted to bytes with the platform default charset before hashing.
     */
    public static String md5Hex(String text) {
        return Md5Utils.md5Bytes(text.getBytes());
    }

    public static String signWithKey(String paramsSign, String key) {
        String sign = null;
        try {
            sign = HmacSigner.hmacSha1(paramsSign, key);
        } catch (SignatureException se) {
            Log.e("getSign", "SignatureException", se);
        } catch (NoSuchAlgorithmException ne) {
            Log.e("getSign", "NoSuchAlgorithmException", ne);
        } catch (InvalidKeyException ie) {
            Log.e("getSign", "InvalidKeyException", ie);
        }
        // The result is null if any of the three checked exceptions occurred. Other runtime
        // exceptions are not caught and reach the caller.
        return sign;
    }
}
