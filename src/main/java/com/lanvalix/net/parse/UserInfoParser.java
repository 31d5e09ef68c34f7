package com.lanvalix.net.parse;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;

import com.lanvalix.model.vo.user.VerifyAccountType;

import java.util.ArrayList;
import java.util.List;

/**
 * User parsing as the API layer names it: everything of com.lanvalix.userinfo.UserInfoParser,
 * plus the lists MeDataCache keeps in prefs in the shapes it writes them.
 */
public class UserInfoParser extends com.lanvalix.userinfo.UserInfoParser {

    /**
     * Reads {"languages":["en","ar"]}, as MeDataCache.setUserLanguages stores it. Blank entries
     * are left out.
     */
    public static List<String> parseUserLanguages(final JsonWrapper objectNode) {
        List<String> languages = new ArrayList<>();
        if (CheckUtils.isNull(objectNode)) {
            return languages;
        }
        for (String language : objectNode.getStringList("languages")) {
            if (!CheckUtils.isBlank(language)) {
                languages.add(language);
            }
        }
        return languages;
    }

    /**
     * Reads {"verify":[1,3]}, as VerifyAccountType.dataToJson writes it. Unknown codes are left
     * out.
     */
    public static List<VerifyAccountType> parseVerifyAccountTypes(final JsonWrapper objectNode) {
        List<VerifyAccountType> types = new ArrayList<>();
        if (CheckUtils.isNull(objectNode)) {
            return types;
        }
        for (long code : objectNode.getLongArray("verify")) {
            VerifyAccountType type = VerifyAccountType.which((int) code);
            if (VerifyAccountType.UNKNOWN != type) {
                types.add(type);
            }
        }
        return types;
    }
}
