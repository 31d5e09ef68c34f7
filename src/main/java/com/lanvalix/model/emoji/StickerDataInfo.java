package com.lanvalix.model.emoji;

import java.util.ArrayList;
import java.util.List;

/**
 * What the sticker center shows: its banners and the free sticker packs.
 */
public class StickerDataInfo {
    public List<StickerHeader> stickerHeaders = new ArrayList<>();
    public List<PasterPackItem> pasterPackItems = new ArrayList<>();
}
