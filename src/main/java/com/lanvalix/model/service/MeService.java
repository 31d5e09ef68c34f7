/*
 * Gathers the signed-in user's own data: the uid cached from UserPref, the profile read from
 * UserInfoStore by that uid, filter choices kept in settings, and the device or locked location.
 * Level, medal and game grade data fall back to JSON saved in MeExtendPref when the profile lacks
 * them. Most profile getters return null, zero or an empty list when no profile is stored. clear
 * resets the cached uid and several cache fields, so the next getMeUid reads UserPref again.
 */
package com.lanvalix.model.service;

import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.constants.AppSettings;
import com.lanvalix.data.model.GameGrade;
import com.lanvalix.data.store.UserInfoStore;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.pref.user.LocationPref;
import com.lanvalix.model.vo.filter.LabelFilter;
import com.lanvalix.model.vo.filter.NearbyFilter;
import com.lanvalix.model.vo.location.LocationVO;
import com.lanvalix.model.vo.user.FeedFidInfo;
import com.lanvalix.model.vo.user.GameActivityMedal;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.model.vo.user.UserLabel;
import com.lanvalix.model.vo.user.UserLevel;
import com.lanvalix.model.vo.user.VerifyAccountType;
import com.lanvalix.userinfo.UserInfoParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 和用户自己相关信息meta
 *
 */
public class MeService {


    /**
     * Settings key under which the label filter's gender is stored as the integer string from
     * Gendar.value().
     */
    public static final String LABEL_FILTER_GENDAR = "LABEL_FILTER_GENDAR";

    protected static long userIdCache = 0;
    protected static List<VerifyAccountType> verifyAccountTypesCache = null;
    protected static List<String> userLanguagesCache = null;
    protected static List<UserLabel> userLabelsCache = null;
    protected static List<String> photoWallCache = null;
    protected static List<String> photoWallNoFaceCache = null;
    
    protected static List<FeedFidInfo> circleImagsCache = null;

	protected static boolean hasPayed;
	protected static long fansCount;
	protected static long followerCount;
    protected static long consumeCoinNum;
    protected static long userMicoCoin;
    protected static long receiveDiamond;
    protected static boolean signVj;

	
    public static LabelFilter getLabelFilter() {
    	LabelFilter ret = new LabelFilter();
    	
    	ret.gendar = getLabelFilterGendar();
    	
        return ret;
    }

    public static void setLabelFilter(LabelFilter labelFilter) {

        Gendar gendar = labelFilter.gendar;
        // A missing gender is saved as All, so once a filter has been set, later reads never find
        // a blank value.
        gendar = CheckUtils.isNull(gendar)? Gendar.All: gendar;
        setLabelFilterGendar(gendar);
    }
    
    public static NearbyFilter getNearbyFilter(){
    	return UserFilterService.getUserFilter(UserFilterService.FilterPage.Home);
    }
    
    public static void setNearbyFilter(NearbyFilter nbFilter){
    	UserFilterService.saveUserFilter(UserFilterService.FilterPage.Home, nbFilter);
    }

    private static Gendar getLabelFilterGendar() {
        String value = SettingService.getSetting(LABEL_FILTER_GENDAR);

        Gendar ret = Gendar.All;
        // With no stored value, the default is the opposite of the profile's gender; for example,
        // a Male user gets Female. An unknown gender or a missing profile keeps All.
        if (CheckUtils.isBlank(value)) {
            UserInfo me = getThisUser();
            if (CheckUtils.allNotNull(me)) {
                if (Gendar.Male == me.getGendar()) {
                    ret = Gendar.Female;
                } else if (Gendar.Female == me.getGendar()) {
                    ret = Gendar.Male;
                }
            }
        }else{
        	// A non-numeric stored value makes Integer.parseInt throw NumberFormatException.
        	ret = Gendar.valueOf(Integer.parseInt(value));
        }
        return ret;
    }

    private static void setLabelFilterGendar(Gendar gendar) {
        SettingService.setSetting(LABEL_FILTER_GENDAR, Integer.toString(gendar.value()));
    }
    
    /**
     * In-memory copy of the device location, filled lazily from DeviceInfoPref and replaced by
     * setMyLocation.
     */
    private static LocationVO myLocation;

    public static LocationVO getMyLocation(String tag) {
        // When the lock is on, a location stored in LocationPref overrides the device location. If
        // nothing is stored there, the method falls through to the device location.
        if (AppSettings.isLocationLocked()) {
            LocationVO ret = LocationPref.getLockedLocate();
            if (!CheckUtils.isNull(ret))
                return ret;
        }

        if (CheckUtils.isNull(myLocation)) {
            myLocation = DeviceInfoPref.getLocalLocation();
        }

        return myLocation;
    }

    public static void setMyLocation(LocationVO myLocation) {
        // Null is ignored, so this setter never clears an existing location.
        if (CheckUtils.isNull(myLocation))
            return;

        MeService.myLocation = myLocation;
        DeviceInfoPref.setLocalLocation(MeService.myLocation);
    }

    //缓存省去UserPref.getUID调用
    private static long thisUid = 0;

    public static long getMeUid() {
        // Zero means not yet loaded, so if UserPref also returns zero, the preference is read
        // again on every call.
        if (CheckUtils.isZero(thisUid)) {
            thisUid = UserPref.getUID();
        }

        return thisUid;
    }
    
    public static String getMeAge() {
    	UserInfo me = MeService.getThisUser();
        return CheckUtils.isNotNull(me) ? me.getAge() : null;
    }

    public static String getMeUserName() {
    	UserInfo me = MeService.getThisUser();
    	return CheckUtils.allNotNull(me) ? me.getDisplayName() : null;
    }

    public static String getMeAvatar() {
    	UserInfo me = MeService.getThisUser();
        return CheckUtils.isNotNull(me) ? me.getAvatar() : null;
    }
    public static int getMeStatus() {
    	UserInfo me = MeService.getThisUser();
        return CheckUtils.isNotNull(me) ? me.getStatus() : 0;
    }
    public static Gendar getMeGendar() {
    	UserInfo me = MeService.getThisUser();
        return CheckUtils.isNotNull(me) ? me.getGendar() : null;
    }
    
    public static long getMeBirthday() {
    	UserInfo me = MeService.getThisUser();
        return CheckUtils.isNotNull(me) ? me.getBirthday() : 0;
    }
    
    
    public static int getMeUserGrade() {
    	UserInfo me = MeService.getThisUser();
        return CheckUtils.isNotNull(me) ? me.getUserGrade() : 0;
    }
    
    public static UserLevel getMeUserLevel(){
    	
    	UserLevel userLevel = null;
    	
    	UserInfo me = MeService.getThisUser();
    	if (CheckUtils.isNotNull(me)) {
    		userLevel = me.getUserLevel();
        }
    	
    	// The level JSON saved in MeExtendPref is used only when there is no profile or the
    	// profile has no level. Parse errors are logged and null is returned.
    	if(CheckUtils.isNull(userLevel)){
    		try {
                String userLevelInfo = MeExtendPref.getUserLevelInfo();
                if (CheckUtils.isNotBlank(userLevelInfo)) {
                    JsonWrapper jsonWrapper = new JsonWrapper(userLevelInfo);
                    userLevel = UserInfoParser.parseUserLevel(jsonWrapper);
                }
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }

    	}

        return userLevel;
        
    }
    
    public static List<GameActivityMedal> getMeGameActivityMedals(){
    	
    	// Always returns a new list and never null, so callers can change it without touching the
    	// profile's own list.
    	List<GameActivityMedal> ret = new ArrayList<GameActivityMedal>();
    	
    	UserInfo me = MeService.getThisUser();
    	if(CheckUtils.isNotNull(me) && CheckUtils.isNotEmpty(me.getGameActivityMedalList())){
    		ret.addAll(me.getGameActivityMedalList());
    	}
    	
    	// The saved JSON is used only when the profile has no medals. A parse failure is logged
    	// and leaves the list empty.
    	if(CheckUtils.isEmpty(ret)){
    		 try {
                 String gameActivityMedalInfo = MeExtendPref.getUserGameActivityMedals();
                 if (CheckUtils.isNotBlank(gameActivityMedalInfo)) {
                     JsonWrapper jsonWrapper = new JsonWrapper(gameActivityMedalInfo);
                     List<GameActivityMedal> gameActivityMedalList = UserInfoParser.parseGameActivityMedals(jsonWrapper);
                     if(CheckUtils.isNotNull(gameActivityMedalList)){
                    	 ret.addAll(gameActivityMedalList);
                     }
                 }
             } catch (Throwable e) {
                 TagLogger.logThrowable(e);
             }

    	}
    	
    	return ret;
    }

    
    public static List<GameGrade> getMeGameGrades(){
    	
    	List<GameGrade> ret = new ArrayList<GameGrade>();
    	
    	UserInfo me = MeService.getThisUser();
    	if(CheckUtils.isNotNull(me) && CheckUtils.isNotEmpty(me.getGameGrades())){
    		ret.addAll(me.getGameGrades());
    	}
    	
    	// Same fallback as for medals: saved grades are read only when the profile has none, and
    	// errors leave the list empty.
    	if(CheckUtils.isEmpty(ret)){
    		 try {
                 String gameGradeInfo = MeExtendPref.getUserGameGrades();
                 if (CheckUtils.isNotBlank(gameGradeInfo)) {
                     JsonWrapper jsonWrapper = new JsonWrapper(gameGradeInfo);
                     List<GameGrade> gameGrades = UserInfoParser.parseGameGrades(jsonWrapper);
                     if(CheckUtils.isNotNull(gameGrades)){
                    	 ret.addAll(gameGrades);
                     }
                 }
             } catch (Throwable e) {
                 TagLogger.logThrowable(e);
             }

    	}
    	
    	return ret;
    }

    public static GameGrade getMeGameGrade(int gameId){

    	GameGrade ret = null;
    	List<GameGrade> gameGrades = getMeGameGrades();
    	// Linear scan that returns the first grade whose gameId matches. It returns null when none
    	// matches, including when both the profile and the saved JSON are empty.
    	for(GameGrade g : gameGrades){
    		if(g.gameId == gameId){
    			ret = g;
    			break;
    		}
    	}
    	
        return ret;
        
        
    }   
    
    


    public static boolean isMe(long uid) {
        return getMeUid() == uid;
    }
    
    public static boolean isMeTheGendar(Gendar gendar) {
        UserInfo me = MeService.getThisUser();
        // A null gender or a missing profile gives false rather than a match.
        if (CheckUtils.isNull(me) || CheckUtils.isNull(gendar)) {
            return false;
        }
        return gendar == me.getGendar();
    }

    public static void setThisUser(UserInfo user) {

        // Hands the profile to UserInfoStore.getUserInfo with true; getThisUser reads profiles
        // back from the same store by getMeUid.
        UserInfoStore.getUserInfo(user, true);

    }
    
    

    public static UserInfo getThisUser() {
        return UserInfoStore.getUserInfoFromStore(getMeUid());
    }

    public static void clear(){

        // Resetting thisUid makes the next getMeUid read UserPref again, so a changed stored uid
        // is picked up.
        thisUid = 0;
        userIdCache = 0;
        verifyAccountTypesCache = null;
        userLanguagesCache = null;
        userLabelsCache = null;
        userMicoCoin = 0;
        photoWallCache = null;
        circleImagsCache = null;
        hasPayed = true;
        
    }

}
