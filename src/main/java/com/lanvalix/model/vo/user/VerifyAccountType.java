/*
 * Lists the account kinds a user can bind for verification, each with a numeric wire code; which
 * maps a code back to its constant, and dataToJson writes a list of them as codes.
 */
package com.lanvalix.model.vo.user;

import base.common.json.JsonBuilder;
import base.common.util.CheckUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bind Verify Account Type
 *
 */
public enum VerifyAccountType {

    EMAIL(1),
    QQ(2),
    MOBILE(3),
    TWITTER(4),
    FACEBOOK(5),
    UNKNOWN(0);

    private final int code;

    VerifyAccountType(int code) {
        this.code = code;
    }

    public int code() {
        return code;
    }

    /**
     * Linear scan over values(); a code with no match, such as 7, yields UNKNOWN, and so does 0.
     */
    public static VerifyAccountType which(int code) {
        for (VerifyAccountType verifyAccountType : values()) {
            if (code == verifyAccountType.code) {
                return verifyAccountType;
            }
        }
        return UNKNOWN;
    }

    public static String dataToJson(List<VerifyAccountType> verifyAccountTypes) {
        JsonBuilder jsonBuilder = new JsonBuilder();
        if (!CheckUtils.isNull(verifyAccountTypes)) {
            List<Long> verify = new ArrayList<>();
            for (VerifyAccountType verifyAccountType : verifyAccountTypes) {
                // Codes are widened to long for putLongArray, so [EMAIL, MOBILE] becomes verify
                // [1, 3].
                verify.add((long) verifyAccountType.code);
            }
            jsonBuilder.putLongArray("verify", verify);
        }
        return jsonBuilder.end().toString();
    }
}
