/*
 * Serializable snapshot of one user's level state: uid, current level, current score, the scores
 * stored for the current and next level, and an upgrade flag, with a field-by-field toString.
 */
package com.game.model.task;

import java.io.Serializable;

public class GameTaskUserLevelInfo implements Serializable {
	public long uid;
	public int currentLevel;
	public long currentScore;
	public long currentLevelScore;
	public long nextLevelScore;
	public boolean isUpGrade;

	@Override
	public String toString() {
		return "GameTaskUserLevelInfo{" +
				"uid=" + uid +
				", currentLevel=" + currentLevel +
				", currentScore=" + currentScore +
				", currentLevelScore=" + currentLevelScore +
				", nextLevelScore=" + nextLevelScore +
				", isUpGrade=" + isUpGrade +
				'}';
	}
}
