/*
 * Stores user relation rows through RelationPODao. Reads run on the caller's thread. Every write
 * goes through one of the two offer overloads onto the BaseStoreUtils.relationStorePools executor,
 * so callers return before the row is saved and failures are only logged. The DAO is looked up
 * lazily and cached until clear().
 */
package com.lanvalix.model.store;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.po.RelationPO;
import com.lanvalix.model.po.RelationPODao;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/**
 * 保存用户关系类
 */
public enum RelationStore {
	INSTANCE;

	private RelationPODao relationPODao;

	public void insertRelationPO(List<RelationPO> relationPOs) {
		offer(relationPOs);
	}

	/**
	 * First row for uid, or null when none matches or the query fails.
	 */
	public RelationPO getRelationPO(long uid) {
		try {
			QueryBuilder<RelationPO> queryBuilder = getRelationPODao().queryBuilder();
			queryBuilder.where(RelationPODao.Properties.Uid.eq(uid));
			List<RelationPO> poList = queryBuilder.list();
			if (!CheckUtils.isEmpty(poList)) {
				return poList.get(0);
			}
		} catch (Exception e) {
			TagLogger.logThrowable(e);
		}
		return null;
	}

	
	/**
	 * Uses a plain insert, unlike the list form, which inserts or replaces.
	 */
	public void insertRelationPO(RelationPO relationPOs) {
		offer(relationPOs, BaseStoreUtils.StoreEventType.INSERT);
	}

    public void updateRelationPO(RelationPO relationPO) {
        offer(relationPO, BaseStoreUtils.StoreEventType.UPDATE);
    }


	/**
	 * Double-checked lazy lookup from StoreService's DaoSession.
	 */
	private RelationPODao getRelationPODao() {
		RelationPODao dao = relationPODao;
		if (CheckUtils.isNull(dao)) {
			synchronized (this) {
                dao = relationPODao;
                if (CheckUtils.isNull(dao)) {
                    synchronized (this) {
                        dao = StoreService.INSTANCE.getDaoSession().getRelationPODao();
                        relationPODao = dao;
                    }
                }
            }
		}
		return dao;
	}

	public void clear() {
		relationPODao = null;
	}

    /**
     * The whole list is written in one insert-or-replace transaction on a pool thread.
     */
    public void offer(final List<RelationPO> relationPOs) {
        BaseStoreUtils.relationStorePools.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    getRelationPODao().insertOrReplaceInTx(relationPOs);
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
            }
        });
    }

    public void offer(final RelationPO relationPO, final BaseStoreUtils.StoreEventType storeEventType) {
        BaseStoreUtils.relationStorePools.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Only INSERT and UPDATE are acted on; any other event type makes the task a
                    // no-op.
                    if(BaseStoreUtils.StoreEventType.INSERT == storeEventType) {
                        getRelationPODao().insertInTx(relationPO);
                    }else if(BaseStoreUtils.StoreEventType.UPDATE == storeEventType) {
                        getRelationPODao().updateInTx(relationPO);
                    }
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
            }
        });
    }

}
