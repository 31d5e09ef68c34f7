/*
 * Maps room notice codes to notice kinds. valueOf returns UNKNOWN for any code without a match,
 * and since UNKNOWN's own code is 0, a wire 0 lands there too.
 */
package com.game.msg;

public enum GameRoomMsgNtyType {
	OnePlayer(1),
	One2Two(2),
	ViewerEnterInPlaying(8),
	ThreePlayerEnter(9),
	FourOrMorePlayerEnter(10),
	MaxPlayerEnter(11),
	PlayerLeaveInPlaying(100),
	GAME_END_WINDER(101),
	UNKNOWN(0),;

	public int value;

	private GameRoomMsgNtyType(int value) {
		this.value = value;
	}

	public static GameRoomMsgNtyType valueOf(int value) {
		for (GameRoomMsgNtyType op : GameRoomMsgNtyType.values()) {
			if (value == op.value) {
				return op;
			}
		}

		UNKNOWN.value = value;
		return UNKNOWN;
	}
}
