package com.lanvalix.md.image.select.utils;

import com.facebook.AccessToken;

import java.util.Set;

/**
 * The Facebook read permissions the photo picker logs in with ("public_profile", "user_photos").
 */
public class FacebookPermissions {

    private static final String USER_PHOTOS = "user_photos";

    /**
     * @return true when the current access token grants reading the user's photos
     */
    public static boolean hasRequiredPermissions() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken == null) {
            return false;
        }
        Set<String> permissions = accessToken.getPermissions();
        return permissions != null && permissions.contains(USER_PHOTOS);
    }
}
