/*
 * Reads optional extra user fields from a profile reply: spoken languages, verified account kinds
 * and user labels. The account and label parsers return null when the field is missing, so callers
 * can tell an absent field from a present one.
 */
package com.lanvalix.net.parse;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;
import com.lanvalix.model.vo.user.UserLabel;
import com.lanvalix.model.vo.user.VerifyAccountType;

import java.util.ArrayList;
import java.util.List;

public class UserExtraParser {

    public static List<String> parseLanguages(JsonWrapper jsonWrapper) {
        return jsonWrapper.getStringList("languages");
    }

    public static List<VerifyAccountType> parseVerifyAccounts(JsonWrapper jsonWrapper) {
        // Returns null when "verify" is missing or empty. Each value is narrowed to int and mapped
        // by VerifyAccountType.which, and values it does not map are dropped, so a non-empty array
        // can still give an empty list.
        long[] verify = jsonWrapper.getLongArray("verify");
        List<VerifyAccountType> mdAccounts = null;

        if (!CheckUtils.isNull(verify)) {
            int length = verify.length;
            if (length != 0) {
                mdAccounts = new ArrayList<>();
                for (int i = 0; i < length; i++) {
                    VerifyAccountType verifyAccount = VerifyAccountType.which((int) verify[i]);
                    if (!CheckUtils.isNull(verifyAccount)) {
                        mdAccounts.add(verifyAccount);
                    }
                }
            }
        }
        return mdAccounts;
    }

    public static List<UserLabel> parseUserLabels(JsonWrapper jsonWrapper) {
        List<UserLabel> userLabels = null;

        // Returns null unless "labels" is a non-null array, and entries that are null or have a
        // blank name are skipped. Labels here take their id from "lid", while UserLabelListParser
        // reads "ltid" and a label type.
        JsonWrapper labelList = jsonWrapper.getObjectPath("labels");
        if (!CheckUtils.isNull(labelList) && !labelList.isNull() && labelList.isArray()) {
            userLabels = new ArrayList<>();
            int length = labelList.length();
            for (int i = 0; i < length; i++) {
                JsonWrapper labelJson = labelList.getJsonObject(i);
                if (!CheckUtils.isNull(labelJson) && !labelJson.isNull()) {
                    long lid = labelJson.getLong("lid");
                    String originText = labelJson.getString("originText");
                    String locale = labelJson.getString("locale");
                    String name = labelJson.getString("name");
                    if (!CheckUtils.isBlank(name)) {
                        UserLabel userLabel = new UserLabel(lid, originText, locale, name);
                        userLabels.add(userLabel);
                    }
                }
            }
        }
        return userLabels;
    }
}
