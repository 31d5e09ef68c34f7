/*
 * Retrofit service for an OAuth token exchange (a form-encoded POST) and a recent-media GET. Both
 * paths start with "/", so Retrofit resolves them from the host root and ignores any path in the
 * base URL.
 */
package com.lanvalix.net.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OauthMediaApi {

    @FormUrlEncoded
    @POST("/oauth/access_token")
    Call<ResponseBody> requestAccessToken(@Field("client_id") String client_id, @Field("client_secret") String client_secret, @Field("grant_type") String grant_type, @Field("redirect_uri") String redirect_uri, @Field("code") String code);

    @GET("/v1/users/self/media/recent")
    Call<ResponseBody> getRecentMedia(@Query("access_token") String access_token);
}
