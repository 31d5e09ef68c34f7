/*
 * Serializable state of one game task: its id, progress type, current and target progress,
 * experience, award flag and check id.
 */
package com.game.model.task;

import java.io.Serializable;

public class GameTask implements Serializable {
	public GameTaskId gameTaskId = GameTaskId.TaskUnKnown;
	public GameTaskProgressType gameTaskProgressType = GameTaskProgressType.UnKnown;
	public int progress;
	public int complete;
	public long exp;
	public boolean isAwarded;
	public long checkId;

	/**
	 * Both enums must have resolved to a known constant, and the field defaults fail this.
	 */
	public boolean check() {
		return GameTaskId.TaskUnKnown != gameTaskId && GameTaskProgressType.UnKnown != gameTaskProgressType;
	}

	/**
	 * Only an exact match counts: progress 5 of 5 is true, 4 of 5 is false.
	 */
	public boolean isComplete() {
		return progress == complete;
	}

	@Override
	public String toString() {
		return "GameTask{" +
				"gameTaskId=" + gameTaskId +
				", gameTaskProgressType=" + gameTaskProgressType +
				", progress=" + progress +
				", complete=" + complete +
				", exp=" + exp +
				", isAwarded=" + isAwarded +
				", checkId=" + checkId +
				'}';
	}
}
