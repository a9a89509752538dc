/*
 * Makes Spec values Parcelable: five properties are written in a fixed order and read back by
 * CREATOR in the same order.
 */
package com.selderio.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
final class AutoValue_Spec extends $AutoValue_Spec {
  public static final Parcelable.Creator<AutoValue_Spec> CREATOR = new Parcelable.Creator<AutoValue_Spec>() {
    @Override
    public AutoValue_Spec createFromParcel(Parcel in) {
      // The reads follow writeToParcel exactly: _id, key, value and version_ID as strings, then
      // __v as an int. Because a Parcel is read by position, changing one side alone corrupts the
      // values that follow.
      return new AutoValue_Spec(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt()
      );
    }

    @Override
    public AutoValue_Spec[] newArray(int size) {
      // Returns a null-filled array of the requested length.
      return new AutoValue_Spec[size];
    }
  };

  AutoValue_Spec(
      String _id,
      String key,
      String value,
      String version_ID,
      int __v) {
    super(_id, key, value, version_ID, __v);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(_id());
    dest.writeString(key());
    dest.writeString(value());
    dest.writeString(version_ID());
    dest.writeInt(__v());
  }

  @Override
  public int describeContents() {
    // 0 means the parcel carries no file descriptors.
    return 0;
  }
}
