/*
 * Lets Version values cross a Parcel boundary. writeToParcel writes ten properties in a fixed
 * order, and CREATOR reads them back in that order to rebuild an AutoValue_Version.
 */
package com.selderio.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
final class AutoValue_Version extends $AutoValue_Version {
  public static final Parcelable.Creator<AutoValue_Version> CREATOR = new Parcelable.Creator<AutoValue_Version>() {
    @Override
    public AutoValue_Version createFromParcel(Parcel in) {
      // The order must match writeToParcel: eight strings, then __v and price_number as ints.
      // Because the last two share a type, swapping either pair would raise no error and would
      // quietly exchange their values, so both sides must change together.
      return new AutoValue_Version(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readInt()
      );
    }

    @Override
    public AutoValue_Version[] newArray(int size) {
      // Returns an array of the requested length, filled with nulls, as Parcelable.Creator
      // expects.
      return new AutoValue_Version[size];
    }
  };

  AutoValue_Version(
      String _id,
      String name,
      String ch,
      String cv,
      String engine,
      String price,
      String url,
      String model_ID,
      int __v,
      int price_number) {
    super(_id, name, ch, cv, engine, price, url, model_ID, __v, price_number);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(_id());
    dest.writeString(name());
    dest.writeString(ch());
    dest.writeString(cv());
    dest.writeString(engine());
    dest.writeString(price());
    dest.writeString(url());
    dest.writeString(model_ID());
    dest.writeInt(__v());
    dest.writeInt(price_number());
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, hence 0.
    return 0;
  }
}
