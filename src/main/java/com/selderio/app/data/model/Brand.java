/*
 * Declares Brand's five properties, a factory for its Gson adapter and a builder. Brands are
 * ordered by name with letter case ignored.
 */
package com.selderio.app.data.model;

import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Brand implements Comparable<Brand> , Parcelable {

    /**
     * Returns a new JSON adapter on every call. The adapter takes its String and Integer delegates
     * from the Gson passed in.
     */
    public static TypeAdapter<Brand> typeAdapter(Gson gson) {
        return new $AutoValue_Brand.GsonTypeAdapter(gson);
    }

    @NonNull
    public abstract String _id();

    @NonNull
    public abstract String name();

    @NonNull
    public abstract String url();

    public abstract int __v();

    @NonNull
    public abstract String picture_url();

    @Override
    public int compareTo(@NonNull Brand another) {
        // Case is ignored, so "audi" sorts before "BMW". Two brands whose names differ only in
        // letter case compare as 0, even when their _id values differ.
        return name().compareToIgnoreCase(another.name());
    }

    public static abstract class Builder{
        public abstract Builder set_id(String value);
        public abstract Builder setname(String value);
        public abstract Builder seturl(String value);
        public abstract Builder set__v(int value);
        public abstract Builder setpicture_url(String value);
        public abstract Brand build();
    }

    public static Builder builder() {
        // Each call returns a new builder, filled through the setters declared above.
        return new $$AutoValue_Brand.Builder();
    }

}
