/*
 * Looks up and saves translation results, keyed by translateIndex, through a lazily cached
 * greenDAO DAO held by a single enum instance. getTranslatePO queries synchronously and gives null
 * on a miss or an exception. insertTranslatePO and updateTranslatePO only queue work on
 * BaseStoreUtils.settingStorePools, so their effect shows up in later reads once the pool has run
 * it. clear() forgets the DAO so it is fetched anew from StoreService.
 */
package com.lanvalix.model.store;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.po.TranslatePO;
import com.lanvalix.model.po.TranslatePODao;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

public enum TranslateStore {

    INSTANCE;

    private TranslatePODao translatePODao;


    /**
     * 根据translateIndex查找单条翻译内容
     */
    public TranslatePO getTranslatePO(String translateIndex) {
        try {
            QueryBuilder<TranslatePO> queryBuilder = getTranslatePODao().queryBuilder();
            queryBuilder.where(TranslatePODao.Properties.TranslateIndex.eq(translateIndex));

            // Takes the first row only; with no ordering set, duplicate indexes give whichever row
            // the database returns first.
            List<TranslatePO> translatePOList = queryBuilder.list();
            if (!CheckUtils.isEmpty(translatePOList)) {
                return translatePOList.get(0);
            }
        } catch (Exception e) {
            TagLogger.logThrowable(e);
        }

        return null;
    }

    /**
     * 插入记录
     */
    public void insertTranslatePO(TranslatePO translatePO) {
        // Queued insert; a lookup issued straight after may still miss the row.
        offer(translatePO, BaseStoreUtils.StoreEventType.INSERT);
    }

    /**
     * 更新记录
     */
    public void updateTranslatePO(TranslatePO translatePO) {
        // Queued update; if the row is absent, updateInTx is left to greenDAO and any error it
        // throws is only logged.
        offer(translatePO, BaseStoreUtils.StoreEventType.UPDATE);
    }

    private TranslatePODao getTranslatePODao() {
        // Works on a local copy of the field so the returned value is the one that passed the null
        // check, even if clear() runs concurrently.
        TranslatePODao dao = translatePODao;
        if (CheckUtils.isNull(dao)) {
            synchronized (this) {
                dao = translatePODao;
                if (CheckUtils.isNull(dao)) {
                    synchronized (this) {
                        dao = StoreService.INSTANCE.getDaoSession().getTranslatePODao();
                        translatePODao = dao;
                    }
                }
            }
        }

        return dao;
    }

    /**
     * Forces the next call to fetch the DAO again from StoreService's DaoSession.
     */
    public void clear() {
        translatePODao = null;
    }

    /**
     * Dispatches on the event type inside the pool task: INSERT uses insertInTx, UPDATE uses
     * updateInTx, and other values are ignored. Any Throwable is caught and logged there.
     */
    public void offer(TranslatePO translatePO, BaseStoreUtils.StoreEventType storeEventType) {
        BaseStoreUtils.settingStorePools.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    if (BaseStoreUtils.StoreEventType.INSERT == storeEventType) {
                        getTranslatePODao().insertInTx(translatePO);
                    } else if (BaseStoreUtils.StoreEventType.UPDATE == storeEventType) {
                        getTranslatePODao().updateInTx(translatePO);
                    }
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
            }
        });
    }
}
