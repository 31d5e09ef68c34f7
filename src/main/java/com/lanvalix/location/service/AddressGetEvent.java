package com.lanvalix.location.service;

import com.lanvalix.data.event.EventBus;

/**
 * Posted when the short address of the user's location (city or region) has been found.
 */
public class AddressGetEvent {
    public final String address;

    private AddressGetEvent(String address) {
        this.address = address;
    }

    public static void postResult(String address) {
        EventBus.post(new AddressGetEvent(address));
    }
}
