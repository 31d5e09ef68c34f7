/*
 * Merges a freshly received UserInfo into a saved one field by field and records in a
 * UserUpdateEvent which kinds of field changed; the caller decides whether to post it.
 * buildUserUpdate mutates saveUser in place and only reads fromUser. postLocPrivacyUpdate
 * separately announces a location-privacy change for the current user.
 */
package com.lanvalix.event.update;

import com.lanvalix.common.logger.EventLog;
import com.lanvalix.data.event.EventBus;
import com.lanvalix.event.model.MDUpdateUserType;
import com.lanvalix.event.model.UserUpdateEvent;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.model.vo.user.UserInfoUtils;

import base.common.util.CheckUtils;

public class MDUpdateUserUtils {

    public static UserUpdateEvent buildUserUpdate(UserInfo fromUser, UserInfo saveUser, boolean syncStore, boolean fromServer){
        // The event is keyed by the saved user's uid, and an empty event is returned when fromUser
        // is null or has another uid, so callers can always call hasUpdates on the result.
        UserUpdateEvent updateEvent = new UserUpdateEvent(saveUser.getUid());
        if(CheckUtils.isNull(fromUser) ||
                fromUser.getUid() != saveUser.getUid()){
            return updateEvent;
        }

        // A zero userId from fromUser never clears the saved one.
        if(!CheckUtils.isZero(fromUser.getUserId())){
            saveUser.setUserId(fromUser.getUserId());
        }

        // A saved record lacking gender or display name gets gender, name and create time from
        // fromUser together and is flagged as a name update; because this runs first, the gender
        // comparison further down then sees equal values and adds no USER_GENDER flag for that
        // record.
        if(CheckUtils.isNull(saveUser.getGendar()) ||
                CheckUtils.isNull(saveUser.getDisplayName())) {
            EventLog.eventD("MDUpdateUserUtils updateUserInfo fixFakeUser:" + fromUser.getGendar() + "," +
                    saveUser.getDisplayName() + "," + saveUser.getCreateTime());
            saveUser.setGendar(fromUser.getGendar());
            saveUser.setDisplayName(fromUser.getDisplayName());
            saveUser.setCreateTime(fromUser.getCreateTime());
            updateEvent.add(MDUpdateUserType.USER_NAME_UPDATE);
        }

        // Create time is copied whenever it differs but adds no flag, so a create-time change
        // alone leaves the event empty.
        if(saveUser.getCreateTime() != fromUser.getCreateTime()){
            saveUser.setCreateTime(fromUser.getCreateTime());
        }

        // isUpdateUserData decides whether a string field counts as changed, and the same rule
        // applies to locale, display name and avatar.
        if (UserInfoUtils.isUpdateUserData(fromUser.getLocale(), saveUser.getLocale())) {
            EventLog.eventD("MDUpdateUserUtils updateUserInfo getLocale:" + fromUser.getLocale() + "," + saveUser.getLocale());
            saveUser.setLocale(fromUser.getLocale());
            updateEvent.add(MDUpdateUserType.USER_LOCALE_UPDATE);
        }

        if (fromUser.getStatus() != saveUser.getStatus()) {
            EventLog.eventD("MDUpdateUserUtils updateUserInfo getStatus:" + fromUser.getStatus() + "," + saveUser.getStatus());
            saveUser.setStatus(fromUser.getStatus());
            updateEvent.add(MDUpdateUserType.USER_STATE_UPDATE);
        }

        if (fromUser.getBirthday() != saveUser.getBirthday()) {
            EventLog.eventD("MDUpdateUserUtils updateUserInfo birthdata:" + fromUser
                    .getBirthday() + "," + saveUser.getBirthday());
            // A birthday change also calls resetAge on the saved user before the age flag is
            // added.
            saveUser.setBirthday(fromUser.getBirthday());
            saveUser.resetAge();
            updateEvent.add(MDUpdateUserType.USER_AGE_UPDATE);
        }

        if (UserInfoUtils.isUpdateUserData(fromUser.getDisplayName(), saveUser.getDisplayName())) {
            EventLog.eventD("MDUpdateUserUtils updateUserInfo getDisplayName:" + fromUser.getDisplayName() + "," + saveUser.getDisplayName());
            saveUser.setDisplayName(fromUser.getDisplayName());
            updateEvent.add(MDUpdateUserType.USER_NAME_UPDATE);
        }

        if (fromUser.getUserGrade() != saveUser.getUserGrade()) {
            EventLog.eventD("MDUpdateUserUtils updateUserInfo getGrade:" + fromUser
                    .getUserGrade() + "," + saveUser.getUserGrade());
            saveUser.setUserGrade(fromUser.getUserGrade());
            updateEvent.add(MDUpdateUserType.USER_GRADE_UPDATE);
        }
        if (fromUser.getWealthGrade() != saveUser.getWealthGrade()) {
            EventLog.eventD("MDUpdateUserUtils updateUserInfo getWealthGrade:" + fromUser
                    .getWealthGrade() + "," + saveUser.getWealthGrade());
            saveUser.setWealthGrade(fromUser.getWealthGrade());
            updateEvent.add(MDUpdateUserType.USER_GRADE_EXTEND_UPDATE);
        }

        // A null remote description becomes an empty string, so the comparison below never
        // dereferences null; for example, with saved null and remote null, "" does not equal null,
        // so the saved description becomes "" and USER_DESC_UPDATE is added. Case is ignored, so
        // "Hi" versus "hi" is no change.
        String sRemoteUserDesc = fromUser.getDescription();
        if(CheckUtils.isNull(sRemoteUserDesc)){
            sRemoteUserDesc = "";
        }
        if (!sRemoteUserDesc.equalsIgnoreCase(saveUser.getDescription())) {
            EventLog.eventD("MDUpdateUserUtils updateUserInfo getDescription:" + sRemoteUserDesc + "," + saveUser.getDescription());
            saveUser.setDescription(sRemoteUserDesc);
            updateEvent.add(MDUpdateUserType.USER_DESC_UPDATE);
        }

        if (UserInfoUtils.isUpdateUserData(fromUser.getAvatar(), saveUser.getAvatar())) {
            EventLog.eventD("MDUpdateUserUtils updateUserInfo getAvatar:" + fromUser.getAvatar() + "," + saveUser.getAvatar());
            saveUser.setAvatar(fromUser.getAvatar());
            updateEvent.add(MDUpdateUserType.USER_AVATAR_UPDATE);
        }

        // From here, each flagged field copies fromUser's value whenever it differs, with no guard
        // against zero or empty values like the userId check above.
        if (fromUser.getVipLevel() != saveUser.getVipLevel()) {
            EventLog.eventD("MDUpdateUserUtils updateUserInfo getLevel:" + fromUser.getVipLevel() + "," + saveUser.getVipLevel());
            saveUser.setVipLevel(fromUser.getVipLevel());
            updateEvent.add(MDUpdateUserType.USER_LEVEL_UPDATE);
        }

        if (fromUser.isOnline() != saveUser.isOnline()) {
            saveUser.setOnline(fromUser.isOnline());
            updateEvent.add(MDUpdateUserType.USER_ONLINE_UPDATE);
        }

        if (fromUser.hasPayed() != saveUser.hasPayed()) {
            saveUser.setHasPayed(fromUser.hasPayed());
            updateEvent.add(MDUpdateUserType.USER_FIRST_PAY);
        }

        if (fromUser.isSignVj() != saveUser.isSignVj()) {
            saveUser.setSignVj(fromUser.isSignVj());
            updateEvent.add(MDUpdateUserType.USER_SIGN_VJ);
        }
        if (fromUser.getInvisible() != saveUser.getInvisible()) {
            saveUser.setInvisible(fromUser.getInvisible());
            updateEvent.add(MDUpdateUserType.USER_INVISIBLE);
        }

        if (fromUser.getCountry() != saveUser.getCountry()) {
            saveUser.setCountry(fromUser.getCountry());
            updateEvent.add(MDUpdateUserType.USER_COUNTRY);
        }

        if (fromUser.getGendar() != saveUser.getGendar()) {
            saveUser.setGendar(fromUser.getGendar());
            updateEvent.add(MDUpdateUserType.USER_GENDER);
        }

        // Game grades, the game grade hash (only when non-empty), medals and user level are
        // replaced whenever fromUser supplies them and add no flag to the event.
        if (CheckUtils.isNotNull(fromUser.getGameGrades())) {
            saveUser.setGameGrades(fromUser.getGameGrades());
        }

        if (CheckUtils.isNotNull(fromUser.getGameGradeHash()) && !fromUser.getGameGradeHash().isEmpty()) {
            saveUser.setGameGradeHash(fromUser.getGameGradeHash());
        }

        if (CheckUtils.isNotNull(fromUser.getGameActivityMedalList())) {
            saveUser.setGameActivityMedalList(fromUser.getGameActivityMedalList());
        }
        if (CheckUtils.isNotNull(fromUser.getUserLevel())) {
            saveUser.setUserLevel(fromUser.getUserLevel());
        }

        return updateEvent;
    }

    /**
     * 位置公开隐私变更
     */
    public static void postLocPrivacyUpdate() {
        // The event carries the current user's uid from MeService and the single location-privacy
        // flag, and it is posted at once rather than returned.
        long userId = MeService.getMeUid();
        UserUpdateEvent updateEvent = new UserUpdateEvent(userId);
        updateEvent.add(MDUpdateUserType.USER_LOC_PRIVACY_UPDATE);
        EventBus.post(updateEvent);
    }
}
