/*
 * Enum singleton that owns the app's DAO database objects and a LevelDB handle and opens both
 * lazily. getDaoSession and getLevelDB each start their store on demand, so callers need not call
 * the start methods first. stopStoreService clears a fixed list of caches and services and drops
 * the DAO objects, so the next getDaoSession reopens the database. The LevelDB handle is not
 * touched by stopStoreService.
 */
package com.lanvalix.model.api;

import base.common.app.AppInfoUtils;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.common.logger.StoreLog;
import com.lanvalix.common.util.DeviceUtils;
import com.lanvalix.model.cache.LikeEachCache;
import com.lanvalix.model.cache.MsgCountCache;
import com.lanvalix.model.cache.NotifyCountCache;
import com.lanvalix.model.cache.SayHelloService;
import com.lanvalix.model.cache.TransChatHistoryCache;
import com.lanvalix.model.cache.TranslateCache;
import com.lanvalix.model.cache.UserService;
import com.lanvalix.model.db.ProductOpenHelper;
import com.lanvalix.model.file.FileStore;
import com.lanvalix.model.leveldb.GroupIdStore;
import com.lanvalix.model.leveldb.GroupMsgRangeStore;
import com.lanvalix.model.po.DaoMaster;
import com.lanvalix.model.po.DaoSession;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.service.SettingService;
import com.lanvalix.model.service.StickerService;
import com.lanvalix.model.service.TransChatService;
import com.lanvalix.model.store.BaseStoreUtils;
import com.lanvalix.model.vo.user.UserLocal;
import com.lanvalix.monitor.UmengReporter;

import im.amomo.leveldb.DBFactory;
import im.amomo.leveldb.LevelDB;

// 所有Store的外部引用使用这里

public enum StoreService {
    INSTANCE;

    private DaoSession daoSession;
    private DaoMaster daoMaster;

    public void startStoreService() {
        startDao();
    }

    /**
     * The method is synchronized on INSTANCE, so concurrent first callers build the master and
     * session at most once until the next stop.
     */
    private synchronized void startDao() {
        try {
            if (CheckUtils.isNull(daoMaster)) {
                // The database file is named "date.db", appended to the database path returned for
                // the application id.
                String dbName = FileStore.getDatabasePath(AppInfoUtils.INSTANCE.getApplicationId()) + "date.db";
                ProductOpenHelper helper = new ProductOpenHelper(AppInfoUtils.getAppContext(), dbName, null);
                daoMaster = new DaoMaster(helper.getWritableDatabase());
            }
            if (CheckUtils.isNull(daoSession)) {
                synchronized (StoreService.class) {
                    if (CheckUtils.isNull(daoSession)) {
                        synchronized (StoreService.class) { //避免重复创建对象
                            daoSession = daoMaster.newSession();
                        }
                    }
                }
            }
        } catch (Exception e) {
            final String error = "startDao" + e.getMessage();

            StoreLog.e(error, e);

            UmengReporter.dbException(AppInfoUtils.getAppContext(), error, MeService.getMeUid());
        }
    }

    /**
     * Clears every listed cache or service and then the session. Nulling daoMaster and daoSession
     * makes the next getDaoSession build new ones.
     */
    public void stopStoreService() {
        BaseStoreUtils.clear();
        RelationService.clear();
        NewMessageService.getInstance().clear();
        SettingService.clear();
        MeService.clear();
        UserService.clear();
        SayHelloService.clear();
        TranslateCache.INSTANCE.clear();
        TransChatService.clear();
        TransChatHistoryCache.clear();
        LikeEachCache.clear();
        UserLocal.clearCache();
        StickerService.clear();
        GroupIdStore.clear();
        GroupMsgRangeStore.clear();
        MsgCountCache.clear();
        if (!CheckUtils.isNull(daoSession)) {
            daoSession.clear();
        }

        daoMaster = null;
        daoSession = null;
        NotifyCountCache.resetNotifyCountCache(NotifyCountCache.NotifyCountCacheType.ALL);
    }

    public DaoSession getDaoSession() {
        startDao();
        return daoSession;
    }

    private LevelDB levelDB;

    /**
     * Opens LevelDB eagerly only in the process whose name matches the application id; other
     * processes still open it lazily through getLevelDB.
     */
    public void initLevelDb() {
        if (DeviceUtils.isSpecifyProcess(AppInfoUtils.getAppContext(), AppInfoUtils.INSTANCE.getApplicationId())) {
            TagLogger.logDebug("initLevelDb in main");
            startLevelDb();
        } else {
            TagLogger.logDebug("initLevelDb in other thread");
        }
    }

    /**
     * Any Throwable from opening is logged and levelDB stays null, so getLevelDB returns null and
     * retries on its next call.
     */
    private synchronized void startLevelDb() {
        try {
            if (null == levelDB) {
                levelDB = DBFactory.open(FileStore.getRootLeveldbPath(AppInfoUtils.INSTANCE.getApplicationId()));
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
    }

    /**
     * levelDB is set to null only after close succeeds, so a throwing close leaves the handle in
     * place.
     */
    private void closeLevelDb() {
        if (!CheckUtils.isNull(levelDB)) {
            try {
                levelDB.close();
                levelDB = null;
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
        }
    }

    public LevelDB getLevelDB() {
        startLevelDb();
        TagLogger.logDebug("getLevelDB:" + levelDB);
        return levelDB;
    }
}
