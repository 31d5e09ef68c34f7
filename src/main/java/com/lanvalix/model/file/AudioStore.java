/*
 * Builds file paths for voice clips. Chat audio sits in a per-user folder named by the MD5 hex of
 * the uid, laid out the same way on internal and external storage, and getAudioPathFixed prefers
 * the internal copy. A voice intro is recorded to one fixed temp file and then renamed to its fid,
 * so that isAudioExist can find it.
 */
package com.lanvalix.model.file;

import base.common.hash.Md5Utils;
import base.common.logger.TagLogger;

import java.io.File;

public class AudioStore extends FileStore {

    private static final String AUDIO_ROOT_TAG = "audio";
    private final static String audioSuffix = ".amr";
    private final static String AUDIO_INTRO_VOICE = "intro";
    private final static String AUDIO_INTRO_VOICE_TEMPFILE = "temp.amr";
    private final static String AUDIO_PREFIX = "msg_";

    //------------------获取音频文件路径-----------------------------------------------------

    public static String getAudioFileName() {
        // Example: the prefix "msg_" gives "msg_-", then the MD5 hex of the current millis, then
        // ".amr". Two calls in the same millisecond get the same name.
        return generateLocalFidWithTimestamp(AUDIO_PREFIX, audioSuffix);
    }

    public static String getOldAudioPath(long uid, String audioName) {
        return getFullPath(AUDIO_ROOT_TAG, Md5Utils.md5Hex(String.valueOf(uid))) + audioName;
    }

    public static String getAudioPath(long uid, String audioName) {
        return getInternalUidPath(AUDIO_ROOT_TAG, Md5Utils.md5Hex(String.valueOf(uid))) + audioName;
    }


    public static String getAudioPathFixed(long uid, String audioName) {
        String path = getAudioPath(uid, audioName);
        File file = new File(path);
        // Only the internal path is checked. If the file is missing from both places, the external
        // path is still returned.
        if (!file.exists()) {
            path = getOldAudioPath(uid, audioName);
        }
        return path;
    }


    public static String getVoiceRecordFilePath() {
        return getFullPath(AUDIO_ROOT_TAG, AUDIO_INTRO_VOICE) + AUDIO_INTRO_VOICE_TEMPFILE;
    }

    public static String getVoiceIntroFilePath(String endName) {
        return getFullPath(AUDIO_ROOT_TAG, AUDIO_INTRO_VOICE) + endName + audioSuffix;
    }

    public static void renameVoiceRecordByAudioFid(String fid) {
        String old = getVoiceRecordFilePath();
        String newStr = getVoiceIntroFilePath(fid);
        try {
            new File(old).renameTo(new File(newStr));
        } catch (Exception e) {
            TagLogger.logThrowable(e);
        }
    }

    public static boolean isAudioExist(String audioNmae) {
        String path = getVoiceIntroFilePath(audioNmae);
        File audioFile = new File(path);
        // An empty file counts as missing.
        if (!audioFile.exists() || audioFile.length() <= 0L) {
            return false;
        }
        return true;
    }

    //------------------音频文件删除-----------------------------------------------------
    public static void deleteAllChatAudio() {
        // Deletes the whole per-user audio tree on external storage, including the intro folder.
        // Files under the internal path from getAudioPath are outside this folder and stay.
        delFolder(fullDirectory(AUDIO_ROOT_TAG));
    }
}
