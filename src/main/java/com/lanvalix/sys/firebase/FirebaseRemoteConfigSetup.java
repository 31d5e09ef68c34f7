/*
 * Applies Remote Config settings and defaults, and fetches and activates server values in the
 * background. configure is called from FirebaseAnalyticsSetup.initAnalytics, and fetchRemoteConfig
 * reads the developer mode flag set there to choose its cache window. Fetched values reach
 * FirebaseConfigUtils.getString only after activateFetched runs in the completion listener.
 */
package com.lanvalix.sys.firebase;

import base.common.app.AppInfoUtils;
import base.common.logger.TagLogger;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class FirebaseRemoteConfigSetup {
	
	/**
	 * 定义远程可修改的参数
	 */
	static void configure() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
		
        // Developer mode follows the debug flag, which makes fetchRemoteConfig use a zero cache
        // window in debug builds.
        FirebaseRemoteConfigSettings setting = new FirebaseRemoteConfigSettings.Builder()
        .setDeveloperModeEnabled((AppInfoUtils.INSTANCE.isDebug()))
        .build();
        
        config.setConfigSettings(setting);
        // loadDefaults fills the shared map first, so both Remote Config and FirebaseConfigUtils
        // fall back to the same values.
        config.setDefaults(FirebaseConfigUtils.loadDefaults());
	}
	
	public static void fetchRemoteConfig(){
		FirebaseRemoteConfig fc = FirebaseRemoteConfig.getInstance();
		// cache expiration in seconds, no caching in developer mode
		long cacheExpiration = 7200;
        if (fc.getInfo().getConfigSettings().isDeveloperModeEnabled()) {
            cacheExpiration = 0;
        }
        
        fc.fetch(cacheExpiration).addOnCompleteListener(new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				// On failure nothing is activated, so the previously active values and defaults
				// stay in effect.
				if (task.isSuccessful()) {
	            	TagLogger.logDebug("FirebaseConfigUtils get success");
	            	// Once the config is successfully fetched it must be
	            	// activated before newly fetched  values are returned.
	            	FirebaseRemoteConfig.getInstance().activateFetched();
	            } else {
	            	TagLogger.logDebug("FirebaseConfigUtils get failed");
	            	task.getException().printStackTrace();
	            }
			}
		});
	}
}
