/*
 * Caches the signed-in user's extended profile in static fields backed by persistent prefs: id,
 * status, labels, languages, verified account types, photo lists, grade and paid flag. Getters
 * read prefs lazily when the cached value is empty and always return a non-null list, falling back
 * to a fresh empty one. Setters write prefs and cache together. Labels, languages, grade and added
 * account types also post a profile-update event so listeners can refresh. JSON-stored values are
 * parsed on read and serialized on write; parse failures are logged and leave an empty result.
 * Status and the paid flag are read from prefs on every call instead of being cached.
 */
package base.sys.utils;

import com.lanvalix.event.model.MDUpdateMeExtendType;
import com.lanvalix.event.model.MeExtendUpdateEvent;
import com.lanvalix.md.setting.account.util.AccountPrefs;
import com.lanvalix.micosocket.ConnStateNotifier;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.pref.user.RatePref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.FeedFidInfo;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.model.vo.user.UserLabel;
import com.lanvalix.model.vo.user.UserStatus;
import com.lanvalix.model.vo.user.VerifyAccountType;
import com.lanvalix.net.parse.UserInfoParser;

import base.common.json.JsonBuilder;
import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import java.util.ArrayList;
import java.util.List;

public class MeDataCache extends MeService {

    /**
     * 圈子图片
     */
    public static List<FeedFidInfo> getCircleImgs() {
        // An empty cache counts as not loaded, so an empty list in prefs is read again on every
        // call.
        if (CheckUtils.isEmpty(circleImagsCache)) {
            circleImagsCache = MeExtendPref.getCircleImgs();
            if (CheckUtils.isEmpty(circleImagsCache)) {
                return new ArrayList<>();
            }
        }
        return CheckUtils.isEmpty(circleImagsCache) ? new ArrayList<>() : circleImagsCache;
    }

    /**
     * 照片墙
     */
    public static List<String> getPhotoWall() {
        if (CheckUtils.isEmpty(photoWallCache)) {
            photoWallCache = MeExtendPref.getPhotoWall();
            if (CheckUtils.isEmpty(photoWallCache)) {
                return new ArrayList<>();
            }
        }
        return CheckUtils.isEmpty(photoWallCache) ? new ArrayList<>() : photoWallCache;
    }

    /**
     * The caller's list is stored as is, so later changes to it show through the cache; no update
     * event is posted.
     */
    public static void setPhotoWall(List<String> photoWallCache) {
        MeDataCache.photoWallCache = photoWallCache;
        MeExtendPref.setPhotoWall(photoWallCache);
    }

    /**
     * 无人脸照片墙
     */
    public static List<String> getPhotoWallNoFace() {
        if (CheckUtils.isEmpty(photoWallNoFaceCache)) {
            photoWallNoFaceCache = MeExtendPref.getPhotoWallNoFace();
            if (CheckUtils.isEmpty(photoWallNoFaceCache)) {
                return new ArrayList<>();
            }
        }
        return CheckUtils.isEmpty(photoWallNoFaceCache) ? new ArrayList<>() : photoWallNoFaceCache;
    }

    public static int getStatus() {
        return MeExtendPref.getStatus();
    }

    public static void updateUserStatus(int status) {
        TagLogger.logDebug("update userstatus status:" + status);
        MeExtendPref.setStatus(status);
        // Banned statuses also update the rate prefs before connection-state listeners are told of
        // the change.
        if (UserStatus.isBan(status)) {
            RatePref.toAvoidBanUserRate();
        }
        ConnStateNotifier.getInstance().notifyListeners(ConnStateNotifier.USER_STATUS_UPDATE);
    }

    public static long getUserId() {
        // Zero means not loaded; if prefs also hold zero, each call reads prefs again.
        if (CheckUtils.isZero(userIdCache)) {
            userIdCache = MeExtendPref.getUserId();
        }
        return userIdCache;
    }

    public static void setUserId(long userId) {
        // A zero id is ignored, so this setter cannot clear the cache, the prefs or the saved
        // login id.
        if (!CheckUtils.isZero(userId)) {
            userIdCache = userId;
            MeExtendPref.setUserId(userId);
            AccountPrefs.saveLoginUserId(userId);
        }
    }

    public static List<UserLabel> getUserLabels() {
        if (CheckUtils.isEmpty(userLabelsCache)) {
            // Unlike the language and account getters, the stored string is parsed even when
            // blank; any parse exception is logged and yields an empty list.
            try {
                String userLabels = MeExtendPref.getUserLabels();
                userLabelsCache = UserInfoParser.parseUserLabels(new JsonWrapper(userLabels));
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
        }
        return CheckUtils.isEmpty(userLabelsCache) ? new ArrayList<>() : userLabelsCache;
    }

    public static void setUserLabels(List<UserLabel> labels) {
        // Null clears the stored labels; otherwise the list is serialized, and blank JSON leaves
        // prefs and cache unchanged, though the event is still posted.
        if (!CheckUtils.isNull(labels)) {
            String labelJsonArray = UserLabel.dataToJson(labels);
            if (!CheckUtils.isBlank(labelJsonArray)) {
                MeExtendPref.setUserLabels(labelJsonArray);
                userLabelsCache = labels;
            }
        } else {
            MeExtendPref.setUserLabels("");
            userLabelsCache = new ArrayList<>();
        }
        MeExtendUpdateEvent.post(MDUpdateMeExtendType.USER_TAG_UPDATE);
    }

    public static List<String> getUserLanguages() {
        if (CheckUtils.isEmpty(userLanguagesCache)) {
            try {
                String userLanguages = MeExtendPref.getUserLanguages();
                if (!CheckUtils.isBlank(userLanguages)) {
                    userLanguagesCache = UserInfoParser.parseUserLanguages(new JsonWrapper(userLanguages));
                }
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
        }
        return CheckUtils.isEmpty(userLanguagesCache) ? new ArrayList<>() : userLanguagesCache;
    }

    public static void setUserLanguages(List<String> languages) {
        // Null or empty clears the stored value; otherwise the list is written as a string array
        // under the key "languages".
        if (!CheckUtils.isEmpty(languages)) {
            JsonBuilder jsonBuilder = new JsonBuilder();
            jsonBuilder.putStringArray("languages", languages);
            String jsonStr = jsonBuilder.end().toString();
            if (!CheckUtils.isBlank(jsonStr)) {
                MeExtendPref.setUserLanguages(jsonStr);
                userLanguagesCache = languages;
            }
        } else {
            MeExtendPref.setUserLanguages("");
            userLanguagesCache = new ArrayList<>();
        }
        MeExtendUpdateEvent.post(MDUpdateMeExtendType.USER_LANGUAGE_UPDATE);
    }

    public static List<VerifyAccountType> getVerifyAccountTypes() {
        if (CheckUtils.isEmpty(verifyAccountTypesCache)) {
            try {
                String verifyAccountType = MeExtendPref.getVerifyAccountType();
                if (!CheckUtils.isBlank(verifyAccountType)) {
                    verifyAccountTypesCache = UserInfoParser.parseVerifyAccountTypes(new JsonWrapper(verifyAccountType));
                }
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
        }
        return CheckUtils.isEmpty(verifyAccountTypesCache) ? new ArrayList<>() : verifyAccountTypesCache;
    }

    public static void setVerifyAccountTypes(List<VerifyAccountType> types) {
        if (!CheckUtils.isEmpty(types)) {
            String typesJson = VerifyAccountType.dataToJson(types);
            if (!CheckUtils.isBlank(typesJson)) {
                MeExtendPref.setVerifyAccountType(typesJson);
                verifyAccountTypesCache = types;
            }
        } else {
            MeExtendPref.setVerifyAccountType("");
            verifyAccountTypesCache = new ArrayList<>();
        }
    }

    public static void addVerifyAccountType(VerifyAccountType type) {
        // This may be the cached list itself, so the add changes the cache before
        // setVerifyAccountTypes persists it.
        List<VerifyAccountType> types = getVerifyAccountTypes();
        if(CheckUtils.isEmpty(types)){
            types = new ArrayList<>();
        }
        types.add(type);
        setVerifyAccountTypes(types);
        // The event is posted here, not in setVerifyAccountTypes, so direct calls to that setter
        // notify no one.
        MeExtendUpdateEvent.post(MDUpdateMeExtendType.USER_BIND_PHONE_UPDATE);
    }

    public static void setUserGrade(int userGrade) {
        MeExtendPref.setUserGrade(userGrade);
        // Prefs are updated even when getThisUser yields null; the in-memory user and the event
        // follow only when a user object exists.
        UserInfo userInfo = getThisUser();
        if (null != userInfo) {
            userInfo.setUserGrade(userGrade);
            MeExtendUpdateEvent.post(MDUpdateMeExtendType.USER_ME_GRADE_UPDATE);
        }
    }

	public static boolean hasPayed() {
		// Reads prefs on each call and refreshes the static field as a side effect.
		hasPayed = MeExtendPref.getHasPayed();
		return hasPayed;
	}
}
