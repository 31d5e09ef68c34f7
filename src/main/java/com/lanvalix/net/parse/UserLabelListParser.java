/*
 * Parses a label list reply, whose wrapper is itself the array, into UserLabel objects with id,
 * original text, locale, name and label type.
 */
package com.lanvalix.net.parse;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;
import com.lanvalix.model.vo.user.UserLabel;

import java.util.ArrayList;
import java.util.List;

public class UserLabelListParser extends ResponseChecker {

    public static List<UserLabel> parseLabels(JsonWrapper json) {
        // Always returns a list, empty when no entry qualifies. Entries that are null, JSON null
        // or have a blank name are skipped, so result indexes need not match array indexes. The id
        // comes from "ltid" and the type from "ltype".
        List<UserLabel> userLabelList = new ArrayList<>();
        int length = json.length();
        for (int i = 0; i < length; i++) {
            JsonWrapper jsonWrapper = json.getJsonObject(i);
            if (!CheckUtils.isNull(jsonWrapper) && !jsonWrapper.isNull()) {
                long lid = jsonWrapper.getLong("ltid");
                String originText = jsonWrapper.getString("originText");
                String locale = jsonWrapper.getString("locale");
                String name = jsonWrapper.getString("name");
                int labelType = jsonWrapper.getInt("ltype");

                if (!CheckUtils.isBlank(name)) {
                    UserLabel userLabel = new UserLabel(lid, originText, locale, name);
                    userLabel.setLabelType(labelType);
                    userLabelList.add(userLabel);
                }
            }
        }
        return userLabelList;
    }

    /**
     * The label types list ("label_types") has the same entries as parseLabels reads.
     */
    public static List<UserLabel> parseLabelTypes(JsonWrapper json) {
        return parseLabels(json);
    }

}
