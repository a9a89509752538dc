/*
 * Immutable record for one version of a model, the element type of VAMService.getVersions, with a
 * Builder, a Gson adapter and Parcelable support from AutoValue; its natural order is by name,
 * ignoring case.
 */
package com.selderio.app.data.model;

import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Version implements Comparable<Version>, Parcelable {

    public abstract String _id();
    public abstract String model_ID();
    public abstract String name();
    public abstract String url();
    public abstract int __v();
    public abstract String ch();
    public abstract String cv();
    public abstract String engine();
    /**
     * price is text while price_number is an int; both are stored as given, and nothing here keeps
     * them in step.
     */
    public abstract String price();
    public abstract int price_number();

    public static TypeAdapter<Version> typeAdapter(Gson gson) {
        return new AutoValue_Version.GsonTypeAdapter(gson);
    }
    /**
     * Only the names are compared, ignoring case. For example, "audi" against "BMW" gives a
     * negative result, so "audi" sorts first; plain String.compareTo would put "BMW" first because
     * 'B' comes before 'a'. Two versions whose names differ only in case compare as 0 even though
     * equals treats them as different.
     */
    @Override
    public int compareTo(@NonNull Version another) {
        return name().compareToIgnoreCase(another.name());
    }

    public static Builder builder() {
        return new AutoValue_Version.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder set_id(String _id);
        public abstract Builder setmodel_ID(String model_ID);
        public abstract Builder setname(String name);
        public abstract Builder seturl(String url);
        public abstract Builder set__v(int __v);
        public abstract Builder setch(String ch);
        public abstract Builder setcv(String cv);
        public abstract Builder setengine(String engine);
        public abstract Builder setprice(String price);
        public abstract Builder setprice_number(int price_number);
        public abstract Version build();

    }

}
