/*
 * Lets Model values travel through a Parcel by writing their six properties in a fixed order and
 * reading them back in that same order through CREATOR.
 */
package com.selderio.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
final class AutoValue_Model extends $AutoValue_Model {
  public static final Parcelable.Creator<AutoValue_Model> CREATOR = new Parcelable.Creator<AutoValue_Model>() {
    @Override
    public AutoValue_Model createFromParcel(Parcel in) {
      // Parcel data has no field names, so this sequence must match writeToParcel one for one:
      // four strings (_id, name, url, brand_ID), an int, then a string. Any mismatch shifts every
      // later value.
      return new AutoValue_Model(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readString()
      );
    }

    @Override
    public AutoValue_Model[] newArray(int size) {
      // Creates an array of the requested size, filled with nulls, as Parcelable.Creator expects.
      return new AutoValue_Model[size];
    }
  };

  AutoValue_Model(
      String _id,
      String name,
      String url,
      String brand_ID,
      int __v,
      String picture_url) {
    super(_id, name, url, brand_ID, __v, picture_url);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(_id());
    dest.writeString(name());
    dest.writeString(url());
    dest.writeString(brand_ID());
    dest.writeInt(__v());
    dest.writeString(picture_url());
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so this returns 0.
    return 0;
  }
}
