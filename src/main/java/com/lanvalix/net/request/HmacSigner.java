/*
 * Computes an HMAC-SHA1 of a string under a string key and returns it as lowercase hex. Both
 * strings are converted to bytes with the platform default charset.
 */
package com.lanvalix.net.request;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.util.Formatter;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacSigner {

	private static String toHex(byte[] bytes) {
		Formatter formatter = new Formatter();
		for (byte b : bytes) {
			// "%02x" pads each byte to two digits and prints negative bytes unsigned. For example,
			// -1 becomes "ff" and 10 becomes "0a", so the 20-byte SHA-1 MAC gives 40 characters.
			formatter.format("%02x", b);
		}
		return formatter.toString();
	}

	public static String hmacSha1(String value, String key)
			throws SignatureException, NoSuchAlgorithmException, InvalidKeyException {
		byte[] keyBytes = key.getBytes();
		SecretKeySpec signingKey = new SecretKeySpec(keyBytes, "HmacSHA1");
		Mac mac = Mac.getInstance("HmacSHA1");
		mac.init(signingKey);

		byte[] rawHmac = mac.doFinal(value.getBytes());

		return toHex(rawHmac);
	}
}
