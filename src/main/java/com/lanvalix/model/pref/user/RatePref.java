package com.lanvalix.model.pref.user;

/**
 * Whether the current user may still be asked to rate the app.
 */
public class RatePref extends UserPreferences {

    private static final String TAG_RATE_DISABLED = "TAG_RATE_DISABLED";

    /**
     * A banned user is never asked to rate the app.
     */
    public static void toAvoidBanUserRate() {
        saveBooleanUserKey(TAG_RATE_DISABLED, true);
    }
}
