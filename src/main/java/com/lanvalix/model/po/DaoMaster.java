/*
 * Sets up the SQLite schema for fourteen entity tables and hands out sessions over it.
 * createAllTables and dropAllTables call each table DAO's static create or drop helper in the same
 * fixed order. OpenHelper runs createAllTables when the database is first created, and
 * DevOpenHelper handles a version change by dropping every table and creating it again, which
 * discards all stored rows. The constructor registers each DAO class with the base class, which
 * fills daoConfigMap; newSession passes that map to DaoSession, which looks up one entry per DAO
 * class, so a DAO must be registered here before a session can use it.
 */
package com.lanvalix.model.po;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to SQLiteOpenHelper as the database version; raising it makes existing databases go
     * through onUpgrade, which under DevOpenHelper wipes every table.
     */
    public static final int SCHEMA_VERSION = 16;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        UserProfilePODao.createTable(db, ifNotExists);
        ConversationPODao.createTable(db, ifNotExists);
        SettingPODao.createTable(db, ifNotExists);
        RelationPODao.createTable(db, ifNotExists);
        TranslatePODao.createTable(db, ifNotExists);
        StickerDataDao.createTable(db, ifNotExists);
        TransChatPODao.createTable(db, ifNotExists);
        TransChatHistoryPODao.createTable(db, ifNotExists);
        MessagePODao.createTable(db, ifNotExists);
        GroupMessagePODao.createTable(db, ifNotExists);
        FeedPostDataDao.createTable(db, ifNotExists);
        SayHelloDataDao.createTable(db, ifNotExists);
        LikeEachDataDao.createTable(db, ifNotExists);
        MsgCountDataDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        UserProfilePODao.dropTable(db, ifExists);
        ConversationPODao.dropTable(db, ifExists);
        SettingPODao.dropTable(db, ifExists);
        RelationPODao.dropTable(db, ifExists);
        TranslatePODao.dropTable(db, ifExists);
        StickerDataDao.dropTable(db, ifExists);
        TransChatPODao.dropTable(db, ifExists);
        TransChatHistoryPODao.dropTable(db, ifExists);
        MessagePODao.dropTable(db, ifExists);
        GroupMessagePODao.dropTable(db, ifExists);
        FeedPostDataDao.dropTable(db, ifExists);
        SayHelloDataDao.dropTable(db, ifExists);
        LikeEachDataDao.dropTable(db, ifExists);
        MsgCountDataDao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // A new database has none of these tables, so plain CREATE TABLE is used; with false,
            // an already existing table would make execSQL throw.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // IF EXISTS lets the drop succeed even for a table the old schema never had; onCreate
            // then builds every table at the new version.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(UserProfilePODao.class);
        registerDaoClass(ConversationPODao.class);
        registerDaoClass(SettingPODao.class);
        registerDaoClass(RelationPODao.class);
        registerDaoClass(TranslatePODao.class);
        registerDaoClass(StickerDataDao.class);
        registerDaoClass(TransChatPODao.class);
        registerDaoClass(TransChatHistoryPODao.class);
        registerDaoClass(MessagePODao.class);
        registerDaoClass(GroupMessagePODao.class);
        registerDaoClass(FeedPostDataDao.class);
        registerDaoClass(SayHelloDataDao.class);
        registerDaoClass(LikeEachDataDao.class);
        registerDaoClass(MsgCountDataDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // The default session uses the Session identity scope, so loading the same row twice in
        // one session returns the same cached object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
