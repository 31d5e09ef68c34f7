/*
 * Keeps sticker records through StickerDataDao: lists up to 100 oldest first, finds one by
 * stickerId, and saves new ones asynchronously. Writes go to BaseStoreUtils.settingStorePools, the
 * pool SettingStore uses too, so sticker and setting writes share its threads. Errors are logged
 * and turned into an empty list or null.
 */
package com.lanvalix.model.store;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.po.StickerData;
import com.lanvalix.model.po.StickerDataDao;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public enum StickerStore {
    INSTANCE;

    private StickerDataDao stickerDataDao;

    /**
     * Sorted by Ctime ascending and capped at 100, so when more exist only the oldest 100 are
     * returned.
     */
    public List<StickerData> queryStickerDatas() {

        List<StickerData> stickerDatas = new ArrayList<StickerData>();
        try {

            QueryBuilder<StickerData> queryBuilder = getStickerDataDao().queryBuilder();
            queryBuilder.orderAsc(StickerDataDao.Properties.Ctime);

            queryBuilder.limit(100);
            List<StickerData> poList = queryBuilder.list();
            if (!CheckUtils.isEmpty(poList)) {

                stickerDatas.addAll(poList);
            }
        } catch (Exception e) {
            TagLogger.logThrowable(e);
        }
        return stickerDatas;
    }

    public void insertStickerData(final StickerData stickerData) {
        offer(stickerData);
    }

    /**
     * First row for stickerId, or null if none matches or the query fails.
     */
    public StickerData getStickerData(String stickerId) {

        try {
            QueryBuilder<StickerData> queryBuilder = getStickerDataDao().queryBuilder();
            queryBuilder.where(StickerDataDao.Properties.StickerId.eq(stickerId));
            List<StickerData> poList = queryBuilder.list();
            if (!CheckUtils.isEmpty(poList)) {
                return poList.get(0);
            }
        } catch (Exception e) {
            TagLogger.logThrowable(e);
        }
        return null;
    }

    /**
     * Double-checked lazy lookup from StoreService's DaoSession; clear() forces a fresh lookup.
     */
    private StickerDataDao getStickerDataDao() {
        StickerDataDao dao = stickerDataDao;
        if (CheckUtils.isNull(dao)) {
            synchronized (this) {
                dao = stickerDataDao;
                if (CheckUtils.isNull(dao)) {
                    synchronized (this) {
                        dao = StoreService.INSTANCE.getDaoSession().getStickerDataDao();
                        stickerDataDao = dao;
                    }
                }
            }
        }
        return dao;
    }

    public void clear() {
        stickerDataDao = null;
    }

    /**
     * Insert-or-replace, so saving a sticker whose key already exists overwrites the stored row.
     * The Future from submit is ignored; errors appear only in the log.
     */
    public void offer(final StickerData stickerData) {
        BaseStoreUtils.settingStorePools.submit(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            getStickerDataDao().insertOrReplaceInTx(stickerData);
                        } catch (Exception e) {
                            TagLogger.logThrowable(e);
                        }
                    }
                });
    }
}
