/*
 * Holds the single SQLiteOpenHelper for shejiao.db, a database of pending publish tasks and the
 * local pictures of each task.
 */
package com.belvinex.shejiao.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.Utils;

// The app's database "shejiao.db" of publish tasks and their pictures.
public class DbHelper extends SQLiteOpenHelper {
    private static DbHelper instance;

    private DbHelper() {
        // Opens the database with the application from Utils, so Utils.init must run first.
        // onCreate runs only once, when version 1 of the file is first created.
        super(Utils.getApp(), "shejiao.db", null, 1);
    }

    public static synchronized DbHelper getInstance() {
        if (instance == null) instance = new DbHelper();
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE publish_dynamic(id INTEGER PRIMARY KEY, content TEXT)");
        // dynamic_id holds the id of a publish_dynamic row; no foreign key enforces that link.
        db.execSQL("CREATE TABLE publish_dynamic_picture(id INTEGER PRIMARY KEY, dynamic_id INTEGER, local_path TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
