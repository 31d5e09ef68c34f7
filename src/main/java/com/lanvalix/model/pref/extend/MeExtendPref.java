/*
 * Stores the current user's profile-page extras as key/value entries in a single preference store
 * named USER_EXTEND_PREF, through the saveXxxUid/getXxxUid helpers inherited from UidPref. Scalar
 * values map directly to int, long, boolean or string entries. List values are written as the
 * list's toString() text and read back by parsing that text as a JSON array. The composite setters
 * setUserExtend, setUserCounter and setUserGradeExtend take one server object and spread its
 * fields across separate keys. Getters return a fixed default (0, false, "" or "[]") when nothing
 * has been stored.
 */
package com.lanvalix.model.pref.extend;

import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.model.pref.basic.UidPref;
import com.lanvalix.model.vo.feed.FeedType;
import com.lanvalix.model.vo.user.AudioIntroInfo;
import com.lanvalix.model.vo.user.FeedFidInfo;
import com.lanvalix.model.vo.user.UserCounter;
import com.lanvalix.model.vo.user.UserCurrentPlace;
import com.lanvalix.model.vo.user.UserExtend;
import com.lanvalix.model.vo.user.UserGradeExtend;
import com.lanvalix.model.vo.user.UserRelationShip;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人页扩展，部分信息使用用json保存
 *
 */
public class MeExtendPref extends UidPref {
    /**
     * Store name passed as the first argument to every read and write below, so all keys in this
     * class live together in one store.
     */
    private static final String USER_EXTEND_PREF = "USER_EXTEND_PREF";

    /**
     * The string values, not the constant names, are the stored keys, so changing a value makes
     * any data saved under the old key unreadable.
     */
    private static final String TAG_USER_ID = "TAG_USER_ID";
    private static final String TAG_STATUS = "TAG_STATUS";
    private static final String TEST_TAG_USER_STATUS = "TEST_TAG_USER_STATUS";
    private static final String TAG_USER_LABEL = "TAG_USER_LABEL";
    private static final String TAG_USER_LANGUAGE = "TAG_USER_LANGUAGE";
    private static final String TAG_HAS_PAYED = "TAG_HAS_PAYED";
    private static final String TAG_VERIFY_ACCOUNT_TYPE = "TAG_VERIFY_ACCOUNT_TYPE";
    private static final String TAG_VIP_END_TIME = "TAG_VIP_END_TIME";
    private static final String TAG_USER_LAST_FFED_TYPE = "TAG_USER_LAST_FFED_TYPE";

    private static final String TAG_USER_RELATIONSHIP_ME = "TAG_USER_RELATIONSHIP_ME";
    private static final String TAG_CURRENT_PLACE = "TAG_CURRENT_PLACE";
    /**
     * Key read and written by getFlag/setFlag; the value is used exactly as spelled.
     */
    private static final String TAG_FLAF = "TAG_FLAF";
    private static final String TAG_AUDIO_INTRO = "TAG_AUDIO_INTRO";


    private static final String TAG_MICO_COIN = "TAG_MICO_COIN";
    private static final String TAG_DIAMOND = "TAG_DIAMOND";
    private static final String TAG_CIRCLE_COUNT = "TAG_CIRCLE_COUNT";

    private static final String TAG_USER_GRADE = "TAG_USER_GRADE";
    private static final String TAG_CURRENT_USER_GRADE_SCORE = "TAG_CURRENT_USER_GRADE_SCORE";
    private static final String TAG_NEXT_USER_GRADE_SCORE = "TAG_NEXT_USER_GRADE_SCORE";
    private static final String TAG_ANCHOR_GRADE = "TAG_ANCHOR_GRADE";
    private static final String TAG_CURRENT_ANCHOR_GRADE_SCORE = "TAG_CURRENT_ANCHOR_GRADE_SCORE";
    private static final String TAG_NEXT_ANCHOR_GRADE_SCORE = "TAG_NEXT_ANCHOR_GRADE_SCORE";
    private static final String TAG_WEALTH_GRADE = "TAG_WEALTH_GRADE";
    private static final String TAG_CURRENT_WEALTH_GRADE_SCORE = "TAG_CURRENT_WEALTH_GRADE_SCORE";
    private static final String TAG_NEXT_WEALTH_GRADE_SCORE = "TAG_NEXT_WEALTH_GRADE_SCORE";
    private static final String TAG_USER_SCORE = "TAG_USER_SCORE";
    private static final String TAG_ANCHOR_SCORE = "TAG_ANCHOR_SCORE";
    private static final String TAG_WEALTH_SCORE = "TAG_WEALTH_SCORE";
    private static final String TAG_GAME_COIN = "TAG_GAME_COIN";
    private static final String TAG_NOBLE_TITLE = "TAG_NOBLE_TITLE";
    private static final String TAG_ME_PHOTO_WALL_NO_FACE = "TAG_ME_PHOTO_WALL_NO_FACE";
    private static final String TAG_ME_IS_CHARMING_ID = "TAG_ME_IS_CHARMING_ID";
    private static final String TAG_ME_COUNTRY = "TAG_ME_COUNTRY";
    private static final String PHOTO_WALL_V2 = "PHOTO_WALL_V2";
    /**
     * The stored key is the value "USER_CIRCLEIMGS_WITH_TYPE", which differs from the constant
     * name; setCircleImgs and getCircleImgs both go through this constant and so stay in step.
     */
    private static final String USER_CIRCLEIMGS = "USER_CIRCLEIMGS_WITH_TYPE";
    private static final String TAG_GIFT_COUNT = "TAG_GIFT_COUNT";
    private static final String TAG_GIFT_DATA = "TAG_GIFT_DATA";
    private static final String TAG_CIRCLE_BG = "TAG_CIRCLE_BG";
    private static final String GENDER_UPDATE_LIMIT = "GENDER_UPDATE_LIMIT";
    private static final String USER_LEVEL_INFO = "USER_LEVEL_INFO";
    private static final String USER_GAME_ACTIVITY_MEDALS = "USER_GAME_ACTIVITY_MEDALS";
    private static final String USER_GAME_GRADES = "USER_GAME_GRADES";

    /**
     * An empty list, as judged by CheckUtils.isEmpty, is saved as "", which getCircleImgs treats
     * as blank and turns into an empty list. getCircleImgs can only rebuild entries if the list's
     * toString() yields a JSON array whose objects carry type, createTime, isPay and fid fields.
     */
    public static void setCircleImgs(List<FeedFidInfo> list) {
        saveStringUid(USER_EXTEND_PREF, USER_CIRCLEIMGS, (!CheckUtils.isEmpty(list) ? list.toString() : ""));
    }

    /**
     * Parses the saved JSON array and builds one FeedFidInfo from the type, createTime, isPay and
     * fid fields of each object. If an exception is thrown partway through, it is logged and the
     * entries built so far are returned. For example, if element 0 is IMAGE and element 1 cannot
     * be parsed, the result holds one entry. A blank stored string or a non-array value gives an
     * empty list.
     */
    public static List<FeedFidInfo> getCircleImgs() {
        List<FeedFidInfo> circles = new ArrayList<>();
        String ff = getStringUid(USER_EXTEND_PREF, USER_CIRCLEIMGS, "");
        try {
            if (!CheckUtils.isBlank(ff)) {
                JsonWrapper jsonWrapper = new JsonWrapper(ff);
                if (jsonWrapper.isArray()) {
                    int len = jsonWrapper.length();
                    for (int i = 0; i < len; i++) {
                        JsonWrapper cc = jsonWrapper.getJsonObject(i);
                        // The first check rejects a Java null returned by getJsonObject, and the
                        // second rejects an element that is a JSON null. Either kind of element is
                        // skipped without aborting the loop.
                        if (!CheckUtils.isNull(cc) && !cc.isNull()) {
                            TagLogger.logDebug("parseBy:" + cc);
                            // FeedType.which maps the stored int code to the enum, and the filter
                            // below then compares against that result.
                            FeedType feedType = FeedType.which(cc.getInt("type"));
                            long creatTime = cc.getLong("createTime");
                            boolean isPay = cc.getBoolean("isPay");
                            String fid = cc.getString("fid");
                            // only image and video feeds are kept
                            if (FeedType.IMAGE == feedType || FeedType.MIXVIDEO == feedType ||
                                    FeedType.SECRET_VIDEO == feedType || FeedType.SECRET_IMAGE == feedType) {
                                circles.add(new FeedFidInfo(fid, feedType, isPay,creatTime));
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            TagLogger.logThrowable(e);
        }
        return circles;
    }


    /**
     * Plain int counter kept separately from the gift list; nothing here keeps it equal to the
     * list's size.
     */
    public static void setUserGiftCount(int count) {
        saveIntUid(USER_EXTEND_PREF, TAG_GIFT_COUNT, count);
    }

    public static int getUserGiftCount() {
        return getIntUid(USER_EXTEND_PREF, TAG_GIFT_COUNT, 0);
    }

    /**
     * The list must not be null, because toString() is called on it directly. getUserGift reads
     * the saved text back as a JSON array of strings.
     */
    public static void setUserGift(List<String> list) {
        saveStringUid(USER_EXTEND_PREF, TAG_GIFT_DATA, list.toString());
    }


    /**
     * Unlike the other list readers, this one catches Throwable, so errors as well as exceptions
     * are logged. In both cases the strings collected before the failure are returned.
     */
    public static List<String> getUserGift() {
        String gift = getStringUid(USER_EXTEND_PREF, TAG_GIFT_DATA, "");
        List<String> wrappers = new ArrayList<>();
        try {
            if (!CheckUtils.isBlank(gift)) {
                JsonWrapper bannerWr = new JsonWrapper(gift);
                if (bannerWr.isArray()) {
                    int bannerWrLen = bannerWr.length();
                    for (int i = 0; i < bannerWrLen; i++) {
                        wrappers.add(bannerWr.getStringAt(i));
                    }
                }
            }
        } catch (Throwable throwable) {
            TagLogger.logThrowable(throwable);
        }
        return wrappers;
    }

    /**
     * The list must be non-null. Its toString() text is stored under PHOTO_WALL_V2 and parsed back
     * by getPhotoWall.
     */
    public static void setPhotoWall(List<String> list) {
        saveStringUid(USER_EXTEND_PREF, PHOTO_WALL_V2, list.toString());
    }

    /**
     * Each array element is read as a string, in stored order. A blank value, a non-array value or
     * a parse failure yields an empty or partial list instead of an exception.
     */
    public static List<String> getPhotoWall() {
        String wall = getStringUid(USER_EXTEND_PREF, PHOTO_WALL_V2, "");
        List<String> li = new ArrayList<>();
        try {
            if (!CheckUtils.isBlank(wall)) {
                JsonWrapper bannerWr = new JsonWrapper(wall);
                if (bannerWr.isArray()) {
                    int bannerWrLen = bannerWr.length();
                    for (int i = 0; i < bannerWrLen; i++) {
                        li.add(bannerWr.getStringAt(i));
                    }
                }
            }
        } catch (Exception e) {
            TagLogger.logThrowable(e);
        }
        return li;
    }

    public static void setPhotoWallNoFace(List<String> list) {
        saveStringUid(USER_EXTEND_PREF, TAG_ME_PHOTO_WALL_NO_FACE, list.toString());
    }

    /**
     * Writing "" instead of removing the key is enough, because getPhotoWallNoFace treats a blank
     * value as no entries.
     */
    public static void clearPhotoWallNoFace() {
        saveStringUid(USER_EXTEND_PREF, TAG_ME_PHOTO_WALL_NO_FACE, "");
    }

    /**
     * Works the same way as getPhotoWall but under its own key, so the two walls are saved and
     * cleared independently.
     */
    public static List<String> getPhotoWallNoFace() {
        String wall = getStringUid(USER_EXTEND_PREF, TAG_ME_PHOTO_WALL_NO_FACE, "");
        List<String> li = new ArrayList<>();
        try {
            if (!CheckUtils.isBlank(wall)) {
                JsonWrapper bannerWr = new JsonWrapper(wall);
                if (bannerWr.isArray()) {
                    int bannerWrLen = bannerWr.length();
                    for (int i = 0; i < bannerWrLen; i++) {
                        li.add(bannerWr.getStringAt(i));
                    }
                }
            }
        } catch (Exception e) {
            TagLogger.logThrowable(e);
        }
        return li;
    }

    public static void setUserId(long userId) {
        saveLongUid(USER_EXTEND_PREF, TAG_USER_ID, userId);
    }

    public static long getUserId() {
        return getLongUid(USER_EXTEND_PREF, TAG_USER_ID, 0L);
    }

    public static void setStatus(int status) {
        saveIntUid(USER_EXTEND_PREF, TAG_STATUS, status);
    }

    public static int getStatus() {
        return getIntUid(USER_EXTEND_PREF, TAG_STATUS, 0);
    }

    public static void setUserTestStatus(int status) {
        saveIntUid(USER_EXTEND_PREF, TEST_TAG_USER_STATUS, status);
    }

    public static int getUserTestStatus() {
        return getIntUid(USER_EXTEND_PREF, TEST_TAG_USER_STATUS, 0);
    }

    /**
     * A null argument is ignored, so the previously stored labels stay in place. The getter falls
     * back to "[]" only when nothing has ever been saved.
     */
    public static void setUserLabels(String labels) {
        if (!CheckUtils.isNull(labels))
            saveStringUid(USER_EXTEND_PREF, TAG_USER_LABEL, labels);
    }

    public static String getUserLabels() {
        return getStringUid(USER_EXTEND_PREF, TAG_USER_LABEL, "[]");
    }

    /**
     * Same null rule as setUserLabels: null keeps the old value, and the getter default is "[]".
     */
    public static void setUserLanguages(String languages) {
        if (!CheckUtils.isNull(languages))
            saveStringUid(USER_EXTEND_PREF, TAG_USER_LANGUAGE, languages);
    }

    public static String getUserLanguages() {
        return getStringUid(USER_EXTEND_PREF, TAG_USER_LANGUAGE, "[]");
    }

    /**
     * Null leaves the stored value unchanged, and the getter defaults to "[]" rather than "" even
     * though this is a single string value.
     */
    public static void setVerifyAccountType(String verifyAccountType) {
        if (!CheckUtils.isNull(verifyAccountType))
            saveStringUid(USER_EXTEND_PREF, TAG_VERIFY_ACCOUNT_TYPE, verifyAccountType);
    }

    public static String getVerifyAccountType() {
        return getStringUid(USER_EXTEND_PREF, TAG_VERIFY_ACCOUNT_TYPE, "[]");
    }

    public static void setVipEndTime(long vipEndTime) {
        saveLongUid(USER_EXTEND_PREF, TAG_VIP_END_TIME, vipEndTime);
    }

    /**
     * The stored primitive long is autoboxed, so callers always receive a non-null Long, which is
     * 0 when nothing has been saved.
     */
    public static Long getVipEndTime() {
        return getLongUid(USER_EXTEND_PREF, TAG_VIP_END_TIME, 0L);
    }

    public static void setHasPayed(boolean hasPayed) {
        saveBooleanUid(USER_EXTEND_PREF, TAG_HAS_PAYED, hasPayed);
    }

    public static boolean getHasPayed() {
        return getBooleanUid(USER_EXTEND_PREF, TAG_HAS_PAYED, false);
    }

    /**
     * A null feed type is stored as code 0. getLastFeedType then returns whatever
     * FeedType.which(0) gives, the same result as when nothing was ever saved.
     */
    public static void setLastFeedType(FeedType feedType) {
        saveIntUid(USER_EXTEND_PREF, TAG_USER_LAST_FFED_TYPE, (CheckUtils.allNotNull(feedType) ? feedType.getCode() : 0));
    }

    public static FeedType getLastFeedType() {
        return FeedType.which(getIntUid(USER_EXTEND_PREF, TAG_USER_LAST_FFED_TYPE, 0));
    }


    /**
     * A null argument leaves every stored field unchanged. For a non-null argument, each part
     * follows its own rule: a null relationship keeps the old value, a null audio intro or place
     * overwrites with "", and the flag and circle background are written as given.
     */
    public static void setUserExtend(UserExtend userExtend) {
        if (!CheckUtils.isNull(userExtend)) {
            setRelationShip(userExtend.getUserRelationShip());
            setAudioInfo(userExtend.getAudioIntroInfo());
            setCurrentPlace(userExtend.getUserCurrentPlace());
            setFlag(userExtend.getRegionFlag());
            setCircleBg(userExtend.getCircleBg());
        }
    }

    /**
     * Stores only the relationship's numeric code, and only when it is non-null. getRelationShip
     * converts the code back with UserRelationShip.which.
     */
    private static void setRelationShip(final UserRelationShip me) {
        if (!CheckUtils.isNull(me)) {
            saveIntUid(USER_EXTEND_PREF, TAG_USER_RELATIONSHIP_ME, me.code());
        }
    }

    /**
     * With no saved value, the code 0 is passed to UserRelationShip.which.
     */
    public static UserRelationShip getRelationShip() {
        return UserRelationShip.which(getIntUid(USER_EXTEND_PREF, TAG_USER_RELATIONSHIP_ME, 0));
    }

    /**
     * The place's toString() text must be in the format UserCurrentPlace.getUserCurrentPlace
     * parses, because that parser rebuilds the object in getCurrentPlace. A null place stores "",
     * which clears any earlier value.
     */
    private static void setCurrentPlace(final UserCurrentPlace currentPlace) {
        if (!CheckUtils.isNull(currentPlace)) {
            saveStringUid(USER_EXTEND_PREF, TAG_CURRENT_PLACE, currentPlace.toString());
        } else {
            saveStringUid(USER_EXTEND_PREF, TAG_CURRENT_PLACE, "");
        }
    }

    public static UserCurrentPlace getCurrentPlace() {
        return UserCurrentPlace.getUserCurrentPlace(getStringUid(USER_EXTEND_PREF, TAG_CURRENT_PLACE, ""));
    }

    private static void setFlag(String flag) {
        saveStringUid(USER_EXTEND_PREF, TAG_FLAF, flag);
    }

    public static String getFlag() {
        return getStringUid(USER_EXTEND_PREF, TAG_FLAF, "");
    }

    /**
     * Only audioIntroFid is kept. getAudioInfo rebuilds the whole AudioIntroInfo from that single
     * string with parseAudioIntroInfoStr, so any other field of the object is not restored.
     */
    private static void setAudioInfo(final AudioIntroInfo me) {
        if (!CheckUtils.isNull(me)) {
            saveStringUid(USER_EXTEND_PREF, TAG_AUDIO_INTRO, me.audioIntroFid);
        } else {
            saveStringUid(USER_EXTEND_PREF, TAG_AUDIO_INTRO, "");
        }
    }

    public static AudioIntroInfo getAudioInfo() {
        return AudioIntroInfo.parseAudioIntroInfoStr(getStringUid(USER_EXTEND_PREF, TAG_AUDIO_INTRO, ""));
    }

    private static void setCircleBg(String bg) {
        saveStringUid(USER_EXTEND_PREF, TAG_CIRCLE_BG, bg);
    }

    public static String getCircleBg() {
        return getStringUid(USER_EXTEND_PREF, TAG_CIRCLE_BG, "");
    }

    /**
     * Copies the balance into the TAG_MICO_COIN entry and also saves the circle count. The diamond
     * entry is only changed through setMeDiamond, and a null counter changes nothing.
     */
    public static void setUserCounter(UserCounter userCounter) {
        if (!CheckUtils.isNull(userCounter)) {
            setMicoCoin(userCounter.getBalance());
            setCircleCount(userCounter.getCircleCount());
        }
    }

    /**
     * Every write is logged at debug level along with its value, and getMicoCoin logs each read in
     * the same way.
     */
    public static void setMicoCoin(long count) {
        TagLogger.logDebug("setMicoCoin:" + count);
        saveLongUid(USER_EXTEND_PREF, TAG_MICO_COIN, count);
    }

    public static Long getMicoCoin() {
        long l = getLongUid(USER_EXTEND_PREF, TAG_MICO_COIN, 0L);
        TagLogger.logDebug("getMicoCoin:" + l);
        return l;
    }

    public static void setMeDiamond(long l) {
        saveLongUid(USER_EXTEND_PREF, TAG_DIAMOND, l);
    }

    public static Long getMeDiamond() {
        return getLongUid(USER_EXTEND_PREF, TAG_DIAMOND, 0L);
    }

    /**
     * Private, so the circle count is only written through setUserCounter.
     */
    private static void setCircleCount(long count) {
        saveLongUid(USER_EXTEND_PREF, TAG_CIRCLE_COUNT, count);
    }

    public static long getCircleCount() {
        return getLongUid(USER_EXTEND_PREF, TAG_CIRCLE_COUNT, 0L);
    }

    /**
     * A null argument writes nothing. Otherwise it writes twelve ints in three groups (user,
     * anchor and wealth), each with a grade, a score, the current-grade score and the next-grade
     * score. Each call overwrites every one of these entries.
     */
    public static void setUserGradeExtend(UserGradeExtend userGradeExtend) {
        if (!CheckUtils.isNull(userGradeExtend)) {
            setUserGrade(userGradeExtend.getUserGrade());
            setUserScore(userGradeExtend.getUserScore());
            setCurrentUserGradeScore(userGradeExtend.getCurrentUserGradeScore());
            setNextUserGradeScore(userGradeExtend.getNextUserGradeScore());
            setAnchorGrade(userGradeExtend.getAnchorGrade());
            setAnchorScore(userGradeExtend.getAnchorScore());
            setCurrentAnchorGradeScore(userGradeExtend.getCurrentAnchorGradeScore());
            setNextAnchorGradeScore(userGradeExtend.getNextAnchorGradeScore());
            setWealthGrade(userGradeExtend.getWealthGrade());
            setWealthScore(userGradeExtend.getWealthScore());
            setCurrentWealthGradeScore(userGradeExtend.getCurrentWealthGradeScore());
            setNextWealthGradeScore(userGradeExtend.getNextWealthGradeScore());
        }
    }

    public static void setUserGrade(int grade) {
        saveIntUid(USER_EXTEND_PREF, TAG_USER_GRADE, grade);
    }

    public static int getUserGrade() {
        return getIntUid(USER_EXTEND_PREF, TAG_USER_GRADE, 0);
    }

    public static void setUserScore(int score) {
        saveIntUid(USER_EXTEND_PREF, TAG_USER_SCORE, score);
    }

    public static void setCurrentUserGradeScore(int score) {
        saveIntUid(USER_EXTEND_PREF, TAG_CURRENT_USER_GRADE_SCORE, score);
    }

    public static void setNextUserGradeScore(int score) {
        saveIntUid(USER_EXTEND_PREF, TAG_NEXT_USER_GRADE_SCORE, score);
    }

    public static void setAnchorGrade(int grade) {
        saveIntUid(USER_EXTEND_PREF, TAG_ANCHOR_GRADE, grade);
    }

    public static int getAnchorGrade() {
        return getIntUid(USER_EXTEND_PREF, TAG_ANCHOR_GRADE, 0);
    }

    public static void setAnchorScore(int score) {
        saveIntUid(USER_EXTEND_PREF, TAG_ANCHOR_SCORE, score);
    }

    public static void setCurrentAnchorGradeScore(int score) {
        saveIntUid(USER_EXTEND_PREF, TAG_CURRENT_ANCHOR_GRADE_SCORE, score);
    }

    public static void setNextAnchorGradeScore(int score) {
        saveIntUid(USER_EXTEND_PREF, TAG_NEXT_ANCHOR_GRADE_SCORE, score);
    }

    public static void setWealthGrade(int grade) {
        saveIntUid(USER_EXTEND_PREF, TAG_WEALTH_GRADE, grade);
    }

    public static int getWealthGrade() {
        return getIntUid(USER_EXTEND_PREF, TAG_WEALTH_GRADE, 0);
    }

    public static void setWealthScore(int score) {
        saveIntUid(USER_EXTEND_PREF, TAG_WEALTH_SCORE, score);
    }

    public static int getWealthScore() {
        return getIntUid(USER_EXTEND_PREF, TAG_WEALTH_SCORE, 0);
    }

    public static void setCurrentWealthGradeScore(int score) {
        saveIntUid(USER_EXTEND_PREF, TAG_CURRENT_WEALTH_GRADE_SCORE, score);
    }

    public static void setNextWealthGradeScore(int score) {
        saveIntUid(USER_EXTEND_PREF, TAG_NEXT_WEALTH_GRADE_SCORE, score);
    }

    public static void setGameCoin(long gameCoin) {
        saveLongUid(USER_EXTEND_PREF, TAG_GAME_COIN, gameCoin);
    }

    public static long getGameCoin() {
        return getLongUid(USER_EXTEND_PREF, TAG_GAME_COIN, 0L);
    }

    /**
     * Returns "" when no country has been saved. saveMeCountry stores its argument exactly as
     * given, with no null check.
     */
    public static String getMeCountry() {
        return getStringUid(USER_EXTEND_PREF, TAG_ME_COUNTRY, "");
    }

    public static void saveMeCountry(String meCountry) {
        saveStringUid(USER_EXTEND_PREF, TAG_ME_COUNTRY, meCountry);
    }

    public static boolean getIsCharmingId() {
        return getBooleanUid(USER_EXTEND_PREF, TAG_ME_IS_CHARMING_ID, false);
    }

    public static void saveIsCharmingId(boolean meCountry) {
        saveBooleanUid(USER_EXTEND_PREF, TAG_ME_IS_CHARMING_ID, meCountry);
    }

    public static boolean getIsGendarUpdateLimit() {
        return getBooleanUid(USER_EXTEND_PREF, GENDER_UPDATE_LIMIT, false);
    }

    public static void saveIsGendarUpdateLimit(boolean meCountry) {
        saveBooleanUid(USER_EXTEND_PREF, GENDER_UPDATE_LIMIT, meCountry);
    }

    /**
     * The level info, game medals and game grades are kept as opaque strings and returned exactly
     * as saved, defaulting to "". Any parsing is left to the caller.
     */
    public static String getUserLevelInfo() {
        return getStringUid(USER_EXTEND_PREF, USER_LEVEL_INFO, "");
    }

    public static void saveUserLevelInfo(String userLevelStr) {
        saveStringUid(USER_EXTEND_PREF, USER_LEVEL_INFO, userLevelStr);
    }

    public static String getUserGameActivityMedals() {
        return getStringUid(USER_EXTEND_PREF, USER_GAME_ACTIVITY_MEDALS, "");
    }

    public static void saveUserGameActivityMedals(String userLevelStr) {
        saveStringUid(USER_EXTEND_PREF, USER_GAME_ACTIVITY_MEDALS, userLevelStr);
    }

    public static String getUserGameGrades() {
        return getStringUid(USER_EXTEND_PREF, USER_GAME_GRADES, "");
    }

    public static void saveUserGameGrades(String userLevelStr) {
        saveStringUid(USER_EXTEND_PREF, USER_GAME_GRADES, userLevelStr);
    }



}
