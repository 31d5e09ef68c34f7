/*
 * Keeps translated chat entries, keyed by transTag, in the local greenDAO database behind a single
 * enum instance. A lookup queries on the calling thread and returns null on no match or on error.
 * Writes are handed to BaseStoreUtils.settingStorePools and complete asynchronously. The DAO is
 * fetched lazily from StoreService's DaoSession and cached until clear() resets it.
 */
package com.lanvalix.model.store;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.po.TransChatPO;
import com.lanvalix.model.po.TransChatPODao;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

public enum TransChatStore {

    INSTANCE;

    private TransChatPODao transChatPODao;

    /**
     * 根据transTag查找单条翻译内容
     */
    public TransChatPO getTransChatPO(String transTag) {
        try {
            QueryBuilder<TransChatPO> queryBuilder = getTransChatPODao().queryBuilder();
            queryBuilder.where(TransChatPODao.Properties.TransTag.eq(transTag));

            // No ordering is set, so with duplicate tags the first row the database lists is
            // returned. An empty result or a thrown query both end in null.
            List<TransChatPO> chatPOList = queryBuilder.list();
            if (!CheckUtils.isEmpty(chatPOList)) {
                return chatPOList.get(0);
            }
        } catch (Exception e) {
            TagLogger.logThrowable(e);
        }

        return null;
    }

    /**
     * 插入记录
     */
    public void insertTransChatPO(TransChatPO transChatPO) {
        // The row is queued, not written yet, so an immediate getTransChatPO may still return
        // null.
        offer(transChatPO, BaseStoreUtils.StoreEventType.INSERT);
    }

    private TransChatPODao getTransChatPODao() {
        // The field is read once into a local and that local is returned, so a clear() running at
        // the same moment cannot make this method return null after the check passed.
        TransChatPODao dao = transChatPODao;
        if (CheckUtils.isNull(dao)) {
            synchronized (this) {
                dao = transChatPODao;
                if (CheckUtils.isNull(dao)) {
                    synchronized (this) {
                        dao = StoreService.INSTANCE.getDaoSession().getTransChatPODao();
                        transChatPODao = dao;
                    }
                }
            }
        }

        return dao;
    }

    /**
     * The next access fetches the DAO again from StoreService.
     */
    public void clear() {
        transChatPODao = null;
    }

    /**
     * Public, so callers can also queue UPDATE directly; there is no update wrapper. Unknown event
     * types are ignored, and any Throwable is logged inside the pool task.
     */
    public void offer(TransChatPO transChatPO, BaseStoreUtils.StoreEventType storeEventType) {
        BaseStoreUtils.settingStorePools.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    if (BaseStoreUtils.StoreEventType.INSERT == storeEventType) {
                        getTransChatPODao().insertInTx(transChatPO);
                    } else if (BaseStoreUtils.StoreEventType.UPDATE == storeEventType) {
                        getTransChatPODao().updateInTx(transChatPO);
                    }
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
            }
        });
    }
}
