/*
 * Saves and reads FeedPostData rows through a greenDAO FeedPostDataDao, which is taken from
 * StoreService's DAO session on first use and kept in the singleton. Reads run on the caller's
 * thread. Inserts and deletes are queued on BaseStoreUtils.settingStorePools, so they run in
 * submit order but only after the call returns, and a read just after a write may not see it yet.
 * Each database error is logged and then ignored.
 */
package com.lanvalix.model.store;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.po.FeedPostData;
import com.lanvalix.model.po.FeedPostDataDao;

import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public enum FeedPostDataStore {
    INSTANCE;

    private FeedPostDataDao feedPostDataDao;

    public List<FeedPostData> getFeedPostDatas() {
        List<FeedPostData> results;
        try {
            QueryBuilder<FeedPostData> querybuilder = getFeedPostDataDao().queryBuilder();
            // Rows come back oldest first by CreateTime; on any error an empty list is returned
            // instead of an exception.
            querybuilder.orderAsc(new Property[]{FeedPostDataDao.Properties.CreateTime});
            results = querybuilder.list();
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
            results = new ArrayList<FeedPostData>();
        }

        return results;
    }

    public void setFeedPostData(final FeedPostData feedPostData) {
        BaseStoreUtils.settingStorePools.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // insertOrReplace overwrites an existing row with the same key instead of
                    // failing on the duplicate.
                    getFeedPostDataDao().insertOrReplaceInTx(feedPostData);
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
            }
        });
    }

    public void clearFeedPostData(final List<String> feedPostIds) {
        BaseStoreUtils.settingStorePools.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // All listed ids are deleted in one transaction, so the batch is applied as a
                    // unit.
                    getFeedPostDataDao().deleteByKeyInTx(feedPostIds);
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
            }
        });
    }

    public void deleteFeedPostData(final String feedPostId) {
        BaseStoreUtils.settingStorePools.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    getFeedPostDataDao().deleteByKey(feedPostId);
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
            }
        });
    }

    private FeedPostDataDao getFeedPostDataDao() {
        // Double-checked lazy load: the field is read once into a local. Only when it is null does
        // the thread take the lock and check again before asking the DAO session, so concurrent
        // first calls normally fetch the DAO once.
        FeedPostDataDao dao = feedPostDataDao;
        if (CheckUtils.isNull(dao)) {
            synchronized (this) {
                dao = feedPostDataDao;
                if (CheckUtils.isNull(dao)) {
                    synchronized (this) {
                        dao = StoreService.INSTANCE.getDaoSession().getFeedPostDataDao();
                        feedPostDataDao = dao;
                    }
                }
            }
        }

        return dao;
    }

    public void clear() {
        // Only drops the cached DAO, and the rows stay. The next access fetches a DAO from
        // whatever session StoreService holds at that time.
        feedPostDataDao = null;
    }
}
