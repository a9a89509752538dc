/*
 * Abstract value type for a person's first and last name, also Parcelable. typeAdapter hands Gson
 * the AutoValue_Name adapter, which maps the JSON keys "first" and "last".
 */
package com.selderio.app.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * A person's name, as Profile.name() holds it.
 */
@AutoValue
public abstract class Name implements Parcelable {

    public abstract String first();

    public abstract String last();

    public static TypeAdapter<Name> typeAdapter(Gson gson) {
        return new AutoValue_Name.GsonTypeAdapter(gson);
    }

}
