/*
 * Maps MsgCountData to the MSG_COUNT_DATA table: UID is the primary key, MSG_SEND and MSG_RECV are
 * nullable counters, and CREATE_TIME is NOT NULL. Column order in createTable, Property ordinals,
 * bind indexes and cursor offsets all line up: ordinal n is bind index n+1 and cursor column
 * offset+n. DaoMaster calls the static table helpers, and the greenDAO base class calls the
 * instance hooks when inserting, updating and loading.
 */
package com.lanvalix.model.po;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class MsgCountDataDao extends AbstractDao<MsgCountData, Long> {

    public static final String TABLENAME = "MSG_COUNT_DATA";

    /**
     * Properties of entity MsgCountData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * Adding or reordering a Property means changing createTable, bindValues and both
         * readEntity methods to match, and raising DaoMaster.SCHEMA_VERSION so that existing
         * tables are rebuilt.
         */
        public final static Property Uid = new Property(0, Long.class, "uid", true, "UID");
        public final static Property MsgSend = new Property(1, Long.class, "msgSend", false, "MSG_SEND");
        public final static Property MsgRecv = new Property(2, Long.class, "msgRecv", false, "MSG_RECV");
        public final static Property CreateTime = new Property(3, long.class, "createTime", false, "CREATE_TIME");
    }


    public MsgCountDataDao(DaoConfig config) {
        super(config);
    }
    
    public MsgCountDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MSG_COUNT_DATA\" (" + //
                "\"UID\" INTEGER PRIMARY KEY ," + // 0: uid
                "\"MSG_SEND\" INTEGER," + // 1: msgSend
                "\"MSG_RECV\" INTEGER," + // 2: msgRecv
                "\"CREATE_TIME\" INTEGER NOT NULL );"); // 3: createTime
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_MSG_COUNT_DATA_UID ON MSG_COUNT_DATA" +
                " (\"UID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MSG_COUNT_DATA\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, MsgCountData entity) {
        // Nullable fields below are bound only when non-null, so clearing first is what makes them
        // NULL; for example, a null msgSend after an entity whose msgSend was 5 writes NULL, not
        // 5.
        stmt.clearBindings();
 
        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(1, uid);
        }
 
        Long msgSend = entity.getMsgSend();
        if (msgSend != null) {
            stmt.bindLong(2, msgSend);
        }
 
        Long msgRecv = entity.getMsgRecv();
        if (msgRecv != null) {
            stmt.bindLong(3, msgRecv);
        }
        // Bound unconditionally because the field is a primitive; an entity whose createTime was
        // never set stores 0.
        stmt.bindLong(4, entity.getCreateTime());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MsgCountData readEntity(Cursor cursor, int offset) {
        // offset is added to every column index; with offset 4, uid is read from column 4 and
        // createTime from column 7.
        MsgCountData entity = new MsgCountData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // uid
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // msgSend
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // msgRecv
            cursor.getLong(offset + 3) // createTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MsgCountData entity, int offset) {
        entity.setUid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsgSend(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setMsgRecv(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setCreateTime(cursor.getLong(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(MsgCountData entity, long rowId) {
        // Copies the rowid SQLite assigned into uid, so an entity inserted with a null key holds
        // its real key afterwards.
        entity.setUid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MsgCountData entity) {
        if(entity != null) {
            return entity.getUid();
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
