/*
 * Keeps short-lived values in the TEMP_FILE preferences: a recorded audio time that reads as 0
 * when unset, and a photo Uri stored as its string form.
 */
package com.lanvalix.model.pref.basic;

import android.net.Uri;

import base.common.f.SharedPrefs;
import base.common.util.CheckUtils;

public class TempPref extends SharedPrefs {

    private static final String TEMP_FILE = "TEMP_FILE";
    private static final String TAG_TEMP_AUDIO_TIME = "TAG_TEMP_AUDIO_TIME";
    private static final String PHOTO_URI = "PHOTO_URI";


    public static void saveTempAudioTime(int time) {
        saveInt(TEMP_FILE, TAG_TEMP_AUDIO_TIME, time);
    }

    public static int getTempAudioTime() {
        return getInt(TEMP_FILE, TAG_TEMP_AUDIO_TIME, 0);
    }

    public static void setPhotoUri(Uri uri) {
        // The uri must not be null, since toString is called on it.
        saveString(TEMP_FILE, PHOTO_URI, uri.toString());
    }

    public static void clearPhotoUri() {
        remove(TEMP_FILE, PHOTO_URI);
    }

    public static Uri getPhotoUri() {
        String uriStr = getString(TEMP_FILE, PHOTO_URI, "");
        // A missing or blank value yields null, so callers must check before use.
        return CheckUtils.isBlank(uriStr) ? null : Uri.parse(uriStr);
    }

}
