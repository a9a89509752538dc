/*
 * Immutable value class holding ten Version fields: eight strings, including model_ID and a text
 * price, and two ints, __v and price_number. The Builder gathers them and build() hands them to
 * AutoValue_Version. Accessors, equals, hashCode and toString follow one field order, but the
 * constructor takes another. build() must match the constructor, while equality and hashing must
 * match each other.
 */
package com.selderio.app.data.model;

@SuppressWarnings("all")
abstract class $$AutoValue_Version extends Version {

  private final String _id;
  private final String name;
  private final String ch;
  private final String cv;
  private final String engine;
  private final String price;
  private final String url;
  private final String model_ID;
  private final int __v;
  private final int price_number;

  /**
   * Parameter order is _id, name, ch, cv, engine, price, url, model_ID, __v, price_number. Here
   * model_ID sits eighth, whereas equals and toString list it second.
   */
  $$AutoValue_Version(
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
    this._id = _id;
    this.name = name;
    this.ch = ch;
    this.cv = cv;
    this.engine = engine;
    this.price = price;
    this.url = url;
    this.model_ID = model_ID;
    this.__v = __v;
    this.price_number = price_number;
  }

  @Override
  public String _id() {
    return _id;
  }

  @Override
  public String model_ID() {
    return model_ID;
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
  public String ch() {
    return ch;
  }

  @Override
  public String cv() {
    return cv;
  }

  @Override
  public String engine() {
    return engine;
  }

  @Override
  public String price() {
    return price;
  }

  @Override
  public int price_number() {
    return price_number;
  }

  @Override
  public String toString() {
    // Prints fields in accessor order, so model_ID comes right after _id even though the
    // constructor takes it late.
    return "Version{"
        + "_id=" + _id + ", "
        + "model_ID=" + model_ID + ", "
        + "name=" + name + ", "
        + "url=" + url + ", "
        + "__v=" + __v + ", "
        + "ch=" + ch + ", "
        + "cv=" + cv + ", "
        + "engine=" + engine + ", "
        + "price=" + price + ", "
        + "price_number=" + price_number
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Version) {
      Version that = (Version) o;
      // Checks all ten fields through the other object's accessors. price and price_number are
      // compared separately, so two Versions that differ only in one of them are unequal. Null
      // strings match only null.
      return ((this._id == null) ? (that._id() == null) : this._id.equals(that._id()))
           && ((this.model_ID == null) ? (that.model_ID() == null) : this.model_ID.equals(that.model_ID()))
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()))
           && (this.__v == that.__v())
           && ((this.ch == null) ? (that.ch() == null) : this.ch.equals(that.ch()))
           && ((this.cv == null) ? (that.cv() == null) : this.cv.equals(that.cv()))
           && ((this.engine == null) ? (that.engine() == null) : this.engine.equals(that.engine()))
           && ((this.price == null) ? (that.price() == null) : this.price.equals(that.price()))
           && (this.price_number == that.price_number());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Takes _id, model_ID, name, url, __v, ch, cv, engine, price and price_number in that order:
    // multiply by 1000003, then XOR in each hash (0 for null). This is the same order equals uses,
    // so equal Versions hash alike.
    int h = 1;
    h *= 1000003;
    h ^= (_id == null) ? 0 : _id.hashCode();
    h *= 1000003;
    h ^= (model_ID == null) ? 0 : model_ID.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (url == null) ? 0 : url.hashCode();
    h *= 1000003;
    // The int fields, __v here and price_number at the end, are XOR-ed in as raw values.
    h ^= __v;
    h *= 1000003;
    h ^= (ch == null) ? 0 : ch.hashCode();
    h *= 1000003;
    h ^= (cv == null) ? 0 : cv.hashCode();
    h *= 1000003;
    h ^= (engine == null) ? 0 : engine.hashCode();
    h *= 1000003;
    h ^= (price == null) ? 0 : price.hashCode();
    h *= 1000003;
    h ^= price_number;
    return h;
  }

  /**
   * Mutable builder. Uncalled setters leave strings null and both ints at 0, and build() does not
   * check anything.
   */
  static final class Builder extends Version.Builder {
    private String _id;
    private String model_ID;
    private String name;
    private String url;
    private int __v;
    private String ch;
    private String cv;
    private String engine;
    private String price;
    private int price_number;

    Builder() {
    }

    @Override
    public Version.Builder set_id(String _id) {
      this._id = _id;
      return this;
    }

    @Override
    public Version.Builder setmodel_ID(String model_ID) {
      this.model_ID = model_ID;
      return this;
    }

    @Override
    public Version.Builder setname(String name) {
      this.name = name;
      return this;
    }

    @Override
    public Version.Builder seturl(String url) {
      this.url = url;
      return this;
    }

    @Override
    public Version.Builder set__v(int __v) {
      this.__v = __v;
      return this;
    }

    @Override
    public Version.Builder setch(String ch) {
      this.ch = ch;
      return this;
    }

    @Override
    public Version.Builder setcv(String cv) {
      this.cv = cv;
      return this;
    }

    @Override
    public Version.Builder setengine(String engine) {
      this.engine = engine;
      return this;
    }

    @Override
    public Version.Builder setprice(String price) {
      this.price = price;
      return this;
    }

    @Override
    public Version.Builder setprice_number(int price_number) {
      this.price_number = price_number;
      return this;
    }

    @Override
    public Version build() {
      // Arguments follow the constructor's order, not the builder's field order. Because eight of
      // them are Strings, reordering them would still compile but misplace values, for example
      // swapping url and model_ID.
      return new AutoValue_Version(
          this._id,
          this.name,
          this.ch,
          this.cv,
          this.engine,
          this.price,
          this.url,
          this.model_ID,
          this.__v,
          this.price_number);
    }
  }

}
