/*
 * Builds outgoing live-talk game messages stamped with the current user's identity.
 * createTextMessage asks createEntity for the common header. createEntity reads the sender from
 * MeService, then calls fillSenderInfo to attach VIP level, game grade, up to four title icons and
 * location. The text payload and onlook flag are set last.
 */
package com.game.msg;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.game.model.GameType;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.GameMsgTextEntity;
import com.lanvalix.data.model.GameGrade;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.location.LocationVO;
import com.lanvalix.model.vo.newmsg.MsgSenderInfo;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.user.GameActivityMedal;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.sys.chatgate.VipLevelUtils;

import java.util.ArrayList;
import java.util.List;

public class GameMsgEntityFactory {
	public static GameMsgEntity createTextMessage(long receiverUid,
	                                              String content,
	                                              boolean isOnlook,
	                                              GameType gameType,
	                                              boolean isSensitive) {
		GameMsgEntity msgEntity = createEntity(receiverUid, GameMsgType.LIVE_PLAIN_TEXT, gameType);
		GameMsgTextEntity msgTextEntity = new GameMsgTextEntity();
		msgTextEntity.isSensitive = isSensitive;
		msgTextEntity.content = content;
		msgEntity.content = msgTextEntity;
		msgEntity.isOnLook = isOnlook;
		return msgEntity;
	}

	private static GameMsgEntity createEntity(long receiverUid, GameMsgType msgType, GameType gameType) {
		GameMsgEntity msgEntity = new GameMsgEntity();
		msgEntity.fromId = MeService.getMeUid();
		UserInfo me = MeService.getThisUser();
		// With no current user the entity keeps a null name and avatar, but fromId is still taken
		// from getMeUid.
		if (null != me) {
			msgEntity.fromName = me.getDisplayName();
			msgEntity.avatar = me.getAvatar();
		}
		msgEntity.convId = receiverUid;
		msgEntity.talkType = TalkType.LIVETALK;
		msgEntity.timestamp = System.currentTimeMillis();
		msgEntity.msgType = msgType;
		msgEntity.isVip = VipLevelUtils.isMeVip();
		fillSenderInfo(msgEntity, gameType);

		return msgEntity;
	}

	private static void fillSenderInfo(GameMsgEntity msgEntity, GameType gameType) {
		MsgSenderInfo msgSenderInfo = new MsgSenderInfo();
		UserInfo meUser = MeService.getThisUser();
		List<GameActivityMedal> activityMedals = MeService.getMeGameActivityMedals();
		List<String> icons = new ArrayList<>();
		if (!CheckUtils.isNull(meUser)) {
			int viplevel = meUser.getVipLevel();
			// A VIP level of zero or below leaves level at its default.
			if (viplevel > 0) {
				msgSenderInfo.level = viplevel;
			}

			// The grade is looked up by gameType's numeric value, so gameType must be non-null
			// whenever a current user exists.
			GameGrade gameGrade = MeService.getMeGameGrade(gameType.value);
			if (CheckUtils.isNotNull(gameGrade)) {
				msgSenderInfo.gameGrade = gameGrade.grade;
				msgSenderInfo.gameGradeTitleIcon = gameGrade.gameTitle;
				// When a grade title icon is present, it takes the first icon slot.
				if (CheckUtils.isNotBlank(msgSenderInfo.gameGradeTitleIcon)) {
					icons.add(msgSenderInfo.gameGradeTitleIcon);
				}
			}
		}

		if (CheckUtils.isNotEmpty(activityMedals)) {
			for (GameActivityMedal tmp : activityMedals) {
				// Only unexpired medals of type 0 with a non-blank file id count. Medals are still
				// collected when there is no current user.
				if (!tmp.isExpired && 0 == tmp.type && CheckUtils.isNotBlank(tmp.medalFid)) {
					icons.add(tmp.medalFid);
					// The cap includes the grade icon. With a grade icon and five eligible medals,
					// the list ends as that icon plus three medals.
					if (icons.size() >= 4) {
						break;
					}
				}
			}
		}

		msgSenderInfo.userTitleIcons = icons;
		try {
			LocationVO myLocation = MeService.getMyLocation("Chat 新通道发消息");
			if (!CheckUtils.isNull(myLocation)) {
				msgSenderInfo.latitude = (float) myLocation.getLatitude();
				msgSenderInfo.longitude = (float) myLocation.getLongitude();
				// privacy is set to 1 only together with real coordinates, which are narrowed from
				// double to float.
				msgSenderInfo.privacy = 1;
			}
		} catch (Throwable e) {
			TagLogger.logThrowable(e);
		}

		msgEntity.senderInfo = msgSenderInfo;
	}
}
