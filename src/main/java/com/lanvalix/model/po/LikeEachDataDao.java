/*
 * Maps LikeEachData entities to the LIKE_EACH_DATA table, whose only column, UID, is also the
 * primary key. DaoMaster calls the static createTable and dropTable. The greenDAO base class calls
 * the instance methods to bind an entity into a statement, read one back from a cursor and copy
 * the new row id into the entity after an insert.
 */
package com.lanvalix.model.po;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class LikeEachDataDao extends AbstractDao<LikeEachData, Long> {

    public static final String TABLENAME = "LIKE_EACH_DATA";

    /**
     * Properties of entity LikeEachData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * Ordinal 0 must match UID's position in createTable, bind index 1 in bindValues and
         * cursor column offset+0 in the read methods.
         */
        public final static Property Uid = new Property(0, Long.class, "uid", true, "UID");
    }


    public LikeEachDataDao(DaoConfig config) {
        super(config);
    }
    
    public LikeEachDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes UID SQLite's rowid alias, so inserting with UID left NULL gets
        // a newly assigned id.
        db.execSQL("CREATE TABLE " + constraint + "\"LIKE_EACH_DATA\" (" + //
                "\"UID\" INTEGER PRIMARY KEY );"); // 0: uid
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_LIKE_EACH_DATA_UID ON LIKE_EACH_DATA" +
                " (\"UID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIKE_EACH_DATA\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, LikeEachData entity) {
        // Clearing first matters when the statement is reused: a null uid then leaves parameter 1
        // as NULL, letting SQLite assign the key, instead of keeping the previous entity's uid.
        stmt.clearBindings();
 
        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(1, uid);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LikeEachData readEntity(Cursor cursor, int offset) {
        LikeEachData entity = new LikeEachData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // uid
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LikeEachData entity, int offset) {
        entity.setUid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(LikeEachData entity, long rowId) {
        // Copies the SQLite-assigned rowid into the entity; for example, an entity inserted with a
        // null uid that lands at rowid 7 afterwards returns 7 from getUid.
        entity.setUid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LikeEachData entity) {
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
