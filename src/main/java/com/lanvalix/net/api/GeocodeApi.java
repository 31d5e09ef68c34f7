/*
 * Retrofit service for the Google Maps geocode endpoint. Its path is relative to the base URL of
 * the service that ApiFactory creates.
 */
package com.lanvalix.net.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GeocodeApi {
    @GET("maps/api/geocode/json")
    Call<ResponseBody> geocode(@Query("latlng") String latLng, @Query("sensor") boolean sensor, @Query("language") String language);
}
