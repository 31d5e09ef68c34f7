/*
 * Maps numeric task codes to named tasks. valueOf scans the constants in declaration order and
 * falls back to TaskUnKnown for any code without a match.
 */
package com.game.model.task;

public enum GameTaskId {
	TaskUnKnown(0),
	TaskDailySignIn(1),
	TaskPlayGamesWithBuddy(2),
	TaskPlayGamesGot1st(3),;

	public int value;

	private GameTaskId(int value) {
		this.value = value;
	}

	public static GameTaskId valueOf(int value) {
		for (GameTaskId op : GameTaskId.values()) {
			if (value == op.value) {
				return op;
			}
		}
		TaskUnKnown.value = value;
		return TaskUnKnown;
	}

	/**
	 * Only TaskUnKnown is hidden, and every known task is shown.
	 */
	public static boolean isShowTask(GameTaskId gameTaskId) {
		return !(TaskUnKnown == gameTaskId);
	}
}
