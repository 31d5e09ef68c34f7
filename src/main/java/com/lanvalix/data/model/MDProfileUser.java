/*
 * A profile page model with plain fields for extended info, counters, grade, VIP end time,
 * languages, photos, gifts, circle images, labels, verification types, liked relation and two
 * flags. Each field has a matching getter and setter, and nothing is derived from other fields.
 * The list setters store the reference they are given, so the caller and this model share the same
 * list.
 */
package com.lanvalix.data.model;

import com.lanvalix.model.vo.feed.FeedType;
import com.lanvalix.model.vo.user.FeedFidInfo;
import com.lanvalix.model.vo.user.LikedRelationType;
import com.lanvalix.model.vo.user.UserCounter;
import com.lanvalix.model.vo.user.UserExtend;
import com.lanvalix.model.vo.user.UserGradeExtend;
import com.lanvalix.model.vo.user.UserLabel;
import com.lanvalix.model.vo.user.VerifyAccountType;

import java.util.List;

/**
 * 多数据模型
 *
 */
public class MDProfileUser extends MDBaseUser {

	/**
	 * The extend, counter and grade objects start null and are filled only through their setters.
	 */
	private UserExtend userExtend;	// 用户扩展信息
	private UserCounter userCounter;	// 用户计数信息
	private UserGradeExtend userGradeExtend;	// 用户等级信息

	/**
	 * The value is stored as given and never compared with the current time here, so callers
	 * decide whether VIP has expired.
	 */
	private long vipEndTime;	// vip

	private List<String> languages;	//语言

	private List<String> photoFids;	// 照片

	/**
	 * Not derived from any other field; only setLastFeedType changes it.
	 */
	private FeedType lastFeedType;	// 动态的分组类型

	private List<String> recvGiftDatas;	// 收到的礼物fid
	/**
	 * Kept apart from recvGiftDatas, so it can differ from that list's size.
	 */
	private int recvGiftCount;
	private List<FeedFidInfo> circleImgs;//朋友圈图片

	private List<UserLabel> userLabels;

	private List<VerifyAccountType> verifyAccountTypes;
	private LikedRelationType likedRelationType;

	private boolean isCharmingId;//是否是靓号

	/**
	 * Set from outside and read through isGendarUpdateLimit; this class enforces no limit itself.
	 */
	private boolean isGendarUpdateLimit;

	public List<FeedFidInfo> getCircleImgs() {
		return circleImgs;
	}

	/**
	 * Stores the list reference itself, so later changes to the caller's list show through
	 * getCircleImgs.
	 */
	public void setCircleImgs(List<FeedFidInfo> circleImgs) {
		this.circleImgs = circleImgs;
	}

	public List<VerifyAccountType> getVerifyAccountTypes() {
		return verifyAccountTypes;
	}

	public void setVerifyAccountTypes(List<VerifyAccountType> verifyAccountTypes) {
		this.verifyAccountTypes = verifyAccountTypes;
	}

	public List<UserLabel> getUserLabels() {
		return userLabels;
	}

	public void setUserLabels(List<UserLabel> userLabels) {
		this.userLabels = userLabels;
	}


	public List<String> getLanguages() {
		return languages;
	}

	public void setLanguages(List<String> languages) {
		this.languages = languages;
	}

	/**
	 * Keeps the given list as is, null included, with no copy or filtering.
	 */
	public void setPhotoFids(List<String> photoFids) {
		this.photoFids = photoFids;
	}

	public List<String> getPhotoFids() {
		return photoFids;
	}

	/**
	 * vip到期时间
     */
	public long getVipEndTime() {
		return vipEndTime;
	}

	public void setVipEndTime(long vipEndTime) {
		this.vipEndTime = vipEndTime;
	}

	/**
	 * 礼物Fid
     */
	public List<String> getRecvGiftDatas() {
		return recvGiftDatas;
	}

	public void setRecvGiftDatas(List<String> recvGiftDatas) {
		this.recvGiftDatas = recvGiftDatas;
	}

	/**
	 * 已经收到礼物的数目
     */
	public int getRecvGiftCount() {
		return recvGiftCount;
	}

	public void setRecvGiftCount(int recvGiftCount) {
		this.recvGiftCount = recvGiftCount;
	}

	public LikedRelationType getLikedRelationType() {
		return likedRelationType;
	}

	public void setLikedRelationType(LikedRelationType likedRelationType) {
		this.likedRelationType = likedRelationType;
	}

	public FeedType getLastFeedType() {
		return lastFeedType;
	}

	public void setLastFeedType(FeedType lastFeedType) {
		this.lastFeedType = lastFeedType;
	}

	public UserExtend getUserExtend() {
		return userExtend;
	}

	public void setUserExtend(UserExtend userExtend) {
		this.userExtend = userExtend;
	}

	public UserCounter getUserCounter() {
		return userCounter;
	}

	public void setUserCounter(UserCounter userCounter) {
		this.userCounter = userCounter;
	}

	public UserGradeExtend getUserGradeExtend() {
		return userGradeExtend;
	}

	public void setUserGradeExtend(UserGradeExtend userGradeExtend) {
		this.userGradeExtend = userGradeExtend;
	}

	public void setIsCharmingId(boolean isCharmingId){
		this.isCharmingId = isCharmingId;
	}

	public boolean getIsCharmingId(){
		return  this.isCharmingId;
	}

	public boolean isGendarUpdateLimit() {
		return isGendarUpdateLimit;
	}

	public void setGendarUpdateLimit(boolean gendarUpdateLimit) {
		isGendarUpdateLimit = gendarUpdateLimit;
	}
}
