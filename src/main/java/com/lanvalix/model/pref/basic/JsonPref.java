/*
 * Caches JSON strings in JSON_CACHE_PREF keyed by the caller's API key. A blank key reads as an
 * empty string and makes a save do nothing, and clear empties the whole file.
 */
package com.lanvalix.model.pref.basic;

import base.common.f.SharedPrefs;
import base.common.util.CheckUtils;

public class JsonPref extends SharedPrefs {
	
	private static final String JSON_CACHE_PREF = "JSON_CACHE_PREF";

	public static void clear(){
		clear(JSON_CACHE_PREF);
	}
	
	/**
	 * 获取json字符串
	 */
	protected static String getJsonCache(String apiKey) {
		return CheckUtils.isBlank(apiKey) ? "" : getString(JSON_CACHE_PREF, apiKey, "");
	}
	
	/**
	 * 存储json字符串
	 */
	protected static void saveJsonCache(String apiKey, String json) {
		if (CheckUtils.isBlank(apiKey)) {
			return;
		}
		saveString(JSON_CACHE_PREF, apiKey, json);
	}
	
}
