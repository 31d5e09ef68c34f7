/*
 * Extends a profile view with account state, grades, game grades and activity medals. Game grades
 * are kept twice, as a list and as a map keyed by gameId, and setGameGrades rebuilds both
 * together. Two getters compute values when nothing is stored: getUserGrade falls back to a stored
 * preference for the current user, and getAge derives an age from the inherited birthday.
 */
package com.lanvalix.model.vo.user;

import base.common.util.CheckUtils;

import com.lanvalix.data.model.GameGrade;
import com.lanvalix.model.po.UserProfilePO;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserInfo extends UserProfileVO {
	private long userId;
	private String locale;
	private String country;
	private int status;
	private boolean isOnline;// 在线状态
	private int userGrade;// 用户等级
    private int wealthGrade;// 财富等级
	private boolean hasPayed;// 是否支付过
	private boolean signVj;// 是否签约了vj
	private String age;
    private boolean isVip;
    private boolean isInvisible;


	private List<GameGrade> gameGrades = new ArrayList<>();
	private HashMap<Integer, GameGrade> gameGradeHash = new HashMap<>();
	private List<GameActivityMedal> gameActivityMedalList = new ArrayList<>();
	private UserLevel userLevel;

	public UserInfo() {
	}

	/**
	 * Copies profile data through the superclass constructor; the fields declared here keep their
	 * defaults.
	 */
	public UserInfo(UserProfilePO po) {
		super(po);
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public String getLocale() {
		return locale;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public void setAge(String age) {
	    this.age = age;
    }

	public void setUserGrade(int grade) {
		userGrade = grade;
	}

	public int getUserGrade() {
		// Only the current user gets the fallback; a value found there is cached in userGrade,
		// while a 0 from the preference means the lookup repeats on the next call.
		if (userGrade == 0 && MeService.isMe(getUid())) {
			userGrade = MeExtendPref.getUserGrade();
		}
		return userGrade;
	}

    public int getWealthGrade() {
        return wealthGrade;
    }

    public void setWealthGrade(int wealthGrade) {
        this.wealthGrade = wealthGrade;
    }

    public void setHasPayed(boolean hasPayed) {
		this.hasPayed = hasPayed;
	}

	public boolean hasPayed() {
		return hasPayed;
	}

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

	/**
	 * Clearing the stored age makes getAge compute it from the birthday again.
	 */
	public void resetAge() {
	    this.age = null;
    }

    /**
     * Birthday 0 gives ""; otherwise a stored non-blank age wins, else the age is computed from
     * the birthday on each call without being stored.
     */
    public String getAge() {
        if (CheckUtils.isZero(getBirthday())) {
            return "";
        }
        if (CheckUtils.isBlank(age)) {
            return UserInfoUtils.getAge(getBirthday());
        }
	    return age;
    }

	public boolean isSignVj() {
		return signVj;
	}

	public void setSignVj(boolean vj) {
		signVj = vj;
	}

	public boolean getInvisible() {
		return isInvisible;
	}

	public void setInvisible(boolean invisible) {
		isInvisible = invisible;
	}

	/**
	 * A null list is ignored and the old grades stay. Both containers are cleared before
	 * refilling; if two grades share a gameId, both stay in the list but the map keeps the last
	 * one.
	 */
	public void setGameGrades(List<GameGrade> gameGrades) {
		if(CheckUtils.isNotNull(gameGrades)){
			this.gameGrades.clear();
			this.gameGradeHash.clear();
			this.gameGrades.addAll(gameGrades);
			for(GameGrade grade : gameGrades){
				int gameId = grade.gameId;
				this.gameGradeHash.put(gameId,grade);
			}
		}
	}

	public GameGrade getCurrentGameGrade(int gameId) {
		return gameGradeHash.get(gameId);
	}

	/**
	 * Returns a copy, so edits by the caller do not touch the stored list.
	 */
	public List<GameGrade> getGameGrades(){
		return new ArrayList<>(gameGrades);
	}

	/**
	 * Returns the live map, unlike getGameGrades.
	 */
	public HashMap<Integer, GameGrade> getGameGradeHash() {
		return gameGradeHash;
	}

	/**
	 * Replaces only the map; the list used by getGameGrades and hasGameGrade is left as it was.
	 */
	public void setGameGradeHash(HashMap<Integer, GameGrade> gameGradeHash) {
		this.gameGradeHash = gameGradeHash;
	}

	/**
	 * True as soon as any grade has a score above 0; an empty list gives false.
	 */
	public boolean hasGameGrade() {
		if (CheckUtils.isNotEmpty(gameGrades)) {
			for (GameGrade data : gameGrades) {
				if (data.score > 0) {
					return true;
				}
			}
		}
		return false;
	}

	public List<GameActivityMedal> getGameActivityMedalList() {
		return gameActivityMedalList;
	}

	/**
	 * Copies into the existing list, which getGameActivityMedalList hands out directly; the
	 * argument must not be null.
	 */
	public void setGameActivityMedalList(List<GameActivityMedal> gameActivityMedalList) {
		this.gameActivityMedalList.clear();
		this.gameActivityMedalList.addAll(gameActivityMedalList);
	}

	public UserLevel getUserLevel() {
		return userLevel;
	}

	public void setUserLevel(UserLevel userLevel) {
		this.userLevel = userLevel;
	}

	@Override
	public String toString() {
		return "UserInfo{" +
				"userId=" + userId +
				", locale='" + locale + '\'' +
				", country='" + country + '\'' +
				", status=" + status +
				", isOnline=" + isOnline +
				", userGrade=" + userGrade +
				", wealthGrade=" + wealthGrade +
				", hasPayed=" + hasPayed +
				", signVj=" + signVj +
				", age='" + age + '\'' +
				", isVip=" + isVip +
				", isInvisible=" + isInvisible +
				", gameGrades=" + gameGrades +
				", gameGradeHash=" + gameGradeHash +
				", gameActivityMedalList=" + gameActivityMedalList +
				", userLevel=" + userLevel +
				", extend='" + extend + '\'' +
				'}';
	}
}
