/*
 * Immutable value class holding five Spec fields: _id, key, value, version_ID and __v. The Builder
 * gathers them and build() passes them to AutoValue_Spec. equals, hashCode and toString treat
 * version_ID as the second field, but the constructor takes it fourth, after value.
 */
package com.selderio.app.data.model;

@SuppressWarnings("all")
abstract class $$AutoValue_Spec extends Spec {

  private final String _id;
  private final String key;
  private final String value;
  private final String version_ID;
  private final int __v;

  /**
   * Parameter order is _id, key, value, version_ID, __v, which differs from the order used by the
   * accessors, equals and toString.
   */
  $$AutoValue_Spec(
      String _id,
      String key,
      String value,
      String version_ID,
      int __v) {
    this._id = _id;
    this.key = key;
    this.value = value;
    this.version_ID = version_ID;
    this.__v = __v;
  }

  @Override
  public String _id() {
    return _id;
  }

  @Override
  public String version_ID() {
    return version_ID;
  }

  @Override
  public String key() {
    return key;
  }

  @Override
  public String value() {
    return value;
  }

  @Override
  public int __v() {
    return __v;
  }

  @Override
  public String toString() {
    return "Spec{"
        + "_id=" + _id + ", "
        + "version_ID=" + version_ID + ", "
        + "key=" + key + ", "
        + "value=" + value + ", "
        + "__v=" + __v
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Spec) {
      Spec that = (Spec) o;
      // Compares _id, version_ID, key, value, then __v through the other object's accessors. A
      // null matches only a null.
      return ((this._id == null) ? (that._id() == null) : this._id.equals(that._id()))
           && ((this.version_ID == null) ? (that.version_ID() == null) : this.version_ID.equals(that.version_ID()))
           && ((this.key == null) ? (that.key() == null) : this.key.equals(that.key()))
           && ((this.value == null) ? (that.value() == null) : this.value.equals(that.value()))
           && (this.__v == that.__v());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each hash (0 for null) in the equals order, with
    // version_ID before key. Overflow wraps, so this yields a spread-out int rather than a sum.
    int h = 1;
    h *= 1000003;
    h ^= (_id == null) ? 0 : _id.hashCode();
    h *= 1000003;
    h ^= (version_ID == null) ? 0 : version_ID.hashCode();
    h *= 1000003;
    h ^= (key == null) ? 0 : key.hashCode();
    h *= 1000003;
    h ^= (value == null) ? 0 : value.hashCode();
    h *= 1000003;
    h ^= __v;
    return h;
  }

  /**
   * Mutable builder. Unset strings stay null and __v is 0.
   */
  static final class Builder extends Spec.Builder {
    private String _id;
    private String version_ID;
    private String key;
    private String value;
    private int __v;

    Builder() {
    }

    @Override
    public Spec.Builder set_id(String _id) {
      this._id = _id;
      return this;
    }

    @Override
    public Spec.Builder setversion_ID(String version_ID) {
      this.version_ID = version_ID;
      return this;
    }

    @Override
    public Spec.Builder setkey(String key) {
      this.key = key;
      return this;
    }

    @Override
    public Spec.Builder setvalue(String value) {
      this.value = value;
      return this;
    }

    @Override
    public Spec.Builder set__v(int __v) {
      this.__v = __v;
      return this;
    }

    @Override
    public Spec build() {
      // Must keep the constructor's order, with version_ID after value. Every one of these
      // parameters is a String, so a swap here would compile and silently store values in the
      // wrong fields.
      return new AutoValue_Spec(
          this._id,
          this.key,
          this.value,
          this.version_ID,
          this.__v);
    }
  }

}
