/*
 * Records payment data per SKU in PAY_PREFERENCE so a later check can tell whether a given SKU and
 * developer payload pair has been recorded; clearAll wipes the file.
 */
package com.lanvalix.model.pref.basic;

import base.common.hash.Md5Utils;
import base.common.f.SharedPrefs;
import base.common.util.CheckUtils;

public class PayGoogleSubPref extends SharedPrefs {

	private static final String PAY_PREFERENCE = "PAY_PREFERENCE";
	private static final String PAY_INFO_KEY = "PAY_INFO_KEY";

	public static void clearAll() {
		clear(PAY_PREFERENCE);
	}

	public static void savePaySkuId(final String sku, final long requestId, String developerPayload) {
		// Nothing is written when the SKU or payload is blank, or when requestId is zero as
		// CheckUtils judges it.
		if (CheckUtils.isBlank(sku)
				|| CheckUtils.isZero(requestId)
				|| CheckUtils.isBlank(developerPayload)) {
			return;
		}
		saveString(PAY_PREFERENCE, genKey(PAY_INFO_KEY, sku), String.valueOf(requestId));
		saveString(PAY_PREFERENCE, genKey(PAY_INFO_KEY, sku), Md5Utils.md5Hex(developerPayload));
	}

	public static boolean isPaySkuIdHasRecord(final String sku, final String developerPayload) {
		if (CheckUtils.isBlank(sku)) {
			return false;
		}
		String requestId = getString(PAY_PREFERENCE, genKey(PAY_INFO_KEY, sku), "");
		//计算payLoad 的md5值，用于校验SKU 和payLoad 是否为首次进行支付
		String payloadMd5 = getString(PAY_PREFERENCE, genKey(PAY_INFO_KEY, sku), "");
		if (CheckUtils.isBlank(requestId)
				|| CheckUtils.isBlank(payloadMd5)) {
			return false;
		}
		// The comparison ignores case, so upper- and lower-case hex digests both match; a missing
		// or blank stored value has already returned false.
		if (payloadMd5.equalsIgnoreCase(Md5Utils.md5Hex(developerPayload))) {
			return true;
		}
		return false;
	}

}
