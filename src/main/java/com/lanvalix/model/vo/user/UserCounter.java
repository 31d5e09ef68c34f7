/*
 * Holds per-user counts and balances parsed once from a JSON string; only the fan and following
 * counts can be changed afterwards through setters.
 */
package com.lanvalix.model.vo.user;

import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;

import java.io.Serializable;

public class UserCounter implements Serializable {

	private long consumeCoinNum;
	private int receiveDiamond;
	private long balance;
	private long currentDiamond;
	private int circleCount;
	private long newLikedCount;
	private long totalLikedCount;
	private int fansCount;// 粉丝数量
	private int followingCount;// 关注的数量

	/**
	 * Returns null only if the JsonWrapper constructor throws; a later failure is logged and the
	 * partly filled counter is returned, with unread fields at 0.
	 */
	public static UserCounter toUserCounter(String json) {
		UserCounter userCounter = null;
		try {
			JsonWrapper wrapper = new JsonWrapper(json);
			userCounter = new UserCounter();
			userCounter.consumeCoinNum = wrapper.getLong("consumeCoinNum");
			userCounter.receiveDiamond = wrapper.getInt("receiveDiamond");
			userCounter.balance = wrapper.getLong("balance");
			userCounter.circleCount = wrapper.getInt("circleCount");
			userCounter.newLikedCount = wrapper.getLong("consumeCoinNum");
			userCounter.totalLikedCount = wrapper.getLong("consumeCoinNum");
			// The JSON keys differ from the field names: fansCount comes from "fanCount" and
			// followingCount from "favCount".
			userCounter.fansCount = wrapper.getInt("fanCount");
			userCounter.followingCount = wrapper.getInt("favCount");
			// Read last, so any earlier failure leaves currentDiamond at 0.
			userCounter.currentDiamond = wrapper.getLong("currentDiamond");
		} catch (Throwable e) {
			TagLogger.logThrowable(e);
		}
		return userCounter;
	}

	public long getConsumeCoinNum() {
		return consumeCoinNum;
	}

	public int getReceiveDiamond() {
		return receiveDiamond;
	}

	public long getBalance() {
		return balance;
	}

	public int getCircleCount() {
		return circleCount;
	}

	public long getNewLikedCount() {
		return newLikedCount;
	}

	public long getTotalLikedCount() {
		return totalLikedCount;
	}

	public int getFansCount() {
		return fansCount;
	}

	/**
	 * Overwrites the parsed value in memory only; nothing is written back to JSON.
	 */
	public void setFansCount(int fansCount) {
		this.fansCount = fansCount;
	}

	public int getFollowingCount() {
		return followingCount;
	}

	public void setFollowingCount(int followingCount) {
		this.followingCount = followingCount;
	}

	public long getCurrentDiamond() {
		return currentDiamond;
	}
}
