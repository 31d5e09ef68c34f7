/*
 * Maps FeedPostData objects to and from rows of the FEED_POST_DATA table for greenDAO's
 * AbstractDao. Writes go through bindValues, which fills a prepared statement by position. Reads
 * go through readKey and the two readEntity forms, which pull columns from a cursor starting at a
 * given offset. The key is the post id string itself, so nothing is generated on insert. Column
 * order is shared by the CREATE TABLE text, the Properties ordinals, the bind positions and the
 * cursor offsets, and must stay the same in all four.
 */
package com.lanvalix.model.po;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "FEED_POST_DATA": one row per FeedPostData, keyed by feedPostId.
 */
public class FeedPostDataDao extends AbstractDao<FeedPostData, String> {

    public static final String TABLENAME = "FEED_POST_DATA";

    /**
     * Properties of entity FeedPostData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 marks the key column. Cursor reads use offset + ordinal, and binds use ordinal
         * + 1 because SQLite parameters count from 1.
         */
        public final static Property FeedPostId = new Property(0, String.class, "feedPostId", true, "FEED_POST_ID");
        public final static Property CreateTime = new Property(1, long.class, "createTime", false, "CREATE_TIME");
    }


    public FeedPostDataDao(DaoConfig config) {
        super(config);
    }

    public FeedPostDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it
        // against a schema that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FEED_POST_DATA\" (" + //
                "\"FEED_POST_ID\" TEXT PRIMARY KEY," + // 0: feedPostId
                "\"CREATE_TIME\" INTEGER NOT NULL );"); // 1: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FEED_POST_DATA\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, FeedPostData entity) {
        // The statement is reused across entities, so clearing it first matters. When this
        // entity's id is null it is not bound, and the parameter then reads as NULL rather than as
        // the previous entity's id.
        stmt.clearBindings();

        String feedPostId = entity.getFeedPostId();
        if (feedPostId != null) {
            stmt.bindString(1, feedPostId);
        }
        stmt.bindLong(2, entity.getCreateTime());
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public FeedPostData readEntity(Cursor cursor, int offset) {
        FeedPostData entity = new FeedPostData( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // feedPostId
            cursor.getLong(offset + 1) // createTime
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FeedPostData entity, int offset) {
        entity.setFeedPostId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCreateTime(cursor.getLong(offset + 1));
    }

    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(FeedPostData entity, long rowId) {
        // The key is the entity's own id string, so the SQLite rowId is ignored and the entity is
        // left unchanged.
        return entity.getFeedPostId();
    }

    /** @inheritdoc */
    @Override
    public String getKey(FeedPostData entity) {
        if(entity != null) {
            return entity.getFeedPostId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
