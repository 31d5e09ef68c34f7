package com.lanvalix.model.vo.location;

import com.lanvalix.model.loc.LocationInfo;

/**
 * A user's position (LocationInfo's latitude and longitude) with the time it was last updated.
 */
public class LocationVO extends LocationInfo {
    private long lastUpdate;

    public long getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }
}
