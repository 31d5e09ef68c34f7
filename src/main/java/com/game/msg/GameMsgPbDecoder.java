/*
 * Turns received protobuf bytes into GameMsgEntity objects. parse reads the outer PbMessage.Msg
 * header fields and maps the content type through GameMsgType.valueOf. It then hands the inner
 * content bytes to the parser matching that type. Each parser decodes its own broadcast message
 * into a model object, and returns null after logging when that inner message is malformed. So a
 * valid header with bad content yields an entity whose content is null.
 */
package com.game.msg;

import base.common.util.CheckUtils;
import base.common.util.StringUtils;

import com.game.model.GameRank;
import com.game.model.GameSeatInfo;
import com.game.model.GameUpgradeInfo;
import com.game.model.GameUserInfo;
import com.game.model.GameUserStatus;
import com.game.msg.model.GameMsgBeginNty;
import com.game.msg.model.GameMsgEndNty;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.GameMsgMicOnOffNty;
import com.game.msg.model.GameMsgSeatOnOffNty;
import com.game.msg.model.GameMsgTextEntity;
import com.game.msg.model.GameMsgUserLeaveRoomNty;
import com.game.msg.model.GameMsgUserNewComingNty;
import com.game.net.codec.GameRoomParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.lanvalix.common.logger.SocketLog;
import com.lanvalix.model.protobuf.PbGameBroadcast;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.PbLiveBroadcast;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.newmsg.TalkType;

import java.util.ArrayList;
import java.util.List;

public class GameMsgPbDecoder {
	public static GameMsgEntity parse(byte[] bytes) {
		try {
			// A malformed outer message jumps straight to the catch, and the whole call returns
			// null.
			PbMessage.Msg msg = PbMessage.Msg.parseFrom(bytes);
			GameMsgEntity msgEntity = new GameMsgEntity();
			// The receiver uin becomes convId, the same field GameMsgEntityFactory fills with the
			// receiver when building outgoing messages.
			msgEntity.convId = msg.getToUin();
			msgEntity.fromId = msg.getFromUin();
			msgEntity.fromName = msg.getFromNick();

			// A blank nickname, such as one of only spaces, is normalized to the empty string.
			if (StringUtils.isBlank(msgEntity.fromName)) {
				msgEntity.fromName = "";
			}

			msgEntity.avatar = msg.getAvatar();
			msgEntity.isVip = msg.getIsVip();
			msgEntity.seq = msg.getSeq();
			// Unrecognized content types become LIVE_UNKNOWN rather than null, so the switch below
			// always has a constant to dispatch on.
			msgEntity.msgType = GameMsgType.valueOf(msg.getContentType());
			msgEntity.talkType = TalkType.valueOf(msg.getTalkType());
			msgEntity.timestamp = msg.getTimestamp();
			msgEntity.senderInfo = Pb2Javabean.toSenderInfo(msg.getSenderInfo());
			msgEntity.isOnLook = msg.getIsOnlook();
			Object content = null;
			switch (msgEntity.msgType) {
				case LIVE_PLAIN_TEXT:
					content = parseLivePlainText(msg.getContent());
					break;
				case GAME_MIC_ON_OFF:
					content = parseMicOnOff(msg.getContent());
					break;
				case GAME_SEAT_ON_OFF:
					content = parseSeatOnOff(msg.getContent());
					break;
				case GAME_BEGIN:
					content = parseBegin(msg.getContent());
					break;
				case GAME_END:
					content = parseEnd(msg.getContent());
					break;
				case GAME_USER_NEW_COMING:
					content = parseNewComing(msg.getContent());
					break;
				case GAME_USER_LEAVE_ROOM:
					content = parseLeaveRoom(msg.getContent());
					break;
				// A room-change notice, LIVE_UNKNOWN and every other unlisted type carry no
				// decoded content, so content stays null.
				case GAME_CHANGE_ROOM_NTY:

					break;
				default:
					break;
			}
			msgEntity.content = content;
			return msgEntity;
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
			SocketLog.e(e);
		}
		return null;
	}

	public static GameMsgTextEntity parseLivePlainText(ByteString byteString) {
		try {
			PbLiveBroadcast.LivePlainText livePlainText = PbLiveBroadcast.LivePlainText.parseFrom(byteString);
			GameMsgTextEntity gameMsgTextEntity = new GameMsgTextEntity();
			gameMsgTextEntity.content = livePlainText.getText();
			// An absent isSensitive field is read as false.
			gameMsgTextEntity.isSensitive = livePlainText.hasIsSensitive() ? livePlainText.getIsSensitive() : false;
			return gameMsgTextEntity;
		} catch (InvalidProtocolBufferException e) {
			SocketLog.e(e);
			e.printStackTrace();
		}
		return null;
	}

	public static GameMsgMicOnOffNty parseMicOnOff(ByteString byteString) {
		try {
			PbGameBroadcast.GameMicOnoffNty ntyBro = PbGameBroadcast.GameMicOnoffNty.parseFrom(byteString);
			GameMsgMicOnOffNty gameMsgMicOnOffNty = new GameMsgMicOnOffNty();
			gameMsgMicOnOffNty.uid = ntyBro.getUid();
			gameMsgMicOnOffNty.isUp = ntyBro.getAct();
			return gameMsgMicOnOffNty;
		} catch (InvalidProtocolBufferException e) {
			SocketLog.e(e);
			e.printStackTrace();
		}

		return null;
	}

	public static GameMsgSeatOnOffNty parseSeatOnOff(ByteString byteString) {
		try {
			PbGameBroadcast.GameSeatOnoffNty ntyBro = PbGameBroadcast.GameSeatOnoffNty.parseFrom(byteString);
			GameMsgSeatOnOffNty gameMsgSeatOnOffNty = new GameMsgSeatOnOffNty();
			gameMsgSeatOnOffNty.uid = ntyBro.getUid();
			gameMsgSeatOnOffNty.isSeat = ntyBro.getAct();
			gameMsgSeatOnOffNty.seatNum = ntyBro.getSeatNo();
			gameMsgSeatOnOffNty.countDown = ntyBro.getCountdown();
			gameMsgSeatOnOffNty.viewerNum = ntyBro.getViewerNum();
			gameMsgSeatOnOffNty.isLeaveRoom = ntyBro.getIsRoomOut();
			// Notice codes with no matching constant map to GameRoomMsgNtyType.UNKNOWN.
			gameMsgSeatOnOffNty.gameRoomMsgNtyType = GameRoomMsgNtyType.valueOf(ntyBro.getNtyType());
			gameMsgSeatOnOffNty.setChatTopic(ntyBro.getChatTopic());
			// The embedded user info is re-serialized and decoded by GameRoomParser.parseUserInfo,
			// the same parser the arrival notice uses.
			byte[] bytes = ntyBro.getUserInfo().toByteArray();
			GameUserInfo userInfo = GameRoomParser.parseUserInfo(bytes);
			GameSeatInfo gameSeatInfo = new GameSeatInfo();
			gameSeatInfo.gameUserInfo = userInfo;
			gameSeatInfo.seatNum = gameMsgSeatOnOffNty.seatNum;
			// Every seat built from this notice starts as Ready, with the notice's seat number,
			// whatever the act flag says.
			gameSeatInfo.gameUserStatus = GameUserStatus.Ready;
			gameMsgSeatOnOffNty.gameSeatInfo = gameSeatInfo;

			return gameMsgSeatOnOffNty;
		} catch (InvalidProtocolBufferException e) {
			SocketLog.e(e);
			e.printStackTrace();
		}
		return null;
	}

	public static GameMsgBeginNty parseBegin(ByteString byteString) {
		try {
			PbGameBroadcast.GameBeginNty ntyBro = PbGameBroadcast.GameBeginNty.parseFrom(byteString);
			GameMsgBeginNty gameMsgBeginNty = new GameMsgBeginNty();
			gameMsgBeginNty.roundId = ntyBro.getRoundid();
			gameMsgBeginNty.countDown = ntyBro.getCountdown();
			gameMsgBeginNty.gameRoomMsgNtyType = GameRoomMsgNtyType.valueOf(ntyBro.getNtyType());
			gameMsgBeginNty.lastCd = ntyBro.getLastCd();
			return gameMsgBeginNty;
		} catch (InvalidProtocolBufferException e) {
			SocketLog.e(e);
			e.printStackTrace();
		}

		return null;
	}

	public static GameMsgEndNty parseEnd(ByteString byteString) {
		try {
			PbGameBroadcast.GameEndNty ntyBro = PbGameBroadcast.GameEndNty.parseFrom(byteString);
			GameMsgEndNty gameMsgEndNty = new GameMsgEndNty();

			gameMsgEndNty.countDown = ntyBro.getCountdown();
			// The end notice carries the next round's id alongside the result and countdown.
			gameMsgEndNty.nextRoundId = ntyBro.getNextRoundid();
			gameMsgEndNty.result = ntyBro.getResult();
			// Rank entries are copied in wire order. With no entries the list is empty, not null.
			List<GameRank> gameRankList = new ArrayList<>();
			List<PbGameRoom.GameRank> tmps = ntyBro.getRankElemList();
			if (CheckUtils.isNotNull(tmps)) {
				GameRank gameRank;
				for (PbGameRoom.GameRank gr : tmps) {
					gameRank = new GameRank();
					gameRank.uid = gr.getUid();
					gameRank.score = gr.getScore();
					gameRank.exp = gr.getExp();
					gameRankList.add(gameRank);
				}
			}
			gameMsgEndNty.gameRankList = gameRankList;
			List<GameUpgradeInfo> gameUpgradeInfos = new ArrayList<>();
			List<PbGameBroadcast.GameUserUpgradeInfo> upgradeLists = ntyBro.getUpgradeElemList();
			GameUpgradeInfo meGameUpgradeInfo = null;
			GameUpgradeInfo tmpgu = null;
			if (CheckUtils.isNotNull(upgradeLists)) {
				// meGameUpgradeInfo ends as the last entry whose uin is the current user, or null
				// when none match. Every entry, including that one, is also added to
				// gameUpgradeInfos.
				for (PbGameBroadcast.GameUserUpgradeInfo upgradeInfo : upgradeLists) {
					tmpgu = new GameUpgradeInfo();
					tmpgu.uid = upgradeInfo.getUin();
					tmpgu.grade = upgradeInfo.getGrade();
					tmpgu.titleIcon = upgradeInfo.getTitleIcon();
					tmpgu.titleRank = upgradeInfo.getTitleRank();
					gameUpgradeInfos.add(tmpgu);
					if (MeService.isMe(upgradeInfo.getUin())) {
						meGameUpgradeInfo = tmpgu;
					}
				}
			}

			gameMsgEndNty.gameUpgradeInfos = gameUpgradeInfos;
			gameMsgEndNty.meGameUpgradeInfo = meGameUpgradeInfo;

			return gameMsgEndNty;
		} catch (InvalidProtocolBufferException e) {
			SocketLog.e(e);
			e.printStackTrace();
		}

		return null;
	}

	public static GameMsgUserNewComingNty parseNewComing(ByteString byteString) {
		try {
			PbGameBroadcast.GameNewComingNty ntyBro = PbGameBroadcast.GameNewComingNty.parseFrom(byteString);
			GameMsgUserNewComingNty gameMsgUserNewComingNty = new GameMsgUserNewComingNty();
			gameMsgUserNewComingNty.viewerNum = ntyBro.getViewerNum();
			gameMsgUserNewComingNty.gameRoomMsgNtyType = GameRoomMsgNtyType.valueOf(ntyBro.getNtyType());
			// Arrival notices of type OnePlayer or One2Two are downgraded to UNKNOWN; other types
			// pass through unchanged.
			if (GameRoomMsgNtyType.One2Two == gameMsgUserNewComingNty.gameRoomMsgNtyType
					|| GameRoomMsgNtyType.OnePlayer == gameMsgUserNewComingNty.gameRoomMsgNtyType) {
				gameMsgUserNewComingNty.gameRoomMsgNtyType = GameRoomMsgNtyType.UNKNOWN;
			}
			PbGameRoom.GameUserInfo gameUserInfo = ntyBro.getUserInfo();
			// Without user info, the arrival notice keeps only the viewer count and notice type.
			if (CheckUtils.isNotNull(gameUserInfo)) {
				byte[] bytes = gameUserInfo.toByteArray();
				gameMsgUserNewComingNty.gameUserInfo = GameRoomParser.parseUserInfo(bytes);
			}

			return gameMsgUserNewComingNty;
		} catch (Throwable e) {
			SocketLog.e(e);
			e.printStackTrace();
		}

		return null;
	}

	public static GameMsgUserLeaveRoomNty parseLeaveRoom(ByteString byteString) {
		try {
			PbGameBroadcast.GameLeaveRoomNty ntyBro = PbGameBroadcast.GameLeaveRoomNty.parseFrom(byteString);
			GameMsgUserLeaveRoomNty gameMsgUserLeaveRoomNty = new GameMsgUserLeaveRoomNty();
			// Only the viewer count is kept from a leave notice.
			gameMsgUserLeaveRoomNty.viewerNum = ntyBro.getViewerNum();
			return gameMsgUserLeaveRoomNty;
		} catch (Throwable e) {
			SocketLog.e(e);
			e.printStackTrace();
		}

		return null;
	}
}
