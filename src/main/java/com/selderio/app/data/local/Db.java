/*
 * Holds the SQLite schema for four tables and the mapping between each model and a row. Each
 * nested class gives a table name, its column names, a CREATE statement, toContentValues to turn a
 * model into insert values, and parseCursor to build a model from the cursor's current row.
 * DatabaseHelper uses toContentValues when writing and parseCursor for every row it reads. Models,
 * versions and specs point to their parent row's _id through the brand_id, model_id and version_id
 * columns.
 */
package com.selderio.app.data.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.selderio.app.data.model.Brand;
import com.selderio.app.data.model.Model;
import com.selderio.app.data.model.Spec;
import com.selderio.app.data.model.Version;

public class Db {

    /**
     * Abstract, so it serves only as a holder of static members.
     */
    public abstract static class BrandsTable {

        public static final String TABLE_NAME = "brands";

        /**
         * A TEXT primary key allows one row per _id. The CONFLICT_REPLACE inserts in
         * DatabaseHelper let a row with an existing _id overwrite the old one.
         */
        public static final String COLUMN_ID = "_id";
        public static final String COLUMN_NAME = "name";
        public static final String COLUMN_URL = "url";
        public static final String COLUMN_PICTURE_URL = "picture_url";
        public static final String COLUMN__V = "__v";

        /**
         * The column order in CREATE differs from the declaration order (__v comes before
         * picture_url). This does not matter, because every read looks up columns by name.
         */
        public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " ("
                + COLUMN_ID + " TEXT PRIMARY KEY, "
                + COLUMN_NAME + " TEXT NOT NULL, "
                + COLUMN_URL + " TEXT NOT NULL, "
                + COLUMN__V + " INTEGER NOT NULL, "
                + COLUMN_PICTURE_URL + " TEXT NOT NULL" + "); ";

        /**
         * The keys must match the CREATE columns. Every column is NOT NULL and has no default, so
         * a brand with a null field fails its insert.
         */
        public static ContentValues toContentValues(Brand value) {
            ContentValues values = new ContentValues();
            values.put(COLUMN_ID, value._id());
            values.put(COLUMN_NAME, value.name());
            values.put(COLUMN_URL, value.url());
            values.put(COLUMN__V, value.__v());
            values.put(COLUMN_PICTURE_URL, value.picture_url());
            return values;
        }

        /**
         * Reads the cursor's current row; the caller positions the cursor. getColumnIndexOrThrow
         * throws if a column is missing from the result, so queries must select every column, as
         * SELECT * does.
         */
        public static Brand parseCursor(Cursor cursor) {
            return Brand.builder()
                    .set_id(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_ID)))
                    .setname(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME)))
                    .seturl(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_URL)))
                    .set__v(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN__V)))
                    .setpicture_url(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PICTURE_URL)))
                    .build();
        }

    }

    public abstract static class ModelsTable {

        public static final String TABLE_NAME = "models";

        public static final String COLUMN_ID = "_id";
        public static final String COLUMN_NAME = "name";
        public static final String COLUMN_URL = "url";
        /**
         * Holds the parent brand's _id, which getModels filters on. The schema declares no foreign
         * key, so the link exists by value only.
         */
        public static final String COLUMN_BRAND_ID = "brand_id";
        public static final String COLUMN_PICTURE_URL = "picture_url";
        public static final String COLUMN__V = "__v";

        public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " ("
                + COLUMN_ID + " TEXT PRIMARY KEY, "
                + COLUMN_NAME + " TEXT NOT NULL, "
                + COLUMN_URL + " TEXT NOT NULL, "
                + COLUMN_BRAND_ID + " TEXT NOT NULL, "
                + COLUMN__V + " INTEGER NOT NULL, "
                + COLUMN_PICTURE_URL + " TEXT NOT NULL" + "); ";

        public static ContentValues toContentValues(Model value) {
            ContentValues values = new ContentValues();
            values.put(COLUMN_ID, value._id());
            values.put(COLUMN_NAME, value.name());
            values.put(COLUMN_URL, value.url());
            values.put(COLUMN_BRAND_ID, value.brand_ID());
            values.put(COLUMN__V, value.__v());
            values.put(COLUMN_PICTURE_URL, value.picture_url());
            return values;
        }

        public static Model parseCursor(Cursor cursor) {
            return Model.builder()
                    .set_id(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_ID)))
                    .setname(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME)))
                    .seturl(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_URL)))
                    .setbrand_ID(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_BRAND_ID)))
                    .set__v(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN__V)))
                    .setpicture_url(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PICTURE_URL)))
                    .build();
        }

    }

    public abstract static class VersionsTable {

        public static final String TABLE_NAME = "versions";

        public static final String COLUMN_ID = "_id";
        public static final String COLUMN_NAME = "name";
        public static final String COLUMN_CH = "ch";
        public static final String COLUMN_CV = "cv";
        public static final String COLUMN_ENGINE = "engine";
        /**
         * price is stored as TEXT and price_number as INTEGER; they are two separate columns
         * written from separate fields.
         */
        public static final String COLUMN_PRICE = "price";
        public static final String COLUMN_URL = "url";
        public static final String COLUMN_MODEL_ID = "model_id";
        public static final String COLUMN__V = "__v";
        public static final String COLUMN_PRICE_NUMBER = "price_number";

        public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " ("
                + COLUMN_ID + " TEXT PRIMARY KEY, "
                + COLUMN_NAME + " TEXT NOT NULL, "
                + COLUMN_CH + " TEXT NOT NULL, "
                + COLUMN_CV + " TEXT NOT NULL, "
                + COLUMN_ENGINE + " TEXT NOT NULL, "
                + COLUMN_PRICE + " TEXT NOT NULL, "
                + COLUMN_URL + " TEXT NOT NULL, "
                + COLUMN_MODEL_ID + " TEXT NOT NULL, "
                + COLUMN__V + " INTEGER NOT NULL, "
                + COLUMN_PRICE_NUMBER + " INTEGER NOT NULL" + "); ";

        /**
         * The ten fields map one to one onto the ten columns in CREATE.
         */
        public static ContentValues toContentValues(Version value) {
            ContentValues values = new ContentValues();
            values.put(COLUMN_ID, value._id());
            values.put(COLUMN_NAME, value.name());
            values.put(COLUMN_CH, value.ch());
            values.put(COLUMN_CV, value.cv());
            values.put(COLUMN_ENGINE, value.engine());
            values.put(COLUMN_PRICE, value.price());
            values.put(COLUMN_URL, value.url());
            values.put(COLUMN_MODEL_ID, value.model_ID());
            values.put(COLUMN__V, value.__v());
            values.put(COLUMN_PRICE_NUMBER, value.price_number());
            return values;
        }

        /**
         * __v and price_number are read back with getInt; every other column is read with
         * getString.
         */
        public static Version parseCursor(Cursor cursor) {
            return Version.builder()
                    .set_id(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_ID)))
                    .setname(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME)))
                    .setch(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CH)))
                    .setcv(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CV)))
                    .setengine(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_ENGINE)))
                    .setprice(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PRICE)))
                    .seturl(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_URL)))
                    .setmodel_ID(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_MODEL_ID)))
                    .set__v(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN__V)))
                    .setprice_number(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_PRICE_NUMBER)))
                    .build();
        }

    }

    public abstract static class SpecsTable {

        public static final String TABLE_NAME = "specs";

        public static final String COLUMN_ID = "_id";
        public static final String COLUMN_KEY = "key";
        public static final String COLUMN_VALUE = "value";
        /**
         * Holds the parent version's _id, which getSpecs filters on.
         */
        public static final String COLUMN_VERSION_ID = "version_id";
        public static final String COLUMN__V = "__v";

        /**
         * Unlike the other tables, specs has no name or url column; each row is one key and value
         * pair belonging to a version.
         */
        public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " ("
                + COLUMN_ID + " TEXT PRIMARY KEY, "
                + COLUMN_KEY + " TEXT NOT NULL, "
                + COLUMN_VALUE + " TEXT NOT NULL, "
                + COLUMN_VERSION_ID + " TEXT NOT NULL, "
                + COLUMN__V + " INTEGER NOT NULL" + "); ";

        public static ContentValues toContentValues(Spec value) {
            ContentValues values = new ContentValues();
            values.put(COLUMN_ID, value._id());
            values.put(COLUMN_KEY, value.key());
            values.put(COLUMN_VALUE, value.value());
            values.put(COLUMN_VERSION_ID, value.version_ID());
            values.put(COLUMN__V, value.__v());
            return values;
        }

        /**
         * Builds a Spec from the current row, looking up columns by name like the other
         * parseCursor methods.
         */
        public static Spec parseCursor(Cursor cursor) {
            return Spec.builder()
                    .set_id(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_ID)))
                    .setkey(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_KEY)))
                    .setvalue(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_VALUE)))
                    .setversion_ID(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_VERSION_ID)))
                    .set__v(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN__V)))
                    .build();
        }

    }

}
