package com.lanvalix.location.service;

/**
 * One caller waiting for the location; requester is the tag its LocationResponse carries.
 * Each request is its own entry, even for the same requester.
 */
public class LocationRequest {
    public final Object requester;

    public LocationRequest(Object requester) {
        this.requester = requester;
    }

    @Override
    public String toString() {
        return "LocationRequest{" + requester + '}';
    }
}
