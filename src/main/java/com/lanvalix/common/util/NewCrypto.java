/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding and a fixed IV, carrying
 * the ciphertext as Base64 text, and computes HMAC-MD5 tags. The private encrypt derives its key
 * as the MD5 digest of the shared key bytes. decrypt applies that same MD5 step to whatever key it
 * is given, so decrypt(text, sharedKeyBytes) reverses the private encrypt, while the public
 * encrypt takes a 16-byte key that is already derived. Failures are logged and reported by
 * returning null.
 */
package com.lanvalix.common.util;

import android.util.Log;

import base.common.hash.Base64Encoder;

import com.lanvalix.common.net.NetSecurityUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class NewCrypto {

    private static final String TAG = "NewCrypto";

    /**
     * MD5 output is always 16 bytes, which is exactly the length the two-argument encrypt accepts;
     * the trailing return b is reached only when MD5 is unavailable, and b is still null then.
     */
    private static byte[] encrypt(String content){
        byte[] b = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(NetSecurityUtils.getSharedKeyBytes());
            b = digest.digest();
            return encrypt(content, b);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return b;
    }

	/**
	 * Returns the Base64 text of the ciphertext as bytes, not the raw cipher bytes. A null key, or
	 * one not exactly 16 bytes long, is rejected before any cipher work, and any cipher failure
	 * also yields null.
	 */
	public static byte[] encrypt(String content, byte[] keys) {
        if(keys == null){
            Log.e(TAG, "Key为空null");
            return null;
        }

        if(keys.length != 16){
            Log.e(TAG, "Key长度不是16位");
            return null;
        }

        SecretKeySpec skeySpec = new SecretKeySpec(keys, "AES");

        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

            cipher.init(Cipher.ENCRYPT_MODE, skeySpec,
                    new IvParameterSpec(new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00}));

            // content.getBytes() uses the platform default charset, so whoever reads the plaintext
            // bytes returned by decrypt must use the same charset.
            return Base64Encoder.encode(cipher.doFinal(content.getBytes())).getBytes();
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
	}

    public static byte[] decrypt(String content, byte[] keys) {
        try {

            if(keys == null){
                Log.e(TAG, "Key为空null");
                return null;
            }

            // The key is hashed here, unlike in the public encrypt, so callers pass the raw shared
            // key rather than the derived one.
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(keys);
            keys = digest.digest();

            if(keys.length != 16){
                Log.e(TAG, "Key长度不是16位");
                return null;
            }

            SecretKeySpec skeySpec = new SecretKeySpec(keys, "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

            cipher.init(Cipher.DECRYPT_MODE, skeySpec,
                    new IvParameterSpec(new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00}));

            // A wrong key or altered text usually surfaces as a padding failure in doFinal, which
            // is caught just below and turned into null.
            byte[] base64decode = Base64Encoder.decode(content);
            try {
                return cipher.doFinal(base64decode);
            } catch (Exception e) {
                Log.e(TAG, e.toString());
                return null;
            }

        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }

        return null;
    }
    /**
     * 用HMAC加密算法对数据进行加密,起到数据的加固作用
     * (即信息指纹,消息摘要,防止篡改信息)
     */
    public static byte[] encryptHMAC(byte[] data,String keyString){
        // Key bytes use the platform default charset; the SecretKeySpec constructor sits outside
        // the try, so an empty or null keyString throws instead of returning null.
        byte[] keyByte          = keyString.getBytes();
        SecretKey secretKey = new SecretKeySpec(keyByte,"HmacMD5");
        byte[] finalByte = null;

        try {
            // 生成一个指定 Mac 算法 的 Mac 对象
            Mac macMd5 = Mac.getInstance(secretKey.getAlgorithm());

            // 用给定密钥初始化 Mac 对象
            macMd5.init(secretKey);

            // 加密
            finalByte = macMd5.doFinal(data);
        }catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, e.toString());
            finalByte = null;
        }

        return finalByte;
    }
}
