/*
 * Stores SayHelloData rows built from a uid and a create time and reads them back by uid or by
 * creation time. Writes are queued on BaseStoreUtils.userStorePools, so they finish after the call
 * returns and failures are only logged. Read failures come back as null or an empty list.
 */
package com.lanvalix.model.store;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.po.SayHelloData;
import com.lanvalix.model.po.SayHelloDataDao;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存打招呼记录类
 */
public enum SayHelloStore {
	INSTANCE;

	private SayHelloDataDao sayHelloDataDao;

	/**
	 * First row for uid, or null when none matches or the query fails.
	 */
	public SayHelloData getSayHelloData(long uid) {
		try {
			QueryBuilder<SayHelloData> queryBuilder = getSayHelloDataDao().queryBuilder();
			queryBuilder.where(SayHelloDataDao.Properties.Uid.eq(uid));
			List<SayHelloData> poList = queryBuilder.list();
			if (!CheckUtils.isEmpty(poList)) {
				return poList.get(0);
			}
		} catch (Exception e) {
			TagLogger.logThrowable(e);
		}
		return null;
	}

	/**
	 * Returns rows with CreateTime strictly greater than minCreateTime, newest first; if the query
	 * throws, the empty list created up front is returned.
	 */
	public List<SayHelloData> getSayHelloDatas(long minCreateTime) {
		List<SayHelloData> poList = new ArrayList<>();
		try {
			QueryBuilder<SayHelloData> queryBuilder = getSayHelloDataDao().queryBuilder();
			queryBuilder.where(SayHelloDataDao.Properties.CreateTime.gt(minCreateTime));
			queryBuilder.orderDesc(SayHelloDataDao.Properties.CreateTime);
			poList = queryBuilder.list();
		} catch (Exception e) {
			TagLogger.logThrowable(e);
		}
		return poList;
	}

	/**
	 * Builds a SayHelloData from uid and createTime and queues it as an INSERT.
	 */
	public void insertUserProfilePO(long uid, long createTime) {
		offer(new SayHelloData(uid, createTime), BaseStoreUtils.StoreEventType.INSERT);
	}

	private SayHelloDataDao getSayHelloDataDao() {
		SayHelloDataDao dao = sayHelloDataDao;
		if (CheckUtils.isNull(dao)) {
				synchronized (this) {
					dao = sayHelloDataDao;
					if (CheckUtils.isNull(dao)) {
						synchronized (this) {
							dao = StoreService.INSTANCE.getDaoSession().getSayHelloDataDao();
							sayHelloDataDao = dao;
						}
					}
				}
		}
		return dao;
	}

	public void clear() {
		sayHelloDataDao = null;
	}

	public void offer(final SayHelloData sayHelloData, final BaseStoreUtils.StoreEventType storeEventType) {
		BaseStoreUtils.userStorePools.execute(new Runnable() {
			@Override
			public void run() {
				try {
					// Only INSERT is handled, as an insert-or-replace; other event types do
					// nothing.
					if (BaseStoreUtils.StoreEventType.INSERT == storeEventType) {
						getSayHelloDataDao().insertOrReplaceInTx(sayHelloData);
					}
				} catch (Throwable e) {
					TagLogger.logThrowable(e);
				}
			}
		});
	}
}
