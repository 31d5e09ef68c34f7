/*
 * Keeps two per-user settings: a push interval read as a Long, and a feed visibility code.
 */
package com.lanvalix.model.pref.user;

import com.lanvalix.model.vo.user.UserCirclePermission;

/**
 * 设置
 *
 */
public class UISettingPref extends UserPreferences {
    private static final String PUSH_SLICE = "PUSH_SLICE";

    private static final String TAG_FEED_PERMISSION = "TAG_FEED_PERMISSION";

    public static Long getPushSlice() {
        // With nothing stored, this returns 7200000 ms, which is two hours.
        return getLongUserKey(PUSH_SLICE, 7200000L);
    }
    
	public static void updatePushSlice(long pushSlice) {
		saveLongUserKey(PUSH_SLICE, pushSlice);
	}

	public static void saveFeedPermission(int permissionType) {
		saveIntUserKey(TAG_FEED_PERMISSION, permissionType);
	}
	
	public static int getFeedPermission() {
		// With nothing stored, this returns the code of UserCirclePermission.ALL.
		return getIntUserKey(TAG_FEED_PERMISSION, UserCirclePermission.ALL.code);
	}
    
}
