package com.lanvalix.location.service;

import com.lanvalix.model.vo.location.LocationVO;
import com.lanvalix.net.utils.BaseResult;

/**
 * Posted on the event bus to answer a LocationRequest: sender is the request's requester, flag
 * whether a location was found, locationVO the location (a copy per requester) or null.
 */
public class LocationResponse extends BaseResult {
    public final LocationVO locationVO;

    public LocationResponse(Object requester, boolean flag, LocationVO locationVO) {
        super(requester, flag, 0);
        this.locationVO = locationVO;
    }
}
