/*
 * Opens the app's SQLite file and, the first time the file is created, builds four tables: brands,
 * models, versions and specs, each keyed by a text _id and carrying a __v integer. Models name a
 * brand, versions a model and specs a version through plain text id columns; no foreign key
 * constraint ties them together.
 */
package com.selderio.app.data.local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selderio.app.injection.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DbOpenHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "vam.db";
    /**
     * SQLiteOpenHelper compares this number with the one stored in the file. A new file triggers
     * onCreate, and a lower stored number triggers onUpgrade.
     */
    public static final int DATABASE_VERSION = 1;

    @Inject
    public DbOpenHelper(@ApplicationContext Context context){
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // All four CREATE statements run in one transaction. If any of them throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the work back, so no
        // partial schema is left.
        db.beginTransaction();
        try {
            db.execSQL("CREATE TABLE brands (_id TEXT PRIMARY KEY, name TEXT NOT NULL, url TEXT NOT NULL, __v INTEGER NOT NULL, picture_url TEXT NOT NULL); ");
            db.execSQL("CREATE TABLE models (_id TEXT PRIMARY KEY, name TEXT NOT NULL, url TEXT NOT NULL, brand_id TEXT NOT NULL, __v INTEGER NOT NULL, picture_url TEXT NOT NULL); ");
            db.execSQL("CREATE TABLE versions (_id TEXT PRIMARY KEY, name TEXT NOT NULL, ch TEXT NOT NULL, cv TEXT NOT NULL, engine TEXT NOT NULL, price TEXT NOT NULL, url TEXT NOT NULL, model_id TEXT NOT NULL, __v INTEGER NOT NULL, price_number INTEGER NOT NULL); ");
            db.execSQL("CREATE TABLE specs (_id TEXT PRIMARY KEY, key TEXT NOT NULL, value TEXT NOT NULL, version_id TEXT NOT NULL, __v INTEGER NOT NULL); ");
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
