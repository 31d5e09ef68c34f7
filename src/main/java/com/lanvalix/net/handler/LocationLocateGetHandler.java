/*
 * Converts a location response into a Result holding a LocationVO parsed by ResponseChecker. A
 * normal response is always reported as a success, whatever the parse returns.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import com.lanvalix.model.vo.location.LocationVO;
import com.lanvalix.net.parse.ResponseChecker;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class LocationLocateGetHandler extends RetrofitResponseHandler {
    public LocationLocateGetHandler(Object requestTag) {
        super(requestTag);
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {
        LocationVO loc = ResponseChecker.parseLocation(jsonWrapper);
        new Result(requestTag, true, loc).post();
    }

    @Override
    public void onError(int errCode) {
        // Error code 1000 is reported as a success with a null location, and any other code is
        // reported as a failure. In neither case is the code passed on, because Result always sets
        // it to 0.
        if (errCode == 1000) {
            new Result(requestTag, true, null).post();
        } else {
            new Result(requestTag, false, null).post();
        }
    }

    public static class Result extends BaseResult {
        public LocationVO loc;

        public Result(Object requestTag, boolean isSuccess, LocationVO loc) {
            super(requestTag, isSuccess, 0);
            this.loc = loc;
        }
    }
}
