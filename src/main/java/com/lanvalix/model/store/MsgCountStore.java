/*
 * Reads and writes per-user message-count rows through a MsgCountDataDao that the enum's single
 * instance fetches lazily and caches. Writes run synchronously on the caller's thread, and errors
 * are logged and swallowed.
 */
package com.lanvalix.model.store;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.po.MsgCountData;
import com.lanvalix.model.po.MsgCountDataDao;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

public enum MsgCountStore {
    INSTANCE;

    private MsgCountDataDao msgCountDataDao;

    /**
     * Returns the first row for uid, or null when none exists or the query fails.
     */
    public MsgCountData getMsgCountData(long uid) {

        try {
            QueryBuilder<MsgCountData> queryBuilder = getMsgCountDataDao().queryBuilder();
            queryBuilder.where(MsgCountDataDao.Properties.Uid.eq(uid));
            List<MsgCountData> poList = queryBuilder.list();
            if (!CheckUtils.isEmpty(poList)) {
                return poList.get(0);
            }
        } catch (Exception e) {
            TagLogger.logThrowable(e);
        }
        return null;
    }

    public void insertMsgCountData(MsgCountData msgCountData) {

        try {
            // Insert-or-replace, so a row whose key already exists is overwritten; any Throwable
            // is only logged.
            getMsgCountDataDao().insertOrReplaceInTx(msgCountData);
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    /**
     * Double-checked lazy fetch from StoreService's DaoSession; clear() resets it so the next call
     * fetches again.
     */
    private MsgCountDataDao getMsgCountDataDao() {
        MsgCountDataDao dao = msgCountDataDao;
        if (CheckUtils.isNull(dao)) {
            synchronized (this) {
                dao = msgCountDataDao;
                if (CheckUtils.isNull(dao)) {
                    synchronized (this) {
                        dao = StoreService.INSTANCE.getDaoSession().getMsgCountDataDao();
                        msgCountDataDao = dao;
                    }
                }
            }
        }
        return dao;
    }

    public void clear() {
        msgCountDataDao = null;
    }

}
