/*
 * Holds the automatic say-hi rules for female users and opens the chat afterwards. canAutoSayHi
 * combines gender, avatar and history checks from AvatarChecker and SayHiGate. sendPendingSayHi
 * uses it to send a held stranger tip once before opening the chat. A shared rose gift model is
 * built lazily.
 */
package com.lanvalix.sys.chatgate;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.sys.activity.BaseActivity;
import base.sys.analytics.ProfileTracker;

import com.lanvalix.data.store.UserInfoStore;
import com.lanvalix.md.base.imageedit.ChatNavigator;
import com.lanvalix.micosocket.ChatMessageSender;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.MsgCountService;
import com.lanvalix.model.vo.newmsg.MsgSysSayHiEntity;
import com.lanvalix.model.vo.pay.GiftModel;
import com.lanvalix.model.vo.pay.GiftStatus;
import com.lanvalix.model.vo.user.Gendar;

public class SayHiHelper {

    private static MsgSysSayHiEntity sayHiEntity;
    private static GiftModel roseGift;

    public static boolean canAutoSayHi(long uid) {

        return MeService.isMeTheGendar(Gendar.Female)
                && !AvatarChecker.isMeBadAvatar()
                && SayHiGate.isNoChatHistory(uid)
                && !SayHiGate.isDirectSpeak(uid);
    }

    /**
     * 发送系统——打招呼
     */
    public static void sendPendingSayHi(BaseActivity activity, long uid) {

        // The chat still opens below when the say-hi is not allowed; only the tip depends on this
        // check.
        if (canAutoSayHi(uid)) {
        	if (CheckUtils.isNotNull(sayHiEntity)) {
				ChatMessageSender.getInstance().sendStrangerTip(sayHiEntity.sendToOther, sayHiEntity.sendToMe, uid);
				// Clearing the field makes the held tip go out at most once.
				sayHiEntity = null;
			}
        }
		// The chat opens only when the user store has info for uid; otherwise nothing is tracked
		// or opened.
		if (CheckUtils.isNotNull(UserInfoStore.getUserInfoFromStore(uid)) ) {
			ProfileTracker.trackProfileToChat(uid);
			ChatNavigator.openChat(activity, uid);
		}

    }

	/**
	 * Built once and then shared, so changes a caller makes to the returned object are seen by
	 * later callers.
	 */
	public static GiftModel getRoseGift() {
		if (CheckUtils.isNull(roseGift)) {
			roseGift = new GiftModel();
			roseGift.giftId        = "901";
			roseGift.giftName      = "Rose";
			roseGift.giftImage     = "Rose_20180426";
			roseGift.giftPrice     = 2;
			roseGift.giftStatus    = GiftStatus.Normal;
		}
        return roseGift;
	}

	public static boolean shouldShowMatchTip(long mate, boolean isChatFlag) {
		boolean isShowMatchTip = false;
		// A set chat flag suppresses the tip; otherwise the tip shows only when no talk with this
		// mate is recorded.
		if (isChatFlag) {
			TagLogger.logDebug("isShowMatchTip hasTalkedOnline:" + mate);
		} else {
			if (!MsgCountService.hasTalked(mate)) {
				isShowMatchTip = true;
			} else {
				TagLogger.logDebug("isShowMatchTip hasTalked:" + mate);
			}
		}
		return isShowMatchTip;
	}
}
