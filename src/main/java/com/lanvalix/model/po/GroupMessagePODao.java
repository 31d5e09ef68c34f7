/*
 * Converts GroupMessagePO objects to and from rows of GROUP_MESSAGE_PO for greenDAO's AbstractDao,
 * with the Long msgId as key. bindValues writes an entity into a prepared statement by position.
 * The two readEntity forms build or refill an entity from a cursor at a column offset.
 * updateKeyAfterInsert writes the new row id back into the entity. Null object fields are skipped,
 * so their parameters stay NULL after clearBindings, while primitive fields are always bound. The
 * nineteen columns keep one order across the CREATE TABLE text, the Properties ordinals, the bind
 * positions and the cursor offsets.
 */
package com.lanvalix.model.po;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "GROUP_MESSAGE_PO": one row per GroupMessagePO, keyed by msgId.
 */
public class GroupMessagePODao extends AbstractDao<GroupMessagePO, Long> {

    public static final String TABLENAME = "GROUP_MESSAGE_PO";

    /**
     * Properties of entity GroupMessagePO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n is read at cursor offset + n and bound at parameter n + 1. For example,
         * Deleted has ordinal 18, so it is read at offset + 18 and bound at position 19.
         */
        public final static Property MsgId = new Property(0, Long.class, "msgId", true, "MSG_ID");
        public final static Property ConvId = new Property(1, long.class, "convId", false, "CONV_ID");
        public final static Property FromId = new Property(2, long.class, "fromId", false, "FROM_ID");
        public final static Property FromNickName = new Property(3, String.class, "fromNickName", false, "FROM_NICK_NAME");
        public final static Property Status = new Property(4, int.class, "status", false, "STATUS");
        public final static Property Direction = new Property(5, int.class, "direction", false, "DIRECTION");
        public final static Property MsgType = new Property(6, int.class, "msgType", false, "MSG_TYPE");
        public final static Property TalkType = new Property(7, int.class, "talkType", false, "TALK_TYPE");
        public final static Property Timestamp = new Property(8, long.class, "timestamp", false, "TIMESTAMP");
        public final static Property Cookie = new Property(9, long.class, "cookie", false, "COOKIE");
        public final static Property Seq = new Property(10, Integer.class, "seq", false, "SEQ");
        public final static Property LocalId = new Property(11, Integer.class, "localId", false, "LOCAL_ID");
        public final static Property Content = new Property(12, String.class, "content", false, "CONTENT");
        public final static Property ExtensionData = new Property(13, String.class, "extensionData", false, "EXTENSION_DATA");
        public final static Property Lat = new Property(14, float.class, "lat", false, "LAT");
        public final static Property Lng = new Property(15, float.class, "lng", false, "LNG");
        public final static Property Level = new Property(16, int.class, "level", false, "LEVEL");
        public final static Property Privacy = new Property(17, int.class, "privacy", false, "PRIVACY");
        public final static Property Deleted = new Property(18, boolean.class, "deleted", false, "DELETED");
    }


    public GroupMessagePODao(DaoConfig config) {
        super(config);
    }

    public GroupMessagePODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // An empty prefix gives a plain CREATE TABLE, which fails if the table already exists. IF
        // NOT EXISTS turns a repeat call into a no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // MSG_ID is INTEGER PRIMARY KEY, so SQLite treats it as the rowid, and an insert with it
        // NULL gets a new id. The NOT NULL columns are exactly those that bindValues binds
        // unconditionally.
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP_MESSAGE_PO\" (" + //
                "\"MSG_ID\" INTEGER PRIMARY KEY," + // 0: msgId
                "\"CONV_ID\" INTEGER NOT NULL," + // 1: convId
                "\"FROM_ID\" INTEGER NOT NULL," + // 2: fromId
                "\"FROM_NICK_NAME\" TEXT," + // 3: fromNickName
                "\"STATUS\" INTEGER NOT NULL," + // 4: status
                "\"DIRECTION\" INTEGER NOT NULL," + // 5: direction
                "\"MSG_TYPE\" INTEGER NOT NULL," + // 6: msgType
                "\"TALK_TYPE\" INTEGER NOT NULL," + // 7: talkType
                "\"TIMESTAMP\" INTEGER NOT NULL," + // 8: timestamp
                "\"COOKIE\" INTEGER NOT NULL," + // 9: cookie
                "\"SEQ\" INTEGER," + // 10: seq
                "\"LOCAL_ID\" INTEGER," + // 11: localId
                "\"CONTENT\" TEXT," + // 12: content
                "\"EXTENSION_DATA\" TEXT," + // 13: extensionData
                "\"LAT\" REAL NOT NULL," + // 14: lat
                "\"LNG\" REAL NOT NULL," + // 15: lng
                "\"LEVEL\" INTEGER NOT NULL," + // 16: level
                "\"PRIVACY\" INTEGER NOT NULL," + // 17: privacy
                "\"DELETED\" INTEGER NOT NULL );"); // 18: deleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an error instead of doing
        // nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP_MESSAGE_PO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, GroupMessagePO entity) {
        // The statement is reused across entities, and null fields are never bound below. Without
        // this call a skipped parameter would keep the previous entity's value instead of NULL.
        stmt.clearBindings();

        // A null msgId leaves parameter 1 NULL, so SQLite picks the row id on insert.
        Long msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindLong(1, msgId);
        }
        stmt.bindLong(2, entity.getConvId());
        stmt.bindLong(3, entity.getFromId());

        String fromNickName = entity.getFromNickName();
        if (fromNickName != null) {
            stmt.bindString(4, fromNickName);
        }
        stmt.bindLong(5, entity.getStatus());
        stmt.bindLong(6, entity.getDirection());
        stmt.bindLong(7, entity.getMsgType());
        stmt.bindLong(8, entity.getTalkType());
        stmt.bindLong(9, entity.getTimestamp());
        stmt.bindLong(10, entity.getCookie());

        Integer seq = entity.getSeq();
        if (seq != null) {
            stmt.bindLong(11, seq);
        }

        Integer localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(12, localId);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(13, content);
        }

        String extensionData = entity.getExtensionData();
        if (extensionData != null) {
            stmt.bindString(14, extensionData);
        }
        // The value is widened to double because SQLiteStatement has no float binder. readEntity
        // narrows it back with getFloat.
        stmt.bindDouble(15, entity.getLat());
        stmt.bindDouble(16, entity.getLng());
        stmt.bindLong(17, entity.getLevel());
        stmt.bindLong(18, entity.getPrivacy());
        // The boolean is stored as 1 or 0 because SQLite has no boolean column type.
        stmt.bindLong(19, entity.getDeleted() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset. A NULL there gives null rather than relying on how
        // getLong treats NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public GroupMessagePO readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull first, so a NULL becomes a null reference.
        // Primitive columns are read directly because their NOT NULL constraint rules out NULL.
        // For example, a row with SEQ NULL and DELETED 1 yields seq null and deleted true.
        GroupMessagePO entity = new GroupMessagePO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // msgId
            cursor.getLong(offset + 1), // convId
            cursor.getLong(offset + 2), // fromId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fromNickName
            cursor.getInt(offset + 4), // status
            cursor.getInt(offset + 5), // direction
            cursor.getInt(offset + 6), // msgType
            cursor.getInt(offset + 7), // talkType
            cursor.getLong(offset + 8), // timestamp
            cursor.getLong(offset + 9), // cookie
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // seq
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // localId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // content
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // extensionData
            cursor.getFloat(offset + 14), // lat
            cursor.getFloat(offset + 15), // lng
            cursor.getInt(offset + 16), // level
            cursor.getInt(offset + 17), // privacy
            cursor.getShort(offset + 18) != 0 // deleted
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GroupMessagePO entity, int offset) {
        // Uses the same column mapping as the two-argument form, but overwrites every field of an
        // existing entity instead of allocating a new one.
        entity.setMsgId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setConvId(cursor.getLong(offset + 1));
        entity.setFromId(cursor.getLong(offset + 2));
        entity.setFromNickName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatus(cursor.getInt(offset + 4));
        entity.setDirection(cursor.getInt(offset + 5));
        entity.setMsgType(cursor.getInt(offset + 6));
        entity.setTalkType(cursor.getInt(offset + 7));
        entity.setTimestamp(cursor.getLong(offset + 8));
        entity.setCookie(cursor.getLong(offset + 9));
        entity.setSeq(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setLocalId(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setContent(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setExtensionData(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLat(cursor.getFloat(offset + 14));
        entity.setLng(cursor.getFloat(offset + 15));
        entity.setLevel(cursor.getInt(offset + 16));
        entity.setPrivacy(cursor.getInt(offset + 17));
        // The != 0 test turns any nonzero stored value into true, not only 1.
        entity.setDeleted(cursor.getShort(offset + 18) != 0);
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(GroupMessagePO entity, long rowId) {
        // Writes the assigned row id into the entity, so the caller's object carries its key after
        // insert. If msgId was bound beforehand, the rowId equals it, because the column aliases
        // the rowid.
        entity.setMsgId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(GroupMessagePO entity) {
        // Returns null for a null entity and for one never inserted or given an id.
        if(entity != null) {
            return entity.getMsgId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returns true; every field has a setter, and the three-argument readEntity can refill an
        // existing instance.
        return true;
    }

}
