/*
 * Makes Brand values Parcelable: writeToParcel writes each property to a Parcel, and CREATOR reads
 * them back in the same order to rebuild an AutoValue_Brand.
 */
package com.selderio.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
final class AutoValue_Brand extends $AutoValue_Brand {
  public static final Parcelable.Creator<AutoValue_Brand> CREATOR = new Parcelable.Creator<AutoValue_Brand>() {
    @Override
    public AutoValue_Brand createFromParcel(Parcel in) {
      // Parcel reads are positional, so these calls must mirror writeToParcel exactly: three
      // strings, one int, then one string. Reordering either side shifts every value after the
      // change.
      return new AutoValue_Brand(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readString()
      );
    }

    @Override
    public AutoValue_Brand[] newArray(int size) {
      // Returns an array of nulls of the requested length, as Parcelable.Creator expects.
      return new AutoValue_Brand[size];
    }
  };

  AutoValue_Brand(
      String _id,
      String name,
      String url,
      int __v,
      String picture_url) {
    super(_id, name, url, __v, picture_url);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(_id());
    dest.writeString(name());
    dest.writeString(url());
    dest.writeInt(__v());
    dest.writeString(picture_url());
  }

  @Override
  public int describeContents() {
    // 0 signals that the parcel holds no file descriptors.
    return 0;
  }
}
