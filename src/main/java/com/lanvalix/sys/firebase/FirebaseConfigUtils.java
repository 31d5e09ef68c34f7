/*
 * Reads Remote Config strings and falls back to a local defaults map when the remote value is
 * blank or the read throws. The same map object is returned by loadDefaults and handed to Remote
 * Config as its defaults during setup.
 */
package com.lanvalix.sys.firebase;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;

public class FirebaseConfigUtils {
	
	/**
	 * Shared mutable static map; it is empty until loadDefaults runs, so before then every
	 * fallback lookup gives null.
	 */
	public static HashMap<String, Object> defaults = new HashMap<String, Object>();
	
	static HashMap<String, Object> loadDefaults() {
		defaults.put("app_forceupdate_version", 0);
		defaults.put("app_update_version", 0);
		
		return defaults;
	}
	
	public static String getString(String key) {
		String value = null;
		try {
			value = FirebaseRemoteConfig.getInstance().getString(key);
			TagLogger.logDebug("FirebaseConfigUtils getString:" + key + ",value:" + value);
		} catch (Throwable e) {
			TagLogger.logThrowable(e);
		}
		
		try {
			if(CheckUtils.isBlank(value)){
				// defaults may hold non-String values such as Integers
				Object defaultValue = defaults.get(key);
				// For example app_update_version holds Integer 0 and comes back as "0"; a key
				// absent from the map yields null.
				value = defaultValue == null ? null : String.valueOf(defaultValue);
				TagLogger.logDebug("FirebaseConfigUtils defalut getString:" + key + ",value:" + value);
			}
		} catch (Throwable e) {
			TagLogger.logThrowable(e);
		}
		
		return value;
	}
}
