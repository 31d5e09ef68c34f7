package com.lanvalix.net.api;

public interface OauthMediaApi {

    /**
     * This trades an OAuth authorization code for an access token. InstagramApi supplies
     * grant_type and redirect_uri.
     */
    @b.a.e
    @b.a.o(a = "/oauth/access_token")
    b.b_2<okhttp3.ac> requestAccessToken(@b.a.c(a = "client_id") String client_id, @b.a.c(a = "client_secret") String client_secret, @b.a.c(a = "grant_type") String grant_type, @b.a.c(a = "redirect_uri") String redirect_uri, @b.a.c(a = "code") String code);

    /**
     * access_token is the token obtained through requestAccessToken.
     */
    @b.a.f(a = "/v1/users/self/media/recent")
    b.b_2<okhttp3.ac> getRecentMedia(@b.a.t(a = "access_token") String access_token);
}
