/*
 * Caches one trending GIF response string with the time it was saved, plus the API key used to
 * fetch it, in the GIF_TRENDING_CONFIG file.
 */
package com.lanvalix.model.pref.basic;

import base.common.f.SharedPrefs;
import base.common.util.CheckUtils;

/**
 * Module: GIF
 * @description 存储GIF trending的一些配置信息
 **/
public class GifThrendPref extends SharedPrefs {

	private static final String GIF_TRENDING_CONFIG = "GIF_TRENDING_CONFIG";
	private static final String CACHE_TIME = "CACHE_TIME";
	private static final String CACHE_GIF_TRENDING = "CACHE_GIF_TRENDING";
	private static final String API_KEY = "API_KEY";
	private static final String DEFAULT_KEY = "YOUR_GIF_API_KEY";

	/**
	 * 读取缓存的Trending数据，如果缓存已经过期，则返回null
	 */
	public static String getTrending() {
		long cacheTime = getLong(GIF_TRENDING_CONFIG, CACHE_TIME, 0);
		long now = System.currentTimeMillis();
		// The cache lives one hour (3,600,000 ms) from the last saveTrending: saved at 10:00, a
		// read at 10:59 returns the string and one at 11:01 returns null. With nothing saved the
		// time is 0, so the result is null.
		if (now - cacheTime < 60 * 60 * 1000) {
			return getString(GIF_TRENDING_CONFIG, CACHE_GIF_TRENDING, "");
		}
		return null;
	}

	/**
	 * 存储Trending数据，并将缓存时间戳跟新为当前时间
	 */
	public static void saveTrending(String trending) {
		saveLong(GIF_TRENDING_CONFIG, CACHE_TIME, System.currentTimeMillis());
		saveString(GIF_TRENDING_CONFIG, CACHE_GIF_TRENDING, trending);
	}

	/**
	 * 获取apiKey，如果获取不到，则返回默认的
	 */
	public static String getApiKey() {
		String apiKey = getString(GIF_TRENDING_CONFIG, API_KEY, DEFAULT_KEY);
		// A stored blank key is treated like no key.
		if (CheckUtils.isBlank(apiKey)) {
			return DEFAULT_KEY;
		}
		return apiKey;
	}

	/**
	 * 配置API 的key
	 */
	public static void saveApiKey(String apiKey) {
		saveString(GIF_TRENDING_CONFIG, API_KEY, apiKey);
	}

}
