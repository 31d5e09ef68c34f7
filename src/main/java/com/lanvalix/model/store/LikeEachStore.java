/*
 * Records user ids as LikeEachData rows in a local greenDAO table and answers whether a given uid
 * is recorded. Writes go to the shared BaseStoreUtils.settingStorePools executor and return before
 * they finish, while getLikeEach reads on the caller's thread, so a lookup right after an insert
 * may not see it yet. The DAO is fetched lazily and dropped by clear().
 */
package com.lanvalix.model.store;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.po.LikeEachData;
import com.lanvalix.model.po.LikeEachDataDao;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public enum LikeEachStore {
    INSTANCE;
    
    private LikeEachDataDao likeEachDataDao;
    public void insertLikeEach(HashSet<Long> uids) {
        offer(uids);
    }
    
    /**
     * True when any row exists for uid; false when none does or the query fails.
     */
    public boolean getLikeEach(long uid) {
        boolean isLike = false;
        try {
            
            QueryBuilder<LikeEachData> builder = getLikeEachDao().queryBuilder();
            builder.where(LikeEachDataDao.Properties.Uid.eq(uid));
            List<LikeEachData> us = builder.list();
            isLike = CheckUtils.isEmpty(us) ? false : true;
        } catch (Exception e) {
            TagLogger.logThrowable(e);
        }
        
        return isLike;     
    }
    
    public void insertLikeEach(long uid) {
        offer(uid);
    }

    /**
     * Lazy DAO lookup under the enum constant's lock; an exception from the session lookup
     * propagates into the caller's catch block.
     */
    private LikeEachDataDao getLikeEachDao() {
        LikeEachDataDao dao = likeEachDataDao;
        if (CheckUtils.isNull(dao)) {
            synchronized (this) {
                dao = likeEachDataDao;
                if (CheckUtils.isNull(dao)) {
                    synchronized (this) {
                        dao = StoreService.INSTANCE.getDaoSession().getLikeEachDataDao();
                        likeEachDataDao = dao;
                    }
                }
            }
        }
        return dao;
    }
    
    /**
     * The next access fetches the DAO again from the current DaoSession.
     */
    public void clear() {
        likeEachDataDao = null;
    }

    /**
     * The whole set is written in one transaction on a pool thread; insertOrReplace overwrites a
     * uid already stored. The set is iterated later on that thread, so it must not be changed
     * after the call.
     */
    public void offer(final HashSet<Long> uids) {
        BaseStoreUtils.settingStorePools.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    List<LikeEachData> likeEachDatas = new ArrayList<LikeEachData>();
                    for(long uid : uids){
                        likeEachDatas.add(new LikeEachData(uid));
                    }
                    getLikeEachDao().insertOrReplaceInTx(likeEachDatas);
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
            }
        });
    }
    
    public void offer(final long uid) {
        BaseStoreUtils.settingStorePools.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    getLikeEachDao().insertOrReplace(new LikeEachData(uid));
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
            }
        });
    }

}
