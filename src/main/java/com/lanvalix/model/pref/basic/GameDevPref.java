/*
 * Keeps URLs for the privacy and terms pages and for the image and audio CDN hosts in the
 * SharedPrefs file named by the GameDevPref constant. Each getter hands SharedPrefs a built-in
 * fallback URL for when none has been saved. The savers write the given string unchanged, so a
 * later get returns whatever was last saved.
 */
package com.lanvalix.model.pref.basic;

import base.common.f.SharedPrefs;

public class GameDevPref extends SharedPrefs {
	/**
	 * Despite sharing the class name, this is only the preference file name passed as the first
	 * argument of every call.
	 */
	private static final String GameDevPref = "GameDevPref";
	private static final String PROTOCOL_URL = "PROTOCOL_URL";
	private static final String PROTOCOL_URL_DEFAULT = "https://www.app.example/privacy.html";

	private static final String TERMS_URL = "TERMS_URL";
	private static final String TERMS_URL_DEFAULT = "https://www.app.example/terms.html";

	private static final String CDN_IMAGE = "CDN_IMAGE";
	private static final String GAME_IMAGE_URL_DEFAULT = "http://image.app.example";

	private static final String CDN_AUDIO = "CDN_AUDIO";

	public static String getProtocalUrl() {
		return getString(GameDevPref, PROTOCOL_URL, PROTOCOL_URL_DEFAULT);
	}

	public static void saveProtocalUrl(String url) {
		saveString(GameDevPref, PROTOCOL_URL, url);
	}

	public static String getTermsUrl() {
		return getString(GameDevPref, TERMS_URL, TERMS_URL_DEFAULT);
	}

	public static void saveTermsUrl(String url) {
		saveString(GameDevPref, TERMS_URL, url);
	}

	public static String getCdnImage() {
		return getString(GameDevPref, CDN_IMAGE, GAME_IMAGE_URL_DEFAULT);
	}

	public static void saveCdnImage(String url) {
		saveString(GameDevPref, CDN_IMAGE, url);
	}

	public static void saveCdnAudio(String url) {
		saveString(GameDevPref, CDN_AUDIO, url);
	}

	public static String getCdnAudio() {
		return getString(GameDevPref, CDN_AUDIO, "http://audio.app.example");
	}

}
