/*
 * Turns a geocoding-style JSON reply into two strings, a locality name and a formatted address,
 * and hands each non-blank one to AddressResponseService. onSuccess reads the first entry of
 * "results" and asks extractLocality for the locality. Whatever was read is stored, even if
 * parsing failed part way. Both onSuccess and onError end by calling setUpdateEnd, so the
 * service's update is closed on every path.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import com.lanvalix.location.service.AddressResponseService;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 解析地址查询结果，保存地址文字信息
 */
public class AddressResolveHandler extends RetrofitResponseHandler {
    public AddressResolveHandler() {
        super("DEFAULT_NET_TAG");
    }

    @Override
    public void onSuccess(JsonWrapper json) {
        // The outer finally makes setUpdateEnd run even when a null reply returns early.
        try {
            if (CheckUtils.isNull(json)) {
                return;
            }

            String locality = null;
            String addressDetail = null;
            // A missing key or wrong type throws here. The catch logs it, and the finally still
            // stores what was read before the failure: if formatted_address is missing, only the
            // locality is saved.
            try {
                JSONArray ja = json.getJsonArray("results");
                JSONObject jobj = (JSONObject) ja.opt(0);
                locality = extractLocality(jobj.getJSONArray("address_components"));
                addressDetail = jobj.getString("formatted_address");

            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            } finally {
                //保存地址信息
                if (!CheckUtils.isBlank(locality)) {
                    AddressResponseService.INSTANCE.storeAddressResponse(locality);
                }

                //保存详细的地址
                if (!CheckUtils.isBlank(addressDetail)) {
                    AddressResponseService.INSTANCE.storeAddressDetail(addressDetail);
                }

            }
        } finally {
            AddressResponseService.INSTANCE.setUpdateEnd();
        }
    }

    @Override
    public void onError(int errorCode) {
        AddressResponseService.INSTANCE.setUpdateEnd();
    }

    /**
     * Returns the long_name of the first component whose types contain "locality", otherwise the
     * long_name of the component at index 1. An empty array, a one-element array without a
     * locality, or any parse error gives "", which the caller treats as blank.
     */
    private String extractLocality(JSONArray ja) {
        String re = "";

        try {
            if (ja.length() > 0) {
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject tmp = (JSONObject) ja.opt(i);
                    JSONArray types = tmp.getJSONArray("types");
                    List<String> typeList = new ArrayList<String>();
                    for (int j = 0; j < types.length(); j++) {
                        typeList.add(types.optString(j));
                    }

                    if (typeList.contains("locality")) {
                        re = tmp.getString("long_name");
                        return re;
                    }

                }
                // Fallback when no component is tagged locality; with a single component this
                // throws and the catch returns "".
                JSONObject tmp = ja.getJSONObject(1);
                re = tmp.getString("long_name");
            }
        } catch (Throwable e) {
        }
        return re;
    }
}
