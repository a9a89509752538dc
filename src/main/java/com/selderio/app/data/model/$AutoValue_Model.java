/*
 * Converts Model values to and from JSON using Gson's streaming reader and writer. The nested
 * adapter resolves a String or Integer adapter for each of the six properties once, in its
 * constructor. write always emits all six keys. read accepts them in any order, skips nulls and
 * unknown keys, and finally constructs an AutoValue_Model.
 */
package com.selderio.app.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
abstract class $AutoValue_Model extends $$AutoValue_Model {

  /**
   * Passes its six arguments straight to the superclass constructor, in the same order.
   */
  $AutoValue_Model(
      String _id,
      String name,
      String url,
      String brand_ID,
      int __v,
      String picture_url) {
    super(_id, name, url, brand_ID, __v, picture_url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Model> {
    private final TypeAdapter<String> _idAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> urlAdapter;
    private final TypeAdapter<String> brand_IDAdapter;
    private final TypeAdapter<Integer> __vAdapter;
    private final TypeAdapter<String> picture_urlAdapter;

    /**
     * brand_IDAdapter is an ordinary String adapter; only the JSON key name sets it apart from the
     * other string properties.
     */
    public GsonTypeAdapter(Gson gson) {
      this._idAdapter = gson.getAdapter(String.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.urlAdapter = gson.getAdapter(String.class);
      this.brand_IDAdapter = gson.getAdapter(String.class);
      this.__vAdapter = gson.getAdapter(Integer.class);
      this.picture_urlAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, Model object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("_id");
      _idAdapter.write(jsonWriter, object._id());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("url");
      urlAdapter.write(jsonWriter, object.url());
      // The key is written exactly as "brand_ID", with this capitalisation, and read expects the
      // same spelling.
      jsonWriter.name("brand_ID");
      brand_IDAdapter.write(jsonWriter, object.brand_ID());
      jsonWriter.name("__v");
      __vAdapter.write(jsonWriter, object.__v());
      jsonWriter.name("picture_url");
      picture_urlAdapter.write(jsonWriter, object.picture_url());
      jsonWriter.endObject();
    }

    @Override
    public Model read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String _id = null;
      String name = null;
      String url = null;
      String brand_ID = null;
      int __v = 0;
      String picture_url = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is skipped, which leaves the local untouched. For example,
        // {"_id":"a1","brand_ID":null} produces brand_ID null, url null and __v 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "_id" : {
            _id = _idAdapter.read(jsonReader);
            break;
          }

          case "name" : {
            name = nameAdapter.read(jsonReader);
            break;
          }

          case "url" : {
            url = urlAdapter.read(jsonReader);
            break;
          }

          // Key matching is case-sensitive. An incoming "brand_id" does not match here, falls into
          // default and is discarded.
          case "brand_ID" : {
            brand_ID = brand_IDAdapter.read(jsonReader);
            break;
          }

          case "__v" : {
            __v = __vAdapter.read(jsonReader);
            break;
          }

          case "picture_url" : {
            picture_url = picture_urlAdapter.read(jsonReader);
            break;
          }

          // Any key not listed above has its whole value, including nested objects or arrays,
          // skipped by skipValue. This keeps the reader positioned on the next name.
          default : {
            jsonReader.skipValue();  
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Model(
          _id,
          name,
          url,
          brand_ID,
          __v,
          picture_url);
    }
  }
}
