/*
 * Maps UserProfilePO objects to rows of one SQLite table through greenDAO's AbstractDao, keyed by
 * the long uid. The static createTable and dropTable manage the schema. For writes, bindValues
 * turns an entity into statement parameters, and readKey and readEntity turn cursor columns back
 * into values or objects. The Properties ordinals fix the column order: they are zero-based cursor
 * offsets, and statement bind indexes run one higher. The CREATE TABLE text, bindValues and
 * readEntity all follow that order, so a new column must go into all of them at the same position.
 */
package com.lanvalix.model.po;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "USER_PROFILE_PO": one row per UserProfilePO, keyed by uid.
 */
public class UserProfilePODao extends AbstractDao<UserProfilePO, Long> {

    public static final String TABLENAME = "USER_PROFILE_PO";

    /**
     * Properties of entity UserProfilePO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each entry gives ordinal, Java type, field name, primary-key flag and column name; Uid
         * is the only property flagged as primary key.
         */
        public final static Property Uid = new Property(0, long.class, "uid", true, "UID");
        public final static Property DisplayName = new Property(1, String.class, "displayName", false, "DISPLAY_NAME");
        public final static Property Avatar = new Property(2, String.class, "avatar", false, "AVATAR");
        public final static Property Gendar = new Property(3, int.class, "gendar", false, "GENDAR");
        public final static Property Birthday = new Property(4, long.class, "birthday", false, "BIRTHDAY");
        public final static Property VipLevel = new Property(5, int.class, "vipLevel", false, "VIP_LEVEL");
        public final static Property Description = new Property(6, String.class, "description", false, "DESCRIPTION");
        public final static Property CreateTime = new Property(7, long.class, "createTime", false, "CREATE_TIME");
        public final static Property Extend = new Property(8, String.class, "extend", false, "EXTEND");
    }


    public UserProfilePODao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as above, but it also hands the session to AbstractDao.
     */
    public UserProfilePODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The trailing space keeps the SQL well formed; with ifNotExists true, an existing table
        // is left alone instead of raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_PROFILE_PO\" (" + //
                "\"UID\" INTEGER PRIMARY KEY NOT NULL," + // 0: uid
                "\"DISPLAY_NAME\" TEXT," + // 1: displayName
                "\"AVATAR\" TEXT," + // 2: avatar
                "\"GENDAR\" INTEGER NOT NULL," + // 3: gendar
                "\"BIRTHDAY\" INTEGER NOT NULL," + // 4: birthday
                "\"VIP_LEVEL\" INTEGER NOT NULL," + // 5: vipLevel
                "\"DESCRIPTION\" TEXT," + // 6: description
                "\"CREATE_TIME\" INTEGER NOT NULL," + // 7: createTime
                "\"EXTEND\" TEXT );"); // 8: extend
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true, a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_PROFILE_PO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, UserProfilePO entity) {
        // Earlier bindings are cleared first because a null String is simply left unbound, and an
        // unbound parameter is NULL in SQLite, so a value from a previous entity must not linger.
        stmt.clearBindings();
        // Bind indexes are one-based, so uid at ordinal 0 binds to index 1.
        stmt.bindLong(1, entity.getUid());

        String displayName = entity.getDisplayName();
        if (displayName != null) {
            stmt.bindString(2, displayName);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(3, avatar);
        }
        // Primitive fields always bind, matching their NOT NULL columns; only the four String
        // fields may be left null.
        stmt.bindLong(4, entity.getGendar());
        stmt.bindLong(5, entity.getBirthday());
        stmt.bindLong(6, entity.getVipLevel());

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(7, description);
        }
        stmt.bindLong(8, entity.getCreateTime());

        String extend = entity.getExtend();
        if (extend != null) {
            stmt.bindString(9, extend);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the key column is NULL; offset is where this entity's columns start in
        // the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public UserProfilePO readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's order, which matches the column order; NOT NULL
        // columns are read without an isNull check.
        UserProfilePO entity = new UserProfilePO( //
            cursor.getLong(offset + 0), // uid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // displayName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // avatar
            cursor.getInt(offset + 3), // gendar
            cursor.getLong(offset + 4), // birthday
            cursor.getInt(offset + 5), // vipLevel
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // description
            cursor.getLong(offset + 7), // createTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // extend
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserProfilePO entity, int offset) {
        // Refills an existing object in place, using the same column mapping as the method above.
        entity.setUid(cursor.getLong(offset + 0));
        entity.setDisplayName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAvatar(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGendar(cursor.getInt(offset + 3));
        entity.setBirthday(cursor.getLong(offset + 4));
        entity.setVipLevel(cursor.getInt(offset + 5));
        entity.setDescription(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreateTime(cursor.getLong(offset + 7));
        entity.setExtend(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(UserProfilePO entity, long rowId) {
        // Because UID is an INTEGER PRIMARY KEY, SQLite uses it as the row id, so the returned
        // rowId equals the stored uid.
        entity.setUid(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(UserProfilePO entity) {
        // A null entity yields a null key; otherwise uid is boxed, so an entity never given a uid
        // reports key 0, not null.
        if(entity != null) {
            return entity.getUid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true marks UserProfilePO as updatable to the base DAO.
        return true;
    }

}
