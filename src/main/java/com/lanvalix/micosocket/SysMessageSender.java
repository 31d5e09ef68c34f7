/*
 * Builds system messages on the device, without the network, and feeds them into the local message
 * store. The welcome card is stored as an already-read received message in a single conversation,
 * counted, and announced with a RECEIVE event. The become-friend notice is stored unread with SYS
 * direction under the conversation's existing type and passed to the notifier. sendSysMessage only
 * forwards to placeholder, which builds nothing.
 */
package com.lanvalix.micosocket;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;
import base.sys.auth.AuthManager;

import com.lanvalix.R;
import com.lanvalix.md.chat.event.ChattingEventBroadcaster;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.model.service.MsgCountService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.message.ConvVO;
import com.lanvalix.model.vo.newmsg.MsgCardT1Entity;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.ixdevik.MessagePreview;

/**
 * 本地构造系统消息
 */
public class SysMessageSender {

	/**
	 * 发送欢迎消息
	 */
	public static void sendWelcomeMessage(long convId) {
		// fromId and convId are both the peer's id, so the card appears as sent by that peer
		// inside their own conversation.
		MsgEntity entity = new MsgEntity();
		entity.fromId = convId;
		entity.convId = convId;
		entity.msgType = ChatType.CARD_T1;
		entity.talkType = TalkType.C2CTalk;
		entity.status = ChatStatus.RECV_READED;
		entity.direction = ChatDirection.RECV;
		// Uses the device clock, not server time.
		entity.timestamp = System.currentTimeMillis();

		String linkText = ResourceUtils.getStringSafe(R.string.welcome_title);
		String jsonUidArg = "554737514465607688";
		// Each escape in the literal produces three backslashes and a quote in the resulting
		// string. The welcome text is formatted with the auth tag.
		String showWelcomeText = "<p><font style=\\\\\\\"font-size:16px;font-family: 'Cambria',serif\\\\\\\">"
				+ ResourceUtils.getFormattedString(R.string.welcome_text, AuthManager.getAuthTag())
				+ "</font></p>";
		String metaData = "T20120203";
		String zoomUrl = "http://m.chatapp.example/server/banner/20170728";
		String plainText = ResourceUtils.getStringSafe(R.string.welcome_detail);
		MsgCardT1Entity.buildExtInfo(entity, linkText, jsonUidArg, showWelcomeText, metaData, zoomUrl, plainText);

		// Always stored under ConvType.SINGLE, whatever type an existing conversation has.
		NewMessageService.getInstance().recveChatMessage(ConvType.SINGLE, entity, MessagePreview.getSummaryWithSender(entity));
		MsgCountService.addRecvCount(entity);
		ChattingEventBroadcaster.sendEvent(ChattingEventType.RECEIVE, String.valueOf(entity.convId));
	}

	public static void placeholder(long uid) {
	}

	/**
	 * The name the session bridge uses for placeholder: no system message is built here.
	 */
	public static void sendSysMessage(long uid) {
		placeholder(uid);
	}

	/**
	 * 发送成为好友的提示
	 */

	public static void sendBecomeFriendMessage(long convId, String nickName) {
		MsgEntity entity = new MsgEntity();
		entity.fromId = convId;
		entity.convId = convId;
		entity.fromNick = nickName;
		entity.msgType = ChatType.BECOME_FRIEND;
		entity.talkType = TalkType.C2CTalk;
		entity.status = ChatStatus.RECV_UNREADED;
		entity.direction = ChatDirection.SYS;
		entity.timestamp = System.currentTimeMillis();
		// Uses the existing conversation's type when there is one and falls back to SINGLE when
		// none is found.
		ConvVO convVO = NewMessageService.getInstance().getConversation(convId);
		ConvType convType = ConvType.SINGLE;
		if (CheckUtils.isNotNull(convVO)) {
			convType = convVO.getConvType();
		}
		NewMessageService.getInstance().recveChatMessage(convType, entity, MessagePreview.getSummaryWithSender(entity));
		MsgNotifier.notifyNewMessage(entity);
	}
}
