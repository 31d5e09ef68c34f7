/*
 * Keeps chat-translation history rows in the local greenDAO database behind a single enum
 * instance. Reads run on the caller's thread and return null when nothing matches or the query
 * throws. Inserts and updates are passed to BaseStoreUtils.settingStorePools and run later, so
 * they finish after the calling method returns. Every access goes through the lazily fetched DAO,
 * which clear() drops so the next call fetches it again from StoreService's current DaoSession.
 */
package com.lanvalix.model.store;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.po.TransChatHistoryPO;
import com.lanvalix.model.po.TransChatHistoryPODao;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

public enum TransChatHistoryStore {

    INSTANCE;

    /**
     * Cached DAO: null until the first access and again after clear().
     */
    private TransChatHistoryPODao transChatHistoryPODao;


    /**
     * Returns at most the 50 newest rows, ordered by Ctime with the newest first. If the query
     * throws, the error is logged and null is returned instead of an empty list, so callers must
     * handle null.
     */
    public List<TransChatHistoryPO> getTransChatHistoryPOs() {
        List<TransChatHistoryPO> historyPOList = null;
        try {
            QueryBuilder<TransChatHistoryPO> queryBuilder = getTransChatHistoryPODao().queryBuilder();
            queryBuilder.orderDesc(TransChatHistoryPODao.Properties.Ctime);
            queryBuilder.limit(50);
            historyPOList = queryBuilder.list();
        } catch (Exception e) {
            TagLogger.logThrowable(e);
        }
        return historyPOList;
    }

    /**
     * 根据TransHistoryTag查找单条翻译内容
     */
    public TransChatHistoryPO getTransChatHistoryPO(String transHistoryTag) {
        try {
            QueryBuilder<TransChatHistoryPO> queryBuilder = getTransChatHistoryPODao().queryBuilder();
            queryBuilder.where(TransChatHistoryPODao.Properties.TransHistoryTag.eq(transHistoryTag));

            // No ordering is set, so if several rows share a tag, the row returned is whichever
            // the database lists first.
            List<TransChatHistoryPO> chatHistoryPOList = queryBuilder.list();
            if (!CheckUtils.isEmpty(chatHistoryPOList)) {
                return chatHistoryPOList.get(0);
            }
        } catch (Exception e) {
            TagLogger.logThrowable(e);
        }

        return null;
    }

    /**
     * 插入记录
     */
    public void insertTransChatHistoryPO(TransChatHistoryPO transChatHistoryPO) {
        // The row is written later on the pool thread, so a read made right after this call may
        // not see it yet.
        offer(transChatHistoryPO, BaseStoreUtils.StoreEventType.INSERT);
    }

    /**
     * 更新记录
     */
    public void updateTransChatHistoryPO(TransChatHistoryPO transChatHistoryPO) {
        offer(transChatHistoryPO, BaseStoreUtils.StoreEventType.UPDATE);
    }

    /**
     * Fetches the DAO from StoreService's DaoSession on first use and checks again under the lock,
     * so concurrent first callers take one fetch and one assignment.
     */
    private TransChatHistoryPODao getTransChatHistoryPODao() {
        if (CheckUtils.isNull(transChatHistoryPODao)) {
            synchronized (this) {
                if (CheckUtils.isNull(transChatHistoryPODao)) {
                    synchronized (this) {
                        transChatHistoryPODao = StoreService.INSTANCE.getDaoSession().getTransChatHistoryPODao();
                    }
                }
            }
        }

        return transChatHistoryPODao;
    }

    /**
     * Drops the cached DAO so the next read or write fetches it again from whatever DaoSession
     * StoreService holds then.
     */
    public void clear() {
        transChatHistoryPODao = null;
    }

    /**
     * Runs the write on settingStorePools. INSERT calls insertInTx, UPDATE calls updateInTx, and
     * any other event type does nothing. Any Throwable is logged inside the task, so a failed
     * write never reaches the caller.
     */
    public void offer(TransChatHistoryPO transChatHistoryPO, BaseStoreUtils.StoreEventType storeEventType) {
        BaseStoreUtils.settingStorePools.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    if (BaseStoreUtils.StoreEventType.INSERT == storeEventType) {
                        getTransChatHistoryPODao().insertInTx(transChatHistoryPO);
                    } else if (BaseStoreUtils.StoreEventType.UPDATE == storeEventType) {
                        getTransChatHistoryPODao().updateInTx(transChatHistoryPO);
                    }
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
            }
        });
    }
}
