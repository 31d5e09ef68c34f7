/*
 * Holds one game's grade and score on top of GameMedalLevel, along with the score bounds of the
 * current level. isValid decides whether the record is usable, and toString prints a short
 * summary.
 */
package com.lanvalix.data.model;

import base.common.util.CheckUtils;

import com.lanvalix.model.vo.user.GameMedalLevel;

import java.io.Serializable;

public class GameGrade extends GameMedalLevel implements Serializable{

	public int 		gameId;
	public String 	gameIcon;
	public int  	grade;
	public long score;
	public String gameTitle;

	public int 		maxGrade;
	public long  currentLevelScore;
	public long  nextLevelScore;

	public GameGrade(int gameId, String gameIcon, int grade, long score, String gameTitle, int maxGrade, long currentLevelScore, long nextLevelScore) {
		this.gameId = gameId;
		this.gameIcon = gameIcon;
		this.grade = grade;
		this.score = score;
		this.gameTitle = gameTitle;

		this.maxGrade = maxGrade;
		this.currentLevelScore = currentLevelScore;
		this.nextLevelScore = nextLevelScore;
	}

	public boolean isValid() {
		// The record is valid only when gameId and maxGrade are nonzero and gameIcon is not blank;
		// grade and score are not checked.
		return !CheckUtils.isZero(gameId) && CheckUtils.isNotBlank(gameIcon) && !CheckUtils.isZero(maxGrade);
	}

	@Override
	public String toString() {
		// The printed form leaves out maxGrade and the two level-score fields.
		return "{" +
				"gameId=" + gameId +
				", gameIcon='" + gameIcon + '\'' +
				", grade=" + grade +
				", score=" + score +
				", gameTitle='" + gameTitle + '\'' +
				'}';
	}
}
