/*
 * Codes for who likes whom between two users, with 0 for an unknown relation.
 */
package com.lanvalix.model.vo.user;

public enum LikedRelationType {
	/**
	 * 你喜欢的人
	 */
	LIKED_TARGET(1),

	LIKED_ME(2),

	/**
	 * 彼此喜欢
	 */
	LIKED_EACH(3),

	/**
	 * 0:关系未知
	 */
	LIKED_NONE(0),

	;

	private final int code;

	private LikedRelationType(int level) {
		this.code = level;
	}

	public int value() {
		return this.code;
	}

	/**
	 * Any unmatched code, for example 7, maps to LIKED_NONE rather than null.
	 */
	public static LikedRelationType valueOf(int lvl) {
		for (LikedRelationType e : values()) {
			if (lvl == e.value()) {
				return e;
			}
		}
		return LIKED_NONE;
	}

}
