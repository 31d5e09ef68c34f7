/*
 * Records which kinds of profile change happened to one user id. Producers call add for each
 * change type, and adding the same type twice keeps one entry. Receivers use matches or isUpdate
 * to decide whether the event concerns their user and any type they care about.
 */
package com.lanvalix.event.model;

import com.lanvalix.common.logger.EventLog;

import base.common.util.CheckUtils;

import java.util.HashSet;

/**
 * 用户信息更新事件
 * 
 */
public class UserUpdateEvent {

	public UserUpdateEvent(long uid) {
		this.uid = uid;
	}

	private long uid;

	public long getUid() {
		return uid;
	}

	private HashSet<MDUpdateUserType> userUpdateTypes = new HashSet<>();

	public void add(MDUpdateUserType userUpdateType) {
		EventLog.eventD("MDUserUpdateEvent setUserUpdateType:" + uid + "," + userUpdateType);
		this.userUpdateTypes.add(userUpdateType);
	}

	public boolean hasUpdates() {
		return !this.userUpdateTypes.isEmpty();
	}

	/**
	 * Returns true if any given type was added, and false when called with no arguments. The
	 * stored set is logged on every call.
	 */
	public boolean isUpdate(MDUpdateUserType... userUpdateTypes) {
		boolean result = false;
		EventLog.eventD("MDUserUpdateEvent isUpdate:" + this.uid + "," + this.userUpdateTypes);

		for (MDUpdateUserType userUpdateType : userUpdateTypes) {
			if (this.userUpdateTypes.contains(userUpdateType)) {
				result = true;
				break;
			}
		}

		return result;
	}

	/**
	 * Requires the same uid and at least one of the given types. For example, with uid 5 and
	 * USER_NAME_UPDATE, USER_AGE_UPDATE, an event for uid 5 holding only USER_AGE_UPDATE matches.
	 */
	public static boolean matches(UserUpdateEvent e, long uid, MDUpdateUserType... userUpdateTypes) {
		return CheckUtils.allNotNull(new Object[]{e}) && uid == e.uid && e.isUpdate(userUpdateTypes);
	}
}
