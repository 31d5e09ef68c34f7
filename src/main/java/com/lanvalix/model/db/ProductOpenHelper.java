/*
 * Opens the app's SQLite database at schema version 16 and leaves creating its tables to
 * DaoMaster.
 */
package com.lanvalix.model.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lanvalix.model.po.DaoMaster;

public class ProductOpenHelper extends SQLiteOpenHelper {
    public ProductOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory, 16);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        DaoMaster.createAllTables(db, true);
    }

    /**
     * When newVersion is greater, it only adds tables that are missing, so existing tables and
     * rows stay as they are. Otherwise it drops and recreates every table, which loses all stored
     * rows.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        if (newVersion > oldVersion) {

            DaoMaster.createAllTables(db, true);
        } else {

            DaoMaster.dropAllTables(db, true);
            DaoMaster.createAllTables(db, true);
        }
    }
}
