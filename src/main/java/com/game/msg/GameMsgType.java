/*
 * Maps wire content-type codes to message kinds. valueOf scans the constants in declaration order
 * and returns LIVE_UNKNOWN for any code without a match, so lookups never return null.
 */
package com.game.msg;

import java.io.Serializable;

public enum GameMsgType implements Serializable {
	LIVE_PLAIN_TEXT(212),
	GAME_MIC_ON_OFF(1000),
	GAME_SEAT_ON_OFF(1001),
	GAME_BEGIN(1002),
	GAME_END(1003),
	GAME_USER_NEW_COMING(1004),
	GAME_USER_LEAVE_ROOM(1005),
	GAME_CHANGE_ROOM_NTY(1006),
	TEXT(100001),

	GAME_FRIENDS_APPLY(100002),
	GAME_FRIENDS_AGREE(100003),

	GAME_ROOM_GRADE_UP(100004),

	GAME_ROOM_SHIELDED_ADD(100005),
	GAME_ROOM_SHIELDED_REMOVE(100006),

	/**
	 * A wire code of -1 matches LIVE_UNKNOWN directly.
	 */
	LIVE_UNKNOWN(-1),;

	public int value;

	private GameMsgType(int value) {
		this.value = value;
	}

	public static GameMsgType valueOf(int value) {
		for (GameMsgType op : GameMsgType.values()) {
			if (value == op.value) {
				return op;
			}
		}

		LIVE_UNKNOWN.value = value;
		return LIVE_UNKNOWN;
	}
}
