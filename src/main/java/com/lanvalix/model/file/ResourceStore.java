package com.lanvalix.model.file;

/**
 * Sticker images downloaded for received messages, under the current user's "emoji" folder, one
 * folder per sticker pack.
 */
public class ResourceStore extends FileStore {

    private static final String EMOJI_ROOT_TAG = "emoji";

    /**
     * Where the sticker fid of the pack is (or will be) stored; its folder is created.
     */
    public static String getEmojiOriginPath(String pasterPackId, String pasterFid) {
        return getFullPath(EMOJI_ROOT_TAG, pasterPackId) + pasterFid;
    }

    public static void deleteRecvEmoji() {
        delFolder(fullDirectory(EMOJI_ROOT_TAG));
    }
}
