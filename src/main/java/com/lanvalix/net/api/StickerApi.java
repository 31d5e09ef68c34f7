/*
 * Retrofit endpoints for sticker JSON files. The paths have no leading slash, so they resolve
 * under the base URL's own path. The pack and author calls share one template, and the background
 * list takes no locale.
 */
package com.lanvalix.net.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Sticker 资源接口
 *
 */
public interface StickerApi {
    /**
     * PasterApi fills locale with AppLinks.getEmojiUri().
     */
    @GET("sticker/{locale}/sticker-list-v3.json")
    Call<ResponseBody> getStickerList(@Path("locale") String locale);

    @GET("sticker/{locale}/{pasterPackId}.json")
    Call<ResponseBody> getStickerPack(@Path("locale") String locale, @Path("pasterPackId") String pasterPackId);

    @GET("sticker/{locale}/{authorId}.json")
    Call<ResponseBody> getAuthorStickers(@Path("locale") String locale, @Path("authorId") String authorId);

    @GET("android/person_background.json")
    Call<ResponseBody> getPersonBackground();
}
