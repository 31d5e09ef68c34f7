/*
 * Builds a grade summary from a JSON wrapper: the top-level keys give the grade and its score
 * thresholds, and three optional sub-objects give breakdowns of activity, charm and wealth points.
 * The constructor reads each sub-object by its TAG and hands it to the matching nested parser.
 * Each parser fills a fresh instance and swallows any error, so a partly read breakdown never
 * reaches the constructor as an exception.
 */
package com.lanvalix.model.vo.user;

import base.common.json.JsonWrapper;

public class GradeInfo {
	/**
	 * The total grade is stored under the key "grade", not "score" like the nested totals.
	 */
	public static final String TOTAL_SCORE = "grade";
	public static final String FIELD_GRADE_SCORE = "currentGradeScore";
	public static final String FIELD_NEXT_GRADE_SCORE = "nextGradeScore";
	public static final String FIELD_CURRENT_SCORE = "currentScore";

	public int grade;
	public int currentScore;
	public int currentGradeScore;
	public int nextGradeScore;

	public ActiveScore activeScore;
	public CharmScore charmScore;
	public WealthScore wealthScore;

	/**
	 * A null wrapper leaves every number at 0 and every breakdown null. There is no try here, so
	 * anything thrown by the four top-level getInt calls reaches the caller.
	 */
	public GradeInfo(JsonWrapper wrapper) {
		if (wrapper != null) {
			grade = wrapper.getInt(TOTAL_SCORE);
			currentScore = wrapper.getInt(FIELD_CURRENT_SCORE);
			currentGradeScore = wrapper.getInt(FIELD_GRADE_SCORE);
			nextGradeScore = wrapper.getInt(FIELD_NEXT_GRADE_SCORE);

			// A missing sub-object leaves the matching breakdown null, so callers must null-check
			// activeScore, charmScore and wealthScore.
			JsonWrapper activeWrapper = wrapper.getObjectPath(ActiveScore.TAG);
			if (activeWrapper != null) {
				activeScore = ActiveScore.parser(activeWrapper);
			}

			JsonWrapper charmWrapper = wrapper.getObjectPath(CharmScore.TAG);
			if (charmWrapper != null) {
				charmScore = CharmScore.parser(charmWrapper);

			}
			JsonWrapper wealthWrapper = wrapper.getObjectPath(WealthScore.TAG);
			if (wealthWrapper != null) {
				wealthScore = WealthScore.parser(wealthWrapper);
			}
		}
	}

	/**
	 * total_score comes from its own "score" key and is not a sum of the per-action parts.
	 */
	public static class ActiveScore {
		public static final String TAG = "activeScore";
		public static final String TOTAL_SCORE = "score";

		public static final String FIELD_LOGIN = "login";
		public static final String FIELD_PROFILE = "profile";
		public static final String FIELD_RELATIONSHIP = "relationship";
		public static final String FIELD_MOMENT_TOAL = "moment";
		/**
		 * FIELD_MOMENT_TOAL ("moment") feeds moment_score, while this key feeds
		 * daily_moment_score.
		 */
		public static final String FIELD_MOMENT = "dailyMomentPost";
		public static final String FIELD_PHOTO = "photo";
		public static final String FIELD_VERIFY = "verify";

		public int total_score;
		public int login_score;
		public int profile_score;
		public int relationship_score;
		public int moment_score;
		public int daily_moment_score;
		public int photo_score;
		public int verify_score;

		/**
		 * Fields are read in order inside one try, so a failure partway keeps the values read
		 * before it and leaves the rest at 0; the instance is returned either way.
		 */
		public static ActiveScore parser(JsonWrapper wrapper) {
			ActiveScore temp = new ActiveScore();
			try {
				temp.total_score = wrapper.getInt(TOTAL_SCORE);
				temp.login_score = wrapper.getInt(FIELD_LOGIN);
				temp.profile_score = wrapper.getInt(FIELD_PROFILE);
				temp.relationship_score = wrapper.getInt(FIELD_RELATIONSHIP);
				temp.moment_score = wrapper.getInt(FIELD_MOMENT_TOAL);
				temp.daily_moment_score = wrapper.getInt(FIELD_MOMENT);
				temp.photo_score = wrapper.getInt(FIELD_PHOTO);
				temp.verify_score = wrapper.getInt(FIELD_VERIFY);
			} catch (Throwable e) {
			}
			return temp;
		}
	}

	public static class CharmScore {
		public static final String TAG = "charmScore";
		public static final String TOAL_SCORE = "score";

		public static final String FIELD_GIFT_RECV = "gift";
		public static final String FIELD_VIP_RECV = "recv_vip";
		public static final String FIELD_TOAL_REPLY = "reply";
		public static final String FIELD_DAYIL_REPLY = "dailyMsgReply";
		public static final String FIELD_FRIEND = "friend";

		public int total_score;
		public int gif_score;
		public int recv_vip_score;
		public int reply_score;
		public int reply_daily_score;
		public int friend_score;

		/**
		 * Same pattern as ActiveScore.parser: never returns null, and a failed read stops filling
		 * at that field.
		 */
		public static CharmScore parser(JsonWrapper wrapper) {
			CharmScore temp = new CharmScore();
			try {
				temp.total_score = wrapper.getInt(TOAL_SCORE);
				temp.gif_score = wrapper.getInt(FIELD_GIFT_RECV);
				temp.recv_vip_score = wrapper.getInt(FIELD_VIP_RECV);
				temp.reply_score = wrapper.getInt(FIELD_TOAL_REPLY);
				temp.reply_daily_score = wrapper.getInt(FIELD_DAYIL_REPLY);
				temp.friend_score = wrapper.getInt(FIELD_FRIEND);
			} catch (Throwable e) {
			}
			return temp;
		}

	}

	public static class WealthScore {
		public static final String TAG = "wealthScore";
		public static final String TOTAL_SCORE = "score";

		public static final String FIELD_FIRST_PAY = "first_pay";
		public static final String FIELD_SEND_VIP = "send_vip";
		public static final String FIELD_BUY_VIP = "buy_vip";
		public static final String FIELD_BUY_COIN = "buy_coin";

		public int total_score;
		public int first_pay_score;
		public int buy_vip_score;
		public int send_vip_score;
		public int buy_coin_score;

		/**
		 * buy_vip_score is read before send_vip_score; a failure on either leaves it and every
		 * later field at 0.
		 */
		public static WealthScore parser(JsonWrapper wrapper) {
			WealthScore temp = new WealthScore();
			try {
				temp.total_score = wrapper.getInt(TOTAL_SCORE);
				temp.first_pay_score = wrapper.getInt(FIELD_FIRST_PAY);
				temp.buy_vip_score = wrapper.getInt(FIELD_BUY_VIP);
				temp.send_vip_score = wrapper.getInt(FIELD_SEND_VIP);
				temp.buy_coin_score = wrapper.getInt(FIELD_BUY_COIN);

			} catch (Throwable e) {
			}
			return temp;
		}

	}
}
