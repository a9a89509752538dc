/*
 * Concrete immutable Name holding first and last strings. It can travel in an Android Parcel,
 * writing the two strings in order and reading them back in the same order. It can also be
 * converted to and from a JSON object with keys "first" and "last" through its nested Gson
 * TypeAdapter. Equality and hashing cover both strings and accept nulls.
 */
package com.selderio.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
final class AutoValue_Name extends Name {
  /**
   * CREATOR reads first, then last, matching the write order in writeToParcel. Changing one order
   * without the other would swap the two names on every round trip.
   */
  public static final Parcelable.Creator<AutoValue_Name> CREATOR = new Parcelable.Creator<AutoValue_Name>() {
    @Override
    public AutoValue_Name createFromParcel(Parcel in) {
      return new AutoValue_Name(
          in.readString(),
          in.readString()
      );
    }

    @Override
    public AutoValue_Name[] newArray(int size) {
      return new AutoValue_Name[size];
    }
  };

  private final String first;
  private final String last;

  AutoValue_Name(
      String first,
      String last) {
    this.first = first;
    this.last = last;
  }

  @Override
  public String first() {
    return first;
  }

  @Override
  public String last() {
    return last;
  }

  @Override
  public String toString() {
    return "Name{"
        + "first=" + first + ", "
        + "last=" + last
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Name) {
      Name that = (Name) o;
      // Works against any Name through its accessors. Nulls match only nulls.
      return ((this.first == null) ? (that.first() == null) : this.first.equals(that.first()))
           && ((this.last == null) ? (that.last() == null) : this.last.equals(that.last()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply by 1000003, then XOR in each string's hash. With both fields null, h becomes
    // 1000003, and the second multiply wraps to -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (first == null) ? 0 : first.hashCode();
    h *= 1000003;
    h ^= (last == null) ? 0 : last.hashCode();
    return h;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(first());
    dest.writeString(last());
  }

  @Override
  public int describeContents() {
    // Returns 0 because the parcel holds only strings, with no file descriptors.
    return 0;
  }

  /**
   * Gson adapter that maps a Name to and from a flat JSON object with the two string keys.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Name> {
    private final TypeAdapter<String> firstAdapter;
    private final TypeAdapter<String> lastAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.firstAdapter = gson.getAdapter(String.class);
      this.lastAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, Name object) throws IOException {
      // Always writes both keys, first then last.
      jsonWriter.beginObject();
      jsonWriter.name("first");
      firstAdapter.write(jsonWriter, object.first());
      jsonWriter.name("last");
      lastAdapter.write(jsonWriter, object.last());
      jsonWriter.endObject();
    }

    @Override
    public Name read(JsonReader jsonReader) throws IOException {
      // Fills fields by key in any order. Null values and unknown keys are skipped, and missing
      // keys leave their field null. For example, {"first":"A","x":1,"last":null} gives first "A"
      // and last null.
      jsonReader.beginObject();
      String first = null;
      String last = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "first" : {
            first = firstAdapter.read(jsonReader);
            break;
          }

          case "last" : {
            last = lastAdapter.read(jsonReader);
            break;
          }

          default : {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so an enclosing reader, such as Profile's adapter, can continue
      // with the next key.
      jsonReader.endObject();
      return new AutoValue_Name(first, last);
    }
  }
}
