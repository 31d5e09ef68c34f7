/*
 * Persists game-activity data in two preference files. "GameActivityPref" holds a tip flag and a
 * 12-hour tip timer, each keyed by the uid passed in. "GameActivityInfoPref" holds raw JSON
 * payloads that the getters parse into model objects on every read. Result and main JSON go
 * through the uid-scoped UidPref helpers, while info and banner JSON use the plain ones. Each
 * parser catches and logs any error, then returns null, or a list without the bad entries, when
 * the data is missing or fails the model's own check.
 */
package com.game.pref;

import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.game.model.GameActivityInfo;
import com.game.model.GameActivityMainInfo;
import com.game.model.GameActivityResultInfo;
import com.game.model.GameRoomInfo;
import com.game.util.GameLogger;
import com.lanvalix.model.pref.basic.UidPref;

import java.util.ArrayList;
import java.util.List;

public class GameActivityPref extends UidPref {

	private static final String PREF_NAME="GameActivityPref";

	public static void clearAll() {
		clear(PREF_NAME);
	}

	public static boolean isTipShown(long uid){
		// Reads true while nothing is stored. markTipShown writes false, and removeTip deletes the
		// key so it reads true again.
		return getBoolean(PREF_NAME, "GameActivityTip-" + uid, true);
	}

	public static void markTipShown(long uid){
		saveBoolean(PREF_NAME, "GameActivityTip-" + uid, false);
	}

	public static void removeTip(long uid){
		remove(PREF_NAME, "GameActivityTip-" + uid);
	}

	public static boolean isTimeTipExpired(long uid){
		long lastTime = getLong(PREF_NAME, "GameActivityTimeTip-" + uid, 0);
		// With nothing saved lastTime is 0, so the check is true. If saved at T, a check at T+11h
		// gives false and one at T+12h gives true. The product 43,200,000 fits in an int.
		return System.currentTimeMillis() - lastTime >= 12 * 60 * 60 * 1000;
	}

	public static void saveTimeTip(long uid){
		saveLong(PREF_NAME, "GameActivityTimeTip-" + uid, System.currentTimeMillis());
	}

	private static final String PREF_NAME_INFO="GameActivityInfoPref";

	/**
	 * 保存游戏中拉取的json字段
	 */
	public static void saveResultJson(String json) {
		saveStringUid(PREF_NAME_INFO, "GameActivityResultJson", json);
	}

	/**
	 * 获取游戏中信息
	 */
	public static GameActivityResultInfo getResultInfo() {
		String json = getStringUid(PREF_NAME_INFO, "GameActivityResultJson", "");

		GameActivityResultInfo gameActivityResultInfo = null;
		try {
			if (CheckUtils.isNotBlank(json)) {
				JsonWrapper jsonObj = new JsonWrapper(json);

				// A result exists only when a "reward" object is present; without it the method
				// returns null even if uid and rank are set.
				JsonWrapper rewardObj = jsonObj.getObjectPath("reward");
				if (CheckUtils.isNotNull(rewardObj)) {
					gameActivityResultInfo = new GameActivityResultInfo();

					gameActivityResultInfo.uid = jsonObj.getLong("uid");
					gameActivityResultInfo.rank = jsonObj.getInt("rank");

					gameActivityResultInfo.rewardMedalFid = rewardObj.getString("medalFid");
					gameActivityResultInfo.gameExp = rewardObj.getInt("gameExp");
					gameActivityResultInfo.userExp = rewardObj.getInt("userExp");
				}
			}
		} catch (Throwable e) {
			TagLogger.logThrowable(e);
		} finally {
			// Runs after success or a caught error alike. It also discards an object that was only
			// partly filled before an exception, because checkInfo decides what is kept.
			if (CheckUtils.isNull(gameActivityResultInfo) || !gameActivityResultInfo.checkInfo()) {
				gameActivityResultInfo = null;
			}
		}

		return gameActivityResultInfo;
	}

	/**
	 * 保存游戏中拉取的json字段
	 */
	public static void saveMainJson(String json) {
		saveStringUid(PREF_NAME_INFO, "GameActivityMainJson", json);
	}

	/**
	 * 获取包含运营活动数据的Room对象
	 */
	public static GameRoomInfo getMainInfo() {
		String json = getStringUid(PREF_NAME_INFO, "GameActivityMainJson", "");

		GameRoomInfo gameRoomInfo = null;
		try {
			if (CheckUtils.isNotBlank(json)) {
				JsonWrapper jsonObj = new JsonWrapper(json);

				GameActivityMainInfo gameActivityMainInfo = new GameActivityMainInfo();
				// Position falls back to 4 when the JSON has no "position".
				gameActivityMainInfo.position = jsonObj.getIntOrDefault("position",4);
				gameActivityMainInfo.title = jsonObj.getString("title");
				gameActivityMainInfo.slogan = jsonObj.getString("slogan");
				gameActivityMainInfo.fid = jsonObj.getString("fid");
				gameActivityMainInfo.link = jsonObj.getString("link");

				// Only data that passes check is wrapped as a room entry with viewType 1;
				// otherwise the method returns null.
				if(gameActivityMainInfo.check()){
					gameRoomInfo = new GameRoomInfo();
					gameRoomInfo.viewType = 1;
					gameRoomInfo.gameActivityMainInfo = gameActivityMainInfo;
				}
			}
		} catch (Throwable e) {
			TagLogger.logThrowable(e);
		}

		return gameRoomInfo;
	}

	/**
	 * 保存游戏中拉取的json字段
	 */
	public static void saveInfo(String json) {
		saveString(PREF_NAME_INFO, "GameActivityInfo", json);
	}

	public static void saveBannerInfo(String json) {
		saveString(PREF_NAME_INFO, "GameActivityBannerInfo", json);
	}

	/**
	 * 获取有效的活动信息
	 */
	public static GameActivityInfo getInfo() {
		// Read with the plain, non-uid helper, matching saveInfo.
		String json = getString(PREF_NAME_INFO, "GameActivityInfo", null);

		GameActivityInfo gameActivityInfo = null;

		try {
			if (CheckUtils.isNotBlank(json)) {
				JsonWrapper jsonObj = new JsonWrapper(json);

				gameActivityInfo = new GameActivityInfo(false);
				gameActivityInfo.link = jsonObj.getString("link");
				gameActivityInfo.activityId = jsonObj.getLong("pid");
				gameActivityInfo.imageFid = jsonObj.getString("icon");
				gameActivityInfo.showBtnStr = jsonObj.getString("btn");
			}
		} catch (Throwable e) {
			GameLogger.error(e);
		} finally {
			// As in getResultInfo, a failed parse or a failed checkInfo both end in null.
			if (CheckUtils.isNull(gameActivityInfo) || !gameActivityInfo.checkInfo()) {
				gameActivityInfo = null;
			}
		}

		return gameActivityInfo;
	}

	public static List<GameActivityInfo> getBannerInfos() {
		List<GameActivityInfo> banners = new ArrayList<>();

		String json = getString(PREF_NAME_INFO, "GameActivityBannerInfo", null);

		try {
			if (CheckUtils.isNotBlank(json)) {
				// Non-array JSON yields an empty list. An exception partway through the loop keeps
				// the banners already added.
				JsonWrapper array = new JsonWrapper(json);
				if (array.isArray()) {
					int length = array.length();

					for (int i = 0; i < length; i++) {
						JsonWrapper jsonObj = array.getJsonObject(i);

						if (CheckUtils.isNotNull(jsonObj) && jsonObj.isInvalid()) {
							GameActivityInfo gameActivityInfo = new GameActivityInfo(true);
							gameActivityInfo.link = jsonObj.getString("link");
							gameActivityInfo.imageFid = jsonObj.getString("icon");

							// A banner that fails checkInfo is skipped without affecting the
							// others.
							if (gameActivityInfo.checkInfo()) {
								banners.add(gameActivityInfo);
							}
						}
					}
				}
			}
		} catch (Throwable e) {
			GameLogger.error(e);
		}

		return banners;
	}

}
