/*
 * Keeps key-value settings through SettingPODao: reads by key on the caller's thread, while
 * inserts and updates are queued on BaseStoreUtils.settingStorePools. Errors are logged rather
 * than thrown, and the DAO is cached lazily until clear().
 */
package com.lanvalix.model.store;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.po.SettingPO;
import com.lanvalix.model.po.SettingPODao;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/**
 * 应用配置存储
 */
public enum SettingStore {
	INSTANCE;

	private SettingPODao settingPODao;

	/**
	 * First row whose Key equals key, or null if there is none or on error.
	 */
	public SettingPO getSettingPO(String key) {
		try {
			QueryBuilder<SettingPO> queryBuilder = getSettingPODao().queryBuilder();
			queryBuilder.where(SettingPODao.Properties.Key.eq(key));
			List<SettingPO> poList = queryBuilder.list();
			if (!CheckUtils.isEmpty(poList)) {
				return poList.get(0);
			}
		} catch (Exception e) {
			TagLogger.logThrowable(e);
		}
		return null;
	}

	public void insertSettingPO(SettingPO settingPO) {
		offer(settingPO, BaseStoreUtils.StoreEventType.INSERT);
	}

	public void updateSettingPO(SettingPO settingPO) {
		offer(settingPO, BaseStoreUtils.StoreEventType.UPDATE);
	}

	private SettingPODao getSettingPODao() {
		SettingPODao dao = settingPODao;
		if (CheckUtils.isNull(dao)) {
			synchronized (this) {
				dao = settingPODao;
				if (CheckUtils.isNull(dao)) {
					synchronized (this) {
						dao = StoreService.INSTANCE.getDaoSession().getSettingPODao();
						settingPODao = dao;
					}
				}
			}
		}
		return dao;
	}

	public void clear() {
		settingPODao = null;
	}
    public void offer(final SettingPO settingPO, final BaseStoreUtils.StoreEventType storeEventType) {
        // The Future from submit is dropped; run() catches Throwable itself, so a failed write
        // shows only in the log.
        BaseStoreUtils.settingStorePools.submit(new Runnable() {
			@Override
			public void run() {
				try {
					// INSERT does a plain insert and UPDATE an update; other types do nothing.
					if (BaseStoreUtils.StoreEventType.INSERT == storeEventType) {
						getSettingPODao().insertInTx(settingPO);
					} else if (BaseStoreUtils.StoreEventType.UPDATE == storeEventType) {
						getSettingPODao().updateInTx(settingPO);
					}
				} catch (Throwable e) {
					TagLogger.logThrowable(e);
				}
			}
		});
	}

}
