package com.lanvalix.model.emoji;

/**
 * A banner of the sticker center: its image fid and the link it opens.
 */
public class StickerHeader {
    public String link;
    public String linkId;
    public String bannerFid;
}
