package com.lanvalix.net.api;

/**
 * Sticker 资源接口
 *
 */
public interface StickerApi {
    /**
     * PasterApi fills locale with AppLinks.getEmojiUri2().
     */
    @b.a.f(a = "sticker/{locale}/sticker-list-v3.json")
    b.b_2<okhttp3.ac> getStickerList(@b.a.s(a = "locale") String locale);

    /**
     * Pack and author lookups share the pattern sticker/{locale}/{id}.json. Only the caller
     * decides which kind of id it passes.
     */
    @b.a.f(a = "sticker/{locale}/{pasterPackId}.json")
    b.b_2<okhttp3.ac> getStickerPack(@b.a.s(a = "locale") String locale, @b.a.s(a = "pasterPackId") String pasterPackId);

    @b.a.f(a = "sticker/{locale}/{authorId}.json")
    b.b_2<okhttp3.ac> getAuthorStickers(@b.a.s(a = "locale") String locale, @b.a.s(a = "authorId") String authorId);

    /**
     * This path is fixed and takes no locale segment.
     */
    @b.a.f(a = "android/person_background.json")
    b.b_2<okhttp3.ac> getPersonBackground();
}
