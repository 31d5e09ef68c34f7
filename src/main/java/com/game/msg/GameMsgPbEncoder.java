/*
 * Turns an outgoing GameMsgEntity back into a PbMessage.Msg. buildHeader copies the identity,
 * routing and sender fields, then encode attaches a content payload for plain text only. These
 * header fields are the ones GameMsgPbDecoder.parse reads back.
 */
package com.game.msg;

import base.common.util.CheckUtils;

import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.GameMsgTextEntity;
import com.lanvalix.model.protobuf.PbLiveBroadcast;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.protobuf.convert.JavaBean2Pb;

public class GameMsgPbEncoder {
	public static PbMessage.Msg encode(GameMsgEntity msgEntity) {
		PbMessage.Msg.Builder builder = buildHeader(msgEntity);
		// Only LIVE_PLAIN_TEXT gets content bytes; any other type is sent as a header with no
		// content. The cast needs content to be a GameMsgTextEntity with non-null text, because
		// protobuf setters reject null.
		switch (msgEntity.msgType) {
			case LIVE_PLAIN_TEXT: {
				GameMsgTextEntity contentEntity = (GameMsgTextEntity)msgEntity.content;
				builder.setContent(PbLiveBroadcast.LivePlainText
						.newBuilder()
						.setText(contentEntity.content)
						.setIsSensitive(contentEntity.isSensitive)
						.build()
						.toByteString());
			}
			break;

			default:
				break;
		}

		return builder.build();
	}

	private static PbMessage.Msg.Builder buildHeader(GameMsgEntity msgEntity) {
		PbMessage.Msg.Builder builder = PbMessage.Msg
				.newBuilder()
				.setFromUin(msgEntity.fromId)
				.setSeq(msgEntity.seq)
				.setToUin(msgEntity.convId)
				.setTalkType(msgEntity.talkType.value())
				.setTimestamp(msgEntity.timestamp)
				.setContentType(msgEntity.msgType.value)
				.setLocalId(0)
				.setIsOnlook(msgEntity.isOnLook)
				.setCookie(0L);

		// The blank checks keep null strings away from protobuf setters, which throw on null. A
		// blank name leaves fromNick unset, and a blank title icon is sent as the empty string.
		if (CheckUtils.isNotBlank(msgEntity.fromName)) {
			builder.setFromNick(msgEntity.fromName);
		}

		if (!CheckUtils.isNull(msgEntity.senderInfo)) {
			builder.setSenderInfo(PbMessage.SenderInfo
					.newBuilder()
					.setLat(msgEntity.senderInfo.latitude)
					.setLng(msgEntity.senderInfo.longitude)
					.setLevel(msgEntity.senderInfo.level)
					.setPrivacy(msgEntity.senderInfo.privacy)
					.setTitle(msgEntity.senderInfo.gameGrade)
					.setTitleIcon(CheckUtils.isNotBlank(msgEntity.senderInfo.gameGradeTitleIcon) ?
							msgEntity.senderInfo.gameGradeTitleIcon : "")
					.addAllTitleList(JavaBean2Pb.toGameTitles(msgEntity.senderInfo.userTitleIcons))
					.build());
		}

		return builder;
	}
}
