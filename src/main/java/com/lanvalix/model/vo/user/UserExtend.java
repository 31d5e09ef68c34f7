/*
 * Gathers extra profile fields kept in one JSON string: audio intro, region flag, current place,
 * relationship code and circle background. Nested values go to AudioIntroInfo, UserCurrentPlace
 * and UserRelationShip for parsing.
 */
package com.lanvalix.model.vo.user;

import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;

import java.io.Serializable;

public class UserExtend implements Serializable {

	private AudioIntroInfo audioIntroInfo;
	private String regionFlag;
	private UserCurrentPlace userCurrentPlace;
	private UserRelationShip userRelationShip;
	private String circleBg;

	/**
	 * Returns null only if the JsonWrapper constructor throws. Fields are filled in order inside
	 * one try, so a malformed audio intro, whose parser does not catch, leaves every later field
	 * null.
	 */
	public static UserExtend toUserExtend(String json) {
		UserExtend userExtend = null;
		try {
			JsonWrapper jsonWrapper = new JsonWrapper(json);
			userExtend = new UserExtend();
			userExtend.audioIntroInfo = AudioIntroInfo.parseAudioIntroInfoStr(jsonWrapper.getString("audio_intro"));
			userExtend.regionFlag = jsonWrapper.getString("flag");
			// "current_place" holds a JSON object encoded as a string, which is parsed a second
			// time.
			userExtend.userCurrentPlace = UserCurrentPlace.getUserCurrentPlace(jsonWrapper.getString("current_place"));
			userExtend.userRelationShip = UserRelationShip.which(jsonWrapper.getInt("relationship"));
			userExtend.circleBg = jsonWrapper.getString("circle_bg");
		} catch (Throwable e) {
			TagLogger.logThrowable(e);
		}
		return userExtend;
	}

	public AudioIntroInfo getAudioIntroInfo() {
		return audioIntroInfo;
	}

	public String getRegionFlag() {
		return regionFlag;
	}

	public void setRegionFlag(String regionFlag) {
		this.regionFlag = regionFlag;
	}

	public UserCurrentPlace getUserCurrentPlace() {
		return userCurrentPlace;
	}

	public UserRelationShip getUserRelationShip() {
		return userRelationShip;
	}

	public String getCircleBg() {
		return circleBg;
	}

}
