package com.lanvalix.model.store;

import android.database.Cursor;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.po.ConversationPO;
import com.lanvalix.model.po.ConversationPODao;
import com.lanvalix.model.store.BaseStoreUtils.StoreEventType;
import com.lanvalix.model.vo.message.ConvType;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Enum singleton. Insert and update run on BaseStoreUtils.convStorePools, while delete runs on the
 * caller's thread.
 */
public enum ConversationStore {
    INSTANCE;

    public interface OnConversationChangedListener {
        void onConversationChanged(StoreEventType eventType, long convId);
    }

    /**
     * Listeners are called on the conv pool thread for insert and update, and on the caller's
     * thread for delete.
     */
    private List<OnConversationChangedListener> mListeners = new ArrayList<OnConversationChangedListener>();

    private ConversationPODao conversationPODao;

    public List<ConversationPO> queryTopConversationPO() {
        List<ConversationPO> conversationPOList = new ArrayList<ConversationPO>();
        try {
            QueryBuilder<ConversationPO> queryBuilder = getConversationPODao().queryBuilder();
            // Only SINGLE conversations are returned. On failure the result is an empty list,
            // never null.
            queryBuilder.where(ConversationPODao.Properties.Type.eq(ConvType.SINGLE.value()));
            queryBuilder.orderDesc(ConversationPODao.Properties.LastUpdateTime);
            queryBuilder.limit(100);

            List<ConversationPO> temp = queryBuilder.list();
            if (!CheckUtils.isEmpty(temp)) {
                conversationPOList.addAll(temp);
            }
        } catch (Exception e) {
            TagLogger.logThrowable(e);
        }
        return conversationPOList;
    }

    public List<ConversationPO> queryChildConversationPO(ConvType type) {
        List<ConversationPO> conversationPOList = new ArrayList<ConversationPO>();
        try {
            QueryBuilder<ConversationPO> queryBuilder = getConversationPODao().queryBuilder();
            queryBuilder.where(ConversationPODao.Properties.Type.eq(type.value()));
            queryBuilder.orderDesc(ConversationPODao.Properties.LastUpdateTime);
            queryBuilder.limit(100);

            List<ConversationPO> temp = queryBuilder.list();
            if (!CheckUtils.isEmpty(temp)) {
                conversationPOList.addAll(temp);
            }
        } catch (Exception e) {
            TagLogger.logThrowable(e);
        }
        return conversationPOList;
    }

    public void insertConversationPO(ConversationPO conversationPO) {
        offer(conversationPO, StoreEventType.INSERT);
    }

    public void updateConversationPO(ConversationPO conversationPO) {
        offer(conversationPO, StoreEventType.UPDATE);
    }

    public ConversationPO getConversationPO(long convId) {
        ConversationPO conversationPO = null;
        try {
            QueryBuilder<ConversationPO> queryBuilder = getConversationPODao().queryBuilder();
            // Returns the first matching row. It returns null when there is none or the query
            // fails.
            queryBuilder.where(ConversationPODao.Properties.ConvId.eq(convId));
            List<ConversationPO> temp = queryBuilder.list();
            if (!CheckUtils.isEmpty(temp)) {
                conversationPO = temp.get(0);
            }
        } catch (Exception e) {
            TagLogger.logThrowable(e);
        }
        return conversationPO;
    }

    public void removeConversationPO(long convId) {
        try {
            // This runs immediately and is not queued. It can therefore happen before inserts or
            // updates for the same convId that are still waiting on the conv pool.
            getConversationPODao().deleteByKeyInTx(convId);
            notifyConversationChanged(StoreEventType.DELETE, convId);
        } catch (Exception e) {
            TagLogger.logThrowable(e);
        }
    }

    private ConversationPODao getConversationPODao() {
        // Lazily fetched from StoreService's DAO session and cached until clear().
        ConversationPODao dao = conversationPODao;
        if (CheckUtils.isNull(dao)) {
            synchronized (this) {
                dao = conversationPODao;
                if (CheckUtils.isNull(dao)) {
                    synchronized (this) {
                        dao = StoreService.INSTANCE.getDaoSession().getConversationPODao();
                        conversationPODao = dao;
                    }
                }
            }
        }

        return dao;
    }

    public void clear() {
        // The next access fetches the DAO again from StoreService.INSTANCE.getDaoSession().
        conversationPODao = null;
    }


    public List<ConversationPO> getConversationPOList() {
        try {
            QueryBuilder<ConversationPO> queryBuilder = getConversationPODao().queryBuilder();
            queryBuilder.where(ConversationPODao.Properties.Type.eq(ConvType.SINGLE.value()));
            queryBuilder.orderDesc(ConversationPODao.Properties.LastUpdateTime);
            // Unlike the query methods above, this returns null rather than an empty list when the
            // query fails.
            return queryBuilder.list();
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 获取未读消息数量
     */
    public int getUnreadConversation() {
        Cursor cursor = null;
        int count = 0;

        try {
            // The type is passed as a bound argument, and the sum covers only SINGLE
            // conversations.
            cursor = getConversationPODao().getDatabase().rawQuery("SELECT SUM(" + ConversationPODao.Properties.UnreadCount.columnName + ") FROM CONVERSATION_PO WHERE " + ConversationPODao.Properties.Type.columnName + " = ?",
                    new String[]{String.valueOf(ConvType.SINGLE.value())});
            // With no matching rows SUM yields NULL, which SQLite's getInt reads as 0. Any error
            // also leaves the count at 0.
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return count;
    }

    public void offer(final ConversationPO conversationPO, final StoreEventType storeEventType) {
        BaseStoreUtils.convStorePools.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // Only INSERT and UPDATE write anything. Other event types still notify
                    // listeners without a write.
                    if (StoreEventType.INSERT == storeEventType) {
                        getConversationPODao().insertInTx(conversationPO);
                    } else if (StoreEventType.UPDATE == storeEventType) {
                        getConversationPODao().updateInTx(conversationPO);
                    }

                    // Reached only if the write did not throw. A failed write is logged and
                    // listeners are not told.
                    notifyConversationChanged(storeEventType, conversationPO.getConvId());
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
            }
        });
    }

    public void addOnConversationChangedListener(OnConversationChangedListener listener) {
        // The same listener instance is registered at most once.
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    private void notifyConversationChanged(StoreEventType storeEventType, long convId) {
        for (OnConversationChangedListener listener : mListeners) {
            listener.onConversationChanged(storeEventType, convId);
        }
    }

}
