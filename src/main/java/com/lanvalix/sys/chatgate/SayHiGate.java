/*
 * Decides whether the current user may message a given uid, and closes greeting screens.
 * canSendMessage checks in order: a zero uid, a direct-speak uid, then whether a conversation
 * already exists. On first contact, VIPs draw on a daily quota inherited through DailyQuotaGate,
 * and other users need a non-default avatar. With an existing chat, male senders are stopped when
 * MsgCountService reports too many sends. Refusals show a toast or launch a dialog before
 * returning false.
 */
package com.lanvalix.sys.chatgate;

import android.app.Activity;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.sys.activity.BaseActivity;

import com.lanvalix.R;
import com.lanvalix.constants.AppSettings;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.dialog.DialogLauncher;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.MsgCountService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;

import java.util.List;

public class SayHiGate extends DailyQuotaGate {
	/**
	 * 结束此 finishAct
	 */
	public static void finishOrSendGreeting(List<String> listGreetingTxt, MDBaseActivity finishAct, String scenario, boolean isSayHiFromDirect) {
		// Both branches end by finishing the activity; the first runs only for direct greetings
		// that have text, while the user has a non-default avatar.
		if (isSayHiFromDirect && !CheckUtils.isEmpty(listGreetingTxt) && !AvatarChecker.isMeDefaultAvatar()) {
			finishActivity(listGreetingTxt, finishAct, scenario);
		} else {
			finishAct.finish();
		}
	}

	/**
	 * 结束此 finishAct
	 */
	private static void finishActivity(List<String> listGreetingTxt, Activity finishAct, String scenario) {
		finishAct.finish();
	}

	public static boolean canSendMessage(BaseActivity activity, long uid) {

		boolean speakAllowed = false;

		// A zero uid is refused before any lookup.
		if (CheckUtils.isZero(uid)) {
			return speakAllowed;
		}

		// Direct-speak uids skip the history, quota and avatar checks entirely.
		if (isDirectSpeak(uid)) {
			speakAllowed = true;
		} else {
			// 无对话记录——用户
			if (isNoChatHistory(uid)) {

                // 是否是VIP
				if (VipLevelUtils.isMeVip()) {
					// The quota is checked against a limit of 20 and consumed only after the check
					// passes, so a refused attempt uses no unit.
					speakAllowed = hasQuota("QUOTA_CHAT_SAYHI", 20);
					if (!speakAllowed) {
						ToastUtil.showStringResToast(R.string.string_vip_greeting_desc_1);
					} else {
						consumeQuota("QUOTA_CHAT_SAYHI");
					}
				}
				// 普通——用户
				else {
					// A non-VIP with a default avatar gets the action-limited screen, and
					// speakAllowed stays false.
					if (AvatarChecker.isMeDefaultAvatar()) {
						DialogLauncher.startActionLimitedActivity(activity, 0, uid);
					} else {
						speakAllowed = true;
					}
				}

			}
			// 有对话记录——用户
			else {
				// Only male senders are counted; any other gender, including a missing profile,
				// may always continue an existing chat.
				boolean isMaleToAll = isMeMale();
				boolean isThirdSend = false;
				if (isMaleToAll) {
					isThirdSend = MsgCountService.isMoreSend(uid);
					if (isThirdSend) {
						DialogLauncher.startForceLogoutDialog(activity, uid);
						speakAllowed = false;
					} else {
						speakAllowed = true;
					}
				} else {
					speakAllowed = true;
				}
				TagLogger.logDebug("MsgCount-canSpeakMore:" + speakAllowed + ",isMaleToAll:" + isMaleToAll + ",isThirdSend:" + isThirdSend);
			}
		}
		return speakAllowed;
	}

	/**
	 * 是否可以直接对话
	 */
	public static boolean isDirectSpeak(long uid) {
		boolean isDirectTalk = false;
		if (!CheckUtils.isZero(uid)) {
			if (AppSettings.isDirectSpeakUid(uid)) {
				isDirectTalk = true;
			} else {
				TagLogger.logDebug("MsgCount-isDirectSpeak:" + isDirectTalk);
			}
		}
		return isDirectTalk;
	}

	/**
	 * 判断是否无会话记录
	 */
	public static boolean isNoChatHistory(long uid) {
		boolean isNoChat = false;
		// An existing conversation object means there is history even if MsgCountService has no
		// record; without one, the result depends on hasTalked.
		if (!CheckUtils.isNull(NewMessageService.getInstance().getConversation(uid))) {
			isNoChat = false;
		} else {
			isNoChat = !MsgCountService.hasTalked(uid) ? true : false;
		}
		TagLogger.logDebug("MsgCount-isNoChatHistory:" + isNoChat);
		return isNoChat;
	}


	private static boolean isMeMale() {
		UserInfo userInfo = MeService.getThisUser();
		if (!CheckUtils.isNull(userInfo) && Gendar.Male == userInfo.getGendar()) {
			return true;
		}
		return false;
	}
}
