/*
 * Maps numeric progress codes to types. Through valueOf, any code other than Daily's 2 resolves to
 * UnKnown.
 */
package com.game.model.task;

public enum GameTaskProgressType {
	Daily(2),
	/**
	 * Because UnKnown's code is Integer.MAX_VALUE, a wire value of that number also matches it.
	 */
	UnKnown(Integer.MAX_VALUE),;

	public int value;

	private GameTaskProgressType(int value) {
		this.value = value;
	}

	public static GameTaskProgressType valueOf(int value) {
		for (GameTaskProgressType op : GameTaskProgressType.values()) {
			if (value == op.value) {
				return op;
			}
		}
		UnKnown.value = value;
		return UnKnown;
	}

	public static boolean isShowTask(GameTaskProgressType progressType) {
		return !(UnKnown == progressType);
	}
}
