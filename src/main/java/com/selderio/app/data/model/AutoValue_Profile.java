/*
 * Concrete immutable Profile holding a nested Name, four strings (avatar, email, bio, hexColor)
 * and a Date of birth. The nested Builder creates it, and so do two readers: the Parcel CREATOR
 * and the Gson TypeAdapter. Writing to a Parcel and reading back must use the same field order:
 * Name first, then the four strings, then the date as epoch milliseconds. In JSON each field is a
 * key, and the nested Name and the Date are handled by whatever adapters the given Gson instance
 * supplies.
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
import java.util.Date;

@SuppressWarnings("all")
final class AutoValue_Profile extends Profile {
  /**
   * Reads in the exact order writeToParcel writes: Name, avatar, email, bio, hexColor, then the
   * date's long. Any change must be made on both sides or later fields will be misread.
   */
  public static final Parcelable.Creator<AutoValue_Profile> CREATOR = new Parcelable.Creator<AutoValue_Profile>() {
    @Override
    public AutoValue_Profile createFromParcel(Parcel in) {
      return new AutoValue_Profile(
          (Name) in.readParcelable(Name.class.getClassLoader()),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          new Date(in.readLong())
      );
    }

    @Override
    public AutoValue_Profile[] newArray(int size) {
      return new AutoValue_Profile[size];
    }
  };

  private final Name name;
  private final String avatar;
  private final String email;
  private final String bio;
  private final String hexColor;
  private final Date dateOfBirth;

  AutoValue_Profile(
      Name name,
      String avatar,
      String email,
      String bio,
      String hexColor,
      Date dateOfBirth) {
    this.name = name;
    this.avatar = avatar;
    this.email = email;
    this.bio = bio;
    this.hexColor = hexColor;
    this.dateOfBirth = dateOfBirth;
  }

  @Override
  public Name name() {
    return name;
  }

  @Override
  public String avatar() {
    return avatar;
  }

  @Override
  public String email() {
    return email;
  }

  @Override
  public String bio() {
    return bio;
  }

  @Override
  public String hexColor() {
    return hexColor;
  }

  @Override
  public Date dateOfBirth() {
    return dateOfBirth;
  }

  @Override
  public String toString() {
    return "Profile{"
        + "name=" + name + ", "
        + "avatar=" + avatar + ", "
        + "email=" + email + ", "
        + "bio=" + bio + ", "
        + "hexColor=" + hexColor + ", "
        + "dateOfBirth=" + dateOfBirth
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Profile) {
      Profile that = (Profile) o;
      // Compares the nested Name with Name's own value equality, so Profiles with equal name parts
      // match even when the Name objects differ. Nulls match only nulls.
      return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.avatar == null) ? (that.avatar() == null) : this.avatar.equals(that.avatar()))
           && ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()))
           && ((this.bio == null) ? (that.bio() == null) : this.bio.equals(that.bio()))
           && ((this.hexColor == null) ? (that.hexColor() == null) : this.hexColor.equals(that.hexColor()))
           && ((this.dateOfBirth == null) ? (that.dateOfBirth() == null) : this.dateOfBirth.equals(that.dateOfBirth()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply by 1000003, then XOR in each field's hash in declared order. The Name hash comes
    // from its first and last values, and a null contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (avatar == null) ? 0 : avatar.hashCode();
    h *= 1000003;
    h ^= (email == null) ? 0 : email.hashCode();
    h *= 1000003;
    h ^= (bio == null) ? 0 : bio.hashCode();
    h *= 1000003;
    h ^= (hexColor == null) ? 0 : hexColor.hashCode();
    h *= 1000003;
    h ^= (dateOfBirth == null) ? 0 : dateOfBirth.hashCode();
    return h;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The Name is written as a Parcelable with the same flags, ahead of the strings. The CREATOR's
    // readParcelable call depends on that position.
    dest.writeParcelable(name(), flags);
    dest.writeString(avatar());
    dest.writeString(email());
    dest.writeString(bio());
    dest.writeString(hexColor());
    // The date is stored as its getTime() milliseconds, which the CREATOR turns back into a Date.
    dest.writeLong(dateOfBirth().getTime());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Mutable builder. Unset fields stay null, and build() passes them on without checks.
   */
  static final class Builder extends Profile.Builder {
    private Name name;
    private String avatar;
    private String email;
    private String bio;
    private String hexColor;
    private Date dateOfBirth;

    Builder() {
    }

    @Override
    public Profile.Builder setName(Name name) {
      this.name = name;
      return this;
    }

    @Override
    public Profile.Builder setAvatar(String avatar) {
      this.avatar = avatar;
      return this;
    }

    @Override
    public Profile.Builder setEmail(String email) {
      this.email = email;
      return this;
    }

    @Override
    public Profile.Builder setBio(String bio) {
      this.bio = bio;
      return this;
    }

    @Override
    public Profile.Builder setHexColor(String hexColor) {
      this.hexColor = hexColor;
      return this;
    }

    @Override
    public Profile.Builder setDateOfBirth(Date dateOfBirth) {
      this.dateOfBirth = dateOfBirth;
      return this;
    }

    @Override
    public Profile build() {
      // Arguments follow the constructor order: name, avatar, email, bio, hexColor, dateOfBirth.
      return new AutoValue_Profile(
          this.name,
          this.avatar,
          this.email,
          this.bio,
          this.hexColor,
          this.dateOfBirth);
    }
  }

  /**
   * Gson adapter for a Profile. It looks up each field's adapter once, when it is constructed, and
   * reuses those adapters for every read and write.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Profile> {
    private final TypeAdapter<Name> nameAdapter;
    private final TypeAdapter<String> avatarAdapter;
    private final TypeAdapter<String> emailAdapter;
    private final TypeAdapter<String> bioAdapter;
    private final TypeAdapter<String> hexColorAdapter;
    private final TypeAdapter<Date> dateOfBirthAdapter;

    public GsonTypeAdapter(Gson gson) {
      // Uses whatever Name adapter this Gson instance resolves, for example one registered through
      // Name.typeAdapter.
      this.nameAdapter = gson.getAdapter(Name.class);
      this.avatarAdapter = gson.getAdapter(String.class);
      this.emailAdapter = gson.getAdapter(String.class);
      this.bioAdapter = gson.getAdapter(String.class);
      this.hexColorAdapter = gson.getAdapter(String.class);
      // The JSON form of the date depends on how this Gson instance is configured for Date.
      this.dateOfBirthAdapter = gson.getAdapter(Date.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, Profile object) throws IOException {
      // Writes all six keys in a fixed order, with the nested Name handed to its own adapter
      // between the braces.
      jsonWriter.beginObject();
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("avatar");
      avatarAdapter.write(jsonWriter, object.avatar());
      jsonWriter.name("email");
      emailAdapter.write(jsonWriter, object.email());
      jsonWriter.name("bio");
      bioAdapter.write(jsonWriter, object.bio());
      jsonWriter.name("hexColor");
      hexColorAdapter.write(jsonWriter, object.hexColor());
      jsonWriter.name("dateOfBirth");
      dateOfBirthAdapter.write(jsonWriter, object.dateOfBirth());
      jsonWriter.endObject();
    }

    @Override
    public Profile read(JsonReader jsonReader) throws IOException {
      // Accepts the keys in any order. JSON nulls are skipped, unknown keys are skipped with their
      // whole value, and nested objects are consumed by their adapters.
      jsonReader.beginObject();
      Name name = null;
      String avatar = null;
      String email = null;
      String bio = null;
      String hexColor = null;
      Date dateOfBirth = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "name" : {
            name = nameAdapter.read(jsonReader);
            break;
          }

          case "avatar" : {
            avatar = avatarAdapter.read(jsonReader);
            break;
          }

          case "email" : {
            email = emailAdapter.read(jsonReader);
            break;
          }

          case "bio" : {
            bio = bioAdapter.read(jsonReader);
            break;
          }

          case "hexColor" : {
            hexColor = hexColorAdapter.read(jsonReader);
            break;
          }

          case "dateOfBirth" : {
            dateOfBirth = dateOfBirthAdapter.read(jsonReader);
            break;
          }

          default : {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Any field that was missing or null in the JSON stays null here, including name and
      // dateOfBirth.
      return new AutoValue_Profile(name, avatar, email, bio, hexColor, dateOfBirth);
    }
  }
}
