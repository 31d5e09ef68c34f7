package com.lanvalix.common.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The text a request's parameters are signed over: every parameter as name=value, sorted by
 * name, joined by "&" (e.g. "a=1&nonce=x&uid=2"). A null value is written as empty. The server
 * builds the same text to check the signature.
 */
public class ParamsUtils {

    public static String getParamSignature(Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            return "";
        }
        List<String> names = new ArrayList<>(params.keySet());
        Collections.sort(names);
        StringBuilder builder = new StringBuilder();
        for (String name : names) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            String value = params.get(name);
            builder.append(name).append('=').append(value == null ? "" : value);
        }
        return builder.toString();
    }
}
