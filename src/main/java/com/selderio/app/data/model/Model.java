/*
 * Declares a record with an _id, name, url, brand_ID, __v and picture_url, along with its Gson
 * adapter factory and a builder. Models sort by name with letter case ignored.
 */
package com.selderio.app.data.model;

import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Model implements Comparable<Model> , Parcelable {

    /**
     * Creates a new JSON adapter on each call, bound to the given Gson instance for its
     * per-property delegates.
     */
    public static TypeAdapter<Model> typeAdapter(Gson gson) {
        return new $AutoValue_Model.GsonTypeAdapter(gson);
    }

    @NonNull
    public abstract String _id();

    @NonNull
    public abstract String name();

    @NonNull
    public abstract String url();

    @NonNull
    public abstract String brand_ID();

    public abstract int __v();

    @NonNull
    public abstract String picture_url();

    @Override
    public int compareTo(@NonNull Model another) {
        // compareToIgnoreCase folds letter case before comparing. For example, "clio" sorts after
        // "A3", and "Golf" and "GOLF" compare as 0 regardless of their other properties.
        return name().compareToIgnoreCase(another.name());
    }

    public static abstract class Builder {
        public abstract Model.Builder set_id(String value);
        public abstract Model.Builder setname(String value);
        /**
         * Setter order here is only declaration order and places no order on the calls. Builder
         * methods can be called in any sequence before build.
         */
        public abstract Model.Builder setbrand_ID(String value);
        public abstract Model.Builder seturl(String value);
        public abstract Model.Builder set__v(int value);
        public abstract Model.Builder setpicture_url(String value);
        public abstract Model build();
    }

    public static Builder builder() {
        // Each call returns a new builder, so builders are never shared between callers.
        return new $$AutoValue_Model.Builder();
    }

}
