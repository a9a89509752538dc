/*
 * Wraps the SQLite helper in SqlBrite so that tables can be written as a stream and read as live
 * queries. Each set method replaces the whole content of one table inside a transaction, emits
 * every item it inserted, then completes. Each get method returns an Observable that queries one
 * table and runs again whenever SqlBrite sees that table change, mapping every row through the
 * matching Db table class.
 */
package com.selderio.app.data.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;
import com.selderio.app.data.model.Brand;
import com.selderio.app.data.model.Model;
import com.selderio.app.data.model.Spec;
import com.selderio.app.data.model.Version;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

@Singleton
public class DatabaseHelper {

    private final BriteDatabase mDb;

    @Inject
    public DatabaseHelper(DbOpenHelper dbOpenHelper) {
        // All reads and writes go through this one BriteDatabase, which is what lets the writes
        // made here re-trigger the queries below.
        mDb = SqlBrite.create().wrapDatabaseHelper(dbOpenHelper);
    }

    public BriteDatabase getBriteDb() {
        return mDb;
    }

    /**
     * The work runs at subscription, not when this method is called, and it runs again for each
     * subscriber. A subscriber that has already unsubscribed gets nothing, and the table is left
     * unchanged.
     */
    public Observable<Brand> setBrands(final Collection<Brand> newBrands) {
        return Observable.create(new Observable.OnSubscribe<Brand>() {
            @Override
            public void call(Subscriber<? super Brand> subscriber) {
                if (subscriber.isUnsubscribed()) return;
                BriteDatabase.Transaction transaction = mDb.newTransaction();
                try {
                    // Clear tables
                    mDb.delete(Db.BrandsTable.TABLE_NAME, null);
                    // Insert new data
                    for (Brand brand : newBrands) {
                        // insert returns the new row id, or -1, so only rows that were actually
                        // written are emitted. With CONFLICT_REPLACE, two brands that share an _id
                        // leave one row (the later one), yet both are emitted.
                        long result = mDb.insert(Db.BrandsTable.TABLE_NAME, Db.BrandsTable.toContentValues(brand), SQLiteDatabase.CONFLICT_REPLACE);
                        if (result >= 0) subscriber.onNext(brand);
                    }
                    // If any step above throws, markSuccessful is skipped and end() rolls back.
                    // The delete is then undone and the previous brands remain.
                    transaction.markSuccessful();
                    // onCompleted is sent before end() commits the transaction.
                    subscriber.onCompleted();
                } finally {
                    transaction.end();
                }
            }
        });
    }

    /**
     * Deletes every model row, not only those of one brand. After a sync for brand A, the models
     * of any other brand are gone until they are synced again.
     */
    public Observable<Model> setModels(final Collection<Model> newModels) {
        return Observable.create(new Observable.OnSubscribe<Model>() {
            @Override
            public void call(Subscriber<? super Model> subscriber) {
                if (subscriber.isUnsubscribed()) return;
                BriteDatabase.Transaction transaction = mDb.newTransaction();
                try {
                    // Clear tables
                    mDb.delete(Db.ModelsTable.TABLE_NAME, null);
                    // Insert new data
                    for (Model model : newModels) {
                        long result = mDb.insert(Db.ModelsTable.TABLE_NAME, Db.ModelsTable.toContentValues(model), SQLiteDatabase.CONFLICT_REPLACE);
                        if (result >= 0) subscriber.onNext(model);
                    }
                    transaction.markSuccessful();
                    subscriber.onCompleted();
                } finally {
                    transaction.end();
                }
            }
        });
    }

    /**
     * Uses the same replace-all rule: afterwards the table holds only newVersions, whatever models
     * they belong to.
     */
    public Observable<Version> setVersions(final Collection<Version> newVersions) {
        return Observable.create(new Observable.OnSubscribe<Version>() {
            @Override
            public void call(Subscriber<? super Version> subscriber) {
                if (subscriber.isUnsubscribed()) return;
                BriteDatabase.Transaction transaction = mDb.newTransaction();
                try {
                    // Clear tables
                    mDb.delete(Db.VersionsTable.TABLE_NAME, null);
                    // Insert new data
                    for (Version version : newVersions) {
                        long result = mDb.insert(Db.VersionsTable.TABLE_NAME, Db.VersionsTable.toContentValues(version), SQLiteDatabase.CONFLICT_REPLACE);
                        if (result >= 0) subscriber.onNext(version);
                    }
                    transaction.markSuccessful();
                    subscriber.onCompleted();
                } finally {
                    transaction.end();
                }
            }
        });
    }

    /**
     * Like setVersions, this removes any specs stored for other versions.
     */
    public Observable<Spec> setSpecs(final Collection<Spec> newSpecs) {
        return Observable.create(new Observable.OnSubscribe<Spec>() {
            @Override
            public void call(Subscriber<? super Spec> subscriber) {
                if (subscriber.isUnsubscribed()) return;
                BriteDatabase.Transaction transaction = mDb.newTransaction();
                try {
                    // Clear tables
                    mDb.delete(Db.SpecsTable.TABLE_NAME, null);
                    // Insert new data
                    for (Spec spec : newSpecs) {
                        long result = mDb.insert(Db.SpecsTable.TABLE_NAME, Db.SpecsTable.toContentValues(spec), SQLiteDatabase.CONFLICT_REPLACE);
                        if (result >= 0) subscriber.onNext(spec);
                    }
                    transaction.markSuccessful();
                    subscriber.onCompleted();
                } finally {
                    transaction.end();
                }
            }
        });
    }

    /**
     * createQuery names the table to watch. SqlBrite emits once on subscribe and again after each
     * write to brands through mDb. mapToList turns each cursor into a list, which is empty when
     * the table is empty.
     */
    public Observable<List<Brand>> getBrands() {
        return mDb.createQuery(Db.BrandsTable.TABLE_NAME, "SELECT * FROM " + Db.BrandsTable.TABLE_NAME)
                .mapToList(new Func1<Cursor, Brand>() {
                    @Override
                    public Brand call(Cursor cursor) {
                        return Db.BrandsTable.parseCursor(cursor);
                    }
                });
    }

    /**
     * The brand id is bound as the ? argument rather than joined into the SQL, so its text needs
     * no escaping.
     */
    public Observable<List<Model>> getModels(String brandId) {
        return mDb.createQuery(Db.ModelsTable.TABLE_NAME, "SELECT * FROM " + Db.ModelsTable.TABLE_NAME
                + " WHERE " + Db.ModelsTable.COLUMN_BRAND_ID + " = ?", String.valueOf(brandId))
                .mapToList(new Func1<Cursor, Model>() {
                    @Override
                    public Model call(Cursor cursor) {
                        return Db.ModelsTable.parseCursor(cursor);
                    }
                });
    }

    public Observable<List<Version>> getVersions(String modelId) {
        return mDb.createQuery(Db.VersionsTable.TABLE_NAME, "SELECT * FROM " + Db.VersionsTable.TABLE_NAME
                + " WHERE " + Db.VersionsTable.COLUMN_MODEL_ID + " = ?", String.valueOf(modelId))
                .mapToList(new Func1<Cursor, Version>() {
                    @Override
                    public Version call(Cursor cursor) {
                        return Db.VersionsTable.parseCursor(cursor);
                    }
                });
    }

    public Observable<List<Spec>> getSpecs(String versionId) {
        return mDb.createQuery(Db.SpecsTable.TABLE_NAME, "SELECT * FROM " + Db.SpecsTable.TABLE_NAME
                + " WHERE " + Db.SpecsTable.COLUMN_VERSION_ID + " = ?", String.valueOf(versionId))
                .mapToList(new Func1<Cursor, Spec>() {
                    @Override
                    public Spec call(Cursor cursor) {
                        return Db.SpecsTable.parseCursor(cursor);
                    }
                });
    }

}
