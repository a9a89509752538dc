/*
 * Immutable value type with a Builder, a Gson adapter and Parcelable support, all supplied by
 * AutoValue through the AutoValue_Profile class, along with equals, hashCode and toString.
 */
package com.selderio.app.data.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Date;

@AutoValue
public abstract class Profile implements Parcelable {

    public abstract Name name();

    /**
     * Only avatar and bio may be null; build() throws IllegalStateException if any other property
     * was never set.
     */
    @Nullable public abstract String avatar();

    public abstract String email();

    @Nullable public abstract String bio();

    public abstract String hexColor();

    public abstract Date dateOfBirth();

    public static Builder builder() {
        return new AutoValue_Profile.Builder();
    }

    /**
     * AutoValueGsonTypeAdapterFactory looks up this static method; without it Gson could not
     * create instances of this abstract class.
     */
    public static TypeAdapter<Profile> typeAdapter(Gson gson) {
        return new AutoValue_Profile.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setName(Name name);

        public abstract Builder setAvatar(@Nullable String avatar);

        public abstract Builder setEmail(String email);

        public abstract Builder setBio(@Nullable String bio);

        public abstract Builder setHexColor(String hexColor);

        public abstract Builder setDateOfBirth(Date dateOfBirth);

        public abstract Profile build();

    }

}
