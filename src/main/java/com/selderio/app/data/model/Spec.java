/*
 * Immutable key-value entry, the element type of VAMService.getSpecs, with a Builder, a Gson
 * adapter and Parcelable support from AutoValue.
 */
package com.selderio.app.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Spec implements Parcelable {
    /**
     * The underscored accessor names are kept because they also serve as the JSON keys.
     */
    public abstract String _id();

    public abstract String version_ID();

    public abstract String key();

    public abstract String value();

    public abstract int __v();

    public static TypeAdapter<Spec> typeAdapter(Gson gson) {
        return new AutoValue_Spec.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_Spec.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder set_id(String _id);

        public abstract Builder setversion_ID(String version_ID);

        public abstract Builder setkey(String key);

        public abstract Builder setvalue(String value);

        /**
         * build() throws IllegalStateException unless every setter, including set__v, has been
         * called.
         */
        public abstract Builder set__v(int __v);

        public abstract Spec build();

    }
}
