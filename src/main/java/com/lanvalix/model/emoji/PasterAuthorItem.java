package com.lanvalix.model.emoji;

import java.util.List;

/**
 * The author of sticker packs: name, avatar, cover, intro, and the packs (pasterSet) when the
 * author page was loaded.
 */
public class PasterAuthorItem {
    public String authorId;
    public String authorName;
    public String authorAvatar;
    public String authorCover;
    public String authorIntro;
    public int pasterCount;
    public List<PasterPackItem> pasterSet;

    public PasterAuthorItem() {
    }

    public PasterAuthorItem(String authorId, String authorName, String authorAvatar, String authorCover, int pasterCount, String authorIntro) {
        this.authorId = authorId;
        this.authorName = authorName;
        this.authorAvatar = authorAvatar;
        this.authorCover = authorCover;
        this.pasterCount = pasterCount;
        this.authorIntro = authorIntro;
    }
}
