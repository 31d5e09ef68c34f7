/*
 * Persists chat messages through a greenDAO MessagePODao and answers the chat layer's queries
 * about them. Inserts and plain updates are posted to one daemon HandlerThread, so they return at
 * once and run one after another in posting order. Lookups, deletes and the bulk status changes
 * run on the caller's thread. Every public method catches exceptions and logs them instead of
 * throwing, so a failure shows up as 0, null, an empty list or a skipped write. The DAO is fetched
 * lazily from StoreService's session and cached until clear() drops it.
 */
package com.lanvalix.model.store;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import base.common.app.AppInfoUtils;
import base.common.util.CheckUtils;

import com.lanvalix.common.logger.StoreLog;
import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.po.MessagePODao;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.monitor.UmengReporter;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 消息存储管理
 */
public class MessageStore {

	/**
	 * The one background thread for posted writes; its Looper runs tasks serially, so an insert
	 * posted before an update of the same row is applied first.
	 */
	private HandlerThread handlerThread = new HandlerThread("MsgStorageHandler");
	private Handler handler;

    /**
     * Page size for queryMessagePO: at most 30 rows per call.
     */
    private static final int PAGE = 30;

	private MessagePODao messagePODao;

	/**
	 * volatile lets the unlocked first check in getInstance see a fully built instance published
	 * by another thread.
	 */
	private static volatile MessageStore Instance = null;

	public static MessageStore getInstance() {
		if (Instance == null) {
			synchronized (MessageStore.class) {
				if (Instance == null) {
					Instance = new MessageStore();
				}
			}
		}
		return Instance;
	}

	private MessageStore() {
		// 创建存储DB处理线程
		handlerThread.setDaemon(true);
		// start() must come before getLooper on the next line, which waits for the started
		// thread's Looper to be ready.
		handlerThread.start();
		handler = new Handler(handlerThread.getLooper());
	}

	public Handler getHandler() {
		return handler;
	}

	/**
	 * Returns the msgId of the last row the unordered query lists across the whole table, or 0
	 * when the table is empty or the query fails; every row is loaded to read one.
	 */
	public long getLastMsgId() {
		long msgId = 0;
		try {
			QueryBuilder<MessagePO> queryBuilder = getMessagePODao()
					.queryBuilder();
			List<MessagePO> list = queryBuilder.list();
			if (null != list && list.size() != 0) {
				msgId = list.get(list.size() - 1).getMsgId();
			}
		} catch (Exception e) {
			this.exceptionLog(e, "getMaxMsgId exception");
		}
		return msgId;
	}
	
	/**
	 * Same pattern scoped to one conversation: the seq of the last listed row for convId, 0 if
	 * there is none or on error.
	 */
	public int getLastSeq(long convId) {
		int seq = 0;
		try {
			QueryBuilder<MessagePO> queryBuilder = getMessagePODao()
					.queryBuilder();
			queryBuilder.where(MessagePODao.Properties.ConvId.eq(convId));
			List<MessagePO> list = queryBuilder.list();
			if (null != list && list.size() != 0) {
				seq = list.get(list.size() - 1).getSeq();
			}
		} catch (Exception e) {
			this.exceptionLog(e, "getLastSeq exception");
		}
		return seq;
	}

	/**
	 * A time of 0 or more keeps only messages with Timestamp strictly before it; a negative time
	 * takes the newest page. Rows are fetched highest msgId first so the limit keeps the latest
	 * 30, then reversed to oldest first. Example: msgIds 1..50 with time -1 fetch 50 down to 21
	 * and return 21..50.
	 */
	public List<MessagePO> queryMessagePO(long convId, long time) {
		List<MessagePO> resultList = new ArrayList<MessagePO>();
		try {
			QueryBuilder<MessagePO> queryBuilder = this.getMessagePODao().queryBuilder();
			if (time >= 0) {
				queryBuilder.where(MessagePODao.Properties.ConvId.eq(convId), MessagePODao.Properties.Timestamp.lt(time));
			}else {
				queryBuilder.where(MessagePODao.Properties.ConvId.eq(convId));
			}
			queryBuilder.orderDesc(MessagePODao.Properties.MsgId);
			queryBuilder.limit(PAGE);
			List<MessagePO> poList = queryBuilder.list();
			if (!CheckUtils.isEmpty(poList)) {
				Collections.reverse(poList);
				resultList.addAll(poList);
			}
		} catch (Exception e) {
			exceptionLog(e, "queryMessagePO exception");
		}
		return resultList;
	}

	/**
	 * A null message is ignored. The caller gets neither a result nor an error; failures only
	 * reach the log.
	 */
	public void insertChatMessagePO(final MessagePO chat) {
		if (chat == null) {
			return;
		}
		handler.post(new Runnable() {
			@Override
			public void run() {
				try {
					getMessagePODao().insertInTx(chat);
				} catch (Exception e) {
					exceptionLog(e, "insertChatMessagePO exception");
				}
			}
		});
	}

	/**
	 * A null or empty list returns without posting. The list reference is captured and read later
	 * on the storage thread, so its contents when that task runs are what gets inserted.
	 */
	public void insertChatMessagePO(final List<MessagePO> messagePOs) {
		if (messagePOs == null || messagePOs.isEmpty()) {
			return;
		}
		handler.post(new Runnable() {
			@Override
			public void run() {
				try {
					getMessagePODao().insertInTx(messagePOs);
				} catch (Exception e) {
					exceptionLog(e, "insertChatMessagePOs exception");
				}
			}
		});
	}

	public void updateChatMessagePO(final MessagePO chat) {
		if (chat == null) {
			return;
		}
		handler.post(new Runnable() {
			@Override
			public void run() {
				try {
					getMessagePODao().updateInTx(chat);
				} catch (Exception e) {
					exceptionLog(e, "updateChatMessagePO exception");
				}
			}
		});
	}

	/**
	 * Runs synchronously on the caller's thread, unlike the posted writes, so it can run before an
	 * insert of the same row that is still queued.
	 */
	public void removeChatMessagePO(long id) {
		try {
			getMessagePODao().deleteByKey(id);
		} catch (Exception e) {
			this.exceptionLog(e, "removeMessagePO exception");
		}
	}

	/**
	 * unique() throws when several rows match, which the catch turns into null; null is also
	 * returned when nothing matches.
	 */
	public MessagePO getMessagePO(String clientId) {
		try {
			QueryBuilder<MessagePO> queryBuilder = getMessagePODao()
					.queryBuilder();
			queryBuilder.where(MessagePODao.Properties.MsgId.eq(clientId));
			MessagePO po = queryBuilder.unique();
			if (!CheckUtils.isNull(po)) {
				return po;
			}
		} catch (Exception e) {
			this.exceptionLog(e, "getMessagePO exception");
		}
		return null;
	}

	/**
	 * Finds the single message with this conversation and seq; null if absent, on error, or when
	 * several rows match.
	 */
	public MessagePO getMessagePOForSeq(long convId, int seq) {
		try {
			QueryBuilder<MessagePO> queryBuilder = getMessagePODao()
					.queryBuilder();
			queryBuilder.where(queryBuilder.and(
					MessagePODao.Properties.ConvId.eq(convId),
					MessagePODao.Properties.Seq.eq(seq)));
			MessagePO po = queryBuilder.unique();
			if (!CheckUtils.isNull(po)) {
				return po;
			}
		} catch (Exception e) {
			this.exceptionLog(e, "getMessagePOForSeq exception");
		}
		return null;
	}

	/**
	 * Loads, then deletes every message of the conversation in one transaction; nothing is written
	 * when there are none.
	 */
	public void removeAllChatMessagePO(long convId) {
		try {
			List<MessagePO> messagePos = getMessagePODao().queryBuilder()
					.where(MessagePODao.Properties.ConvId.eq(convId)).list();
			if (!CheckUtils.isEmpty(messagePos)) {
				getMessagePODao().deleteInTx(messagePos);
			}
		} catch (Exception e) {
			this.exceptionLog(e, "removeAllMessagePO exception");
		}
	}

	/**
	 * 只要收到高水位，就默认这个seq之前所有发送过的条消息就都收到了(把已发送成功的消息更新为对方未读)
	 */
	public void updateSendMsgToRecvUnreaded(long convId, int seqRange) {
		// A nonpositive seqRange skips the query. Example: seqRange 10 turns a sent SEND_SUCC
		// message with seq 8 into RECV_UNREADED; one with seq 11, or one already SEND_READED,
		// stays as it is.
		if (seqRange > 0) {
			try {
				QueryBuilder<MessagePO> queryBuilder = getMessagePODao().queryBuilder();
				queryBuilder.where(queryBuilder.and(
						MessagePODao.Properties.ConvId.eq(convId),
						MessagePODao.Properties.Direction.eq(ChatDirection.SEND.value()),
						MessagePODao.Properties.Status.in(new Object[] {ChatStatus.SEND_SUCC.value()}),
						MessagePODao.Properties.Seq.le(seqRange)));
				List<MessagePO> list = queryBuilder.list();
				for (MessagePO chat : list) {
					chat.setStatus(ChatStatus.RECV_UNREADED.value());
				}
				if (!CheckUtils.isEmpty(list)) {
					getMessagePODao().updateInTx(list);
				}
			} catch (Exception e) {
				this.exceptionLog(e,
						"updateMessageToRecvUnreaded exception");
			}
		}
	}

	/**
	 * 把这个seq之前已发送成功或对方未读的消息都设置为对方已读
	 */
	public void updateSendMsgToSendReaded(long convId, int seq) {
		// A nonpositive seq does nothing. Both SEND_SUCC and RECV_UNREADED qualify, so sent
		// messages reach SEND_READED whether or not updateSendMsgToRecvUnreaded ran for them
		// first.
		if (seq > 0) {
			try {
				QueryBuilder<MessagePO> queryBuilder = getMessagePODao().queryBuilder();
				queryBuilder.where(queryBuilder.and(
						MessagePODao.Properties.ConvId.eq(convId),
						MessagePODao.Properties.Direction.eq(ChatDirection.SEND.value()),
						MessagePODao.Properties.Status.in(new Object[] {ChatStatus.SEND_SUCC.value(), ChatStatus.RECV_UNREADED.value()}),
						MessagePODao.Properties.Seq.le(seq)));
				List<MessagePO> list = queryBuilder.list();
				for (MessagePO chat : list) {
					chat.setStatus(ChatStatus.SEND_READED.value());
				}
				if (!CheckUtils.isEmpty(list)) {
					getMessagePODao().updateInTx(list);
				}
			} catch (Exception e) {
				this.exceptionLog(e, "updateMessageToSendReaded exception");
			}
		}
	}

	/**
	 * 把这个seq之前收到的未读消息设为已读（语音消息设为语音未读）
	 */
	public void updateRecvMsgToRecvRead(long convId, MsgEntity entity) {
		// A null entity returns at once; entity.seq is the inclusive upper bound.
		if (CheckUtils.isNull(entity)) {
			return;
		}
		try {
			QueryBuilder<MessagePO> queryBuilder = getMessagePODao()
					.queryBuilder();
			queryBuilder.where(queryBuilder.and(
					MessagePODao.Properties.ConvId.eq(convId),
					MessagePODao.Properties.Direction.eq(ChatDirection.RECV
							.value()), MessagePODao.Properties.Status.eq(
							ChatStatus.RECV_UNREADED.value()),
					MessagePODao.Properties.Seq.le(entity.seq)));
			List<MessagePO> list = queryBuilder.list();
            for (MessagePO chat : list) {
                // Voice messages move to a separate voice-unread state instead of read.
                if (chat.getMsgType() == ChatType.VOICE.value()) {
                    chat.setStatus(ChatStatus.RECV_VOICE_UNREADED.value());
                } else {
                    chat.setStatus(ChatStatus.RECV_READED.value());
                }
            }
			if (!CheckUtils.isEmpty(list)) {
				getMessagePODao().updateInTx(list);
			}
		} catch (Exception e) {
			this.exceptionLog(e, "updateRecvMsgToRecvRead exception");
		}
	}

	/**
	 * 对消息进行去重
	 */
	public List<MsgEntity> filterRecurMsg(List<MsgEntity> msgEntities) {
		// Splits incoming messages into new and already stored ones by seq: the stored ones are
		// removed from msgEntities in place and returned, so afterwards the argument holds only
		// new messages. Null entries and seq 0 are left out of the query.
		List<MsgEntity> result = new ArrayList<>();
		if (msgEntities != null) {
			List<Integer> seqs = new ArrayList<>();
			for (MsgEntity entity : msgEntities) {
				if (entity != null && entity.seq != 0) {
					seqs.add(entity.seq);
				}
			}
			try {
				QueryBuilder<MessagePO> queryBuilder = getMessagePODao()
						.queryBuilder();
				// The conversation comes from the first element only; an empty list throws here,
				// and the catch leaves both lists unchanged.
				queryBuilder.where(queryBuilder.and(
						MessagePODao.Properties.ConvId
								.eq(msgEntities.get(0).convId),
						MessagePODao.Properties.Seq.in(seqs)));
				List<MessagePO> list = queryBuilder.list();
				List<Integer> deleteIndexes = new ArrayList<>();
				if (list != null && !list.isEmpty()) {

					for (int i = 0; i < msgEntities.size(); ++i) {
						for (int j = 0; j < list.size(); ++j) {
							if (msgEntities.get(i).seq == list.get(j).getSeq()) {
								deleteIndexes.add(i);
								result.add(msgEntities.get(i));
								break;
							}
						}
					}
				}
				// Removing from the highest recorded index down keeps the lower indexes valid; the
				// (int) cast picks remove(int index) rather than remove(Object).
				for (int i = deleteIndexes.size() - 1; i >= 0; i--) {
					msgEntities.remove((int) deleteIndexes.get(i));
				}

			} catch (Exception e) {
				this.exceptionLog(e, "filterRecurMsg exception");
			}
		}
		return result;
	}

	/**
	 * Returns the last row the query lists for the conversation, or null when it has none or the
	 * query fails.
	 */
	public MessagePO getConvLastMessagePO(long convId) {
		try {
			QueryBuilder<MessagePO> queryBuilder = getMessagePODao()
					.queryBuilder();
			queryBuilder.where(MessagePODao.Properties.ConvId.eq(convId));

			List<MessagePO> poList = queryBuilder.list();

			if (poList != null && !poList.isEmpty()) {
				return poList.get(poList.size() - 1);
			}
		} catch (Exception e) {
			exceptionLog(e, "getConvLastMessagePO");
		}
		return null;
	}

	/**
	 * Double-checked lazy fetch from StoreService's DaoSession. If that throws, the error is
	 * reported to Umeng with the current user id and logged, and null is returned, so the caller's
	 * own try then fails and logs as well.
	 */
	private MessagePODao getMessagePODao() {
		MessagePODao dao = messagePODao;
		try {
			if (CheckUtils.isNull(dao)) {
				synchronized (this) {
					dao = messagePODao;
					if (CheckUtils.isNull(dao)) {
						synchronized (this) {
							dao = StoreService.INSTANCE.getDaoSession().getMessagePODao();
							messagePODao = dao;
						}
					}
				}
			}
		} catch (Exception e) {
			String errorLog = "startDao" + e.getMessage();
			UmengReporter.dbException(AppInfoUtils.getAppContext(), errorLog, MeService.getMeUid());
			exceptionLog(e, "getMessagePODao");
			return null;
		}
		return dao;
	}

	/**
	 * The exception message is appended to msg with no separator.
	 */
	private void exceptionLog(Exception e, String msg) {
		StoreLog.e(msg + e.getMessage(), e);
	}

	/**
	 * Drops the cached DAO so the next access asks StoreService again; tasks already queued on the
	 * storage thread stay queued.
	 */
	public void clear() {
		Log.i("STORE", "MessagePODao queue clear");
		messagePODao = null;
	}
}
