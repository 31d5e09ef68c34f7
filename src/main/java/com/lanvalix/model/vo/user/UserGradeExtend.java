/*
 * Holds three parallel grade tracks, user, anchor and wealth, each with a grade, a score, a
 * current grade score and a next grade score. toUserGradeExtend fills each track from a
 * four-element JSON array under its own key, and the getters only expose the results.
 */
package com.lanvalix.model.vo.user;

import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;

import java.io.Serializable;

public class UserGradeExtend implements Serializable {
	private int userGrade;
	private int userScore;
	private int currentUserGradeScore;
	private int nextUserGradeScore;
	// ----------------------------//
	private int anchorGrade;
	private int anchorScore;
	private int currentAnchorGradeScore;
	private int nextAnchorGradeScore;
	// ----------------------------//
	private int wealthGrade;
	private int wealthScore;
	private int currentWealthGradeScore;
	private int nextWealthGradeScore;

	public int getUserGrade() {
		return userGrade;
	}

	public int getUserScore() {
		return userScore;
	}

	public int getCurrentUserGradeScore() {
		return currentUserGradeScore;
	}

	public int getNextUserGradeScore() {
		return nextUserGradeScore;
	}

	public int getAnchorGrade() {
		return anchorGrade;
	}

	public int getAnchorScore() {
		return anchorScore;
	}

	public int getCurrentAnchorGradeScore() {
		return currentAnchorGradeScore;
	}

	public int getNextAnchorGradeScore() {
		return nextAnchorGradeScore;
	}

	public int getWealthGrade() {
		return wealthGrade;
	}

	public int getWealthScore() {
		return wealthScore;
	}

	public int getCurrentWealthGradeScore() {
		return currentWealthGradeScore;
	}

	public int getNextWealthGradeScore() {
		return nextWealthGradeScore;
	}

	/**
	 * Returns null only if the JsonWrapper constructor throws; a later failure is logged and the
	 * tracks read so far are kept.
	 */
	public static UserGradeExtend toUserGradeExtend(String json) {
		UserGradeExtend gradeExtend = null;
		try {
			JsonWrapper jsonWrapper = new JsonWrapper(json);
			gradeExtend = new UserGradeExtend();
			JsonWrapper userGradeWrapper = jsonWrapper.getObjectPath("userGrade");
			// The array order is grade, score, current grade score, next grade score; for example
			// [5, 1200, 1000, 1500] sets userGrade 5, userScore 1200, currentUserGradeScore 1000
			// and nextUserGradeScore 1500. A missing, empty or non-array value leaves the track at
			// 0 and moves on.
			if (userGradeWrapper != null && !userGradeWrapper.isEmpty() && userGradeWrapper.isArray()) {
				gradeExtend.userGrade = userGradeWrapper.getIntAt(0);
				gradeExtend.userScore = userGradeWrapper.getIntAt(1);
				gradeExtend.currentUserGradeScore = userGradeWrapper.getIntAt(2);
				gradeExtend.nextUserGradeScore = userGradeWrapper.getIntAt(3);
			}
			// Same layout as userGrade; each track is checked on its own, so one absent track does
			// not stop the others.
			JsonWrapper anchorGradeWrapper = jsonWrapper.getObjectPath("anchorGrade");
			if (anchorGradeWrapper != null && !anchorGradeWrapper.isEmpty() && anchorGradeWrapper.isArray()) {
				gradeExtend.anchorGrade = anchorGradeWrapper.getIntAt(0);
				gradeExtend.anchorScore = anchorGradeWrapper.getIntAt(1);
				gradeExtend.currentAnchorGradeScore = anchorGradeWrapper.getIntAt(2);
				gradeExtend.nextAnchorGradeScore = anchorGradeWrapper.getIntAt(3);
			}
			// Read last, so an error in an earlier track leaves these four at 0.
			JsonWrapper wealthGradeWrapper = jsonWrapper.getObjectPath("wealthGrade");
			if (wealthGradeWrapper != null && !wealthGradeWrapper.isEmpty() && wealthGradeWrapper.isArray()) {
				gradeExtend.wealthGrade = wealthGradeWrapper.getIntAt(0);
				gradeExtend.wealthScore = wealthGradeWrapper.getIntAt(1);
				gradeExtend.currentWealthGradeScore = wealthGradeWrapper.getIntAt(2);
				gradeExtend.nextWealthGradeScore = wealthGradeWrapper.getIntAt(3);
			}

		} catch (Throwable e) {
			TagLogger.logThrowable(e);
		}

		return gradeExtend;
	}

}
