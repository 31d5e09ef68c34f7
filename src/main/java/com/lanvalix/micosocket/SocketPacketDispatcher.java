/*
 * Receives raw protobuf packets from the socket layer through the PacketDispatcherDelegate
 * callbacks. Each packet is converted into an entity with Pb2Javabean or GameMsgPbDecoder and
 * forwarded to the matching service, event bus or handler. Chat and passthrough messages get a
 * receive-status report or a system-notify ack before MsgDispatcher hands them to observers.
 * System notifications are split by business type. The passthrough, control and live businesses
 * each keep a last-seen sequence in SysNotifyPref, and a notice whose seq is not above it is
 * dropped as a repeat. Key renewal is serialized on this instance through the shared
 * KeyRenewHandler.renewing flag.
 */
package com.lanvalix.micosocket;

import base.common.app.AppInfoUtils;
import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.common.util.StringUtils;
import base.sys.utils.LogUploader;

import com.game.msg.GameMsgPbDecoder;
import com.game.msg.model.GameMsgEntity;
import com.game.ui.gameroom.service.GameRoomService;
import com.lanvalix.grade.GradePush;
import com.lanvalix.grade.UpgradeHandler;
import com.lanvalix.common.logger.SocketLog;
import com.lanvalix.common.util.PackProviderUtils;
import com.lanvalix.data.event.EventBus;
import com.lanvalix.event.update.MDUpdateModelUtils;
import com.lanvalix.md.chat.event.ChattingEventBroadcaster;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.sso.SinglePointReceiver;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.pref.user.ReqLimitPref;
import com.lanvalix.model.pref.user.SysNotifyPref;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.service.SysNotifyMsgService;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ConvVO;
import com.lanvalix.model.vo.newmsg.BalanceChangeNtyEntity;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgStatusChangeEntity;
import com.lanvalix.model.vo.newmsg.MsgStatusEntity;
import com.lanvalix.model.vo.newmsg.MsgSysBiz;
import com.lanvalix.model.vo.newmsg.MsgSysNotifyEntity;
import com.lanvalix.model.vo.newmsg.MsgUploadLogEntity;
import com.lanvalix.model.vo.newmsg.OfflineConversationsEntity;
import com.lanvalix.model.vo.newmsg.RspHeadEntity;
import com.lanvalix.net.api.AuthApi;
import com.lanvalix.net.api.GifApi;
import com.lanvalix.net.handler.KeyRenewHandler;
import com.lanvalix.sys.fcm.PushStatsReporter;

import java.util.List;

import ixdevik.micosocket.ConnectionsManager;
import ixdevik.micosocket.PacketDispatcherDelegate;

public class SocketPacketDispatcher implements PacketDispatcherDelegate {

	/**
	 * Volatile so that a thread reading a non-null instance outside the lock also sees the object
	 * fully constructed.
	 */
	private static volatile SocketPacketDispatcher instance = null;

	public static SocketPacketDispatcher getInstance()
	{
		// The first check skips locking once the instance exists. The second check, inside the
		// lock, stops two threads that both saw null from each creating an instance.
		if (instance == null)
		{
			synchronized (SocketPacketDispatcher.class)
			{
				if (instance == null)
					instance = new SocketPacketDispatcher();
			}
		}

		return instance;
	}

	/**
	 * A packet that decodes to null is silently ignored. Otherwise a RECV_UNREADED status report
	 * goes back to the sender's fromId before observers see the message.
	 */
	@Override
	public void msgPacketDispatcher(byte[] pbrawdata) {
		MsgEntity entity = Pb2Javabean.toMsgEntity(pbrawdata);
		if(entity != null) {
			SocketLog.d("数据包分发中心，收到一条普通消息："+entity.toString());

			// 发送接收确认
			ChatMessageSender.getInstance().pushStatusReport(entity, ChatStatus.RECV_UNREADED.value(), entity.fromId);

			// 发送消息给观察者
			MsgDispatcher.dispatchSingle(entity);
		}
	}

	@Override
	public void passthroughPacketDispatcher(byte[] pbrawdata, boolean offline) {
		MsgEntity entity = Pb2Javabean.toMsgEntity(pbrawdata);
		if (entity != null) {
			SocketLog.d("数据包分发中心，收到一条透传消息："+entity.toString());
			// 推送消息不发确认
			if(!MsgDispatcher.isPassthroughMsg(entity)) {
				ChatMessageSender.getInstance().pushStatusReport(entity, ChatStatus.RECV_UNREADED.value(), entity.fromId);
			} else {
				try {
					JsonWrapper wrapper = new JsonWrapper(entity.passthrough);
					int sysNotifyClassify = wrapper.getInt("type");
					// 发送系统通知接收确认
					SysNotifyAckSender.sendSysNotifyAck(entity.seq, entity.timestamp, sysNotifyClassify);
				}catch (Exception e){
					// A malformed payload only skips the ack. handlePush below still runs because
					// it sits outside the try.
					TagLogger.logThrowable(e);
				}
				PushLinkHandler.handlePush(entity.passthrough);
			}

			// 发送消息给观察者
			MsgDispatcher.dispatchSingle(entity);
		}
	}

	@Override
	public void msgStatusChangeNotify(byte[] pbrawdata) {
		MsgStatusChangeEntity entity = Pb2Javabean.toMsgStatusChangeNotify(pbrawdata);
		if (entity == null || entity.statusList == null || entity.statusList.isEmpty())
			return;
		// Each status entry is handled independently. The conversation's last message id is looked
		// up so the event stream can also mark the whole conversation as read.
		for (MsgStatusEntity msgStatusEntity : entity.statusList) {
			SocketLog.d(msgStatusEntity.toString());

			ConvVO convVO = NewMessageService.getInstance().getConversation(msgStatusEntity.chatUid);
			// Stays 0 when the conversation is not found.
			long lastMsgId = 0;
			if (!CheckUtils.isNull(convVO)) {
				lastMsgId = StringUtils.toLong(convVO.getLastMessageId());
			}
			// A zero seq skips this branch. For returned ids [5, 7, 9] with lastMsgId 9, the
			// events are MSG_READ_CONV, MSG_READ "9", MSG_READ "7", MSG_READ "5".
			if (msgStatusEntity.recvUnreadSeq != 0) {
				List<Long> unreadedMsgIds = NewMessageService.getInstance().msgStatusToRecvUnRead(msgStatusEntity.chatUid, msgStatusEntity.recvUnreadSeq);
				if (!CheckUtils.isNull((Object) unreadedMsgIds) && !unreadedMsgIds.isEmpty()) {
					// Reverse traversal
					for (int i = unreadedMsgIds.size() - 1; i >= 0; i--) {
						long msgId = unreadedMsgIds.get(i);
						if (msgId == lastMsgId) {
							ChattingEventBroadcaster.sendEvent(ChattingEventType.MSG_READ_CONV);
						}
						ChattingEventBroadcaster.sendEvent(ChattingEventType.MSG_READ, "", msgId + "");
					}
				}
			}
			// Independent of the branch above, so one entry can emit events for both the
			// received-unread list and the read list.
			if (msgStatusEntity.readedSeq != 0) {
				List<Long> readedMsgIds = NewMessageService.getInstance().msgStatusToSendRead(msgStatusEntity.chatUid, msgStatusEntity.readedSeq);
				if (!CheckUtils.isNull((Object) readedMsgIds) && !readedMsgIds.isEmpty()) {
					for (int i = readedMsgIds.size() - 1; i >= 0; i--) {
						long msgId = readedMsgIds.get(i);
						if (msgId == lastMsgId) {
							ChattingEventBroadcaster.sendEvent(ChattingEventType.MSG_READ_CONV);
						}
						ChattingEventBroadcaster.sendEvent(ChattingEventType.MSG_READ, "", msgId + "");
					}
				}
			}
		}
	}

	@Override
	public void msgMyOfflineConvRsp(byte[] pbrawdata) {
		OfflineConversationsEntity offlineConversationsEntity = Pb2Javabean.toOfflineConversationsEntity(pbrawdata);
		if(offlineConversationsEntity != null) {
			SocketLog.d("offlineConversationsEntity:"+offlineConversationsEntity.toString());
			// 提交到正常流程
			new OfflineMsgRequester(offlineConversationsEntity).onConversationListReceived(1);
		}
	}

	@Override
	public void payResultNotify(byte[] pbrawdata) {
		EventBus.post(Pb2Javabean.toPayResultNotifyEntity(pbrawdata));
	}

	@Override
	public void onLoginOut(byte[] pbrawdata) {
		RspHeadEntity rspHeadEntity = Pb2Javabean.toRspHeadEntity(pbrawdata);
		SocketLog.d("踢线提醒："+rspHeadEntity.toString());

		// Only a response code of 0, with an application context available, triggers the
		// single-point notice, stamped with the current time.
		if (rspHeadEntity.code == 0 && AppInfoUtils.getAppContext() != null) {
			new SinglePointReceiver().sendSinglePoint(AppInfoUtils.getAppContext(), System.currentTimeMillis());
		}
	}

	@Override
	public void sysNotifyDispatcher(byte[] pbrawdata) {
		List<MsgSysNotifyEntity> sysNotifies = Pb2Javabean.toMsgSysNotifys(pbrawdata);
		dispatchSysNotifies(sysNotifies);
	}

	/**
	 * Public so that already decoded lists can be fed in as well. A null or empty list does
	 * nothing, and entries are handled in list order.
	 */
	public void dispatchSysNotifies(List<MsgSysNotifyEntity> sysNotifies) {
		if (!CheckUtils.isNull((Object) sysNotifies) && !sysNotifies.isEmpty()) {
			for (MsgSysNotifyEntity sysNotify : sysNotifies) {
				handleSysNotify(sysNotify);
			}
		}
	}

	/**
	 * 处理通知事件分类
	 */
	private void handleSysNotify(MsgSysNotifyEntity sysNotify) {
		if (!CheckUtils.isNull(sysNotify)) {
			SocketLog.d("收到一条系统通知:" + sysNotify.toString());

			// 通知系统消息的接收确认
			SysNotifyAckSender.sendSysNotifyAck(sysNotify.seq, sysNotify.timestamp, sysNotify.biz.value, sysNotify.classify);
			// 通知消息根据业务分发
			switch (sysNotify.biz) {
				case CtrlInstruction:
					handleCtrlInstruction(sysNotify);
					break;
				case PassthroughMsg:
					handlePassthroughNotify(sysNotify);
					break;
				case Live:
					handleLiveNotify(sysNotify);
					break;
				// No sequence check on this path, so a repeated balance notice is applied again.
				case BalanceChanged:
					handleBalanceChanged(sysNotify);
				default:
					break;
			}
		}
	}

	/**
	 * 透传消息业务下面的分支
	 */
	private void handlePassthroughNotify(MsgSysNotifyEntity sysNotify) {
		// With a stored seq of 42, notices 41 and 42 are dropped, while 43 is stored and then
		// handled. The seq is stored before the classify switch, so a handler failure does not
		// cause the notice to be reprocessed later.
		if (sysNotify.seq <= SysNotifyPref.getSysNotifyBizSeq(MsgSysBiz.PassthroughMsg)) {
			SocketLog.d("收到一条重复的系统通知消息:" + sysNotify.toString());
			return;
		}

		// 更新biz userSeq
		SysNotifyMsgService.updateSysBizSeq(MsgSysBiz.PassthroughMsg, sysNotify.seq);

		// Runs the switch once. Unlisted classify values do nothing, and every case acts only when
		// content is a String. Classify 190 only logs.
		do {
			switch (sysNotify.classify) {
				case 160:
					if (CheckUtils.isNotNull(sysNotify.content) && sysNotify.content instanceof String) {
						TagLogger.logDebug("recv upGrade msg:" + sysNotify.content);
						UpgradeHandler.onUserUpgraded(GradePush.parseGradePush((String)sysNotify.content));
					}
					break;
				case 170:
					if (CheckUtils.isNotNull(sysNotify.content) && sysNotify.content instanceof String) {
						TagLogger.logDebug("recv user status msg:" + sysNotify.content);
						UserStatusHandler.updateUserStatus((String)sysNotify.content);
					}
					break;
				case 180:
					if (CheckUtils.isNotNull(sysNotify.content) && sysNotify.content instanceof String) {
						TagLogger.logDebug("recv push link msg:" + sysNotify.content);
						PushLinkHandler.handlePush((String)sysNotify.content);
					}
					break;
				case 190:
					if (CheckUtils.isNotNull(sysNotify.content) && sysNotify.content instanceof String) {
						TagLogger.logDebug("recv tag user msg:" + sysNotify.content);
					}
					break;
				case 200:
					if (CheckUtils.isNotNull(sysNotify.content) && sysNotify.content instanceof String) {
						TagLogger.logDebug("recv game push:" + sysNotify.content);
						PushLinkHandler.handlePush((String)sysNotify.content);
					}
					break;
			}
		} while (false);
	}

	/**
	 * 控制指令业务下面的分支
	 */
	private void handleCtrlInstruction(MsgSysNotifyEntity sysNotify) {
		// Same duplicate rule as the passthrough branch, but checked against the
		// control-instruction sequence.
		if (sysNotify.seq <= SysNotifyPref.getSysNotifyBizSeq(MsgSysBiz.CtrlInstruction)) {
			SocketLog.d("收到一条重复的系统通知消息:" + sysNotify.toString());
			return;
		}

		// 更新biz userSeq
		SysNotifyMsgService.updateSysBizSeq(MsgSysBiz.CtrlInstruction, sysNotify.seq);

		do {
			switch (sysNotify.classify) {
				// Log upload is requested only when content is a MsgUploadLogEntity, using that
				// entity's priority.
				case 1:
					if (CheckUtils.isNotNull(sysNotify.content) && sysNotify.content instanceof MsgUploadLogEntity) {
						LogUploader.requestLogUpload(((MsgUploadLogEntity)sysNotify.content).priority);
					}
					break;
			}
		} while (false);
	}

	/**
	 * 直播主播业务下面的分支
	 */
	private void handleLiveNotify(MsgSysNotifyEntity sysNotify) {
		// Repeats are dropped here without the log line the other two businesses write.
		if (sysNotify.seq <= SysNotifyPref.getSysNotifyBizSeq(MsgSysBiz.Live)) {
			return;
		}

		// 更新biz userSeq
		SysNotifyMsgService.updateSysBizSeq(MsgSysBiz.Live, sysNotify.seq);

		int classify = sysNotify.classify;
	}

	private void handleBalanceChanged(MsgSysNotifyEntity sysNotify) {
		// The balance is stored before the default update event is posted, so listeners reacting
		// to the event read the new value.
		if (sysNotify.content != null && sysNotify.content instanceof BalanceChangeNtyEntity) {
			MeExtendPref.setMicoCoin(((BalanceChangeNtyEntity) sysNotify.content).balance);
			MDUpdateModelUtils.postDefaultEvent();
		}
	}

	/**
	 * 补拉key
	 */
	@Override
	public void getKeySecret() {
		// Locking on this makes the check-and-set of renewing atomic for callers of this method. A
		// call made while renewal is in progress only logs and does not issue a second auth
		// request.
		synchronized (this) {
			if (KeyRenewHandler.renewing) {
				TagLogger.logDebug("正在进行补拉...");
			} else {
				KeyRenewHandler.renewing = true;  // 标记为正在补拉
				AuthApi.requestAnonymousAuth();
			}
		}
	}


	@Override
	public void uploadPushDurtion(int time) {
		// The duration is passed through unchanged.
		PushStatsReporter.reportPushAliveTime(time);
	}

	@Override
	public void onConnectionStateChanged() {
		// Listeners are notified on every state change. The follow-up work runs only when the
		// manager reports state 0.
		ConnStateNotifier.getInstance().notifyListeners(ConnStateNotifier.CONNECTION_STATE_EVENT);
		if (ConnectionsManager.getInstance().getConnectionState() == 0) {
			if (ReqLimitPref.isCanRefreshGifKey()) {
				// subscribe() only starts the request, and no result is handled here. The request
				// is made only when ReqLimitPref allows a refresh.
				GifApi.requestGifApiKey().subscribe();
			}

			if(PackProviderUtils.isMeetUFunc()) {
			}
		}
	}

	@Override
	public void livePushMsgDispatcher(byte[] pbrawdata) {
		// Game-room packets use their own decoder. A null result is dropped; otherwise the entity
		// goes to GameRoomService.
		GameMsgEntity msgEntity = GameMsgPbDecoder.parse(pbrawdata);
		if (!CheckUtils.isNull(msgEntity)) {
			GameRoomService.getInstance().dispatchMsg(msgEntity);
		}
	}
}
