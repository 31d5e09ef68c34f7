package com.lanvalix.net.api;

import com.lanvalix.net.ApiFactory;
import com.lanvalix.net.handler.FacebookAlbumsHandler;
import com.lanvalix.net.handler.FacebookPhotosHandler;

public class FacebookApi {

    /**
     * albumsRequest is passed as-is to the request builder and sent on ApiFactory.defaultClient(),
     * not through an api interface.
     */
    public static void getFacebookAlbums(Object tag, final String albumsRequest) {
        okhttp3.z request = new okhttp3.z.a_2().a(albumsRequest).b();
        ApiFactory.defaultClient().a(request).a(new FacebookAlbumsHandler(tag));
    }

    /**
     * This works the same way as getFacebookAlbums, with FacebookPhotosHandler reading the reply.
     */
    public static void getFacebookPhotos(Object tag, final String photosRequest) {
        okhttp3.z request = new okhttp3.z.a_2().a(photosRequest).b();
        ApiFactory.defaultClient().a(request).a(new FacebookPhotosHandler(tag));
    }
}
