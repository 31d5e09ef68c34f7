package com.lanvalix.event.model;

/**
 * 用户信息更新
 *
 */
public enum MDUpdateUserType {
	// 用户名改变
	USER_NAME_UPDATE,
	// 年龄改变
	USER_AGE_UPDATE,
	// 国家改变
	USER_LOCALE_UPDATE,
	// 用户关系改变
	USER_STATE_UPDATE,
	// 用户等级改变
	USER_GRADE_UPDATE,
	// 用户级别改变
	USER_LEVEL_UPDATE,
	// 用户签名改变
	USER_DESC_UPDATE,
	// 用户头像改变
	USER_AVATAR_UPDATE,
	// 用户位置隐私改变
	USER_LOC_PRIVACY_UPDATE,
	// 用户扩展信息等级改变
	USER_GRADE_EXTEND_UPDATE,
	// 用户在线状态改变
	USER_ONLINE_UPDATE,

	// 用户直播状态改变
	USER_LIVE_UPDATE,

	// 用户充值时是否首充信息改变
	USER_FIRST_PAY,

	// 用户头像周围特权修改
	USER_PRIVILEGE_AVATAR_UPDATE,
	// vj主播标示
	USER_SIGN_VJ,
	USER_OFFICIAL,
	/**
	 * 修改贵族信息
	 */
	USER_NOBLE_TITLE,
	/**
	 * 是否为Invisible
	 */
	USER_INVISIBLE,
	/**
	 * 国家
	 */
	USER_COUNTRY,
	/**
	 * 照片墙显示
	 */
	USER_PHOTO_WALL_FACE,

	/**
	 * 性别
	 */
	USER_GENDER;
}
