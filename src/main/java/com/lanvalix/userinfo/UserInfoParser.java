/*
 * Turns JsonWrapper nodes into user models: profile, level, activity medals, labels and per-game
 * grades. Profile parsing fills a temporary UserInfo and hands it to UserInfoStore, whose return
 * value is what callers get. The forced flag passes through to the store. Each parser logs and
 * swallows errors, returning null or an empty or partial list. Level and medal objects are kept
 * only when their own check() accepts them.
 */
package com.lanvalix.userinfo;

import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.data.model.GameGrade;
import com.lanvalix.data.store.UserInfoStore;
import com.lanvalix.model.vo.user.GameActivityMedal;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.model.vo.user.UserLabel;
import com.lanvalix.model.vo.user.UserLevel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p/>用户信息数据解析器
 */
public class UserInfoParser {

    /**
     * 解析UserInfoVO，并获取UserInfo(forced = false)
     */
    public static UserInfo parseUserInfo(final JsonWrapper objectNode) {
        // Neither public entry passes synTodb as true, so results always go through
        // UserInfoStore.getUserInfo rather than the synced variant.
        return parseUserInfo(objectNode, false, false);
    }

    /**
     * 解析UserInfoVO，并获取UserInfo(forced = true)
     */
    public static UserInfo parseUserInfoForced(final JsonWrapper objectNode) {
        return parseUserInfo(objectNode, true, false);
    }

    // 解析UserInfo
    private static UserInfo parseUserInfo(final JsonWrapper objectNode, final boolean forced, final boolean synTodb) {
        // Stays null for a null or JSON-null node, a uid of zero, or any thrown error.
        UserInfo userInfo = null;
        if (CheckUtils.isNull(objectNode) || objectNode.isNull()) {
            TagLogger.logError("getUserInfoVO node is null"); // 数据错误
            return userInfo;
        }
        try {
            UserInfo temp = new UserInfo();
            long uid = objectNode.getLong("uid");
            // A uid of 0 means no usable user, so nothing reaches the store.
            if (CheckUtils.isZero(uid)) { // 用户ID为0
                return userInfo;
            }
            temp.setUid(uid);
            temp.setAvatar(objectNode.getString("avatar"));
            // Name and description go through getDecodedString, while the other text fields are
            // read raw.
            temp.setDisplayName(objectNode.getDecodedString("name"));
            temp.setGendar(Gendar.valueOf(objectNode.getInt("gendar")));
            temp.setDescription(objectNode.getDecodedString("description"));
            temp.setBirthday(objectNode.getLong("birthday"));
            temp.setVipLevel(objectNode.getInt("level"));
            temp.setCreateTime(objectNode.getLong("createTime"));
            // A missing grade becomes 0, and a missing hasPayed counts as paid.
            temp.setUserGrade(objectNode.getIntOrDefault("grade", 0));
            temp.setHasPayed(objectNode.getBooleanOrDefault("hasPayed", true));
            temp.setSignVj(objectNode.getBooleanOrDefault("signVJ", false));
            temp.setInvisible(objectNode.getBooleanOrDefault("invisible", false));
            int wealthGrade = objectNode.getInt("wealthGrade");
            // Zero or negative wealth grades are not written, so UserInfo keeps whatever default
            // it has.
            if (wealthGrade > 0) {
                temp.setWealthGrade(wealthGrade);
            }
            temp.setStatus(objectNode.getInt("status"));
            temp.setUserId(objectNode.getLong("userId"));
            temp.setLocale(objectNode.getString("locale"));
            temp.setCountry(objectNode.getString("country"));
            temp.setOnline(objectNode.getBoolean("online"));

            if (synTodb) {
                // The store's result, not temp, is returned.
                userInfo = UserInfoStore.getUserInfoSynced(temp, forced);
            } else {
                userInfo = UserInfoStore.getUserInfo(temp, forced);
            }

        } catch (Throwable e) {
            // Since userInfo is assigned only after every field is read, any failure here leaves
            // the result null.
            TagLogger.logException("getUserInfoVO error", e);
        }
        return userInfo;
    }

    // 解析等级数据
    public static UserLevel parseUserLevel(final JsonWrapper objectNode) {
        UserLevel userLevel = null;
        // Fields are filled into temp and promoted only if check() passes.
        UserLevel temp = null;
        try {
            if (CheckUtils.isNotNull(objectNode)) {
                temp = new UserLevel();
                temp.level = objectNode.getInt("level");
                temp.currentLevelScore = objectNode.getInt("currentLevelScore");
                temp.currentScore = objectNode.getInt("currentScore");
                temp.nextLevelScore = objectNode.getInt("nextLevelScore");
                temp.maxLevel = objectNode.getInt("maxLevel");
                temp.upperLimit = objectNode.getInt("upperLimit");
                temp.curDayExp = objectNode.getInt("curDayExp");
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        } finally {
            // The finally block also runs after an exception, so a partly filled temp is still
            // returned if check() accepts it.
            if (!CheckUtils.isNull(temp) && temp.check()) {
                userLevel = temp;
            }
        }
        return userLevel;
    }

    // 游戏活动勋章解析
    public static List<GameActivityMedal> parseGameActivityMedals(final JsonWrapper objectNode) {
        // Becomes a flat list: a header entry followed by its medals for each non-empty group.
        List<GameActivityMedal> medals = new ArrayList<GameActivityMedal>();
        // 勋章
        if (CheckUtils.isNull(objectNode) || objectNode.isNull()) {
            return medals;
        }
        List<GameActivityMedal> valid = new ArrayList<GameActivityMedal>();
        List<GameActivityMedal> invalid = new ArrayList<GameActivityMedal>();
        try {
            // Parsing only happens when isInvalid() returns true; otherwise both groups stay empty
            // and an empty list is returned.
            if (CheckUtils.isNotNull(objectNode) && objectNode.isInvalid()) {
                // One server time is shared by every medal, so each compares its validity window
                // against the same clock.
                long currSysTime = objectNode.getLong("currTime");
                JsonWrapper validObject = objectNode.getObject("valid");
                JsonWrapper invalidObject = objectNode.getObject("invalid");

                if (CheckUtils.isNotNull(validObject) && validObject.isArray()) {
                    for (int i = 0; i < validObject.length(); i++) {
                        // Entries under "valid" get isExpired false, and those under "invalid" get
                        // true; null results from check() are dropped.
                        GameActivityMedal temp = parseGameActivityMedal(validObject.getJsonObject(i), false, currSysTime);
                        if (CheckUtils.isNotNull(temp)) {
                            valid.add(temp);
                        }
                    }
                }

                if (CheckUtils.isNotNull(invalidObject) && invalidObject.isArray()) {
                    for (int i = 0; i < invalidObject.length(); i++) {
                        GameActivityMedal temp = parseGameActivityMedal(invalidObject.getJsonObject(i), true, currSysTime);
                        if (CheckUtils.isNotNull(temp)) {
                            invalid.add(temp);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // Medals parsed before an error are kept and still grouped below.
            TagLogger.logThrowable(e);
        }

        // 有效勋章数据
        if (CheckUtils.isNotEmpty(valid)) {
            // A header uses type 1 for valid and 2 for invalid, with count as the group size,
            // while items carry type 0. For example, 2 valid and 1 invalid medals give five
            // entries: [type1 count2, m, m, type2 count1, m].
            GameActivityMedal temp = new GameActivityMedal();
            temp.type = 1;
            temp.count = valid.size();
            medals.add(temp);
            medals.addAll(valid);
        }

        // 无效勋章数据
        if (CheckUtils.isNotEmpty(invalid)) {
            GameActivityMedal temp = new GameActivityMedal();
            temp.type = 2;
            temp.count = invalid.size();
            medals.add(temp);
            medals.addAll(invalid);
        }
        return medals;
    }

    // 游戏活动勋章解析--单个
    public static GameActivityMedal parseGameActivityMedal(final JsonWrapper jsonWrapper, boolean isInvalid, long currSysTime) {
        // A null jsonWrapper throws on the first read; that is logged, and the bare object
        // survives only if check() accepts it.
        GameActivityMedal medal = null;
        GameActivityMedal temp = null;
        try {
            temp = new GameActivityMedal();
            temp.medalFid = jsonWrapper.getString("icon");
            temp.currSysTime = currSysTime;
            temp.validityEndDate = jsonWrapper.getLong("validityEnd");
            temp.validityStartDate = jsonWrapper.getLong("validityStart");
            temp.type = 0;
            temp.isExpired = isInvalid;
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        } finally {
            if (!CheckUtils.isNull(temp) && temp.check()) {
                medal = temp;
            }
        }
        return medal;
    }

    // 解析用户标签
    public static List<UserLabel> parseUserLabels(final JsonWrapper objectNode) {
        // objectNode must be non-null, since it is dereferenced without a check.
        return parseLabelList(objectNode.getObjectPath("labels"));
    }

    // 解析标签数据列表
    public static List<UserLabel> parseLabelList(final JsonWrapper jsonWrapper) {
        // Returns null for null, JSON-null or non-array input; an empty array or one whose entries
        // are all skipped yields an empty list.
        List<UserLabel> labels = null;
        try {
            if (CheckUtils.isNull(jsonWrapper) || jsonWrapper.isNull() || !jsonWrapper.isArray()) {
                return labels;
            }
            labels = new ArrayList<>();
            for (int i = 0; i < jsonWrapper.length(); i++) {
                JsonWrapper lableObject = jsonWrapper.getJsonObject(i);
                if (CheckUtils.isNull(lableObject) || lableObject.isNull()) {
                    continue;
                }
                long lid = lableObject.getLong("lid");
                String originText = lableObject.getString("originText");
                String locale = lableObject.getString("locale");
                String name = lableObject.getString("name");
                // Null entries and labels with a blank name are skipped rather than ending the
                // loop.
                if(CheckUtils.isBlank(name))
                    continue;
                UserLabel labellable = new UserLabel(lid, originText, locale, name);
                labels.add(labellable);
            }
            return labels;
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        // An error discards labels already gathered and returns null.
        return null;
    }

    /**
     * Joins with commas and no spaces: ["a","b","c"] gives "a,b,c", a single item gives itself,
     * and a null or empty list gives "".
     */
    public static String joinStrings(final List<String> list) {
        String tmp = "";
        if (!CheckUtils.isEmpty(list)) {
            tmp = list.get(0);
            if (list.size() >= 2) {
                int size = list.size();
                for (int i = 1; i < size; i++) {
                    tmp = tmp + "," + list.get(i);
                }
            }
        }
        return tmp;
    }

    public static List<GameGrade> parseGameGrades(final JsonWrapper jsonWrapper) {
        List<GameGrade> resultList = new ArrayList<>();
        // Keyed by gameId, so a later entry for the same game replaces an earlier one; if gameId 7
        // appears twice, only the last valid one is kept.
        Map<Integer, GameGrade> lie = new HashMap<>();

        try {
            // Parses only when isInvalid() returns true for the array and for each element.
            if (CheckUtils.isNotNull(jsonWrapper) && jsonWrapper.isInvalid()) {
                if (jsonWrapper.isArray()) {
                    final int length = jsonWrapper.length();
                    for (int i = 0; i < length; i++) {
                        JsonWrapper node = jsonWrapper.getJsonObject(i);
                        if (CheckUtils.isNotNull(node) && node.isInvalid()) {
                            int gameId = node.getInt("gameId");
                            String gameIcon = node.getString("gameIcon");
                            int grade = node.getInt("grade");
                            long score = node.getLong("score");
                            String gameTitle = node.getString("gameTitle");
                            int maxGrade = node.getInt("maxGrade");
                            long currentLevelScore = node.getLong("currentLevelScore");
                            long nextLevelScore = node.getLong("nextLevelScore");

                            GameGrade gameGrade = new GameGrade(gameId, gameIcon, grade, score, gameTitle, maxGrade, currentLevelScore, nextLevelScore);
                            // Grades rejected by isValid() are dropped before they can replace an
                            // earlier entry for that game.
                            if (gameGrade.isValid()) {
                                lie.put(gameId, gameGrade);
                            }
                        }
                    }
                }
            }

            // HashMap values have no set order, so the sort below is what fixes the order of the
            // list.
            resultList.addAll(lie.values());

            // Sorts ascending by score; Collections.sort is stable, so games with equal scores
            // keep the map's iteration order.
            Collections.sort(resultList, new Comparator<GameGrade>() {
                @Override
                public int compare(GameGrade lhs, GameGrade rhs) {
                    return compareByScore(lhs, rhs);
                }

                public int compareByScore(GameGrade lhs, GameGrade rhs) {
                    return Long.compare(lhs.score, rhs.score);
                }
            });
            TagLogger.logDebug("getGameGrade:" + resultList);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        // An error inside the loop jumps past addAll, so the list comes back empty even if some
        // grades were parsed.
        return resultList;
    }


}
