/*
 * Base class for sending one outgoing chat message and handling the server's reply. The
 * constructor stamps the message with server time and resolves whether it is a group chat and its
 * conversation type. send() can mark the message SENDING and store it, rejects one-to-one messages
 * to non-buddies locally, and otherwise sends it with a 15-second timeout. onSuccess, onError and
 * onTimeOut all end in onSendSucc or onSendFail. These update the stored status, broadcast a chat
 * event and log the elapsed seconds. Each instance carries one message and its own start time, so
 * one listener serves one send.
 */
package com.lanvalix.micosocket;

import base.common.logger.TagLogger;
import base.sys.auth.AuthManager;
import base.sys.auth.CountdownHolder;

import com.lanvalix.common.logger.SocketLog;
import com.lanvalix.md.chat.event.ChattingEventBroadcaster;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.utils.ConvTypeUtils;
import com.lanvalix.micosocket.upload.UploadErrorReporter;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgRspEntity;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.ixdevik.MessagePreview;

import ixdevik.micosocket.ConnectionsManager;
import ixdevik.micosocket.UMengMsgNewSocketLog;
import ixdevik.micosocket.sdk.data.MicoReason;
import ixdevik.micosocket.sdk.tcp.listener.OnSendMessageListener;

/**
 * 消息发送抽象类
 */
public abstract class SendMessageListener extends OnSendMessageListener {

	protected ConvType convType;
	/**
	 * Set when the listener is built, so the logged durations count from construction, not from
	 * the network send.
	 */
	private long startTime = System.currentTimeMillis();
	protected MsgEntity msgEntity;
	protected boolean isGroupChat;

	public SendMessageListener(MsgEntity msgEntity) {
		this.msgEntity = msgEntity;
		// Provisional timestamp; onSuccess replaces it with the server's timestamp from the reply.
		this.msgEntity.timestamp = ConnectionsManager.getInstance().getServerTime();
		this.isGroupChat = msgEntity.talkType.equals(TalkType.C2GTalk);
		// Resolved once here; onSuccess resolves it again and compares the two to detect a
		// stranger chat that became a single chat.
		this.convType = ConvTypeUtils.resolveConvType(msgEntity.convId, msgEntity.talkType);
	}

	protected void postSendingEvent() {
		//需要发送消息的发送中的广播
		ChattingEventBroadcaster.sendEvent(ChattingEventType.SENDING);
	}

	public void send(byte[] networkMsg) {
		send(networkMsg, true);
	}

	/**
	 * With needNotifyUI false the status and stored message are left alone; only the relation
	 * check, network send and result handling run.
	 */
	public void send(byte[] networkMsg, boolean needNotifyUI) {
		if (needNotifyUI) {
			msgEntity.status = ChatStatus.SENDING;
			NewMessageService.getInstance().sendChatMessage(convType, msgEntity, MessagePreview.getSummaryWithSender(msgEntity));
			postSendingEvent();
		}

		TagLogger.logDebug("发送消息：" + msgEntity);

		UMengMsgNewSocketLog.onMsgSend(msgEntity.isGifPic() ? "PIC_FILE_GIF" : msgEntity.msgType.name());
		// Group messages use command 2209 and one-to-one messages use 1281.
		int cmd = isGroupChat ? 2209 : 1281;

		// 非好友关系 直接判断发送失败
		if (!isGroupChat && PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy
				!= RelationService.getGameBuddyRelationStatus(msgEntity.convId)) {
			// Group chats skip this check. A one-to-one peer whose relation is not kRelationBuddy
			// fails at once without any network traffic.
			msgEntity.buildIsFriend(false);
			TagLogger.logDebug("非好友关系 直接判断发送失败");
			int reason = UMengMsgNewSocketLog.MsgSendFailReason.SEND_FAIL_NOT_FRIEND.value;
			String msg = "not friend";
			onSendFail(reason, msg);
			return;
		}

		ConnectionsManager.getInstance()
				.with(cmd)
				.buffer(networkMsg)
				.timeout(15 * 1000L)
				.flags(2)
				.loadSendListener(this)
				.start();
	}

	protected void onSendFail(int reason, String msg) {
		updateSendStatus(ChatStatus.SEND_FAIL);
		postSendFailEvent(msg, "" + msgEntity.msgId);
		// The cast applies to the millisecond difference, then integer division truncates. For
		// example, 2500 ms gives 2 seconds.
		int timeSeconds = (int) (System.currentTimeMillis() - startTime) / 1000;
		UMengMsgNewSocketLog.onMsgSendFail(UMengMsgNewSocketLog.MsgSendFailReason.valueOf(reason), timeSeconds);
		UploadErrorReporter.countErrorAndUpload();
		// The pending id is recorded only when the countdown is not running; the notification
		// offers to resend it.
		if (!CountdownHolder.isRunning()) {
			ChatMessageSender.getInstance().addPendingId(msgEntity.getMsgIdStr(), convType);
			AuthManager.showSendFailNotification();
			CountdownHolder.stop();
		}
	}

	@Override
	public void onSuccess(byte[] data) {
		MsgRspEntity rspEntity = Pb2Javabean.toMsgSendRspEntity(data);
		// A reply that cannot be parsed, or whose localId does not match this message, is reported
		// through onError with code -1.
		if (rspEntity == null || msgEntity.localId != rspEntity.localId) {
			onError(-1, "pb parser error...");
			return;
		}
		SocketLog.d("发送消息收到服务器回包：" + rspEntity.toString());
		// Server timestamp and seq are copied before the result code is checked, so they are kept
		// even when the code signals an error.
		msgEntity.timestamp = rspEntity.timestamp;
		msgEntity.seq = rspEntity.seq;

		if (rspEntity.rspHeadEntity.code == 0) {
			onSendSucc();
			ConvType serverConv = ConvTypeUtils.resolveConvType(msgEntity.convId, msgEntity.talkType);
			// Starts the countdown only when the conversation was a stranger chat at construction
			// and now resolves as a single chat; setDuration runs after every successful send.
			if (convType == ConvType.STRANGER_SINGLE && ConvType.SINGLE == serverConv) {
				CountdownHolder.start();
			}
			CountdownHolder.setDuration(msgEntity.convId);
		} else {
			onError(rspEntity.rspHeadEntity.code, rspEntity.rspHeadEntity.desc);
		}
	}

	@Override
	public void onError(MicoReason reason) {
		onSendFail(reason.getReason(), reason.getMsg());
	}

	private void onSendSucc() {
		updateSendStatus(ChatStatus.SEND_SUCC);
		postSendSuccEvent("" + msgEntity.msgId);
		UMengMsgNewSocketLog.onMsgSendSucc((int) (System.currentTimeMillis() - startTime) / 1000);
	}

	private void updateSendStatus(ChatStatus sendSucc) {
		msgEntity.status = sendSucc;
		NewMessageService.getInstance().updateSendChatMessage(msgEntity);
	}

	@Override
	public void onTimeOut() {
		// A timeout is recorded as a failure with reason code 30002.
		onSendFail(30002, "send msg timeout...");
	}

	private void postSendSuccEvent(String msgId) {
		//需要发送消息的发送成功的广播
		ChattingEventBroadcaster.sendEvent(ChattingEventType.SEND_SUCC, "", msgId);
	}

	private void postSendFailEvent(String errorMsg, String msgId) {
		//需要发送消息的发送失败的广播
		ChattingEventBroadcaster.sendEvent(ChattingEventType.SEND_FAIL, errorMsg, msgId);
	}

	/**
	 * Implemented by upload senders; UpLoadHelper calls postSendSuccEvent with the uploaded file
	 * id and onUploadFail on failure.
	 */
	public interface SendCallback {
		void postSendSuccEvent(String msgId);

		void onUploadFail();
	}
}
