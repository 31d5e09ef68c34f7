/*
 * Loads sticker data from the service API: the pack list, a single pack, an author's packs and the
 * profile background list. Every call except installPasterPack gives its reply to a handler bound
 * to the caller's tag.
 */
package com.lanvalix.net.api;

import base.sys.utils.AppLinks;

import com.lanvalix.net.ApiFactory;
import com.lanvalix.net.handler.ImageBgSelectHandler;
import com.lanvalix.net.handler.PasterAuthorHandler;
import com.lanvalix.net.handler.PasterPackHandler;
import com.lanvalix.net.handler.PasterPackInfosHandler;
import com.lanvalix.net.handler.PasterPackInstallHandler;

/**
 * 贴图接口
 */
public class PasterApi extends PasterApiBase {

    /**
     * Every sticker call fills the locale path segment with AppLinks.getEmojiUri(), so all
     * lookups follow that value.
     */
    public static void getPasterPackInfos(Object tag) {
        String url = AppLinks.getEmojiUri();
        ApiFactory.createServiceApi().getStickerList(url).enqueue(new PasterPackInfosHandler(tag));
    }

    public static void getPasterPack(Object tag, final String pasterPackId) {
        String url = AppLinks.getEmojiUri();
        ApiFactory.createServiceApi().getStickerPack(url, pasterPackId).enqueue(new PasterPackHandler(tag));
    }

    /**
     * Fetches the same resource as getPasterPack but with no tag. PasterPackInstallHandler
     * receives the pack id and isSayHi instead.
     */
    public static void installPasterPack(final String pasterPackId, final boolean isSayHi) {
        String url = AppLinks.getEmojiUri();
        ApiFactory.createServiceApi().getStickerPack(url, pasterPackId).enqueue(new PasterPackInstallHandler(pasterPackId, isSayHi));
    }

    public static void getPasterAuthor(Object tag, final String authorId) {
        String url = AppLinks.getEmojiUri();
        // Author ids fill the same path template as pack ids, so only the id itself tells the two
        // requests apart.
        ApiFactory.createServiceApi().getAuthorStickers(url, authorId).enqueue(new PasterAuthorHandler(tag));
    }

    /**
     * 获取当前后台背景图
     */
    public static void getImageBgSelect(Object tag) {
        // The background list is the only call here that does not use getEmojiUri().
        ApiFactory.createServiceApi().getPersonBackground().enqueue(new ImageBgSelectHandler(tag));
    }
}
