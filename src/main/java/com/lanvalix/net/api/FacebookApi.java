/*
 * Fetches Facebook album and photo lists with a plain GET to the full URL the caller passes. The
 * call runs on ApiFactory's default OkHttp client, not a Retrofit service, and the tagged handlers
 * parse the replies.
 */
package com.lanvalix.net.api;

import com.lanvalix.net.ApiFactory;
import com.lanvalix.net.handler.FacebookAlbumsHandler;
import com.lanvalix.net.handler.FacebookPhotosHandler;

public class FacebookApi {

    public static void getFacebookAlbums(Object tag, final String albumsRequest) {
        okhttp3.Request request = new okhttp3.Request.Builder().url(albumsRequest).build();
        ApiFactory.defaultClient().newCall(request).enqueue(new FacebookAlbumsHandler(tag));
    }

    public static void getFacebookPhotos(Object tag, final String photosRequest) {
        okhttp3.Request request = new okhttp3.Request.Builder().url(photosRequest).build();
        ApiFactory.defaultClient().newCall(request).enqueue(new FacebookPhotosHandler(tag));
    }
}
