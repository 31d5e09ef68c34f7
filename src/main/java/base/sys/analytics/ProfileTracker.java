/*
 * Builds profile-related analytics events, each starting from the inherited basic info map. Each
 * method adds fields read from the current user from MeService or from a stored user from
 * UserInfoStore. Every method sends nothing when a required user lookup returns null. A null
 * gender is left out of the map rather than sent.
 */
package base.sys.analytics;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.data.store.UserInfoStore;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.tools.UMengEvents;

import java.util.HashMap;

public class ProfileTracker extends UMengEvents {

    /**
     * Profile Page跳转聊天的事件
     *
     * @param uid
     */
    public static void trackProfileToChat(long uid) {
        // Only users already in the local store are tracked; an unknown uid sends no event.
        UserInfo userInfo = UserInfoStore.getUserInfoFromStore(uid);
        if (!CheckUtils.isNull(userInfo)) {
            TagLogger.logDebug("profileToChatOnline:" + uid + ",online:"+userInfo.isOnline());
            HashMap<String, String> map = getBasicInfo();
            // The online flag is sent as the text true or false.
            map.put("online", String.valueOf(userInfo.isOnline()));
            trackEventWithMap("PROFILE_TO_CHAT", map);
        }
    }

    /**
     * Profile avatar浏览上限
     *
     * @param uid
     */
    public static void trackAvatarLimit(long uid) {
        UserInfo me = MeService.getThisUser();
        UserInfo other = UserInfoStore.getUserInfoFromStore(uid);
        // Both users must be found. Either gender may still be missing, so the event can carry
        // fewer keys.
        if (!CheckUtils.isNull(me) && !CheckUtils.isNull(other)) {
            HashMap<String, String> map = getBasicInfo();
            Gendar myGendar = me.getGendar();
            if (!CheckUtils.isNull(myGendar))
                map.put("me", myGendar.name());
            Gendar otherGendar = other.getGendar();
            if (!CheckUtils.isNull(otherGendar))
                map.put("other", otherGendar.name());
            trackEventWithMap("PROFILE_AVATAR_LIMIT", map);
        }
    }

    /**
     * profile 最大上传数
     *
     * @param uploadAlbumCnt
     */
    public static void trackAvatarMaxUpload(int uploadAlbumCnt) {
        UserInfo me = MeService.getThisUser();
        if (!CheckUtils.isNull(me)) {
            HashMap<String, String> map = getBasicInfo();
            Gendar myGendar = me.getGendar();
            if (!CheckUtils.isNull(myGendar))
                map.put("gendar", myGendar.name());
            // The count is sent as given, with no range check; for example, 9 becomes photoCount
            // 9.
            map.put("photoCount", String.valueOf(uploadAlbumCnt));
            trackEventWithMap("PROFILE_AVATAR_MAX_UPLOAD", map);
        }
    }

    /**
     * Sends event as the event name, with the current user's gender and country. A null gender or
     * blank country is omitted, and nothing is sent without a current user.
     */
    public static void trackEventWithGenderAndCountry(String event) {
        UserInfo me = MeService.getThisUser();
        if (!CheckUtils.isNull(me)) {
            HashMap<String, String> map = getBasicInfo();
            // 性别
            Gendar myGendar = me.getGendar();
            if (!CheckUtils.isNull(myGendar))
                map.put("gendar", myGendar.name());
            // Country is checked for blank rather than only null, so an empty string is also left
            // out.
            String country = me.getCountry();
            if (!CheckUtils.isBlank(country))
                map.put("country", country);
            trackEventWithMap(event, map);
        }
    }
}
