/*
 * Caches user profile rows, keyed by uid, in the local greenDAO database behind a single enum
 * instance. Reads go straight to the lazily fetched DAO on the caller's thread and return null on
 * a miss or an error. Writes run on BaseStoreUtils.userStorePools rather than the settings pool
 * used by the translation stores. Inserts use insert-or-replace, so saving a profile that already
 * exists overwrites it instead of failing.
 */
package com.lanvalix.model.store;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.po.UserProfilePO;
import com.lanvalix.model.po.UserProfilePODao;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

public enum UserProfileStore {

    INSTANCE;

    private UserProfilePODao userProfilePODao;

    public UserProfilePO getUserProfilePO(long uid) {
        try {
            QueryBuilder<UserProfilePO> queryBuilder = getUserProfilePODao().queryBuilder();
            queryBuilder.where(UserProfilePODao.Properties.Uid.eq(uid));

            // Returns the first row for the uid; a thrown query is logged and treated like a miss.
            List<UserProfilePO> profilePOs = queryBuilder.list();
            if (!CheckUtils.isEmpty(profilePOs)) {
                return profilePOs.get(0);
            }
        } catch (Exception e) {
            TagLogger.logThrowable(e);
        }

        return null;
    }

    /**
     * Queued on the user pool; because the write uses insertOrReplaceInTx, calling this again for
     * a uid that already exists replaces the stored row.
     */
    public void insertUserProfilePO(UserProfilePO userInfoPO) {
        offer(userInfoPO, BaseStoreUtils.StoreEventType.INSERT);
    }

    private UserProfilePODao getUserProfilePODao() {
        // Returns the local copy that passed the check, so a concurrent clear() cannot turn the
        // result into null.
        UserProfilePODao dao = userProfilePODao;
        if (CheckUtils.isNull(dao)) {
            synchronized (this) {
                dao = userProfilePODao;
                if (CheckUtils.isNull(dao)) {
                    synchronized (this) {
                        dao = StoreService.INSTANCE.getDaoSession().getUserProfilePODao();
                        userProfilePODao = dao;
                    }
                }
            }
        }

        return dao;
    }

    /**
     * The next access fetches the DAO again from StoreService's DaoSession.
     */
    public void clear() {
        userProfilePODao = null;
    }

    /**
     * Uses execute, not submit, on userStorePools. INSERT maps to insertOrReplaceInTx and UPDATE
     * to updateInTx; any Throwable is logged inside the task.
     */
    public void offer(UserProfilePO userProfilePO, BaseStoreUtils.StoreEventType storeEventType) {
        BaseStoreUtils.userStorePools.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (BaseStoreUtils.StoreEventType.INSERT == storeEventType) {
                        getUserProfilePODao().insertOrReplaceInTx(userProfilePO);
                    } else if (BaseStoreUtils.StoreEventType.UPDATE == storeEventType) {
                        getUserProfilePODao().updateInTx(userProfilePO);
                    }
                } catch (Throwable e) {
                    TagLogger.logThrowable(e);
                }
            }
        });
    }
}
