/*
 * Holds API, image, video, asset and share-link base addresses in the APIPREF file under the
 * protected key constants, which subclasses pass to getApi and saveString. Each read logs the key,
 * the stored value and the default at debug level before choosing one.
 */
package com.lanvalix.model.pref.basic;

import base.common.f.SharedPrefs;
import base.common.util.CheckUtils;
import base.common.logger.TagLogger;

public class MicoApiPref extends SharedPrefs {
	
	private static final String APIPREF = "APIPREF";
	
    protected static final String API_HTTP_KEY = "api_http";
    protected static final String API_HTTPS_KEY = "api_https";
    
    protected static final String IMAGE_ORIGIN_KEY = "image_origin";
    protected static final String IMAGE_THUMBNAIL_SMALL_KEY = "image_thumbnail_small";
    protected static final String IMAGE_THUMBNAIL_MIDDLE_KEY = "image_thumbnail_middle";
    protected static final String IMAGE_THUMBNAIL_LARGE_KEY = "image_thumbnail_large";
    
    protected static final String VIDEO_KEY = "video";
    protected static final String ASSET_KEY = "asset";
    
    /**
     * 分享链接
     */
    protected static final String SHARE_LINK = "share_link";
    protected static final String MICO_SHARE_LINK = "mico_share_link";//默认MICO分享链接
    protected static final String KITTY_SHARE_LINK = "kitty_share_link";
    
    protected static String getApi(String apiKey, String defVaule) {
        String storeApi = getString(APIPREF, apiKey, defVaule);
    	TagLogger.logDebug("apiUrl getApi:" + apiKey + "\nstoreApi:" + storeApi + "\ndefalApi:" + defVaule);
        // A stored blank value counts as unset, so the caller's default wins both when the key is
        // missing and when it was saved empty.
        if (!CheckUtils.isBlank(storeApi)) {
            return storeApi;
        }
        return defVaule;
    }

	/**
	 * Two-argument overload that pins the file to APIPREF; the three-argument call inside resolves
	 * to the inherited SharedPrefs method.
	 */
	protected static void saveString(String key, String value) {
		saveString(APIPREF, key, value);
	}
}
