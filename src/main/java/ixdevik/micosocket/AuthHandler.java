package ixdevik.micosocket;

import android.content.Context;
import android.util.Base64;

import base.common.f.SharedPrefs;
import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.common.net.NetSecurityUtils;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.vo.newmsg.CrptoEntity;

import java.nio.charset.Charset;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keeps the credentials of the socket handshake.
 *
 * The API replies that open a session (sign-in, sign-up, key renew /api/keyexchange/renew) carry
 * them in the JSON field "crypto": Base64 (standard alphabet) of the bytes of a
 * PbHandShake.CryptoInfo {key, uid, random, expiration, timestamp}. The "crypto" text itself is
 * the token that C2SHandshakeReq sends; key signs the handshake (see digest); expiration is in
 * milliseconds since the epoch, 0 for none. Every API reply passes through setHandShakeInfo;
 * replies without the field leave the stored values alone.
 */
public class AuthHandler extends SharedPrefs {

	public static final String JSON_KEY_CRYPTO = "crypto";

	private static final String PREF = "IXDEVIK_AUTH";
	private static final String TOKEN = "token";
	private static final String KEY = "key";
	private static final String UID = "uid";
	private static final String EXPIRATION = "expiration";

	private static final Charset UTF_8 = Charset.forName("UTF-8");

	/**
	 * Returns true when the reply carried a readable "crypto" with a key, which is then stored.
	 */
	public static boolean setHandShakeInfo(JsonWrapper json) {
		if (CheckUtils.isNull(json)) {
			return false;
		}
		String crypto = json.getString(JSON_KEY_CRYPTO);
		if (CheckUtils.isBlank(crypto)) {
			return false;
		}
		CrptoEntity entity = null;
		try {
			entity = Pb2Javabean.toCrptoEntity(Base64.decode(crypto, Base64.NO_WRAP));
		} catch (IllegalArgumentException e) {
			TagLogger.logThrowable(e);
		}
		if (CheckUtils.isNull(entity) || CheckUtils.isBlank(entity.key)) {
			return false;
		}
		saveString(PREF, TOKEN, crypto);
		saveString(PREF, KEY, entity.key);
		saveLong(PREF, UID, entity.uin);
		saveLong(PREF, EXPIRATION, entity.expiration);
		return true;
	}

	/**
	 * Logout: drops the HTTP session key and the socket credentials.
	 */
	public static void clearSharedKey(Context context) {
		NetSecurityUtils.reset();
		clear(PREF);
	}

	public static String getToken() {
		return getString(PREF, TOKEN, "");
	}

	public static String getKey() {
		return getString(PREF, KEY, "");
	}

	public static long getUid() {
		return getLong(PREF, UID, 0);
	}

	/**
	 * True when a token is stored and its expiration, if any, has not passed.
	 */
	public static boolean hasValidToken(long now) {
		if (CheckUtils.isBlank(getToken()) || CheckUtils.isBlank(getKey())) {
			return false;
		}
		long expiration = getLong(PREF, EXPIRATION, 0);
		return expiration <= 0 || now < expiration;
	}

	/**
	 * HMAC-SHA256 over the UTF-8 text, keyed with the UTF-8 bytes of key. The client signs
	 * token + ":" + random + ":" + timestamp; the server answers with the lowercase hex of the
	 * HMAC over random + ":" + serverTimestamp.
	 */
	public static byte[] digest(String key, String text) {
		try {
			Mac mac = Mac.getInstance("HmacSHA256");
			mac.init(new SecretKeySpec(key.getBytes(UTF_8), "HmacSHA256"));
			return mac.doFinal(text.getBytes(UTF_8));
		} catch (Exception e) {
			TagLogger.logThrowable(e);
			return new byte[0];
		}
	}

	public static String toHex(byte[] bytes) {
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
		}
		return sb.toString();
	}
}
