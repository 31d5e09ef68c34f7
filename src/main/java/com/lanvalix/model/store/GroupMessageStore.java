/*
 * Keeps group chat messages in a local greenDAO table, where each conversation orders its messages
 * by a sequence number (seq), and serves pages of them to callers. Reads run on the caller's
 * thread. insertSendingGroupMessagePO, insertGroupMessagePO and both updateGroupMessagePO
 * overloads post their writes to one daemon HandlerThread, so those writes finish after the call
 * returns and run in posting order. The other writers run on the caller's thread, except the
 * soft-delete branch of removeGroupMessagePO, which goes through updateGroupMessagePO. Update
 * paths first read stored rows and copy the stored deleted flag (and sometimes msgId) onto the
 * incoming objects. Failures are caught and logged, and queries then return 0, null, false or an
 * empty list.
 */
package com.lanvalix.model.store;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import base.common.app.AppInfoUtils;
import base.common.util.CheckUtils;

import com.lanvalix.common.logger.StoreLog;
import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.po.GroupMessagePO;
import com.lanvalix.model.po.GroupMessagePODao;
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

public class GroupMessageStore {
	private static final String TAG = "GroupMessageStore";

	/**
	 * Most rows one page query returns, and the cap on rows that queryValidGroupMessagePO
	 * collects.
	 */
	public static final int PAGE_SIZE = 20;
	
	/**
	 * Set once under the class lock; volatile so the unlocked read in getInstance sees a fully
	 * built store.
	 */
	private static volatile GroupMessageStore Instance = null;
	/**
	 * Single daemon worker thread; every Runnable posted to handler runs here one at a time in
	 * posting order, so queued writes never overlap each other.
	 */
	private HandlerThread handlerThread = new HandlerThread("GroupMsgStoreHandler");
	private Handler handler;
	private GroupMessagePODao groupMessagePODao;
	 
	/**
	 * The thread is started before its looper is requested, because getLooper needs a started
	 * thread to return a usable looper.
	 */
	private GroupMessageStore(){
		handlerThread.setDaemon(true); 
		handlerThread.start();
		handler =  new Handler(handlerThread.getLooper());
    }
	
	/**
	 * Double-checked locking: the local copy avoids a second volatile read, and the check inside
	 * the lock stops two threads from each building a store.
	 */
	public static GroupMessageStore getInstance() {
		GroupMessageStore localInstance = Instance;
		if(localInstance == null) {
			synchronized(GroupMessageStore.class) {
				localInstance = Instance;
				if(localInstance == null) {
					localInstance = new GroupMessageStore();
					Instance = localInstance;
				}
			}
		}
		
        return localInstance;
    }
	
	/**
	 * Work posted to this handler runs after any writes the store has already queued.
	 */
	public Handler getHandler(){
		return handler;
	}
	
	/**
	 * Loads every row with no ordering and returns the msgId of the last one in the result, so the
	 * answer follows the table's natural order; 0 when the table is empty or the read fails.
	 */
	public long getLastMsgId(){
		long msgId = 0 ;
		try {
			List<GroupMessagePO> groupMessagePOs = getGroupMessagePODao().queryBuilder().list();
			if(!CheckUtils.isEmpty(groupMessagePOs)){
				msgId = groupMessagePOs.get(groupMessagePOs.size() - 1).getMsgId();
			}
		} catch (Exception e) {
			exceptionLog(e, "getLastMsgId exception");
		}
		return msgId;
	}
	
	/**
	 * Highest seq stored for the conversation, taken as the first row of a descending sort; 0 if
	 * none.
	 */
	public int getLastSeq(long ConvId){
		int seq = 0;
		try {
			QueryBuilder<GroupMessagePO> builder = getGroupMessagePODao().queryBuilder();
			builder.where(GroupMessagePODao.Properties.ConvId.eq(ConvId));
			builder.orderDesc(GroupMessagePODao.Properties.Seq);
			List<GroupMessagePO> groupMessages = builder.list();
			if(!CheckUtils.isEmpty(groupMessages)){
				seq = groupMessages.get(0).getSeq();
			}
		} catch (Exception e) {
			exceptionLog(e, "getLastSeq exception");
		}
		return seq;
	}
	
	/**
	 * Lowest positive seq in the conversation: rows at 0 or below are skipped and the ascending
	 * sort puts the minimum first, so the limit does not change the result; 0 if none.
	 */
	public int getOldestSeq(long ConvId){
		int seq = 0;
		try {
			QueryBuilder<GroupMessagePO> builder = getGroupMessagePODao().queryBuilder();
			builder.where(GroupMessagePODao.Properties.ConvId.eq(ConvId), 
					GroupMessagePODao.Properties.Seq.gt(0));
			builder.orderAsc(GroupMessagePODao.Properties.Seq);
			builder.limit(PAGE_SIZE);
			List<GroupMessagePO> groupMessages = builder.list();
			if(!CheckUtils.isEmpty(groupMessages)){
				seq = groupMessages.get(0).getSeq();
			}
		} catch (Exception e) {
			exceptionLog(e, "getLastSeq exception");
		}
		return seq;
	}
	
	/**
	 * Refills list (cleared first; a null list is ignored) with the unbroken run of stored
	 * messages just below seq, oldest first and at most PAGE_SIZE. A negative seq starts from the
	 * newest stored message.
	 */
	public void queryValidGroupMessagePO(long ConvId, int seq, List<GroupMessagePO> list){
		if(CheckUtils.isNull(list))
			return;
		
		list.clear();
		try {
			boolean isInit=seq<0?true :false;
			QueryBuilder<GroupMessagePO> builder = getGroupMessagePODao().queryBuilder();
			builder.where(builder.and(GroupMessagePODao.Properties.ConvId.eq(ConvId), 
					GroupMessagePODao.Properties.Seq.lt(isInit? Integer.MAX_VALUE : seq)));
			builder.orderDesc(GroupMessagePODao.Properties.Seq);
			List<GroupMessagePO> groupMessages = builder.list();
            if(!CheckUtils.isEmpty(groupMessages)){
            	
            	// Continues only when the newest row found sits directly below seq; a gap at the
            	// start returns nothing, e.g. seq 10 with newest stored 8 leaves list empty.
            	if (isInit || groupMessages.get(0).getSeq() == seq - 1) {
                	// A sentinel one above the starting row lets the loop test the first real row
                	// the same way as the rest; the sentinel itself is never added to list.
                	GroupMessagePO seqPo = new GroupMessagePO();
                	if (isInit) {
						seqPo.setSeq(groupMessages.get(0).getSeq() + 1);
					} else {
						seqPo.setSeq(seq);
					}
                	
                	groupMessages.add(0,seqPo);
                	// Walks down while seqs step by exactly one, or while either neighbour is an
                	// outgoing message still sending or failed; deleted rows keep the run going
                	// but are not added. Example: seq 10 with rows 9, 8, 6 gives sentinel 10,
                	// keeps 9 and 8, and stops at 6 because 8 - 6 = 2, leaving list [8, 9].
                	for (int i = 1; i < groupMessages.size(); i++) {
                		GroupMessagePO currMsgPo = groupMessages.get(i);
                		GroupMessagePO lastMsgPo = groupMessages.get(i-1);
                		if (lastMsgPo.getSeq() - currMsgPo.getSeq() == 1
                				|| isSendingMsg(currMsgPo) 
                				|| isSendingMsg(lastMsgPo)) {
							if (!currMsgPo.getDeleted()) {
								// Inserting at index 0 turns the descending walk into ascending
								// order.
								list.add(0,currMsgPo);
							}
                			
                			if (list.size() >= PAGE_SIZE) {
								break;
							}
						}else{
							break;
						}
					}
				}
            }
		} catch (Exception e) {
			exceptionLog(e, "queryValidGroupMessagePO exception");
		}
	}
	
	/**
	 * Up to PAGE_SIZE non-deleted rows below seq, taking the newest first and reversing them to
	 * ascending order; unlike queryValidGroupMessagePO it does not need seqs to be contiguous.
	 * Empty list if none or on error.
	 */
	public List<GroupMessagePO> queryUndeletedGroupMessagePO(long ConvId, int seq){
		List<GroupMessagePO> msgPoList = new ArrayList<GroupMessagePO>();
		try {
			QueryBuilder<GroupMessagePO> builder = getGroupMessagePODao().queryBuilder();
			builder.where(builder.and(GroupMessagePODao.Properties.ConvId.eq(ConvId),
					GroupMessagePODao.Properties.Deleted.eq(false),
					GroupMessagePODao.Properties.Seq.lt(seq)));
			builder.limit(PAGE_SIZE);
			builder.orderDesc(GroupMessagePODao.Properties.Seq);
			List<GroupMessagePO> groupMessages = builder.list();
            if(!CheckUtils.isEmpty(groupMessages)){
            	Collections.reverse(groupMessages);
            	msgPoList.addAll(groupMessages);
            }
            
            Log.d(TAG, "queryValidMessages:" + genSeqStrFromMessagePOs(msgPoList));
		} catch (Exception e) {
			exceptionLog(e, "queryValidGroupMessagePO exception");
		}
		
		return msgPoList;
	}
	
	//---------------insert GroupMessagePO--------------
	public void insertSendingGroupMessagePO(final GroupMessagePO msg){
		if(CheckUtils.isNull(msg))
			return;

		handler.post(new Runnable() {
			
			@Override
			public void run() {
				try {
					getGroupMessagePODao().insertInTx(msg);
				} catch (Exception e) {
					exceptionLog(e, "insertSendingGroupMessagePO exception");
				}
			}
		});
	}
	
	/**
	 * Splits the batch by whether a row with the same seq already exists in the first element's
	 * conversation, which is used for every element. Existing ones take the stored deleted flag
	 * and are updated; the rest are inserted. Example: incoming 5, 6, 7 with 6 stored as deleted
	 * sends 6 to update with deleted true and 5, 7 to insert.
	 */
	public void insertGroupMessagePO(List<GroupMessagePO> list){
		if (CheckUtils.isEmpty(list)) {
			return;
		}

		long ConvId = list.get(0).getConvId();
		final List<GroupMessagePO> insertMsgs = new ArrayList<GroupMessagePO>();
		final List<GroupMessagePO> updateMsgs = new ArrayList<GroupMessagePO>();
		//存在的seq
		List<Integer> seqs = new ArrayList<Integer>();
		for (GroupMessagePO po : list) {
			seqs.add(po.getSeq());
		}
		try {
			QueryBuilder<GroupMessagePO> builder = getGroupMessagePODao().queryBuilder();
			builder.where(builder.and(GroupMessagePODao.Properties.ConvId.eq(ConvId), 
					GroupMessagePODao.Properties.Seq.in(seqs)));
			builder.orderDesc(GroupMessagePODao.Properties.MsgId);
			List<GroupMessagePO> oldMsgs = builder.list();
			if (!CheckUtils.isEmpty(oldMsgs)) {
				for (GroupMessagePO po : list) {
					boolean havGet = false;
					for (GroupMessagePO oldMsg :oldMsgs) {
						if (po.getSeq().intValue() == oldMsg.getSeq().intValue()) {
							havGet = true;
							po.setDeleted(oldMsg.getDeleted());
							updateMsgs.add(po);
							break;
						}
					}
					
					if (!havGet) {
						insertMsgs.add(po);
					}
				}
			}else {
				insertMsgs.addAll(list);
				
			}
		} catch (Exception e) {
			exceptionLog(e, "insertGroupMessagePOs filter exception");
		}
		

		// Only the writes are queued; the lookup above already ran on the caller's thread. Updates
		// run before inserts in the same task.
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				try {
					getGroupMessagePODao().updateInTx(updateMsgs);
					getGroupMessagePODao().insertOrReplaceInTx(insertMsgs);
					Log.d(TAG, "插入消息:"+genSeqStrFromMessagePOs(insertMsgs));
				} catch (Exception e) {
					exceptionLog(e, "insertGroupMessagePOs exception");
				}
			}
		});
	}

	
	//---------------update GroupMessagePO--------------
	// Copies msgId and deleted flag from stored rows with the same seq, then updates on the handler thread
	public void updateGroupMessagePO(final List<GroupMessagePO> groupMessagePOs){
		if (CheckUtils.isEmpty(groupMessagePOs) ) {
			return;
		}

		// The first element's ConvId is applied to every seq in the batch.
		GroupMessagePO tempPO = groupMessagePOs.get(0);
		QueryBuilder<GroupMessagePO> builder=null;
		List<Integer> seqs = new ArrayList<Integer>();
		for(GroupMessagePO po : groupMessagePOs){
			seqs.add(po.getSeq());
		}
		try {
			builder = getGroupMessagePODao().queryBuilder();
			builder.where(builder.and(GroupMessagePODao.Properties.ConvId.eq(tempPO.getConvId()), 
					GroupMessagePODao.Properties.Seq.in(seqs)));
			// At most one stored row is read per incoming message.
			builder.limit(groupMessagePOs.size());
			List<GroupMessagePO> oldGroupMessagePOs = builder.list();
			if (!CheckUtils.isEmpty(oldGroupMessagePOs)) {
				// The incoming objects are changed in place, so the caller's list also carries the
				// stored msgId and deleted flag.
				for(GroupMessagePO oldMessagePO : oldGroupMessagePOs ){
					for(GroupMessagePO po : groupMessagePOs) {
						if(po.getSeq().intValue() == oldMessagePO.getSeq().intValue()){
							po.setMsgId(oldMessagePO.getMsgId());
							po.setDeleted(oldMessagePO.getDeleted());
							break;
						}
					}
				}
			}
		} catch (Exception e) {
			exceptionLog(e, "updateGroupMessagePO exception");
		}
		
		final List<GroupMessagePO> messagePOs = groupMessagePOs;
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				try {
					getGroupMessagePODao().updateInTx(messagePOs);
				} catch (Exception e) {
					exceptionLog(e, "updateGroupMessagePO db exception");
				}
			}
		});
	}
	
	/**
	 * Updates one message on the worker thread, matched by conversation and msgId.
	 */
	public void updateGroupMessagePO(final GroupMessagePO msg){
		if(CheckUtils.isNull(msg))
			return;

		//查询旧数据，确保旧的deleted数据不会被重置
		QueryBuilder<GroupMessagePO> builder=null;
		try {
			builder = getGroupMessagePODao().queryBuilder();
			builder.where(builder.and(GroupMessagePODao.Properties.ConvId.eq(msg.getConvId()), 
					GroupMessagePODao.Properties.MsgId.eq(msg.getMsgId())));
			// unique() fails if more than one row matches; that error is only logged and the
			// update is still queued with msg's own deleted flag.
			GroupMessagePO oldMessagePO = builder.unique();
			if(CheckUtils.isNotNull(oldMessagePO)){
				msg.setDeleted(oldMessagePO.getDeleted());
			}
		} catch (Exception e) {
			exceptionLog(e, "updateGroupMessagePO exception");
		}
		
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				try {
					getGroupMessagePODao().updateInTx(msg);
				} catch (Exception e) {
					exceptionLog(e, "updateGroupMessagePO exception");
				}
			}
		});
	}
	
	/**
	 * Matches incoming messages to stored ones by localId within the first element's conversation,
	 * copies the stored msgId and deleted flag, and writes on the caller's thread rather than the
	 * worker. Nothing is written when no stored row matches; otherwise the whole incoming list is
	 * updated, matched or not.
	 */
	public void updateSendMessagePO(final List<GroupMessagePO> groupMessagePOs) {
		if (CheckUtils.isEmpty(groupMessagePOs)) {
			return;
		}
		
		List<Integer> localIds = new ArrayList<Integer>();
		for (GroupMessagePO po : groupMessagePOs) {
			localIds.add(po.getLocalId());
		}
		
		try {
			QueryBuilder<GroupMessagePO> builder = getGroupMessagePODao().queryBuilder();
			builder.where(builder.and(GroupMessagePODao.Properties.ConvId.eq(groupMessagePOs.get(0).getConvId()), 
					GroupMessagePODao.Properties.LocalId.in(localIds)));
			List<GroupMessagePO> oldMessagePOs = builder.list();
			
			if (!CheckUtils.isEmpty(oldMessagePOs)) {
				for(GroupMessagePO newMessage : groupMessagePOs) {
					for (GroupMessagePO oldMessage : oldMessagePOs) {
						if (newMessage.getLocalId().intValue() == oldMessage.getLocalId().intValue()) {
							newMessage.setMsgId(oldMessage.getMsgId());
							newMessage.setDeleted(oldMessage.getDeleted());
							Log.d(TAG, "更新:"+ oldMessage.getMsgId() + " localId:" + oldMessage.getLocalId());
							break;
						}
					}
				}
				
				getGroupMessagePODao().updateInTx(groupMessagePOs);
			}
		} catch (Exception e) {
			exceptionLog(e, "updateSendMessagePO exception");
		}
	}
	
	// Deletes the row when deleteFlag is set, otherwise marks it as deleted
	public void removeGroupMessagePO(String msgId, boolean deleteFlag) {
		// Looks the message up by msgId alone, across all conversations; an unknown id does
		// nothing.
		GroupMessagePO po = getGroupMessagePO(msgId);
		if (CheckUtils.isNull(po)) {
			return ;
		}
		if (deleteFlag) {
			try {
				// The hard delete runs at once on the caller's thread.
				getGroupMessagePODao().deleteByKey(po.getMsgId());
			} catch (Exception e) {
				exceptionLog(e, "removeMessagePO exception");
			}
		} else {
			po.setDeleted(true);
			// The soft delete is queued through updateGroupMessagePO, so it lands after this call
			// returns.
			updateGroupMessagePO(po);
		}
	}
	
	//===================get==============================
	public GroupMessagePO getGroupMessagePO(String msgId){
		GroupMessagePO messagePO = null;
		try {
			QueryBuilder<GroupMessagePO> builder = getGroupMessagePODao().queryBuilder();
			builder.where(GroupMessagePODao.Properties.MsgId.eq(msgId));
			messagePO = builder.unique();
		} catch (Exception e) {
			exceptionLog(e, "getGroupMessagePO exception");
		}
		return messagePO;
	}
	
	/**
	 * Row at this seq in the conversation, or null when absent or when the lookup fails.
	 */
	public GroupMessagePO getMessagePOForSeq(long ConvId, int seq){
		try {
			QueryBuilder<GroupMessagePO> builder = getGroupMessagePODao().queryBuilder();
			builder.where(builder.and(GroupMessagePODao.Properties.ConvId.eq(ConvId),
					GroupMessagePODao.Properties.Seq.eq(seq)));
            GroupMessagePO po = builder.unique();
            if(!CheckUtils.isNull(po)){
            	return po;
            }
		} catch (Exception e) {
			exceptionLog(e, "getMessagePOForSeq exception");
		}
		return null;
	}
	
	/**
	 * Loads every row of the conversation and deletes them in one transaction on the caller's
	 * thread.
	 */
	public void removeAllGroupMessagePO(long ConvId){
		try {
			QueryBuilder<GroupMessagePO> builder = getGroupMessagePODao().queryBuilder();
			builder.where(GroupMessagePODao.Properties.ConvId.eq(ConvId));
            List<GroupMessagePO> list = builder.list();
            if(!CheckUtils.isEmpty(list)){
            	getGroupMessagePODao().deleteInTx(list);
            }
		} catch (Exception e) {
			exceptionLog(e, "removeAllGroupMessagePO");
		}
	}
	
	/**
	 * Marks everything in the conversation up to and including newTop.seq whose status is
	 * RECV_UNREADED or SEND_SUCC, writing on the caller's thread; a null newTop does nothing.
	 */
	public void updateRecvMsgToRecvRead(long convId, MsgEntity newTop) {
		if (CheckUtils.isNull(newTop)) {
			return ;
		}
		
		try {
			QueryBuilder<GroupMessagePO> builder = getGroupMessagePODao().queryBuilder();
            builder.where(builder.and(GroupMessagePODao.Properties.ConvId.eq(convId),
            		GroupMessagePODao.Properties.Status.in(ChatStatus.RECV_UNREADED.value(), ChatStatus.SEND_SUCC.value()),
            		GroupMessagePODao.Properties.Seq.le(newTop.seq)));
            List<GroupMessagePO> list = builder.list();
            GroupMessagePO msgPO = null;
            for (int i = 0 ; i < list.size(); i ++){
            	msgPO = list.get(i);
            	// Non-received rows become SEND_READED, received voice rows RECV_VOICE_UNREADED
            	// and other received rows RECV_READED. Example: with newTop.seq 12, an outgoing
            	// SEND_SUCC row at 10 becomes SEND_READED, a received unread voice row at 11
            	// becomes RECV_VOICE_UNREADED, and a row at 13 is untouched.
            	if (!(msgPO.getDirection() == ChatDirection.RECV.value())) {
            		msgPO.setStatus(ChatStatus.SEND_READED.value());
            		continue;
				}else {
					if(msgPO.getMsgType() == ChatType.VOICE.value() ){
						msgPO.setStatus(ChatStatus.RECV_VOICE_UNREADED.value());
						continue;
					}
					msgPO.setStatus(ChatStatus.RECV_READED.value());
				}
            	
			}
            
            if(!CheckUtils.isEmpty(list)){
            	getGroupMessagePODao().updateInTx(list);
            }
		} catch (Exception e) {
			exceptionLog(e, "updateRecvMsgToRecvRead exception");
		}
	}
	
	/**
	 * Removes from requestEntities, in place, every entity whose seq is already stored in the
	 * first entity's conversation, and returns the removed ones. Example: requested seqs 4, 5, 6
	 * with 5 stored returns [5] and leaves requestEntities as [4, 6].
	 */
	public List<MsgEntity> filterRecurMsg(List<MsgEntity> requestEntities){
		List<MsgEntity> recurMsgEntitys = new ArrayList<MsgEntity>();
		if (!CheckUtils.isEmpty(requestEntities)) {
			long ConvId = requestEntities.get(0).convId;
			List<Integer> seqs = new ArrayList<Integer>();
			
			for (MsgEntity entity : requestEntities) {
				if (null == entity) {
					continue;
				}
				seqs.add(entity.seq);
			}
			
			Log.d(TAG, "新消息:"+ genSeqStr(seqs));
			try {
				QueryBuilder<GroupMessagePO> builder = getGroupMessagePODao().queryBuilder();
				builder.where(builder.and(GroupMessagePODao.Properties.ConvId.eq(requestEntities.get(0).convId), 
						GroupMessagePODao.Properties.Seq.in(seqs)));
				builder.orderDesc(GroupMessagePODao.Properties.Seq);
				List<GroupMessagePO> PoList = builder.list();
				List<Integer> rmIds = new ArrayList<Integer>();
				Log.d(TAG, "本地有:"+ genSeqStrFromMessagePOs(PoList));
				
				if (!CheckUtils.isEmpty(PoList)) {
					for (int i = 0; i < requestEntities.size(); i++) {
						for (GroupMessagePO po : PoList) {
							if (requestEntities.get(i).seq == po.getSeq()) {
								rmIds.add(i);
								recurMsgEntitys.add(requestEntities.get(i));
								Log.d(TAG, "seq重复:"+ po.getSeq());
								break;
							}
						}
					}
				}
				
				// rmIds is ascending, so removing from the end keeps the remaining indices valid;
				// intValue() selects remove by index rather than remove by object.
				for (int i = rmIds.size()-1; i >= 0; i--) {
					requestEntities.remove(rmIds.get(i).intValue());
				}
				
				Log.d(TAG, "过滤后:"+ genSeqStrFromMsgEntities(requestEntities));
			} catch (Exception e) {
				exceptionLog(e, "filterRecurMsg exception");
			}
			
		}
		
		return recurMsgEntitys;
	}
	
	/**
	 * Loads every row of the conversation with no ordering and returns the last one in the result;
	 * null if none.
	 */
	public GroupMessagePO getConvLastMessagePO(long ConvId) {

		try {
			QueryBuilder<GroupMessagePO> builder = getGroupMessagePODao().queryBuilder();
			builder.where(GroupMessagePODao.Properties.ConvId.eq(ConvId));
			List<GroupMessagePO> list = builder.list();
			if(!CheckUtils.isEmpty(list)){
				return list.get(list.size() - 1);
			}
		} catch (Exception e) {
			exceptionLog(e, "getConvLastMessagePO exception");
		}
		return null;
	}
	
	/**
	 * True when at least one non-deleted row lies below seq; limit(1) keeps unique() from failing
	 * on several matches.
	 */
	public boolean hasMoreValidGroupMsg(long ConvId, int seq){
		boolean hasMoreValidMsg=false;
		try {
			QueryBuilder<GroupMessagePO> builder = getGroupMessagePODao().queryBuilder();
			builder.where(builder.and(GroupMessagePODao.Properties.ConvId.eq(ConvId), 
					GroupMessagePODao.Properties.Seq.lt(seq),
					GroupMessagePODao.Properties.Deleted.eq(false)));
			builder.limit(1);
			hasMoreValidMsg= CheckUtils.isNotNull(builder.unique());
		} catch (Exception e) {
			exceptionLog(e,"hasMoreValidGroupMsg exception");
		}
		
		return hasMoreValidMsg;
	}
	
	/**
	 * Drops the cached DAO so the next access fetches it again from StoreService's current
	 * DaoSession; the worker thread keeps running.
	 */
	public void clear(){
		Log.i("STORE", "GroupMessagePODao queue clear");
		groupMessagePODao = null;
	}
	
	/**
	 * Fetches the DAO lazily under the instance lock. If the session lookup throws, the error is
	 * logged, reported through UmengReporter with the current user id, and null is returned;
	 * callers then fail inside their own try blocks and fall back to their defaults.
	 */
	private GroupMessagePODao getGroupMessagePODao(){
		try {
			if(CheckUtils.isNull(groupMessagePODao)){
				synchronized (this) {
					if(CheckUtils.isNull(groupMessagePODao)){
						synchronized (this) {
							groupMessagePODao =  StoreService.INSTANCE.getDaoSession().getGroupMessagePODao();
						}
					}
				}
			}
		} catch (Exception e) {
			String msg = "startDao" + e.getMessage();
			StoreLog.e(msg, e);
			UmengReporter.dbException(AppInfoUtils.getAppContext(), msg, MeService.getMeUid());
			exceptionLog(e, "getGroupMessagePODao");
			return null;
		}
		return groupMessagePODao;
	}
	
	/**
	 * e.getMessage() is appended directly after message with no separator.
	 */
	private void exceptionLog(Exception e, String message){
		StoreLog.e(message + e.getMessage(), e);
	}
	
	/**
	 * Outgoing messages still sending or failed; in queryValidGroupMessagePO such a neighbour lets
	 * a seq gap continue the run.
	 */
	private boolean isSendingMsg(GroupMessagePO po){
		return !CheckUtils.isNull(po) && po.getDirection() == ChatDirection.SEND.value()
				&& (po.getStatus() == ChatStatus.SENDING.value() || po.getStatus() == ChatStatus.SEND_FAIL.value());
	}
	
	private String genSeqStrFromMsgEntities(List<MsgEntity> requestEntities){
		List<Integer> seqs = new ArrayList<Integer>();
		for(int i = 0; i < requestEntities.size(); i++){
			seqs.add(requestEntities.get(i).seq);
		}
		return genSeqStr(seqs);
		
	}
	
	private String genSeqStrFromMessagePOs(List<GroupMessagePO> PoList){
		List<Integer> seqs = new ArrayList<Integer>();
		for(int i = 0; i < PoList.size(); i++){
			seqs.add(PoList.get(i).getSeq());
		}
		return genSeqStr(seqs);
		
	}
	
	/**
	 * Formats seqs for logs as |5|6|7|, or an empty string for an empty list.
	 */
	private String genSeqStr(List<Integer> seqs){
		String str = "";
		if (CheckUtils.isEmpty(seqs)) {
			return str;
		}
		str += "|";
		for(int i = 0; i < seqs.size(); i++){
			str += String.valueOf(seqs.get(i)) + "|";
		}
		return str;
	}

}
