/*
 * Remembers a Google price string per SKU in PAY_CONFIG, under a key built by genKey from
 * GOOGLE_PRICE and the SKU.
 */
package com.lanvalix.model.pref.basic;

import base.common.f.SharedPrefs;
import base.common.util.CheckUtils;

import com.lanvalix.common.logger.PayLog;

public class PayGooglePricePref extends SharedPrefs {

	private static final String PAY_CONFIG = "PAY_CONFIG";
	private static final String GOOGLE_PRICE = "GOOGLE_PRICE";

	public static void saveGooglePrice(final String sku, final String price) {
		PayLog.d("savePrice:" + sku + ",price:" + price);
		// The log runs before the check, so blank input is still logged but never stored, and
		// getGooglePrice then returns an empty string.
		if (CheckUtils.isBlank(sku)
				|| CheckUtils.isBlank(price)) {
			return;
		}

		saveString(PAY_CONFIG, genKey(GOOGLE_PRICE, sku), price);
	}

	/**
	 * 获取价格
	 */
	public static String getGooglePrice(final String sku) {
		String price = getString(PAY_CONFIG,genKey(GOOGLE_PRICE, sku), "");
		return price;
	}

}
