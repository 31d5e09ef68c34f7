/*
 * Wraps a UserInfo as a liked-user entry and adds relative liked-time text, new and talked-online
 * flags and the relation type; equality compares user ids.
 */
package com.lanvalix.data.model;

import base.common.util.CheckUtils;

import com.lanvalix.model.vo.user.LikedRelationType;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.tools.ReadableTimeUtils;

public class LikedUserInfo extends MDBaseUser {

	private String likedTime;
	private boolean isNew;
	private boolean hasTalkedOnline;
	private LikedRelationType relationType;

	public LikedUserInfo(UserInfo userInfo){
		setUserInfo(userInfo);
	}

	public boolean isNew(){
		return isNew;
	}

	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}

	public LikedRelationType getLikedRelationType() {
		return relationType;
	}

	public void setRelationType(LikedRelationType relationType) {
		this.relationType = relationType;
	}

	public boolean isHasTalkedOnline(){
		return hasTalkedOnline;
	}
	public void setHasTalkedOnline(long mHasTalkedOnline) {
		// Any nonzero value counts as having talked online, and zero means not.
		this.hasTalkedOnline = !CheckUtils.isZero(mHasTalkedOnline);
	}

	public String getLikedTime() {
		return likedTime;
	}
	public void setTimeLine(long timeLine) {
		// The relative text is computed once here and is not refreshed when it is read.
		this.likedTime = ReadableTimeUtils.getRelativeTime(timeLine);
	}

	@Override
	public boolean equals(Object obj) {

		// Equal only when both sides resolve a non-null UserInfo through getUserInfo and their
		// uids match; a null or non-LikedUserInfo argument gives false.
		if(null != obj && obj instanceof LikedUserInfo){
			LikedUserInfo likedUserInfo = (LikedUserInfo) obj;
			UserInfo fromUserInfo = likedUserInfo.getUserInfo();
			UserInfo toUserInfo = getUserInfo();
			if(null != fromUserInfo && null != toUserInfo){
				return fromUserInfo.getUid() == toUserInfo.getUid();
			}
		}

		return false;
	}
}
