/*
 * Builds the region list from a JSON array, turning each non-null element into a UserRegion from
 * its code, name, flag and subExist fields, and posts the list in a Result.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;
import com.lanvalix.model.vo.info.UserRegion;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import java.util.ArrayList;
import java.util.List;

public class UserRegionListHandler extends RetrofitResponseHandler {
    public UserRegionListHandler(Object requestTag) {
        super(requestTag);
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {
        List<UserRegion> lists = new ArrayList<>();
        // A reply that is not an array gives flag false, code 0 and a null list.
        if (jsonWrapper.isArray()) {
            for (int i = 0; i < jsonWrapper.length(); i++) {
                JsonWrapper jsonObject = jsonWrapper.getJsonObject(i);
                // Null elements are skipped, so the list can be shorter than the array; an empty
                // array still gives success with an empty list.
                if (!CheckUtils.isNull(jsonObject)) {
                    String code = jsonObject.getString("code");
                    String name = jsonObject.getString("name");
                    String flag = jsonObject.getString("flag");
                    // Read with getInt and no default, unlike the string fields.
                    int subExist = jsonObject.getInt("subExist");
                    UserRegion userRegion = new UserRegion();
                    userRegion.setCode(code);
                    userRegion.setName(name);
                    userRegion.setFlag(flag);
                    userRegion.setSubExist(subExist);
                    lists.add(userRegion);
                }
            }
            // Success is posted only after every element has been read.
            new Result(requestTag, true, 0, lists).post();
        } else {
            new Result(requestTag, false, 0, null).post();
        }
    }

    @Override
    public void onError(int errorCode) {
        new Result(requestTag, false, errorCode, null).post();
    }

    public static class Result extends BaseResult {
        public List<UserRegion> regionLists;

        public Result(Object tag, boolean flag, int errorCode, List<UserRegion> regionLists) {
            super(tag, flag, errorCode);
            this.regionLists = regionLists;
        }
    }
}
