/*
 * Immutable value class holding five Brand fields, read through accessors. The nested Builder
 * collects them and build() hands them to AutoValue_Brand. equals and hashCode cover every field,
 * so Brands with equal values match as map keys and set members, and toString prints them all.
 */
package com.selderio.app.data.model;

@SuppressWarnings("all")
abstract class $$AutoValue_Brand extends Brand {

  private final String _id;
  private final String name;
  private final String url;
  private final int __v;
  private final String picture_url;

  /**
   * Stores values as given; null strings are accepted and later compared in a null-safe way.
   */
  $$AutoValue_Brand(
      String _id,
      String name,
      String url,
      int __v,
      String picture_url) {
    this._id = _id;
    this.name = name;
    this.url = url;
    this.__v = __v;
    this.picture_url = picture_url;
  }

  @Override
  public String _id() {
    return _id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public int __v() {
    return __v;
  }

  @Override
  public String picture_url() {
    return picture_url;
  }

  @Override
  public String toString() {
    return "Brand{"
        + "_id=" + _id + ", "
        + "name=" + name + ", "
        + "url=" + url + ", "
        + "__v=" + __v + ", "
        + "picture_url=" + picture_url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Reads the other object through its accessors rather than its fields, so any Brand with equal
    // values matches. Two null strings count as equal.
    if (o == this) {
      return true;
    }
    if (o instanceof Brand) {
      Brand that = (Brand) o;
      return ((this._id == null) ? (that._id() == null) : this._id.equals(that._id()))
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()))
           && (this.__v == that.__v())
           && ((this.picture_url == null) ? (that.picture_url() == null) : this.picture_url.equals(that.picture_url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Takes the fields in declared order: multiply by 1000003, then XOR in the field's hash (0 for
    // null), letting int overflow wrap. Objects equal under equals therefore get equal codes, and
    // reordering the steps changes every code.
    int h = 1;
    h *= 1000003;
    h ^= (_id == null) ? 0 : _id.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (url == null) ? 0 : url.hashCode();
    h *= 1000003;
    // The int field is XOR-ed in directly, acting as its own hash.
    h ^= __v;
    h *= 1000003;
    h ^= (picture_url == null) ? 0 : picture_url.hashCode();
    return h;
  }

  /**
   * Mutable builder. A setter left uncalled leaves its string null and __v at 0, and build() does
   * no checks.
   */
  static final class Builder extends Brand.Builder {
    private String _id;
    private String name;
    private String url;
    private int __v;
    private String picture_url;

    Builder() {
    }

    @Override
    public Brand.Builder set_id(String _id) {
      this._id = _id;
      return this;
    }

    @Override
    public Brand.Builder setname(String name) {
      this.name = name;
      return this;
    }

    @Override
    public Brand.Builder seturl(String url) {
      this.url = url;
      return this;
    }

    @Override
    public Brand.Builder set__v(int __v) {
      this.__v = __v;
      return this;
    }

    @Override
    public Brand.Builder setpicture_url(String picture_url) {
      this.picture_url = picture_url;
      return this;
    }

    @Override
    public Brand build() {
      // Arguments follow the constructor order: _id, name, url, __v, picture_url.
      return new AutoValue_Brand(
          this._id,
          this.name,
          this.url,
          this.__v,
          this.picture_url);
    }
  }

}
