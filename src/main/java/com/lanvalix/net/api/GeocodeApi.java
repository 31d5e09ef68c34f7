package com.lanvalix.net.api;

/**
 * latlng is a "lat,lng" string, as LocationReportApi builds it.
 */
public interface GeocodeApi {
    @b.a.f(a = "maps/api/geocode/json")
    b.b_2<okhttp3.ac> geocode(@b.a.t(a = "latlng") String latLng, @b.a.t(a = "sensor") boolean sensor, @b.a.t(a = "language") String language);
}
